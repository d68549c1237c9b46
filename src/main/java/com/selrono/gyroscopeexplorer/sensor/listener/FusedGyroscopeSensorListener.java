package com.selrono.gyroscopeexplorer.sensor.listener;

/**
 * Interface for receiving fused gyroscope sensor data.
 */
public interface FusedGyroscopeSensorListener {

	/**
	 * Callback for delivering fused angular velocity and orientation data.
	 * 
	 * @param angularVelocity
	 *            The angular velocities about the X, Y and Z axes.
	 * @param timestamp
	 *            The timestamp of the sensor measurement.
	 * @param orientationFiltered
	 *            The calculated orientation of the device.
	 */
	void onAngularVelocitySensorChanged(float[] angularVelocity,
			long timestamp, float[] orientationFiltered);
}
