package com.a.test;

import android.app.AlertDialog;
import android.app.NativeActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import com.zenvolia.GestureLib.GestureManager;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyVideoView;
import com.unity3d.player.UnityPlayer;

/**
 * Activity that hosts the Unity player and forwards lifecycle, pause and exit events to the shared
 * GestureManager and the Unity object named in PluginObj.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener
{
  private boolean m_bSensorEnable = true;
  private boolean m_bCursorSevice = false;
  public int nCamGestureUse = 5;

    private boolean mIsApplicationStated = false;
    ProgressDialog progressDialog;
    public static int TIME_OUT = 1001;
    protected UnityPlayer mUnityPlayer;
    private static UnityPlayerNativeActivity __sharedAppMain = null;
    private int mSceneNum = 1;

    private String PluginObj = " ";
    private int mCamNum = 0;

    public Point mScreenSize2 = new Point();
    private int mPreviewWidth = 0;
    private int mPreviewHeight = 0;
    private int mPreviewposx = 0;
    private int mPreviewposx2 = 0;
    private int mPreviewposy = 0;
    private boolean mbPreviewEnable = false;


    private Handler mStartLibHandler = new Handler() {

        public void handleMessage(Message msg) {
            GestureManager.sharedManager().sendMsgGestureProcessStart(myVideoView.getVideoHolder(),rotation);
            super.handleMessage(msg);
        }

    };

    Handler mSwipeChcekHandler = new Handler() {

        public void handleMessage(Message msg) {
            HideSwipe();
        }

    };

    // Clears the pressed button index
    private Handler mClickButtonbHandler = new Handler() {

        public void handleMessage(Message msg) {
            m_nbuttonindex = -1;
            super.handleMessage(msg);
        }

    };

    private Handler mSystemBarHideHandler;
    private Handler mSystemBaShowrHandler;
    private Handler mTouchEventHandler;
    private Handler mAccEventHandler;

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();

        if (m_bCursorSevice == false) cmdTurnCursorServiceOn();
        if (m_bSensorEnable == false){
            GestureManager.sharedManager().sendMsgGestureSensorStart();
        }
        // Mode 1 restarts the preview in every scene, while mode 2 restarts it only in scenes 1
        // and 7. With a 1920x1080 screen, PreviewStart gets 960x1080 on camera 0.
        if(nCamGestureUse == 1){
            PreviewStart(mScreenSize2.x / 2, mScreenSize2.y, 0);
            UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "1");
            if(mSceneNum == 1 || mSceneNum == 7) {
                PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);
            }
        }
        else if (nCamGestureUse == 2){
            if(mSceneNum == 1 || mSceneNum == 7) {
                PreviewStart(mScreenSize2.x / 2, mScreenSize2.y, 0);
                UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "1");
                PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);
            }
        }
    }

    /**
     * An enable value of 0 pauses the cursor service and gesture sensor, and any other value
     * resumes them.
     */
    public void SendPauseEvent(int enable) {
        if (enable == 0) {
            cmdHideCursor();
            if (m_bCursorSevice == true) cmdTurnCursorServiceOff();
            GestureManager.sharedManager().sendMsgGestureSensorStop();
            m_bSensorEnable = false;
        } else {
            if (m_bCursorSevice == false) cmdTurnCursorServiceOn();
            if (m_bSensorEnable == false){
                GestureManager.sharedManager().sendMsgGestureSensorStart();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();

        cmdHideCursor();
        if (m_bCursorSevice == true) cmdTurnCursorServiceOff();
        if (m_bSensorEnable) {
            GestureManager.sharedManager().sendMsgGestureSensorStop();
            m_bSensorEnable = false;
        }

        MouseThreadStop();

        // removeMessages(0) drops only queued messages whose what is 0. Messages with other codes,
        // such as TIME_OUT, stay queued.
        mSwipeChcekHandler.removeMessages(0);
        mStartLibHandler.removeMessages(0);
      mOrientationCheckHandler.removeMessages(0);
      mOverlayHandler.removeMessages(0);
      mClickButtonbHandler.removeMessages(0);
      mSystemBarHideHandler.removeMessages(0);
      mSystemBaShowrHandler.removeMessages(0);
      mTouchEventHandler.removeMessages(0);
      mAccEventHandler.removeMessages(0);
      handler.removeMessages(0);
      mHandler.removeMessages(0);
    }


        /**
         * Intentionally empty.
         */
        public void ImageSave(){

        }


    public void finishMessage() {

        endApplication();

        UnityPlayer.UnitySendMessage(PluginObj, "FinishApp", "");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Program exit?");
        builder.setCancelable(false);
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                endApplication();

                UnityPlayer.UnitySendMessage(PluginObj, "FinishApp", "");

            }
        });
        builder.setNegativeButton("no", new DialogInterface.OnClickListener() {

            // Declining the exit restarts the preview at full screen size on the current camera.
            public void onClick(DialogInterface dialog, int which) {

                PreviewStart(mScreenSize2.x, mScreenSize2.y, mCamNum);
                dialog.cancel();
            }
        });
        builder.show();
    }

    public void finishMessage2(){

        progressDialog = ProgressDialog.show(this,"","Exit");

        // Removing any pending TIME_OUT first keeps just one timeout queued when this is called
        // repeatedly. It fires after 1000 ms.
        mHandler.removeMessages(TIME_OUT);
        mHandler.sendEmptyMessageDelayed(TIME_OUT, 1000);

    }



    /**
     * Cancels queued handler work, then shuts down the cursor service, gesture processing and the
     * manager. Its removeMessages(0) calls leave a pending TIME_OUT in place.
     */
    public void endApplication() {


        mSwipeChcekHandler.removeMessages(0);
        mStartLibHandler.removeMessages(0);
      mOrientationCheckHandler.removeMessages(0);
      mOverlayHandler.removeMessages(0);
      mClickButtonbHandler.removeMessages(0);
      mSystemBarHideHandler.removeMessages(0);
      mSystemBaShowrHandler.removeMessages(0);
      mTouchEventHandler.removeMessages(0);
      mAccEventHandler.removeMessages(0);
      handler.removeMessages(0);
      mHandler.removeMessages(0);

        if (m_bCursorSevice == true) cmdTurnCursorServiceOff();

        GestureManager.sharedManager().sendMsgGestureProcessStop();
        mbPreviewEnable = false;

        GestureManager mgrGesture = GestureManager.sharedManager();
        if (mgrGesture != null) {
            mgrGesture.stop();
        }


    }

    /**
     * Returns the shared instance, which may be null.
     */
    public static UnityPlayerNativeActivity getInstance() {
        return __sharedAppMain;
    }

    public void testtoastbox(String str) {

        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }

    public void mainTask() {

        // The flag makes the gesture manager start at most once per activity instance. Later calls
        // do nothing.
        if (!mIsApplicationStated) {
            GestureManager mgrGesture = GestureManager.sharedManager();
            if (mgrGesture != null) {
                mgrGesture.start();

            }

            mIsApplicationStated = true;
        }

    }



    /**
     * No action is needed when the video view starts or stops.
     */
    public void onVideoViewStart(MyVideoView source) {
    }

    public void onVideoViewStop(MyVideoView source) {
    }


    /**
     * Forwards the alpha value to the gesture manager unchanged.
     */
    public void imageAlpha(int vlaue) {
        GestureManager.sharedManager().sendMsgGestureSetAlpha(vlaue);
    }

}
