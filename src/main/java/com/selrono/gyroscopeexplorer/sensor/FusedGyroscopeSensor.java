package com.selrono.gyroscopeexplorer.sensor;

/**
 * The fused gyroscope sensor, whose readings would go to a FusedGyroscopeSensorListener. The app
 * only declares a field of this type and never creates or calls one, so it has no members.
 */
public class FusedGyroscopeSensor {
}
