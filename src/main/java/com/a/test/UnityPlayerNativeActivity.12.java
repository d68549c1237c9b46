package com.a.test;

import android.app.NativeActivity;
import android.graphics.Rect;
import android.widget.SeekBar;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.Widget.MyImageView;
import com.zenvolia.Widget.MyTextView;
import com.unity3d.player.UnityPlayer;

/**
 * Native activity that hosts the Unity player and a set of overlay controls. Each control has a
 * paired view and a Rect touch area, and most come twice, with a second copy suffixed 2. HideMenu
 * has to clear both copies of every pair.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener{

	/**
	 * When true, HideMenu also re-queues message 0 on mSystemBarHideHandler.
	 */
	private boolean m_bDecoVidew = false;

	boolean _isVisible = true;
	boolean mbPreEnable = false;

	public MyImageView mPreview = null;
	public MyImageView mPreview2 = null;

	private MyImageButton mHome1 = null;
	private MyImageButton mHome2 = null;

	private MyImageButton mlist1 = null;
	private MyImageButton mlist2 = null;

	private MyImageButton mplay = null;
	private MyImageButton mstop = null;
	private MyImageButton mpause = null;
	private MyImageButton mforward = null;
	private MyImageButton mback = null;
	private MyImageButton mplay2 = null;
	private MyImageButton mstop2 = null;
	private MyImageButton mpause2 = null;
	private MyImageButton mforward2 = null;
	private MyImageButton mback2 = null;

	private MyImageButton mvolumeup = null;
	private MyImageButton mvolumedown = null;
	private MyImageButton mvolumeup2 = null;
	private MyImageButton mvolumedown2 = null;

	private MyImageButton mzoomplus = null;
	private MyImageButton mzoomminus = null;
	private MyImageButton mzoomplus2 = null;
	private MyImageButton mzoomminus2 = null;

	private MyImageButton mzoomx= null;
	private MyImageButton mzoomy = null;
	private MyImageButton mzoopup = null;
	private MyImageButton mzoopdown = null;
	private MyImageButton mzoopori = null;
	private MyImageButton mzoomx2 = null;
	private MyImageButton mzoomy2 = null;
	private MyImageButton mzoopup2= null;
	private MyImageButton mzoopdown2= null;
	private MyImageButton mzoopori2= null;

	private MyImageButton mscreenmovebtn = null;
	private MyImageButton mscreenmovebtn2 = null;
	private MyImageButton mscreenmovestopbtn = null;
	private MyImageButton mscreenmovestopbtn2 = null;
	private MyImageButton mZoombtn = null;
	private MyImageButton mZoombtn2 = null;
	private MyImageButton mZoomstopbtn = null;
	private MyImageButton mZoomstopbtn2 = null;

	private MyImageButton mNor = null;
	private MyImageButton mSBS = null;
	private MyImageButton m360 = null;
	private MyImageButton mSBStop = null;
	private MyImageButton mNor2 = null;
	private MyImageButton mSBS2 = null;
	private MyImageButton m3602 = null;
	private MyImageButton mSBStop2 = null;

	private MyImageView mBackground = null;
	private MyImageView mFingerImageview = null;
	private MyImageView mFingerImageview2 = null;

	MyTextView mTxtmzoomx = null;
	MyTextView mTxtmzoomy = null;
	MyTextView mTxtmzoomup = null;
	MyTextView mTxtmzoomdown = null;
	MyTextView mTxtmzoomori = null;
	MyTextView mTxtmzoomx2 = null;
	MyTextView mTxtmzoomy2 = null;
	MyTextView mTxtmzoomup2 = null;
	MyTextView mTxtmzoomdown2 = null;
	MyTextView mTxtmzoomori2 = null;

	MyTextView mTxtnormal = null;
	MyTextView mTxtsbs = null;
	MyTextView mTxtmpanorama = null;
	MyTextView mTxtnormal2 = null;
	MyTextView mTxtsbs2 = null;
	MyTextView mTxtmpanorama2 = null;
    /**
     * These Rects start out null and must be non-null before HideMenu runs, because it writes
     * their fields in place instead of replacing them. Anything else holding a reference to one of
     * these Rects sees the zeroing too.
     */
    public Rect homrect1;  //home图标区域
	public Rect homrect2;
    public Rect listrect1;  //视频列表区域
	public Rect listrect2;
    private Rect playrect;  //播放
    private Rect pauserect; //暂停
    private Rect frowardrect; //快进
    private Rect backrect; //快退
    private Rect playrect2;     
    private Rect pauserect2;
    private Rect frowardrect2;
    private Rect backrect2;
    private Rect progressrect1; //进度条
    private Rect progressrect2; 
    private Rect volumeuprect; //视频区域声音上下
    private Rect volumedownrect;
    private Rect volumeuprect2;
    private Rect volumedownrect2;
    private Rect rZoomPlus; //视频区域放大缩小
    private Rect rZoomMinus;
    private Rect rZoomPlus2;
    private Rect rZoomMinus2;
    private Rect zoomxrect; //zoom滚动条 
    private Rect zoomyrect; //zoom滚动条 
    private Rect zoomuprect; //zoom滚动条 
    private Rect zoomdownrect; //zoom滚动条 
    private Rect zoomorirect; //zoom滚动条 
    private Rect zoomxrect2; //zoom滚动条 
    private Rect zoomyrect2; //zoom滚动条 
    private Rect zoomuprect2; //zoom滚动条 
    private Rect zoomdownrect2; //zoom滚动条 
    private Rect zoomorirect2; //zoom滚动条 
    private Rect ScreenMoverect; //Screen滚动区域
    private Rect ScreenMoverect2; //Screen滚动区域
    private Rect ZoonControlrect;
    private Rect ZoonControlrect2;

    private Rect ScreenMovestoprect; //Screen滚动停止区域
    private Rect ScreenMovestoprect3;
    private Rect ZoonControlstoprect;
    private Rect ZoonControlstoprect2;

    private Rect rnormal;
    private Rect rsbs; 
    private Rect rpano;
    private Rect rnormal2;
    private Rect rsbs2;
    private Rect rpano2;
    private Rect rsbstop;
    private Rect rsbstop2;

	SeekBar mProgBar = null;

	private boolean m_bShowPalyMenu = false;

	/**
	 * Collapses the whole playback menu. The visibility flags and touch Rects are cleared at once
	 * on the calling thread. The views themselves are cleared later, on the UI thread. Touch areas
	 * therefore stop matching as soon as this returns, even if a view still shows briefly before
	 * the queued runnable runs.
	 */
	public void HideMenu() {
		// All three flags are cleared together, so no state reports the menu as shown or the
		// preview as enabled after a hide.
		_isVisible = false;
		mbPreEnable = false;
		m_bShowPalyMenu = false;

		// An all-zero Rect is empty, and Rect.contains returns false for an empty Rect. Once
		// zeroed, a touch test against any of these areas misses every point until the Rect is
		// given real bounds again. Every Rect from the field list is zeroed here, including both
		// copies of each pair. A new control Rect has to be added to this list, or its area stays
		// live while the menu is hidden.
		homrect1.left = 0;
		homrect1.top= 0;
		homrect1.right = 0;
		homrect1.bottom = 0;
		homrect2.left = 0;
		homrect2.top= 0;
		homrect2.right = 0;
		homrect2.bottom = 0;

		listrect1.left = 0;
		listrect1.top= 0;
		listrect1.right = 0;
		listrect1.bottom = 0;
		listrect2.left = 0;
		listrect2.top= 0;
		listrect2.right = 0;
		listrect2.bottom = 0;

		playrect.left = 0;
		playrect.top= 0;
		playrect.right = 0;
		playrect.bottom = 0;
		pauserect.left = 0;
		pauserect.top= 0;
		pauserect.right = 0;
		pauserect.bottom = 0;

		frowardrect.left = 0;
		frowardrect.top= 0;
		frowardrect.right = 0;
		frowardrect.bottom = 0;

		backrect.left = 0;
		backrect.top= 0;
		backrect.right = 0;
		backrect.bottom = 0;

		playrect2.left = 0;
		playrect2.top= 0;
		playrect2.right = 0;
		playrect2.bottom = 0;     
		pauserect2.left = 0;
		pauserect2.top= 0;
		pauserect2.right = 0;
		pauserect2.bottom = 0;
		
		frowardrect2.left = 0;
		frowardrect2.top= 0;
		frowardrect2.right = 0;
		frowardrect2.bottom = 0;

		backrect2.left = 0;
		backrect2.top= 0;
		backrect2.right = 0;
		backrect2.bottom = 0;

		progressrect1.left = 0;
		progressrect1.top= 0;
		progressrect1.right = 0;
		progressrect1.bottom = 0; 
		progressrect2.left = 0;
		progressrect2.top= 0;
		progressrect2.right = 0;
		progressrect2.bottom = 0; 

		volumeuprect.left = 0;
		volumeuprect.top= 0;
		volumeuprect.right = 0;
		volumeuprect.bottom = 0; 
		volumedownrect.left = 0;
		volumedownrect.top= 0;
		volumedownrect.right = 0;
		volumedownrect.bottom = 0; 
		volumeuprect2.left = 0;
		volumeuprect2.top= 0;
		volumeuprect2.right = 0;
		volumeuprect2.bottom = 0; 
		volumedownrect2.left = 0;
		volumedownrect2.top= 0;
		volumedownrect2.right = 0;
		volumedownrect2.bottom = 0;

		rZoomPlus.left = 0;
		rZoomPlus.top= 0;
		rZoomPlus.right = 0;
		rZoomPlus.bottom = 0;        
		rZoomMinus.left = 0;
		rZoomMinus.top= 0;
		rZoomMinus.right = 0;
		rZoomMinus.bottom = 0;

		rZoomPlus2.left = 0;
		rZoomPlus2.top= 0;
		rZoomPlus2.right = 0;
		rZoomPlus2.bottom = 0;        
		rZoomMinus2.left = 0;
		rZoomMinus2.top= 0;
		rZoomMinus2.right = 0;
		rZoomMinus2.bottom = 0;

		zoomxrect.left = 0;
		zoomxrect.top= 0;
		zoomxrect.right = 0;
		zoomxrect.bottom = 0;        

		zoomyrect.left = 0;
		zoomyrect.top= 0;
		zoomyrect.right = 0;
		zoomyrect.bottom = 0;        

		zoomuprect.left = 0;
		zoomuprect.top= 0;
		zoomuprect.right = 0;
		zoomuprect.bottom = 0;        

		zoomdownrect.left = 0;
		zoomdownrect.top= 0;
		zoomdownrect.right = 0;
		zoomdownrect.bottom = 0;        

		zoomorirect.left = 0;
		zoomorirect.top= 0;
		zoomorirect.right = 0;
		zoomorirect.bottom = 0;        

		zoomxrect2.left = 0;
		zoomxrect2.top= 0;
		zoomxrect2.right = 0;
		zoomxrect2.bottom = 0;        

		zoomyrect2.left = 0;
		zoomyrect2.top= 0;
		zoomyrect2.right = 0;
		zoomyrect2.bottom = 0;        

		zoomuprect2.left = 0;
		zoomuprect2.top= 0;
		zoomuprect2.right = 0;
		zoomuprect2.bottom = 0;        

		zoomdownrect2.left = 0;
		zoomdownrect2.top= 0;
		zoomdownrect2.right = 0;
		zoomdownrect2.bottom = 0;        

		zoomorirect2.left = 0;
		zoomorirect2.top= 0;
		zoomorirect2.right = 0;
		zoomorirect2.bottom = 0;        

		ScreenMoverect.left = 0;
		ScreenMoverect.top= 0;
		ScreenMoverect.right = 0;
		ScreenMoverect.bottom = 0;        

		ScreenMoverect2.left = 0;
		ScreenMoverect2.top= 0;
		ScreenMoverect2.right = 0;
		ScreenMoverect2.bottom = 0; 

		ScreenMovestoprect.left = 0;
		ScreenMovestoprect.top= 0;
		ScreenMovestoprect.right = 0;
		ScreenMovestoprect.bottom = 0;        

		ScreenMovestoprect3.left = 0;
		ScreenMovestoprect3.top= 0;
		ScreenMovestoprect3.right = 0;
		ScreenMovestoprect3.bottom = 0; 

		ZoonControlrect.left = 0;
		ZoonControlrect.top= 0;
		ZoonControlrect.right = 0;
		ZoonControlrect.bottom = 0;        

		ZoonControlrect2.left = 0;
		ZoonControlrect2.top= 0;
		ZoonControlrect2.right = 0;
		ZoonControlrect2.bottom = 0; 

		ZoonControlstoprect.left = 0;
		ZoonControlstoprect.top= 0;
		ZoonControlstoprect.right = 0;
		ZoonControlstoprect.bottom = 0;        
		ZoonControlstoprect2.left = 0;
		ZoonControlstoprect2.top= 0;
		ZoonControlstoprect2.right = 0;
		ZoonControlstoprect2.bottom = 0; 

		rnormal.left = 0;
		rnormal.top= 0;
		rnormal.right = 0;
		rnormal.bottom = 0;
		rsbs.left = 0;
		rsbs.top= 0;
		rsbs.right = 0;
		rsbs.bottom = 0;
		rpano.left = 0;
		rpano.top= 0;
		rpano.right = 0;
		rpano.bottom = 0;
		rnormal2.left = 0;
		rnormal2.top= 0;
		rnormal2.right = 0;
		rnormal2.bottom = 0;
		rsbs2.left = 0;
		rsbs2.top= 0;
		rsbs2.right = 0;
		rsbs2.bottom = 0;
		rpano2.left = 0;
		rpano2.top= 0;
		rpano2.right = 0;
		rpano2.bottom = 0;

		rsbstop.left = 0;
		rsbstop.top= 0;
		rsbstop.right = 0;
		rsbstop.bottom = 0;
		rsbstop2.left = 0;
		rsbstop2.top= 0;
		rsbstop2.right = 0;
		rsbstop2.bottom = 0;

		// View calls have to run on the UI thread, and HideMenu may be called from another thread.
		// The runnable is posted through UnityPlayer.currentActivity, not this instance, so that
		// field must be non-null when HideMenu is called. Each view gets the same all-zero
		// placement that its touch Rect received above.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() { public void run() {
			MyGuiUtils.setPos(mBackground, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mPreview2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mPreview, 0, 0, 0, 0, 0, 0);
			// Drops any pending message 0 on mOverlayHandler, so a message queued before the hide
			// does not run afterwards. This runs on the UI thread, in order with the view updates
			// around it.
			mOverlayHandler.removeMessages(0);

			MyGuiUtils.setPos(mFingerImageview2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mFingerImageview, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mHome1, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mHome2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mlist1, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mlist2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mplay, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mstop, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mpause, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mforward, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mback,0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mplay2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mstop2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mpause2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mforward2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mback2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mProgBar, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mProgBar2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mvolumeup, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mvolumedown, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mvolumeup2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mvolumedown2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mzoomplus, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomminus, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomplus2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomminus2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mProgBar, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mProgBar2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(verticalSeekBar, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(verticalSeekBar2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(verticalZoomBar, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(verticalZoomBar2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomx, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomy, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoopup, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoopdown, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoopori, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomx, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomy, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomup, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomdown, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomori, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mzoomx2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomy2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoopup2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoopdown2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoopori2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomx2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomy2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomup2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomdown2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomori2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mNor, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mSBS, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mSBStop, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(m360, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mNor2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mSBS2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mSBStop2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(m3602, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mTxtnormal, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtsbs, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmpanorama, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtnormal2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtsbs2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmpanorama2, 0, 0, 0, 0, 0, 0);
		}});

		// Removing before sending keeps at most one delayed message 0 in the queue. Calling
		// HideMenu repeatedly restarts the 1000 ms delay instead of stacking several messages. For
		// example, two calls 600 ms apart give one message at 1600 ms after the first call. This
		// step runs on the calling thread, not inside the UI runnable.
		if(m_bDecoVidew) {
			mSystemBarHideHandler.removeMessages(0);
			mSystemBarHideHandler.sendEmptyMessageDelayed(0, 1000);
		}
	}

}
