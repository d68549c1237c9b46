package com.a.test;

import android.app.NativeActivity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.zenvolia.GestureLib.GestureManager;
import com.zenvolia.Interface.MyActionListener;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyVideoView;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends NativeActivity
    implements MyVideoViewEventListener
{
    public static String Phonenumber = "";
    public static int TIME_OUT = 1001;

    PopupWindow mPopupWindow;

    private String mserach_mvideopath[];
    ProgressDialog progressDialog;
    private int m_nbuttonindex=-1;

    private boolean m_bButtonContrlEnable = false;
	public int nVideoSource = 0;
	public int rotation = 0;

    private boolean mpopupwindowshow = false;
    public MyVideoView myVideoView = null;
    private int ncount = 0;
    private Boolean mMouseinit=false;
    private String PluginObj = " ";

	public Point mScreenSize2 = new Point();

    private int mLastOrientation = 0;

    private int nPreListIndex = 0;
    private int mfinger_x = 0;

	public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    UnityPlayer.UnitySendMessage(PluginObj, "AndroidPhoneNum",
                            Phonenumber);
                    break;
                case 1:
                   Toast.makeText(getApplicationContext(), "ToastMessage Button", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    finishMessage();
                    break;
                case 3:
                    finishMessage2();
                    break;
                case 4:
                	// nVideoSource 0 opens the local video popup; any other value opens the
                	// YouTube popup.
                	if( nVideoSource == 0 ) {
                		initPopupWindow2();
                	} else {
                		initYoutubePopUp();
                	}
                    break;
                case 5:
                    GestureManager.sharedManager().sendMsgGestureSavelogStart();
                	break;
                case 6:
                    GestureManager.sharedManager().sendMsgGestureSavelogStop();
                	break;
            }
        }
    };

    Handler mHandler = new Handler() {
    	  @Override
    	  public void handleMessage(Message msg) {
    	   // Only TIME_OUT (1001) is handled; other messages are ignored. progressDialog must be
    	   // non-null here.
    	   if(msg.what == TIME_OUT) {
    		   progressDialog.dismiss();
    		   endApplication();
    		   UnityPlayer.UnitySendMessage(PluginObj, "FinishApp", "");
    	   }
    	  }
    };

    /* Starts gesture processing with the current video holder and rotation */
    private Handler mStartLibHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// myVideoView must be set before this runs, or the call throws.
			GestureManager.sharedManager().sendMsgGestureProcessStart(myVideoView.getVideoHolder(), rotation);
			super.handleMessage(msg);		
		}
	};

    /* Moves the overlay back and forth around the finger position every 150 ms */
    Handler mOverlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) 
        {
        	int posx = 0;
        	// Once mMouseinit is true, nothing is rescheduled and the sway loop stops.
        	if( mMouseinit == false )
			{
        		if(ncount == 0)  {posx = mfinger_x;}		
				if(ncount == 1)  {posx = mfinger_x + 5;}		
				if(ncount == 2)  {posx = mfinger_x + 10;}				
				if(ncount == 3)  {posx = mfinger_x +5;}				
				if(ncount == 4)  {posx = mfinger_x;}				
				if(ncount == 5)  {posx = mfinger_x -5;}				
				if(ncount == 6)  {posx = mfinger_x -10;}				
				if(ncount == 7)  {posx = mfinger_x -5;}
				
				// ncount steps 0 to 7 and wraps, giving offsets 0, +5, +10, +5, 0, -5, -10, -5
				// around mfinger_x. With mfinger_x 100 and screen width 1080, step 2 calls
				// OverlayMove(110, 650).
				ncount++;
				
				OverlayMove( posx, mScreenSize2.x / 2 + posx );
				
				if(ncount > 7)
					ncount = 0;				
				// Dropping any pending tick first keeps exactly one loop running, even if this is
				// triggered again.
				mOverlayHandler.removeMessages(0);
		    	mOverlayHandler.sendEmptyMessageDelayed(0, 150); 
			}
        }
    };

	/* Turns off swipe mode */
    Handler mSwipeChcekHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) 
        {
        	HideSwipe();
        }
    };

    /* Polls the display rotation every second and restarts gesture processing when it changes */
	private Handler mOrientationCheckHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			int orientation = getDisplayRotation(UnityPlayer.currentActivity.getApplicationContext());
			// Gesture processing restarts only when the rotation value changes. Removing the
			// pending start merges several changes within 100 ms into one restart.
			if(mLastOrientation != orientation){
				mStartLibHandler.removeMessages(0);
				mStartLibHandler.sendEmptyMessageDelayed(0,100);
				mLastOrientation = orientation;
				rotation = orientation;
			}
			// Always reschedules, so polling continues every 1000 ms after the first message.
			mOrientationCheckHandler.removeMessages(0);
			mOrientationCheckHandler.sendEmptyMessageDelayed(0,1000);
			
			super.handleMessage(msg);
		}
	};
	
	private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener() {
	    @Override
	    public void onItemClick(AdapterView parent, View v, int position, long id)
	    {
	    	m_bButtonContrlEnable = true;
		    // position indexes mserach_mvideopath directly, so the array must match the grid's
		    // items.
		    String filename = mserach_mvideopath[position];
		    
		    mpopupwindowshow = false;
		    if (mPopupWindow != null && mPopupWindow.isShowing()) {
		    	listbuttonrectinit();
				mPopupWindow.dismiss();
			}
		    HideMenu(); // hide the menu once a video is selected
            // The default PluginObj of " " is too short, so nothing is sent until a longer object
            // name is set.
            if(PluginObj.length() > 2) UnityPlayer.UnitySendMessage(PluginObj, "videoName", filename);	            
	        nPreListIndex =  position;
	    }
    };    
    
    private Handler mClickButtonbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) 
        {        	
        	// Restores the initial value -1 that m_nbuttonindex starts with.
        	m_nbuttonindex = -1;
    	    super.handleMessage(msg);			
        }
    };

    final int buttonmargin;
    MyActionListener mScreenModeEvent;
    MyActionListener mInputModeEvent;
    MyActionListener mGestureModeEvent;
    MyActionListener mVideoListEvent;
    MyActionListener mCameraSelect;
    CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    private Handler mSystemBarHideHandler;
    private Handler mSystemBaShowrHandler;
    private Handler mTouchEventHandler;
    private Handler mAccEventHandler;
}
