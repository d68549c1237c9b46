package com.a.test;

import android.app.NativeActivity;
import android.graphics.Point;
import android.widget.PopupWindow;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyImageView;
import com.unity3d.player.UnityPlayer;

/**
 * Native activity that lays out two preview image views with a finger image centred on each, and
 * handles the popup list closing.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {

    PopupWindow mPopupWindow;

    boolean mbPreEnable = false;

    private boolean mpopupwindowshow = false;

    public MyImageView mPreview = null;
    public MyImageView mPreview2 = null;
    private MyImageView mFingerImageview = null;
    private MyImageView mFingerImageview2 = null;

    private int nOverlaywidth=0;
    private int nOverlayheight=0;


    /**
     * Must hold the screen size before a preview call; at the default (0,0) every size and
     * position computes to 0.
     */
    public Point mScreenSize2 = new Point();

    private int mfinger_width = 0;
    private int mfinger_height = 0;


    private int mfinger_x = 0;
    private int mfinger_y = 0;
    private int mfinger_x2 = 0;

	public void ShowPreivew(int x, int y, int wiidth, int height, int x2)
	{
        mbPreEnable = true;

        int total_width = wiidth;
        int total_height = height;

        int offset_y = (int) (total_height * 0.6f);

        int offset_y2 = (total_height - offset_y) / 2;

        nOverlaywidth = (int) (total_width * 0.5);
        nOverlayheight = (int) (height * 0.7);

        // Integer division throughout. Example at height 1080: viewheight 67, viewtotal 402,
        // btnheight 67, viewstart 339.
        int viewheight = (mScreenSize2.y / 4 * 2) / 8;
        int viewtotal = viewheight * 6;
        int btnheight = viewtotal / 6;
        int viewstart = (mScreenSize2.y / 2) - viewtotal/2;

        // previews sit centred in the 3rd and 8th tenth of the screen width, in the 3rd button row
        int progresssize = (mScreenSize2.x/10);
        // Example at width 1920: preview 192x144, placed at x 384 and x 1344, y 434 (from 434.5,
        // truncated).
        int preveiew_width = progresssize;
        int preveiew_height = (int)(preveiew_width*0.75);
        int previewpos_x =  (int)(progresssize*2 + progresssize/2.0f - preveiew_width/2.0f);
        int previewpos_x2 =  (int)(progresssize*7 + progresssize/2.0f - preveiew_width/2.0f);
        int previewpos_y =  (int)(btnheight*2 + viewstart + btnheight/2.0f - preveiew_height/2.0f);

        int addoffset = mScreenSize2.x/10 - mScreenSize2.x/8;

        // Final copies so the Runnable below can capture them.
        final int previewpos_x_f = previewpos_x ;
        final int previewpos_x2_f = previewpos_x2 ;
        final int previewpos_y_f = previewpos_y ;

        // Example: 192x144 gives a finger size of 105x93.
        final int finger_width = (int)(preveiew_width * 0.55f);
        final int finger_height = (int)(preveiew_height * 0.65f);


        // These fields must match the rectangle the UI thread gives the finger views below.
        // Example: x 427, x2 1387, y 459.
        mfinger_x = ((preveiew_width - finger_width)/2) + (int)previewpos_x;
        mfinger_y = ((preveiew_height - finger_height)/2) + (int)previewpos_y;
        mfinger_x2 = ((preveiew_width - finger_width)/2) + (int)previewpos_x2;

        mfinger_width = finger_width;
        mfinger_height = finger_height;

        final int preveiew_width_f = preveiew_width;
        final int preveiew_height_f = preveiew_height;

        mPreview2.setAlpha(0.5f);
        mPreview.setAlpha(0.5f);

        // View layout changes run on the UI thread, since this may be called from another thread.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {

                // mPreview2 takes the left slot and mPreview the right.
                MyGuiUtils.setPos(mPreview2, preveiew_width_f, preveiew_height_f, previewpos_x_f, previewpos_y_f, 0, 0);
                MyGuiUtils.setPos(mPreview, preveiew_width_f, preveiew_height_f, previewpos_x2_f, previewpos_y_f, 0, 0);


                MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,previewpos_x_f + (((preveiew_width_f - finger_width)/2)), previewpos_y_f + (((preveiew_height_f - finger_height)/2)), 0, 0);
                MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height,previewpos_x2_f + (((preveiew_width_f - finger_width)/2)), previewpos_y_f + (((preveiew_height_f - finger_height)/2)), 0, 0);

                // Clearing pending what-0 messages first leaves only one queued, however often
                // this runs.
                mOverlayHandler.removeMessages(0);
                mOverlayHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Same layout as ShowPreivew, but it leaves mbPreEnable unchanged and sets alpha on the UI
     * thread.
     */
    public void ShowPreivew2(int x, int y, int wiidth, int height, int x2)
    {

        int total_width = wiidth;
        int total_height = height;

        int offset_y = (int) (total_height * 0.6f);

        int offset_y2 = (total_height - offset_y) / 2;

        nOverlaywidth = (int) (total_width * 0.5);
        nOverlayheight = (int) (height * 0.7);

        int viewheight = (mScreenSize2.y / 4 * 2) / 8;
        int viewtotal = viewheight * 6;
        int btnheight = viewtotal / 6;
        int viewstart = (mScreenSize2.y / 2) - viewtotal/2;

        // previews sit centred in the 3rd and 8th tenth of the screen width, in the 3rd button row
        int progresssize = (mScreenSize2.x/10);
        int preveiew_width = progresssize;
        int preveiew_height = (int)(preveiew_width*0.75);
        int previewpos_x =  (int)(progresssize*2 + progresssize/2.0f - preveiew_width/2.0f);
        int previewpos_x2 =  (int)(progresssize*7 + progresssize/2.0f - preveiew_width/2.0f);
        int previewpos_y =  (int)(btnheight*2 + viewstart + btnheight/2.0f - preveiew_height/2.0f);

        int addoffset = mScreenSize2.x/10 - mScreenSize2.x/8;

        final int previewpos_x_f = previewpos_x ;
        final int previewpos_x2_f = previewpos_x2 ;
        final int previewpos_y_f = previewpos_y ;

        final int finger_width = (int)(preveiew_width * 0.55f);
        final int finger_height = (int)(preveiew_height * 0.65f);

        mfinger_x = ((preveiew_width - finger_width)/2) + (int)previewpos_x;
        mfinger_y = ((preveiew_height - finger_height)/2) + (int)previewpos_y;
        mfinger_x2 = ((preveiew_width - finger_width)/2) + (int)previewpos_x2;

        mfinger_width = finger_width;
        mfinger_height = finger_height;

        final int preveiew_width_f = preveiew_width;
        final int preveiew_height_f = preveiew_height;

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                mPreview2.setAlpha(0.5f);
                mPreview.setAlpha(0.5f);

                MyGuiUtils.setPos(mPreview2, preveiew_width_f, preveiew_height_f, previewpos_x_f, previewpos_y_f, 0, 0);
                MyGuiUtils.setPos(mPreview, preveiew_width_f, preveiew_height_f, previewpos_x2_f, previewpos_y_f, 0, 0);


                MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,previewpos_x_f + (((preveiew_width_f - finger_width)/2)), previewpos_y_f + (((preveiew_height_f - finger_height)/2)), 0, 0);
                MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height,previewpos_x2_f + (((preveiew_width_f - finger_width)/2)), previewpos_y_f + (((preveiew_height_f - finger_height)/2)), 0, 0);

                mOverlayHandler.removeMessages(0);
                mOverlayHandler.sendEmptyMessage(0);
            }
        });
    }

	
	public void youttubesearch() {

        // Does nothing when no popup exists yet or it is already hidden.
        if(mPopupWindow != null && mPopupWindow.isShowing()) {

            // The list button rects are reset before the popup is dismissed.
            listbuttonrectinit();
            mPopupWindow.dismiss();

            mpopupwindowshow = false;
        }
	    	
		// Runs whether or not a popup was closed.
		initkeyboard();

	}
}
