/*
 * Opens an Android camera, works out display and library rotations, and streams preview frames
 * into a native gesture library. init opens the camera, fixes the orientation values and
 * initializes the native library; startPreview then sets exposure, frame rate and preview size and
 * registers the buffered callback. Preview frames go to nPushBuff2 with the latest gyro values and
 * orientation angle, and the 320x240 ARGB result is written into the shared bitmap and handed to
 * the Unity activity. Save requests are stored as a flag and carried out on the next frame, and
 * deInit releases the camera.
 */
package com.zenvolia.GestureLib;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.a.test.UnityPlayerNativeActivity;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.SystemConfig.SystemConfig;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class MyCameraPlayer
{
	private SurfaceTexture mTexture = null;
	private SurfaceHolder mHolder = null;
	private Camera mCamera;
	int mCameraID = 0;
	int mCameraDisplayOrientation = 0;
	int mCameraLibraryOrientation = 0;
	int mPreviewWidth = 640;
	int mPreviewHeight = 480;
	int mGestureWidth = 480;
	int mGestureHeight = 640;
	int mAlpha = 0;
	long mpushstartTime = 0;
	long mpushendTime = 0;
	long mdurationtime = 0;
	long mdelay = 0;
	long mdelaytime = 33;
	private FPSCounter mFPS = new FPSCounter();	
	private float[] mGyroValues = new float[3];
	private int mOrientationAngle = 0;
	public  Bitmap bmp;
	boolean mSaveFileFlag = false;
	 
	/**
	 * Counts frames within a one-second window: once at least 1,000,000,000 ns have passed since
	 * startTime, the count and the start time are reset.
	 */
	public class FPSCounter
	{
		long startTime = System.nanoTime();
		int frames = 0;

		public void logFrame()
		{
			frames++;
			if(System.nanoTime() - startTime >= 1000000000)
			{
				frames=0;
				startTime = System.nanoTime();
			}
		}
	}
	
	int bmpsuccess = 0;
	
	/**
	 * Runs once per delivered preview buffer: fills a fresh 320*240+1 int array through the native
	 * push, copies the first 320x240 pixels into bmp and hands bmp to the Unity activity, so bmp
	 * must exist before frames arrive.
	 */
	Camera.PreviewCallback mCallback = new Camera.PreviewCallback()
	{
		@Override
		public void onPreviewFrame(byte[] data, Camera camera)
		{
			int[] argbData = new int[(320 * 240 + 1)];
			mpushstartTime = System.currentTimeMillis();
			// Pushes only while the last native push returned 0. After a non-zero result one frame
			// is skipped (it draws this freshly allocated all-zero array) and the next is pushed.
			if(bmpsuccess == 0)
			{
				bmpsuccess = -1;
				bmpsuccess = GestureNativeLib.sharedLibrary().nPushBuff2(argbData,
						data, 
						mGyroValues[0], 
						mGyroValues[1],
						mGyroValues[2],
						mOrientationAngle);
			}
			else
			{
				Log.d("unity","bmp fail bamp fail bamp fail");
				bmpsuccess = 0;
			}

			bmp.setPixels(argbData, 0, 320, 0, 0, 320, 240);														
			UnityPlayerNativeActivity.getInstance().PreviewBitmap = bmp;
			UnityPlayerNativeActivity.getInstance().Setbitmap();
	
			
			mFPS.logFrame();
			// Requeues the single buffer; with setPreviewCallbackWithBuffer no further frames
			// arrive until a buffer is queued again.
			mCamera.addCallbackBuffer(mCallbackBuffer);
			
			// Saving runs on this frame path after the push, and the flag is cleared afterwards so
			// one request yields one save.
			if(mSaveFileFlag == true)
			{
				requestSaveImageToLibrary();
				mSaveFileFlag = false;
			}
		}
	};
	
	/**
	 * Single reused preview buffer of 2,097,152 bytes; it must hold one frame of the preview size,
	 * e.g. 640x480 in the default NV21 format needs 640*480*3/2 = 460,800 bytes.
	 */
	byte[] mCallbackBuffer = new byte[2048 * 1024];
	
	/**
	 * Must run before startPreview: it opens the camera, creates bmp and sets the orientation
	 * values startPreview applies.
	 */
	public void init(int cameraid, int orientationIndex, File cascadeFile)
	{
		bmp = Bitmap.createBitmap(320, 240  , Bitmap.Config.ARGB_8888);
		mCamera = getCameraInstance(cameraid);
		
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraid, info);
		
		int rotation = MyGuiUtils.getDisplayRotation(UnityPlayerNativeActivity.getInstance());
		int degrees = 0;
		switch(rotation)
		{
			case Surface.ROTATION_0: degrees = 0; break;
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}
	
		// Example, front camera with sensor orientation 270 and display at 90: (270+90)%360 = 0,
		// mirrored (360-0)%360 = 0. Back camera with sensor 90 and display 0: display orientation
		// (90-0+360)%360 = 90, library orientation 270.
		if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
		{
			mCameraDisplayOrientation = (info.orientation + degrees) % 360;
			mCameraDisplayOrientation = (360 - mCameraDisplayOrientation) % 360;  // compensate the mirror

			mCameraLibraryOrientation = mCameraDisplayOrientation;
		}
		else
		{
			mCameraDisplayOrientation = (info.orientation - degrees + 360) % 360;
			mCameraLibraryOrientation = (360 - mCameraDisplayOrientation) % 360;
		}
	
		mCameraID = cameraid;
	
		mPreviewWidth = SystemConfig.DEFAULT_CAM_PREVIEW_WIDTH;
	
		mPreviewHeight = SystemConfig.DEFAULT_CAM_PREVIEW_HEIGHT;
		

		if(orientationIndex == 0) mCameraLibraryOrientation = 0;
		if(orientationIndex == 1) mCameraLibraryOrientation = 90;
		if(orientationIndex == 2) mCameraLibraryOrientation = 180;
		if(orientationIndex == 3) mCameraLibraryOrientation = 270;

		// Whatever the index chose above, the activity's getOrientation value becomes both the
		// library orientation and the angle sent with each pushed frame.
		mOrientationAngle = mCameraLibraryOrientation = UnityPlayerNativeActivity.getInstance().getOrientation();

		// Both branches end with width from getScreenWidth2 and height from getScreenHeight2,
		// because the last two assignments in the else branch override the swapped ones.
		if ((mCameraLibraryOrientation == 0) || (mCameraLibraryOrientation == 180))
		{
			mGestureWidth = UnityPlayerNativeActivity.getInstance().getScreenWidth2();
			mGestureHeight = UnityPlayerNativeActivity.getInstance().getScreenHeight2();
		}
		else
		{
			mGestureHeight = UnityPlayerNativeActivity.getInstance().getScreenWidth2();
			mGestureWidth = UnityPlayerNativeActivity.getInstance().getScreenHeight2();

			mGestureWidth = UnityPlayerNativeActivity.getInstance().getScreenWidth2();
			mGestureHeight = UnityPlayerNativeActivity.getInstance().getScreenHeight2();
		}

		GestureNativeLib.sharedLibrary().nInitLib(mPreviewWidth, mPreviewHeight, mCameraLibraryOrientation, mCameraID, 160, 120,
				mGestureWidth,mGestureHeight,
				0, false, UnityPlayerNativeActivity.getInstance().nHandType);
	}
	
	public void deInit()
	{
		releaseCamera();
	}
	
	public void updateGyroValues(float[] gyrovalue)
	{
		mGyroValues[0] = gyrovalue[0];
		mGyroValues[1] = gyrovalue[1];
		mGyroValues[2] = gyrovalue[2];
	}
	
	public void SetImageAlpha(int alpha)
	{
		mAlpha = alpha;
	}

	/**
	 * Builds the capture directory under external storage, creating it if needed, and calls the
	 * native save only when the directory exists afterwards.
	 */
	private void requestSaveImageToLibrary()
	{
		StringBuilder sdpath = new StringBuilder();
		sdpath.append(Environment.getExternalStorageDirectory().getAbsolutePath());
		sdpath.append("/macron/capture/");

		File localFile = new File(sdpath.toString());
		if (localFile.exists() || localFile.mkdirs())
		{
			GestureNativeLib.sharedLibrary().saveImage(sdpath.toString());
		}
	}

	/**
	 * Only sets a flag; the save happens on the next preview frame, so repeated calls before that
	 * frame collapse into one save.
	 */
	public void saveImage()
	{
		if(mSaveFileFlag == false)
		{
			mSaveFileFlag = true;
		}
	}

	private Bitmap imgRotate(Bitmap inputbitmap, int degrees)
	{
		int w = inputbitmap.getWidth();
		int h = inputbitmap.getHeight();
		Matrix mtx = new Matrix();

		mtx.postRotate(degrees);

		return Bitmap.createBitmap(inputbitmap, 0, 0, w, h, mtx, true);
	}
	
	public void setHolder( SurfaceHolder param )
	{
		mHolder = param;
	}

	public void setSurfaceView( SurfaceTexture param )
	{
		mTexture = param;
	}
	
	public void changeHolder( SurfaceHolder param )
	{
		mHolder = param;
		if(mCamera != null)
		{
			try
			{
				mCamera.setPreviewDisplay(mHolder);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns null when Camera.open throws, for example for an id that cannot be opened.
	 */
	private static Camera getCameraInstance(int cameraId)
	{
		Camera c = null;
		try
		{
			c = Camera.open(cameraId);
		}
		catch(Exception e)
		{
		
		}
		return c;
	}

	/**
	 * Clears the callback before stopping so no frame arrives for a released camera; nulling
	 * mCamera makes repeated calls do nothing.
	 */
	private void releaseCamera()
	{
		if(mCamera != null)
		{
			mCamera.setPreviewCallbackWithBuffer(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}
	
	/**
	 * Keeps the camera open so startPreview can resume it; mCamera must be non-null.
	 */
	public void stopPreview()
	{
		mCamera.setPreviewCallbackWithBuffer(null);
		mCamera.stopPreview();
	}

	public void startPreview()
	{
		try
		{
			mCamera.setPreviewDisplay(mHolder);
			Camera.Parameters params = mCamera.getParameters();
			
			boolean setflag = true;
			if(params.isAutoExposureLockSupported() == true)
			{
				params.setAutoExposureLock(false);
				setflag = false;
			}
			
			if(setflag == true)
			{
				// No exposure lock: apply the configured exposure compensation instead
				int ExposureValueMacron = SystemConfig.getSharedConfig().getExposureValue();
				// Example with a -12..12 range and a configured value of 50: span = -12 - 12 =
				// -24, value = (-24*50)/100 - (-24/2) = -12 + 12 = 0.
				int maxExposure = params.getMinExposureCompensation() - params.getMaxExposureCompensation();
				int ExposureValue = (maxExposure * ExposureValueMacron) / 100 - (maxExposure /2);
				params.setExposureCompensation(ExposureValue);
			}
			
			List<Camera.Size> list1 = params.getSupportedPreviewSizes();
			Iterator<Camera.Size> itr = list1.iterator();

			while(itr.hasNext())
			{
				Camera.Size s = itr.next();
			}
			
			// Pick the FPS range with the highest maximum (and highest minimum among those)
			List<int[]> previewFpsRanges = params.getSupportedPreviewFpsRange();
			
			int min = 0, max = 0;
			Iterator<int[]> fpsItr = previewFpsRanges.iterator();
			// Example: ranges [15000,30000], [30000,30000], [7500,30000] give 15000..30000, then
			// min 30000 for the equal maximum; the third changes nothing, so 30000..30000 is set.
			while(fpsItr.hasNext())
			{
				int fpsRange[] = fpsItr.next();
				if( (max < fpsRange[1]) )
				{
					min = fpsRange[0];
					max = fpsRange[1];
				}
				else
				{
					if( (max == fpsRange[1]) && (min < fpsRange[0]) ) 
					min = fpsRange[0];
				}
			}
			params.setPreviewFpsRange(min, max);
			
			params.setPreviewSize(mPreviewWidth, mPreviewHeight);
			mCamera.setParameters(params);
			mCamera.setDisplayOrientation(mCameraDisplayOrientation);

			// The buffer is queued before the buffered callback is registered and preview starts,
			// so the first frame has a buffer to fill.
			mCamera.addCallbackBuffer(mCallbackBuffer);
			mCamera.setPreviewCallbackWithBuffer(mCallback);
			mCamera.startPreview();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Locks auto-exposure when supported; HideMouse releases it again, matching the unlocked state
	 * startPreview sets.
	 */
	public void ShowMouse()
	{
		Camera.Parameters params = mCamera.getParameters();
		if(params.isAutoExposureLockSupported() == true)
		{
			params.setAutoExposureLock(true);
			if(mCamera != null)
			{
				mCamera.setParameters(params);
			}
		}
	}

	public void HideMouse()
	{
		Camera.Parameters params = mCamera.getParameters();
		if(params.isAutoExposureLockSupported() == true)
		{
			params.setAutoExposureLock(false);
			if(mCamera != null)
			{
				mCamera.setParameters(params);
			}
		}
	}
}
