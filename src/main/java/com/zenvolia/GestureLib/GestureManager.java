/*
 * Exposes a process-wide gesture controller that turns public requests into Android Messages and
 * posts them to the handler supplied by AbstractManager, which passes them to a
 * GestureManagerEventHandler. Callers only enqueue messages. The camera, sensor and log work runs
 * later in the handler's run loop, bracketed by initRunLoop and deinitRunLoop.
 */
package com.zenvolia.GestureLib;

import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.zenvolia.AbstractManager.AbstractManager;

public class GestureManager extends AbstractManager{
	
	private static GestureManager __sharedGestureManager = null;
	private GestureManagerEventHandler mEventHandler = null;
	
	/**
	 * Creates the shared instance on first call; the constructor stays public, so separate
	 * instances can still be made.
	 */
	public static GestureManager sharedManager() {
		if(__sharedGestureManager == null) {
			__sharedGestureManager = new GestureManager();
		}
		return __sharedGestureManager;
	}
	
	public GestureManager() {		
		mEventHandler = new GestureManagerEventHandler();
	}
	
	@Override
	protected void initRunLoop()
	{
		mEventHandler.initRunLoop();		
	}
	
	@Override
	protected void overrideMsgHandler(android.os.Message msg) {
		try {
			// Exceptions are logged and swallowed so a failing message does not escape
			// overrideMsgHandler.
			mEventHandler.HandleMessage(msg);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			Log.e("RemoteManager", "overrideMsgHandler() - Exception : " + ex.getMessage());
		}
	}
	
	@Override
	protected void deinitRunLoop()
	{
		mEventHandler.deinitRunLoop();		
	}

	/**
	 * rotation travels in arg1 and the holder in obj. The handler casts obj back to SurfaceHolder.
	 */
	public void sendMsgGestureProcessStart(SurfaceHolder holder,int rotation)
	{
		sendMsgToHandler(GestureManagerEventHandler.MSG_GESTURE_PROCESS_START, rotation, 0, holder);
	}
	
	public void sendMsgGestureProcessStop()
	{
		// Messages without a payload pass 0 as obj, which is boxed to an Integer and not read by
		// the handler for these codes.
		sendMsgToHandler(GestureManagerEventHandler.MSG_GESTURE_PROCESS_STOP, 0, 0, 0);
	}
	
	
	public void sendMsgGestureSaveImage()
	{
		sendMsgToHandler(GestureManagerEventHandler.MSG_GESTURE_SAVE_IMAGE, 0, 0, 0);
	}
	
	public void sendMsgGestureSavelogStart()
	{
		sendMsgToHandler(GestureManagerEventHandler.MSG_GESTURE_SAVELOG_START, 0, 0, 0);
	}

	public void sendMsgGestureSavelogStop()
	{
		sendMsgToHandler(GestureManagerEventHandler.MSG_GESTURE_SAVELOG_STOP, 0, 0, 0);
	}
	public void sendMsgGestureSensorStart()
	{
		sendMsgToHandler(GestureManagerEventHandler.MSG_GESTURE_SENSOR_START, 0, 0, 0);
	}

	public void sendMsgGestureSensorStop()
	{
		sendMsgToHandler(GestureManagerEventHandler.MSG_GESTURE_SENSOR_STOP, 0, 0, 0);
	}
	
	public void sendMsgGestureSetAlpha(int alpha)
	{
		sendMsgToHandler(GestureManagerEventHandler.MSG_GESTURE_ALPHA, alpha, 0, 0);
	}
	

	
	private void sendMsgToHandler(int msgId, int arg1, int arg2, Object obj) {
	
		// Message.obtain takes a message from the platform's pool instead of allocating a new one.
		Message msg = Message.obtain();
		
	    msg.what = msgId;
	    msg.arg1 = arg1;
	    msg.arg2 = arg2;
	    msg.obj = obj;		    

	    
		sendHandlerMessage(getHandler(), msg);
	}

}
