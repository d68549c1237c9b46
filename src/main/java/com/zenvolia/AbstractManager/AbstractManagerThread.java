/*
 * Worker thread that owns a looper for an AbstractManager: each pass of run prepares a looper,
 * calls the manager's setup hook, builds a handler that forwards messages to the manager, and
 * blocks in Looper.loop until exitLoop quits it.
 */
package com.zenvolia.AbstractManager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class AbstractManagerThread extends Thread {
	/*package*/ static final String CLASS_NAME = "AbstractManager";

	private boolean mbRun = false;
	private Looper mLooper = null;
	private Handler mHandler = null;
	private AbstractManager mManager;

	public AbstractManagerThread(AbstractManager manager) {
		mManager = manager;
	}
	
	/**
	 * Get current thread's handler.<br>
	 * Available only current thread is running.
	 */
	public Handler getHandler() {
		return mHandler;
	}
	
	public void setRunning(boolean bRun) {
		mbRun = bRun;
	}
	
	public void exitLoop() {
		// Has no effect until run has stored this thread's looper.
		if (mLooper != null) {
			mLooper.quit();
		}
	}

	public void run() {
		while (mbRun) {
			try {
				Looper.prepare();
				mLooper = Looper.myLooper();
				mManager.initRunLoop();
				// The no-argument Handler binds to the current thread's looper, so it must be
				// created after Looper.prepare.
				mHandler = new Handler() {
					public void handleMessage(Message msg) {
						mManager.overrideMsgHandler(msg);
					}
				};
				Looper.loop();
			}
			catch (Exception e) {
				e.printStackTrace();
				Log.e(CLASS_NAME, "//======================================================");
				Log.e(CLASS_NAME, "// ERROR : AbstractManager Thread Run Loop Exception !!!");
				Log.e(CLASS_NAME, "// ERROR : " + e.getMessage());
				Log.e(CLASS_NAME, "//======================================================");
			}

			// Runs after the loop ends, whether normally or through an exception; if the running
			// flag is still set, another pass begins.
			mManager.deinitRunLoop();
		}
	}
}
