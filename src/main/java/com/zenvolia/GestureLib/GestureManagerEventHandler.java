/*
 * Runs the gesture subsystem inside the manager's run loop: HandleMessage maps each message code
 * to camera, log or sensor actions on a MyCameraPlayer, a GestureLogSaver and the SensorManager.
 * initRunLoop must run first, since it creates those objects, registers the sensor listener and
 * installs the native gesture callback; deinitRunLoop undoes this. The sensor listener forwards
 * gyroscope samples to the camera player and Unity and keeps 200-slot ring buffers of per-sample
 * deltas. It reports an accelerometer shake to Unity when the gyroscope stayed quiet, and native
 * gesture events and messages arrive through mGestureCallback.
 */
package com.zenvolia.GestureLib;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.a.test.UnityPlayerNativeActivity;
import com.selrono.gyroscopeexplorer.sensor.FusedGyroscopeSensor;

public class GestureManagerEventHandler {
	
	public static final int MSG_GESTURE_PROCESS_START	= 0x00000000;
	public static final int MSG_GESTURE_PROCESS_STOP	= 0x00000001;
	public static final int MSG_GESTURE_SAVE_IMAGE		= 0x00000002;
	public static final int MSG_GESTURE_SAVELOG_START	= 0x00000003;
	public static final int MSG_GESTURE_SAVELOG_STOP	= 0x00000004;
	public static final int MSG_GESTURE_ALPHA			= 0x00000005;
	public static final int MSG_GESTURE_SENSOR_START	= 0x00000006;
	public static final int MSG_GESTURE_SENSOR_STOP		= 0x00000007;
	
	/**
	 * Start time of the current one-second accelerometer rate window; mAccdatacount holds the
	 * samples counted in it.
	 */
	private long mAccdatarate = 0;
	private int mAccdatacount = 0;
	private UnityPlayerNativeActivity mUnityActivity = null;
	private MyCameraPlayer mCameraPlayer = null;
	private GestureLogSaver mLogSaver = null;
	private Point m_pos = new Point();
	private boolean mIsSavingLog 		= false;
	private SensorManager mSensorManager = null;
	private FusedGyroscopeSensor fusedGyroscopeSensor;
	private float[] mGyroValues		= new float[3];
	private float[] mMagValues		= new float[3];
	private float[] mAccValues		= new float[3];
	private float[] rotation = new float[9];
	private float[] result_data = new float[3];
	
	// ring buffers of per-sample deltas
	private float[] mAccDifx		= new float[200];
	private float[] mAccDify		= new float[200];
	private float[] mAccDifz		= new float[200];
	private float[] mAccDifsum		= new float[200];
	private float[] mGyroDifx		= new float[200];
	private float[] mGyroDify		= new float[200];
	private float[] mGyroDifz		= new float[200];
	private float[] mGyroDifsum		= new float[200];
	private int sensorindex = 0;
	private float mpreAccx = 0;
	private float mpreAccy = 0;
	private float mpreAccz = 0;
	private float mpreGyrox = 0;
	private float mpreGyroy = 0;
	private float mpreGyroz = 0;
	/**
	 * Half the measured accelerometer rate, clamped to 50..199; it is both the cooldown between
	 * shakes and the number of gyroscope deltas checked.
	 */
	private int mAcchalf = 100;
	/**
	 * Next slot to write in the gyroscope buffers; sensorindex plays the same role for the
	 * accelerometer buffers.
	 */
	private int Gyrosensorindex = 0;
	/**
	 * Accelerometer samples since the last detected shake.
	 */
	private int nextcount = 0;
	
	public void initRunLoop()
	{
		GestureNativeLib.sharedLibrary().setOnGestureCallback(mGestureCallback);		
		mCameraPlayer = new MyCameraPlayer();
		mLogSaver = new GestureLogSaver();
		mSensorManager = (SensorManager)UnityPlayerNativeActivity.getInstance().getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

		// The same listener receives both sensors and branches on the sensor type.
		mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
			
		
		Sensor accsensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			
		
		mSensorManager.registerListener(mSensorEventListener, accsensor, SensorManager.SENSOR_DELAY_FASTEST);
		
		mUnityActivity=UnityPlayerNativeActivity.getInstance();
	}
	
	public void HandleMessage(Message msg) {
		switch (msg.what)
		{
		case MSG_GESTURE_PROCESS_START:
				startGestureProcess((SurfaceHolder)msg.obj,msg.arg1);
			break;
		case MSG_GESTURE_PROCESS_STOP:
				stopGestureProcess();
			break;
		case MSG_GESTURE_SAVE_IMAGE:
			saveImage();
			break;
		case MSG_GESTURE_SAVELOG_START:
			startGestureSavelog();
			break;
		case MSG_GESTURE_SAVELOG_STOP:
			stopGestureSavelog();
			break;
		case MSG_GESTURE_SENSOR_START:
			startGestureSensor();
			break;
		case MSG_GESTURE_SENSOR_STOP:
			stopGestureSensor();
			break;
		case MSG_GESTURE_ALPHA:
			SetAlpha(msg.arg1);
			break;
		default:
			break;
		}
		
	}

	public void deinitRunLoop()
	{
		// Unregistering stops sensor callbacks before the log file is closed and the camera
		// released; clearing the native callback last stops gesture events reaching this handler.
		mSensorManager.unregisterListener(mSensorEventListener);		
		mLogSaver.stopSaveLog();
		stopGestureProcess();

		GestureNativeLib.sharedLibrary().setOnGestureCallback(null);
	}

	private void startGestureProcess(SurfaceHolder holder,int rotation)
	{
		

	    try {
	        // deInit first releases any running preview, so a repeated start restarts the camera
	        // with the new holder and rotation; failures are only logged.
	        mCameraPlayer.deInit();
	    	mCameraPlayer.init(mUnityActivity.nCameraSelect,rotation,null);
	    	mCameraPlayer.setHolder(holder);
	    	mCameraPlayer.startPreview();
	    } catch (Exception e) {
	        Log.e("OpenCVActivity", "Error loading cascade", e);
	    }
	    
	}
	
	private void stopGestureProcess()
	{
		mCameraPlayer.deInit();
	}
	private void stopGestureSensor()
	{
		// One unregister call removes both sensors because they share this listener.
		mSensorManager.unregisterListener(mSensorEventListener);
	}
	private void startGestureSensor()
	{
		Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
		Sensor accsensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Both sensors are registered only when a gyroscope exists.
		if(sensor!=null)
		{
			mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
			
			mSensorManager.registerListener(mSensorEventListener, accsensor, SensorManager.SENSOR_DELAY_FASTEST);
		}
	}
	private void saveImage()
	{
		mCameraPlayer.saveImage();
	}
	
	private void SetAlpha(int value)
	{
		mCameraPlayer.SetImageAlpha(value);
	}
	
	
	private void startGestureSavelog()
	{
		mLogSaver.startLogSave();
		// The flag is set even if the file failed to open; writes are then dropped by the log
		// saver.
		mIsSavingLog = true;
	}
	
	private void stopGestureSavelog()
	{
		mLogSaver.stopSaveLog();
		mIsSavingLog = false;
	}
	private final SensorEventListener mSensorEventListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			
	    	if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) 
	    	{
	    		mCameraPlayer.updateGyroValues( event.values );
	    		// Copied because the framework may reuse the event's values array;
	    		// updateGyroValues sends mGyroValues, so the copy must happen first.
	    		mGyroValues = event.values.clone();

				updateGyroValues(event.values);
	    		
	    		// Delta against the previous gyroscope sample; the first sample is compared with
	    		// 0.
	    		mGyroDifx[Gyrosensorindex] = mGyroValues[0] - mpreGyrox;
				mGyroDify[Gyrosensorindex] = mGyroValues[1] - mpreGyroy;
				mGyroDifz[Gyrosensorindex] = mGyroValues[2] - mpreGyroz;
				// The combined delta is x minus y minus z.
				mGyroDifsum[Gyrosensorindex] =  mGyroDifx[Gyrosensorindex] - mGyroDify[Gyrosensorindex] - mGyroDifz[Gyrosensorindex]; 
				mpreGyrox = mGyroValues[0];
				mpreGyroy= mGyroValues[1];
				mpreGyroz= mGyroValues[2];
				
				// Wraps at 200, so the buffers hold the latest 200 deltas.
				Gyrosensorindex++;
				if(Gyrosensorindex >199)
				{
					Gyrosensorindex = 0;
				}
	    	}
	    	if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER )
	    	{
	    		// measure the accelerometer sample rate over one second
	    		if(mAccdatacount==0)
	    		{
	    			mAccdatarate = System.currentTimeMillis();
	    		}
	    		mAccdatacount++;
	    		
	    		// Once more than 1000 ms have passed since the window began, mAcchalf becomes half
	    		// the count: 120 samples give 60, and 420 give 210, which is clamped to 199.
	    		// Resetting the count makes the next sample open a new window.
	    		if((mAccdatarate+1000) < System.currentTimeMillis())
	    		{
	    			mAcchalf = mAccdatacount/2;
	    			if(mAcchalf>199)
	    				mAcchalf=199;
	    			if(mAcchalf<50)
	    				mAcchalf=50;
	    			mAccdatacount = 0;
	    		}
	    		mAccValues = event.values.clone();
				// Built before the deltas; the gyroscope part is the latest gyroscope sample, or
				// zeros before the first one.
				String temp = String.format("%f %f %f %f %f %f",mAccValues[0],mAccValues[1],mAccValues[2],mGyroValues[0],mGyroValues[1],mGyroValues[2]);
				
				mAccDifx[sensorindex] = mAccValues[0] - mpreAccx;
				mAccDify[sensorindex] = mAccValues[1] - mpreAccy;
				mAccDifz[sensorindex] = mAccValues[2] - mpreAccz;
				mAccDifsum[sensorindex] =  mAccDifx[sensorindex] - mAccDify[sensorindex] - mAccDifz[sensorindex]; 
				mpreAccx = mAccValues[0];
				mpreAccy= mAccValues[1];
				mpreAccz= mAccValues[2];

				float tmpmax = 0;
				float min = 1000;
				int tempindex;
				// Scans the last 10 accelerometer deltas including the current slot; with
				// sensorindex 3, i = 5 wraps to 198. tmpmax starts at 0, so it stays 0 when no
				// delta is positive.
				for(int i=0;i<10;i++)
				{
					tempindex = sensorindex - i;
					if(tempindex<0)
					{
						tempindex = 200 + sensorindex - i;
					}
					if(mAccDifsum[tempindex]>tmpmax)
					{
						tmpmax = mAccDifsum[tempindex];
					}
					if(mAccDifsum[tempindex]<min)
					{
						min = mAccDifsum[tempindex];
					}
				}
				nextcount++;
				
				// A shake needs a swing both above +2 and below -2 within those 10 samples, and
				// more than mAcchalf samples since the previous shake; nextcount counts every
				// accelerometer sample.
				if((tmpmax >2) && (min <-2 ) && (nextcount > mAcchalf))
				{
					nextcount = 0;
					// Sums the last mAcchalf gyro deltas, starting one sample back from the
					// newest slot.
					int ntemp = Gyrosensorindex-2;
					if(ntemp<0)
						ntemp+=200;
					float avg = 0;
					float avgx = 0;
					float avgy = 0;
					float avgz = 0;
					// mAcchalf is at most 199, so the loop never visits a slot twice.
					for(int i=0;i<mAcchalf;i++)
					{
						tempindex = ntemp - i;
						if(tempindex<0)
						{
							tempindex = 200 + ntemp - i;
						}
						avg += mGyroDifsum[tempindex];
						avgx += mGyroDifx[tempindex];
						avgy += mGyroDify[tempindex];
						avgz += mGyroDifz[tempindex];
					}
					// report the shake only while the device is not rotating
					float range = 1.5f;
					if(mUnityActivity!=null && (-range<avgx && avgx<range) && (-range<avgy && avgy<range) && (-range<avgz && avgz<range))
					{
						mUnityActivity.SendAccEvent();
					}
					
					ntemp = Gyrosensorindex;
					min = 1000;
					tmpmax = 0;
					float minz = 1000;
					float tmpmaxz = 0;
					float minx = 1000;
					float tmpmaxx = 0;
					for(int i=0;i<10;i++)
					{
						tempindex = ntemp - i;
						if(tempindex<0)
						{
							tempindex = 200 -i;
						}
						if(mGyroDify[tempindex]>tmpmax)
						{
							tmpmax = mGyroDify[tempindex];
						}
						if(mGyroDify[tempindex]<min)
						{
							min = mGyroDify[tempindex];
						}

						if(mGyroDifz[tempindex]>tmpmaxz)
						{
							tmpmaxz = mGyroDifz[tempindex];
						}
						if(mGyroDifz[tempindex]<minz)
						{
							minz = mGyroDifz[tempindex];
						}

						if(mGyroDifz[tempindex]>tmpmaxx)
						{
							tmpmaxx = mGyroDifx[tempindex];
						}
						if(mGyroDifz[tempindex]<minx)
						{
							minx = mGyroDifx[tempindex];
						}

					}
				}
				// Advanced only after the scans, so they include the sample just written.
				sensorindex++;
				if(sensorindex > 199)
				{
					sensorindex = 0;
				}
				if(mIsSavingLog)
				{
					// Each log line holds the three accelerometer and three gyroscope values,
					// ending in CRLF.
					mLogSaver.saveLogData(temp+"\r\n");

				}
	    	}

	    }
	    
	    @Override
	    public void onAccuracyChanged(Sensor sensor, int accuracy) {
	    	switch(sensor.getType()) {
	    		case Sensor.TYPE_MAGNETIC_FIELD:
	    			break;
	    		case Sensor.TYPE_ACCELEROMETER:
	    			break;
	    		case Sensor.TYPE_GYROSCOPE:
	    			break;
	    	}
	    }
	};
	

	GestureNativeLib.GestureCallback mGestureCallback = new GestureNativeLib.GestureCallback() {

		@Override
		public void OnGestureMessageCallback(String strMsg,int size) {
			// Native messages already end in CRLF from GestureNativeLib and are logged only while
			// saving.
			if(mIsSavingLog)
			{
				mLogSaver.saveLogData(strMsg);
			}
		}

		@Override
		public void OnGestureEventCallback(int type,int btn, int x , int y) {
			m_pos.set(x, y);
			// SHOW and HIDE call ShowMouse or HideMouse on the camera player; every event type,
			// these included, is then forwarded to Unity with the latest gyroscope values.
			if(type == GestureNativeLib.VMOUSE_SHOW)
			{
				if(mCameraPlayer!=null)
				{
					mCameraPlayer.ShowMouse();
				}
			}
			else if(type == GestureNativeLib.VMOUSE_HIDE)
			{
				if(mCameraPlayer!=null)
				{
					mCameraPlayer.HideMouse();
				}
			}
			if(mUnityActivity!=null)
			{
				mUnityActivity.sendMsgVMouseEvent(type, m_pos.x, m_pos.y,mGyroValues[0],mGyroValues[1],mGyroValues[2]);
			}
		}
		
	};
	/**
	 * Ignores its argument and sends mGyroValues, which the gyroscope branch sets just before
	 * calling.
	 */
	public void updateGyroValues(float[] values) {

		if(mUnityActivity!=null)
		{
	        mUnityActivity.SendSensorEvent(mGyroValues[0],mGyroValues[1],mGyroValues[2]);
		}
	}	
}
