/*
 * Runs a background message loop for a subclass: start creates one daemon worker thread whose
 * handler passes each message to overrideMsgHandler, and stop quits that loop and waits for the
 * thread to end. initRunLoop and deinitRunLoop are hooks that run on the worker thread around each
 * loop.
 */
package com.zenvolia.AbstractManager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class AbstractManager {
	private AbstractManagerThread mThread = null;
	private String mstrManagerName = null;
	
	protected void initRunLoop() {
		;
	}

	/**
	 * 메시지를 받았을 때 호출된다. 기본적으로는 아무것도 조작하지 않는다.
	 */
	protected void overrideMsgHandler(Message msg) {
		;
	}
	
	protected void deinitRunLoop() {
	}

	/** send message with non-blocking method */
	public static boolean sendHandlerMessage(Handler handler, Message msg) {
		// True means only that the handler was non-null; the return value of sendMessage is not
		// checked.
		boolean bSuccess = false;
		
		if (handler != null) {
			handler.sendMessage(msg);
			bSuccess = true;
		}
		
		return bSuccess;
	}

	/** send message with non-blocking method */
	public static boolean sendHandlerMessageDelayed(Handler handler, Message msg, long delay) {
		boolean bSuccess = false;
		
		if (handler != null) {
			handler.sendMessageDelayed(msg, delay);
			bSuccess = true;
		}

		return bSuccess;
	}

	/**
	 * Returns null before start and after stop, and can still be null just after start, because
	 * the worker thread builds the handler after it begins running.
	 */
	public Handler getHandler() {
		return mThread != null ? mThread.getHandler() : null;
	}

	public void start() {
		// Does nothing if a worker already exists, so repeated calls keep a single thread.
		if (mThread == null) {
			mThread = new AbstractManagerThread(this);
			mThread.setDaemon(true);

			mThread.setRunning(true);
			mThread.start();

			if (mstrManagerName != null) {
				Log.v(AbstractManagerThread.CLASS_NAME, (mstrManagerName + " Started!!"));
			}
		}
	}
	
	public void stop() {
		if (mThread != null) {
			boolean boolLocalRetry = true;
			// The flag is cleared before the looper quits, so the worker's outer loop ends when
			// Looper.loop returns instead of starting a new pass.
			mThread.setRunning(false);
			mThread.exitLoop();
			
			// Retries join after an interruption, so stop returns only once the worker thread has
			// finished.
			while (boolLocalRetry) {
				try {
					mThread.join();
					boolLocalRetry = false;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			mThread = null;

			if (mstrManagerName != null) {
				Log.v(AbstractManagerThread.CLASS_NAME, (mstrManagerName + " Finished!!"));
			}
		}
	}

	/**
	 * DEBUG 용도의 Manager name 을 지정함.
	 */
	public void setName(String strName) {
		mstrManagerName = strName;
	}
}
