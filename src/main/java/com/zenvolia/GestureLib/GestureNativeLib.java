/*
 * Bridges a native gesture engine and Java. Loading the class loads both native libraries. The
 * singleton keeps one GestureCallback, and the static gesture_* methods route events and messages
 * through that instance to it, dropping them while no callback is set. gesture_saveimage_done
 * media-scans a saved image path.
 */
package com.zenvolia.GestureLib;

import android.media.MediaScannerConnection;

import com.a.test.UnityPlayerNativeActivity;

public class GestureNativeLib 
{
	
	private static GestureNativeLib __sharedGestureLib = null;
	
	static 
	{
		// Both libraries load when the class is first initialized, wmotion before
		// GestureNativeLib; a missing library throws UnsatisfiedLinkError at that point.
		System.loadLibrary("wmotion");
		System.loadLibrary("GestureNativeLib");

	}

    /**
     * Event type codes passed as the type argument of gesture_event_callback;
     * GestureManagerEventHandler acts on VMOUSE_SHOW and VMOUSE_HIDE itself and forwards every
     * type to Unity.
     */
    public static final int  VMOUSE_SHOW = 0;
    public static final int  VMOUSE_HIDE = 1;
    public static final int  VMOUSE_MOVE = 2;
    public static final int  VMOUSE_CLICK = 3;
    public static final int  VMOUSE_CW = 7;
    public static final int  VMOUSE_CCW = 8;
    public static final int  VMOUSE_LBUTTON_DOWN = 9;
    public static final int  VMOUSE_LBUTTON_UP = 10;
    
	/* Singleton */
	public static GestureNativeLib sharedLibrary() {
		if(__sharedGestureLib==null) {
			__sharedGestureLib = new GestureNativeLib();
		}
		return __sharedGestureLib;
	}
    
    public interface GestureCallback {
    	public void OnGestureMessageCallback(String strMsg,int size);
    	public void OnGestureEventCallback(int type,int btn, int x , int y);
    }

    private GestureCallback mGestureCallBack = null;

    /**
     * Replaces any earlier callback; passing null stops delivery.
     */
    public void setOnGestureCallback(GestureCallback cb)
    {
    	mGestureCallBack = cb;
    }
    public void doGestureMessageCallback(String strMsg,int size)
    {
    	// Appends CRLF so each message becomes one line when written to the log file; size is
    	// passed through unchanged.
    	if(mGestureCallBack!=null)
    		mGestureCallBack.OnGestureMessageCallback(strMsg+"\r\n",size);
    }
    public void doGestureEventCallback(int type,int btn, int x , int y)
    {
    	if(mGestureCallBack!=null)
    		mGestureCallBack.OnGestureEventCallback(type,btn,x,y);
    }
    
    /**
     * Native methods implemented in the libraries loaded above.
     */
    public native int  nInitLib(int width, int height,int id,int index,int cutleft,int cutright,int cuttop,int cutbottom,int precision,boolean isRotate,int nBackgroundGray);
    public native int  nPushBuff(byte[] bytes,float x,float y,float z);
    public native int  nPushBuff2(int[] bytes,byte[] alpha,float x,float y,float z,int orientationMode);
    public native int  nPushBuff3(int[] bytes,byte[] alpha,float x,float y,float z,int orientationMode);
    public native void CreateClassifier(String cascadePath);
    public native void nStopThread();
    public native void nInitGLFrame();
    public native void nUpdateGLFrame();
    
    public native void saveImage(String filename);
    
    public static void gesture_event_callback(int type,int btn,int x,int y)
    {
    	sharedLibrary().doGestureEventCallback(type,btn,x,y);
    }
    
    public static void gesture_message_callback(String strMsg,int size)
    {
    	sharedLibrary().doGestureMessageCallback(strMsg,size);
    }
    public static void gesture_saveimage_done(String path){
    	// The media scan makes the saved image visible in media listings.
    	MediaScannerConnection.scanFile(UnityPlayerNativeActivity.getInstance(), new String[] {  path }, null, null);
    }
    
}
