package com.a.test;
import android.app.Instrumentation;
import android.app.NativeActivity;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import com.zenvolia.Interface.MyVideoViewEventListener;

import java.io.File;

public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {

	
	
	private Thread mTouchThread;

	

	private String videopathnormal = "Video";
	private String videopathstereo = "Stereovideo";
	private String videopath360 = "360video";
	private String videoFolder = "GestureVideo";

	private boolean isPlay = false;
	private int listshow = 0;
	SeekBar mProgBar = null;
	SeekBar mProgBar2 = null;

	
	public void touchEvent(int posx, int posy) {

		playClick(0);
		   
		// Final copies let the anonymous thread capture the coordinates.
		final int touchx = posx;
		final int touchy = posy;
		
		// Simulates a tap (down, move, up) at the given position on a background thread
		mTouchThread = new Thread(){
	        @Override
	        public void run() {
	            // Runs off the main thread because sendPointerSync waits for the main thread to go
	            // idle and cannot be called from it.
	            Instrumentation m_Instrumentation = new Instrumentation();  
	            m_Instrumentation.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(),  
	                    SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, touchx, touchy, 0));  
	            m_Instrumentation.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(),  
	                    SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, touchx, touchy, 0));  
	            m_Instrumentation.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(),  
	                    SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, touchx, touchy, 0));  
	        }
	   }; 
	   mTouchThread.start();


		
	}

	

	public void ShowVideoList() {
		listshow = 0;
		
		// Drops any pending message 4 first, so repeated calls queue it only once.
		handler.removeMessages(4);
		handler.sendEmptyMessage(4);

	}
	
	public void ShowVideoList2() {
		listshow = 1;
		
		handler.removeMessages(4);
		handler.sendEmptyMessage(4);

	}
	
	/**
	 * Sets max before progress because SeekBar clamps progress to the current max. With an old max
	 * of 100, a new max of 300 and curpos 250, reversing the order would leave both bars at 100.
	 */
	public void SetProgress(int setMax, int curpos ) {
		mProgBar.setMax(setMax);
		mProgBar.setProgress(curpos);
		mProgBar2.setMax(setMax);
		mProgBar2.setProgress(curpos);
	}
	
	public void ProgressHide() {
		HidePlayMenu();
	}
	
	public void ProgressShow(int play) {
		// Only 0 sets isPlay; any other value clears it.
		if (play == 0) isPlay = true;
		else isPlay = false;
	}



	/**
	 * Builds GestureVideo/{Video, Stereovideo, 360video} under external storage and stops at the
	 * first directory that cannot be created.
	 */
	private void Createvideofolder() {
		StringBuilder sdpath = new StringBuilder(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/" + videoFolder);

		File mediaStorageDir = new File(sdpath.toString());

		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				return;
			}
		}


		StringBuilder sdpathvideopathnormal = new StringBuilder(sdpath + "/" + videopathnormal);


		File normalvideoDir = new File(sdpathvideopathnormal.toString());

		if (!normalvideoDir.exists()) {
			if (!normalvideoDir.mkdirs()) {
				return;
			}
		}


		StringBuilder sdpathvideopathstereo = new StringBuilder(sdpath + "/" + videopathstereo);


		File stereovideoDir = new File(sdpathvideopathstereo.toString());

		if (!stereovideoDir.exists()) {
			if (!stereovideoDir.mkdirs()) {
				return;
			}
		}

		StringBuilder sdpath360video = new StringBuilder(sdpath + "/" + videopath360);


		File video360Dir = new File(sdpath360video.toString());

		if (!video360Dir.exists()) {
			if (!video360Dir.mkdirs()) {
				return;
			}
		}

		
	}
	
}
