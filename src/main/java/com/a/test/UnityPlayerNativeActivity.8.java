package com.a.test;
import android.app.NativeActivity;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Views.KeyboardView;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.youtube.util.VideoAdapter2;
import com.zenvolia.youtube.util.VideoItem;
import com.unity3d.player.UnityPlayer;

/**
 * Turns virtual-mouse events into menu actions and Unity messages. Most controls exist twice, as a
 * rect and a rect2 field, and both copies are hit-tested, so a change to one control must be made
 * to its twin.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener{
	
	
	public static String Test1 ="Ok";
	public static String Test2 = "No";
	
	private Rect playrect  ;
	private Rect pauserect ;
	private Rect backrect  ;
	private Rect frowardrect ;
	private Rect progressrect1 ;
	private Rect progressrect2 ;
	public Rect settingrect ;
	public Rect settingrect2 ;
	private Rect ScreenModerect ; 
	private Rect InputModerect ;
	private Rect HandGesturerect ;
	private Rect videolistrect ;
	private Rect ScreenMoverect;
	private Rect ScreenMovestoprect ;
	private Rect ScreenMoverect2;
	private Rect ScreenMovestoprect3;
	private Rect volumeuprect ;
	private Rect volumedownrect ;
	private Rect zoomxrect ;
	private Rect zoomyrect ;
	private Rect zoomorirect ;
	private Rect rnormal ;
	private Rect rpano ;
	private Rect rsbs ;
	private Rect rsbstop ;
	private Rect rZoomMinus ;
	private Rect rZoomPlus ;
	
	private Rect playrect2  ;
	private Rect pauserect2 ;
	private Rect backrect2  ;
	private Rect frowardrect2 ;
	private Rect volumeuprect2 ;
	private Rect volumedownrect2 ;
	private Rect zoomxrect2 ;
	private Rect zoomyrect2 ;
	private Rect zoomorirect2 ;
	private Rect rnormal2 ;
	private Rect rpano2 ;
	private Rect rsbs2 ;
	private Rect rsbstop2 ;
	private Rect rZoomMinus2 ;
	private Rect rZoomPlus2 ;
	private String mstrVersion="Pro";
	
	public Rect uprect;
	public Rect upret2;
	public Rect downrect;
	public Rect downrect2;
	public Rect highlightrect;
	public Rect highlightrect2;
	public Rect highlightrect3;
	PopupWindow mPopupWindow;
	// search
	public Rect searchgrect;
	public Rect searchgrect2;
	/*searchbuttons*/
	private ListView resultsList;
	private VideoAdapter2 adapter;
	
	
	private int m_nSettingindex = 0;
	
	//settings
	public Rect listrect1;
	public Rect homrect1;
	public Rect listrect2;
	public Rect homrect2;
	private RadioButton mCheckVRScreen = null;
	private RadioButton mCheckNormalScreen = null;
	private RadioButton mCheckVRScreen2 = null;
	private RadioButton mCheckNormalScreen2 = null;
	private RadioButton mCheckCameraFull = null;
	private RadioButton mCheckCamerSleep = null;
	private RadioButton mCheckGyro = null;
	private RadioButton mCheckCameraFull2 = null;
	private RadioButton mCheckCamerSleep2 = null;
	private RadioButton mCheckGyro2 = null;
	private CheckBox mCheckUseVolume = null;
	private CheckBox mCheckSwipe = null;
	private RadioButton mRadioRightHand = null;
	private RadioButton mRadioLeftHand = null;
	private CheckBox mCheckUseVolume2 = null;
	private CheckBox mCheckSwipe2 = null;
	private RadioButton mRadioRightHand2 = null;
	private RadioButton mRadioLeftHand2 = null;

	private RadioButton mCheckStorageVideo = null;
	private RadioButton mCheckYoutubeVideo = null;
	private RadioButton mCheckStorageVideo2 = null;
	private RadioButton mCheckYoutubeVideo2 = null;

	private boolean m_bSearchFind = false;
	
	private String []mserach_mvideopath;
	/**
	 * The zoom ratio range is 0..m_nMaxZoomRatio, starting at 3. It is changed only by the zoom
	 * buttons in the play menu.
	 */
	private int m_nMaxZoomRatio = 7;
	private int m_nCurrenZoomRatio = 3;
	
	
	private KeyboardView keyboardView = null;
	public boolean bSearchAtivity = false;
	private boolean m_bButtonContrlEnable = false;
	/**
	 * EventTime is stamped by the view-kind and zoom buttons and by the cursor's first appearance
	 * in scene 7.
	 */
	private long EventTime = 0;
	/**
	 * VmouseEventTime is stamped by every event except 1 and 12.
	 */
	private long VmouseEventTime = 0;
	
	public int nVolumeMotionUse= 1;
	public int nSeekMotionUse = 1;
	public int nCamGestureUse = 5;
	public int nScreenVR = 1;
	public int nVideoSource = 0;
	public int nHnadType = 0;
	
	public int m_nCircleGesture = 0;
	
	private int m_search_videocount = 0;

	


	boolean _isVisible = true;
	boolean _isVisiblePlayMenu = false;
   
    private boolean mpopupwindowshow = false;
   
    private boolean iscursorshow = false;
    
    private boolean isPlay = false;
	
	private int mSceneNum = 1;
	
	private boolean bswipeleft = false;

	
	private boolean bScreenMove = true;
	private boolean bZoomControl = true;
	
	/**
	 * This is true only between an event 0 and the next event 1.
	 */
	private Boolean mMouseinit =false;
	
	private String EventGameObj = " ";
	private String PluginObj = " ";
	private Point mScreenSize = new Point();
	public Point mScreenSize2 = new Point();
	
	public CursorService m_CurService = null;
	
	private int mPreviewWidth = 0;
	private int mPreviewHeight = 0;
	private int mPreviewposx = 0;
	private int mPreviewposx2 = 0;
	private int mPreviewposy = 0;
	
	private VideoAdapter mAdapter =null;
	private ListView videolist = null;
	/**
	 * The hold state is 1 until an event 100 arrives, and event 101 sets it back to 1.
	 */
	public int mhold = 1;
	
	
	private float sumx_gyro=0.0f;
    private float sumy_gyro=0.0f;
    private int nPreListIndex = 0 ;
   
    
    /**
     * The event codes handled are 0 and 1 (cursor shown and released), 2 (move), 3 (click), 9 and
     * 10 (circle gestures), 11 and 12 (swipes), and 100 and 101 (hold state). Every hit test below
     * uses strict inequalities, so a point lying exactly on a rectangle edge matches nothing.
     */
    public void sendMsgVMouseEvent(int event, int x, int y, float gyro_x, float gyro_y, float gyro_z){		 
		// Test1 keeps the raw event as "event x y" text from before clamping. For example, a click
		// at (-5, 40) is stored as "3 -5 40".
		Test1 =String.format("%d %d %d", event,x,y);
		// Clamp the cursor position to the screen bounds.
		int nminwidth =0;
		int nminheigh =0;
		if (x<nminwidth)
			x=nminwidth;
		// Both bounds are inclusive, so a value equal to the screen size is kept. With a width of
		// 1920, x 2000 becomes 1920 and x 1920 stays 1920.
		if (x > mScreenSize.x)
			x = mScreenSize.x;
		 
		if (y<nminheigh)
			y= nminheigh;
		if(y>mScreenSize.y)
			y = mScreenSize.y;
 
		// Event 0 stamps the mouse time and marks the mouse active. It restores the menus if they
		// were hidden and shows the cursor only when the menu ended up visible. The finger hint is
		// always hidden.
		if(event == 0){
			VmouseEventTime = System.currentTimeMillis();
			mMouseinit=true;
			if(_isVisible ==false)
			{
				ShowMenu();
				if(_isVisiblePlayMenu)
					ShowPlayMenu();
				else HidePlayMenu();
			}

			if( _isVisible == true)
			{
				cmdShowCursor();
			}
			ShowFinger(false);
		}
		else if ( event == 1)
		{
			mMouseinit= false;
			cmdHideCursor();

			// Scenes 1 and 7 keep their menus when the cursor is released. There, the finger hint
			// appears only if gestures are enabled and no video has been chosen. In other scenes
			// the zoom code 5 is sent, the cursor is parked at mScreenSize2, and the menu is
			// hidden.
			if(mSceneNum ==1 || mSceneNum == 7){
				if(nCamGestureUse!=0 && m_bButtonContrlEnable == false)
					ShowFinger(true);			 
			}
			else
			{
				SendSetvZoom(5);
				if( _isVisible == true)
				{	
					if(m_CurService !=null)
						m_CurService.Update(mScreenSize2.x,mScreenSize2.y,true);
					HideMenu();
					cmdHideCursor();
		      	
					// The preview is restored only in gesture mode 2.
					if(nCamGestureUse == 2)
						ShowPreivew2(mPreviewposx,mPreviewposy,mPreviewWidth,mPreviewHeight,mPreviewposx2);
				}
			}
		 
		}
		else if (event == 2 )
		{
			// Moving the cursor re-shows hidden menus unless a video has been chosen.
			if( _isVisible == false && m_bButtonContrlEnable == false)
			{
				ShowMenu();
				if(_isVisiblePlayMenu == true)
					ShowPlayMenu();
				else HidePlayMenu();
				if( _isVisible == true)
				{
					cmdShowCursor();
				}
			}
		
			VmouseEventTime = System.currentTimeMillis();
			// The cursor, the keyboard highlight and the button images follow movement only while
			// the cursor is shown and gestures are enabled.
			if( iscursorshow == true && nCamGestureUse !=0)
			{
						
				if(m_CurService !=null)
					m_CurService.Update(x,y,true);
				
				if(keyboardView != null){
					sendtest(x,y);
				}				
				buttonimagechange(x,y);
						
			}
		}
		else if ( event == 3 )
		{
			// A name of two characters or fewer counts as unset. Both object names start as " "
			// (length 1), so no message reaches Unity until a real name is assigned. The same rule
			// guards every EventGameObj send.
			if(PluginObj.length()>2)
				UnityPlayer.UnitySendMessage(PluginObj,"Receivenalytics", "click");
			VmouseEventTime = System.currentTimeMillis();
			 
			if(mSceneNum == 7)
			{
				// While the search keyboard is active, clicks in scene 7 do nothing, not even the
				// gyro reset.
				if(bSearchAtivity == true)
				{ }
				else
				{
					sumx_gyro = 0.0f;
					sumy_gyro = 0.0f;
				
					// With gestures off, the first click shows the cursor at a quarter of
					// mScreenSize2. For example, 1920x1080 gives (480, 270). EventTime records
					// when that happened.
					if (nCamGestureUse==0) {
						if(iscursorshow ==false) {
							cmdShowCursor();
							
							if(m_CurService !=null)
								m_CurService.Update(mScreenSize2.x/4,mScreenSize2.y/4,true);
							EventTime = System.currentTimeMillis();
						}
					}

					// The two home checks form one chain, and the list and settings rows form a
					// second, separate chain. A point inside both a home rect and one of those
					// rows triggers both actions.
					if(x < homrect1.right && x > homrect1.left && y > homrect1.top && y<homrect1.bottom)
					{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
										// Here the return to scene 1 happens only inside the
										// runnable. Clicks that arrive before it runs are still
										// handled as settings-scene clicks.
										UnityPlayerNativeActivity.this.mSceneNum = 1;
										if(UnityPlayerNativeActivity.this.mPopupWindow!=null){
											if(UnityPlayerNativeActivity.this.mPopupWindow.isShowing()){
										      	listbuttonrectinit(); 
												UnityPlayerNativeActivity.this.mPopupWindow.dismiss();
											}
										}
										UnityPlayerNativeActivity.this.mpopupwindowshow = false;
										previewchangeimge(false);
										SendSettingPara();
										if(nVideoSource == 0) initPopupWindow2();
										else initYoutubePopUp();
								}									
							});
						}
					else if(x < homrect2.right && x > homrect2.left && y > homrect2.top && y<homrect2.bottom)
					{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
										UnityPlayerNativeActivity.this.mSceneNum = 1;
										if(UnityPlayerNativeActivity.this.mPopupWindow!=null){
											if(UnityPlayerNativeActivity.this.mPopupWindow.isShowing()){
												    listbuttonrectinit();
													UnityPlayerNativeActivity.this.mPopupWindow.dismiss();
												}
										}
										UnityPlayerNativeActivity.this.mpopupwindowshow = false;
										SendSettingPara();
										if(nVideoSource == 0) initPopupWindow2();
										else initYoutubePopUp();
										previewchangeimge(false);
								}									
							});
						}
					/*listBack*/
					if(x < listrect1.right && x > listrect1.left && y > listrect1.top && y<listrect1.bottom)
					{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
								// Settings page 0 is the top-level page, where back leaves
								// settings and reopens the video list for the current source. On
								// pages 1 to 4, back returns to the settings buttons instead.
								if(UnityPlayerNativeActivity.this.m_nSettingindex ==0){
										UnityPlayerNativeActivity.this.mSceneNum = 1; 
										if(UnityPlayerNativeActivity.this.mPopupWindow!=null){
											if(UnityPlayerNativeActivity.this.mPopupWindow.isShowing()){
												listbuttonrectinit();
												UnityPlayerNativeActivity.this.mPopupWindow.dismiss();
											}
										}
										UnityPlayerNativeActivity.this.mpopupwindowshow = false;
										previewchangeimge(false);
										SendSettingPara();
										if(nVideoSource == 0) initPopupWindow2();
										else initYoutubePopUp();
										}
								else{
									ShowSettingBtn(true);
								}
								}									
							});
						}
					else if(x < listrect2.right && x > listrect2.left && y > listrect2.top && y<listrect2.bottom)
					{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
								if(UnityPlayerNativeActivity.this.m_nSettingindex ==0){
										UnityPlayerNativeActivity.this.mSceneNum = 1;
										if(UnityPlayerNativeActivity.this.mPopupWindow!=null){
											if(UnityPlayerNativeActivity.this.mPopupWindow.isShowing()){
										      	listbuttonrectinit(); 
												UnityPlayerNativeActivity.this.mPopupWindow.dismiss();
											}
										}
										UnityPlayerNativeActivity.this.mpopupwindowshow = false;
										previewchangeimge(false);
										SendSettingPara();
										if(nVideoSource == 0) initPopupWindow2();
										else initYoutubePopUp();
									}
							  else{
								  ShowSettingBtn(true);
							  	}
								}									
							});
						}
					else if(x < ScreenModerect.right && x > ScreenModerect.left && y > ScreenModerect.top && y<ScreenModerect.bottom)
					{
						// Each settings row rectangle is reused per page. On page 0 it opens a
						// sub-page. On pages 1 to 4 it picks that page's option. Both radio copies
						// are always set together so the paired views stay in step.
						if(m_nSettingindex == 0){
					 				
								UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
									@Override
									public void run() {
										SetScreenMode();
									}									
								});
							}
						else if(m_nSettingindex == 1){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(true);
									mCheckVRScreen2.setChecked(true);
									mCheckNormalScreen.setChecked(false);
									mCheckNormalScreen2.setChecked(false);
									nScreenVR = 1;
								}									
							});
						}
						else if(m_nSettingindex ==2){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckCameraFull.setChecked(true);
									mCheckCameraFull2.setChecked(true);
									mCheckCamerSleep.setChecked(false);
									mCheckCamerSleep2.setChecked(false);
									mCheckGyro.setChecked(false);
									mCheckGyro2.setChecked(false);
								}									
							});
						}							
						else if(m_nSettingindex ==3){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mRadioRightHand.setChecked(true);
									mRadioRightHand2.setChecked(true);
									mRadioLeftHand.setChecked(false);
									mRadioLeftHand2.setChecked(false);
									nHnadType = 0;
								}									
							});
						}
						else if(m_nSettingindex ==4) {
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckStorageVideo.setChecked(true);
									mCheckStorageVideo2.setChecked(true);
									mCheckYoutubeVideo.setChecked(false);
									mCheckYoutubeVideo2.setChecked(false);
									nVideoSource = 0; 
								}									
							});
						}
					}
					
					else if(x < InputModerect.right && x > InputModerect.left && y > InputModerect.top && y<InputModerect.bottom)
					{
						if(m_nSettingindex == 0){
					 				
								UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
									@Override
									public void run() {
										SetInputMode();
									}									
								});
							}
						else if(m_nSettingindex == 1) {					
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(false);
									mCheckVRScreen2.setChecked(false);
									mCheckNormalScreen.setChecked(true);
									mCheckNormalScreen2.setChecked(true);
									nScreenVR = 1;
								}									
							});
						}
						else if(m_nSettingindex ==2){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckCameraFull.setChecked(false);
									mCheckCameraFull2.setChecked(false);
									mCheckCamerSleep.setChecked(true);
									mCheckCamerSleep2.setChecked(true);
									mCheckGyro.setChecked(false);
									mCheckGyro2.setChecked(false);
								}									
							});
					
						}
						else if(m_nSettingindex ==3){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mRadioLeftHand.setChecked(true);
									mRadioLeftHand2.setChecked(true);
									mRadioRightHand.setChecked(false);
									mRadioRightHand2.setChecked(false);
									nHnadType =1;
								}									
							});
						}
						else if(m_nSettingindex ==4) {
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckYoutubeVideo.setChecked(true);
									mCheckYoutubeVideo2.setChecked(true);
									mCheckStorageVideo.setChecked(false);
									mCheckStorageVideo2.setChecked(false);
									nVideoSource = 1; 
								}									
							});
						}
					}
					
					else if(x < HandGesturerect.right && x > HandGesturerect.left && y > HandGesturerect.top && y<HandGesturerect.bottom)
					{
						if(m_nSettingindex == 0) {
								
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									SetGestureMode();
								}									
							});
						}
						else if(m_nSettingindex ==1){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(true);
									mCheckVRScreen2.setChecked(true);
									mCheckNormalScreen.setChecked(false);
									mCheckNormalScreen2.setChecked(false);
									nScreenVR = 1;
								}									
							});
						}
						else if(m_nSettingindex ==2){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckCameraFull.setChecked(false);
									mCheckCameraFull2.setChecked(false);
									mCheckCamerSleep.setChecked(false);
									mCheckCamerSleep2.setChecked(false);
									mCheckGyro.setChecked(true);
									mCheckGyro2.setChecked(true);
								}									
							});
						}
						else if(m_nSettingindex ==3){
							// On page 3, this row toggles volume gestures instead of choosing an
							// option. The toggle reads nVolumeMotionUse rather than the checkbox.
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									if(nVolumeMotionUse == 1){
										mCheckUseVolume.setChecked(false);
										mCheckUseVolume2.setChecked(false);
										nVolumeMotionUse = 0; 
									}
									else {
										mCheckUseVolume.setChecked(true);
										mCheckUseVolume2.setChecked(true);
										nVolumeMotionUse = 1; 
									}
								}									
							});
						}
					}
					else if(x < videolistrect.right && x > videolistrect.left && y > videolistrect.top && y<videolistrect.bottom)
					{
						// Widget changes are posted with runOnUiThread because Android views may
						// only be touched on the UI thread.
						if(m_nSettingindex ==0){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									SetVideoListMode();
								}									
							});
						}
						else if(m_nSettingindex ==1){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(true);
									mCheckVRScreen2.setChecked(true);
									mCheckNormalScreen.setChecked(false);
									mCheckNormalScreen2.setChecked(false);
									nScreenVR = 1;
								}									
							});
						}
						else if(m_nSettingindex ==2){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(true);
									mCheckVRScreen2.setChecked(true);
									mCheckNormalScreen.setChecked(false);
									mCheckNormalScreen2.setChecked(false);
									nScreenVR = 1;
								}									
							});
						}
						
						else if(m_nSettingindex ==3){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									// The swipe toggle reads the checkbox state, not
									// nSeekMotionUse. The checkbox and the flag must stay in step
									// for the toggle to be correct.
									if(mCheckSwipe.isChecked()){
										mCheckSwipe.setChecked(false);
										mCheckSwipe2.setChecked(false);
										nSeekMotionUse = 0; 
									}
									else {
										mCheckSwipe.setChecked(true);
										mCheckSwipe2.setChecked(true);
										nSeekMotionUse = 1; 
									}
								}									
							});
						}
					}
				}
			}	
			else
				{
				// Button images are updated for every click outside scene 7, before any hit test
				// runs.
				buttonimagechangeClick(x,y);
				if(_isVisible == true)
				{
					if(x < homrect1.right && x > homrect1.left && y > homrect1.top  && y<homrect1.bottom){
						 playClick(0);
						 if(bSearchAtivity == false){
									if(mSceneNum ==1)
									{
										// The scene switches to 7 here, before the posted runnable
										// runs. A second click that arrives first is therefore
										// already handled as a scene 7 click.
										mSceneNum = 7;
										UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
											@Override
											public void run() {
												previewchangeimge(true);
												mpopupwindowshow = false;
												if(mPopupWindow!=null){
													if(mPopupWindow.isShowing()){
														listbuttonrectinit();
														mPopupWindow.dismiss();
													}
												}								
												initPopupSetting();
											}								
										});
									}
									else if(mSceneNum == 7){
										if(PluginObj.length()>2)
											UnityPlayer.UnitySendMessage( PluginObj, "Home", Test2);
								 
									}
									else {
										ControlbuttonShow();
									}
							}
							else
							{
								// While the search keyboard is active, both home and back leave
								// the search instead of acting on the scene.
								m_bSearchFind = false;							
								sendKeboarddViewBackEvent();
							}
						 }
					
					else if(x < homrect2.right && x > homrect2.left && y > homrect2.top  && y<homrect2.bottom){
						 playClick(0);
						 if(bSearchAtivity == false){
									if(mSceneNum ==1)
									{
										mSceneNum = 7;
										UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
											@Override
											public void run() {
												previewchangeimge(true);
												mpopupwindowshow = false;
												if(mPopupWindow!=null){
													if(mPopupWindow.isShowing()){
														listbuttonrectinit();
														mPopupWindow.dismiss();
													}
												}								
												initPopupSetting();
											}								
										});
									}
									else if(mSceneNum == 7){
										if(PluginObj.length()>2)
											UnityPlayer.UnitySendMessage( PluginObj, "Home", Test2);							 
									}
									else {
										ControlbuttonShow();
									}
							}
							else
							{
								m_bSearchFind = false;							
								sendKeboarddViewBackEvent();
							}
						 }
					 
					else if(x < listrect1.right && x > listrect1.left && y > listrect1.top  && y<listrect1.bottom)
					{
						playClick(0);
						if(bSearchAtivity == false){
								// Back in scene 1 ends the application. In other scenes, BackBtn
								// is sent to Unity instead.
								if(mSceneNum ==1){
										 
									UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
										@Override
										public void run() {
											requestEndApplication();
										}									
									});
								}
								else {
									if(PluginObj.length()>2)
										UnityPlayer.UnitySendMessage( PluginObj, "BackBtn", Test2);
								}
							}
							else
							{
								m_bSearchFind = false;
								sendKeboarddViewBackEvent();
								
							}
					
						}  
					
					else if(x < listrect2.right && x > listrect2.left && y > listrect2.top  && y<listrect2.bottom)
					{
						playClick(0);
						if(bSearchAtivity == false){
						if(mSceneNum ==1)
						{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									requestEndApplication();
								}									
							});
						}
						else {
							if(PluginObj.length()>2)
								UnityPlayer.UnitySendMessage( PluginObj, "BackBtn", Test2);
						}
					}
					else
					{
						m_bSearchFind = false;
						sendKeboarddViewBackEvent();
					}					 
				 }
					
					else if(x < uprect.right && x > uprect.left && y > uprect.top  && y<uprect.bottom)
					{
						if(bSearchAtivity == false){
							// The source is copied into a final local before posting. The runnable
							// then acts on the list that was current at click time, even if
							// nVideoSource changes before the UI thread runs it.
							final int videosource = nVideoSource;
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {	
								if(videosource == 0){
									if(m_bButtonContrlEnable == false){
									mAdapter.notifyDataSetChanged();
									int currentpos =videolist.getFirstVisiblePosition();
									int setpos = currentpos + 3;
									
									// Paging forward moves three rows and is capped so the last
									// page still shows three rows. With 10 videos and first
									// visible row 6, setpos 9 is cut back to 7.
									if(setpos > (m_search_videocount -3)) setpos =m_search_videocount  -3;
									videolist.setSelection(setpos);
																
									}	
								}
								else{
									if(m_bButtonContrlEnable == false){
										adapter.notifyDataSetChanged();
										int currentpos =resultsList.getFirstVisiblePosition();
										int setpos =currentpos + 3;
										resultsList.setSelection(setpos);
									}
									
								}
								
							}									
						});
						}
						else{
							
						}
					}
					else if(x < upret2.right && x > upret2.left && y > upret2.top  && y<upret2.bottom)
					{
						if(bSearchAtivity == false){
							final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {	
									if(videosource == 0){
										if(m_bButtonContrlEnable == false){
										mAdapter.notifyDataSetChanged();
										int currentpos =videolist.getFirstVisiblePosition();
										int setpos = currentpos + 3;
										if(setpos > (m_search_videocount -3)) setpos =m_search_videocount -3;
										videolist.setSelection(setpos);
										}
									}
									else{
										if(m_bButtonContrlEnable == false){
											adapter.notifyDataSetChanged();
											int currentpos =resultsList.getFirstVisiblePosition();
											int setpos =currentpos + 3;
											resultsList.setSelection(setpos);
										}
										
									}
							} 	
								});
							}
					}
						
					else if(x < downrect.right && x > downrect.left && y > downrect.top  && y<downrect.bottom)
					{
						if(bSearchAtivity == false){
							final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
								if(videosource == 0){
									if(m_bButtonContrlEnable == false){
										mAdapter.notifyDataSetChanged();
										int currentpos =videolist.getFirstVisiblePosition();
										int setpos = currentpos -3;
										// Paging back moves three rows and stops at the top. First
										// visible row 2 gives -1, which becomes 0.
										if(setpos <0) setpos = 0 ;
										videolist.setSelection(setpos);
									}
									
									}
								else{
									if(m_bButtonContrlEnable == false){
										adapter.notifyDataSetChanged();
										int currentpos =resultsList.getFirstVisiblePosition();
										int setpos =currentpos - 3;
										if(setpos <0) setpos = 0 ;
										resultsList.setSelection(setpos);
									}
									
								}
							}									
						});
						}
					}
					
						else if(x < downrect2.right && x > downrect2.left && y > downrect2.top  && y<downrect2.bottom)
						{
							if(bSearchAtivity == false){
								final int videosource = nVideoSource;
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									if(videosource == 0){
										if(m_bButtonContrlEnable == false){
											mAdapter.notifyDataSetChanged();
											int currentpos =videolist.getFirstVisiblePosition();
											int setpos = currentpos -3;
											if(setpos <0) setpos = 0 ;
											videolist.setSelection(setpos);
										}
										
									}
									else{
										if(m_bButtonContrlEnable == false){	
											adapter.notifyDataSetChanged();
											int currentpos =resultsList.getFirstVisiblePosition();
											int setpos =currentpos -3;
											if(setpos <0) setpos = 0 ;
											resultsList.setSelection(setpos);
										}
										
									}
								}									
							});
							}
						}
					
					else if(x < highlightrect.right && x > highlightrect.left && y > highlightrect.top  && y<highlightrect.bottom)
					{
						if(bSearchAtivity == false){
						final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
							if(videosource == 0) {
								// This flag is set before the work is done. It then stops list
								// paging, the search button and the menu re-show on event 2,
								// because all of those require it to be false.
								m_bButtonContrlEnable = true;
								int currentpos = videolist.getFirstVisiblePosition();
								// The three highlight rectangles map to the first, second and
								// third visible rows. This one indexes the path array at the first
								// visible position, so the array must hold an entry for that row.
								String filename = mserach_mvideopath[currentpos];
								mpopupwindowshow = false;
								if(mPopupWindow!=null){
									if(mPopupWindow.isShowing()){
									listbuttonrectinit();	
									mPopupWindow.dismiss();
								}
							}
								HideMenu();
						 
								if(PluginObj.length()>2)
								UnityPlayer.UnitySendMessage(PluginObj, "videoName",filename);
								// nPreListIndex records the absolute index of the chosen video in
								// the list, not its on-screen row.
								nPreListIndex = currentpos;
							}
							else{
								VideoItem video = (VideoItem) adapter.getItem(resultsList.getFirstVisiblePosition());
								m_bButtonContrlEnable = true;
						     	new FetchVideoInfoTask().execute( video.id);
							}
						}									
					});
						}
				}
					else if(x < highlightrect2.right && x > highlightrect2.left && y > highlightrect2.top  && y<highlightrect2.bottom)
					{
						if(bSearchAtivity == false){
							final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
							if(videosource == 0) {					
							m_bButtonContrlEnable = true;
							int currentpos = videolist.getFirstVisiblePosition();
							String filename = mserach_mvideopath[currentpos+1];
							mpopupwindowshow = false;
							if(mPopupWindow!=null){
								if(mPopupWindow.isShowing())
								{
									listbuttonrectinit();
									mPopupWindow.dismiss();
								}
							}
								HideMenu();
									
							if(PluginObj.length()>2)
								UnityPlayer.UnitySendMessage(PluginObj, "videoName",filename);
							nPreListIndex = currentpos + 1;
							}
						else
						{
							VideoItem video = (VideoItem) adapter.getItem(resultsList.getFirstVisiblePosition()+1);
							m_bButtonContrlEnable = true;
					     	new FetchVideoInfoTask().execute( video.id);
						} 
						}									
					});
						}
				}
					else if(x < highlightrect3.right && x > highlightrect3.left && y > highlightrect3.top  && y<highlightrect3.bottom)
					{
						if(bSearchAtivity == false){
							final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
							if(videosource == 0) {
								m_bButtonContrlEnable = true;
								int currentpos =videolist.getFirstVisiblePosition();
								String filename = mserach_mvideopath[currentpos+2];
								mpopupwindowshow = false;							
								if(mPopupWindow!=null){
									if(mPopupWindow.isShowing())
									{
										listbuttonrectinit();
										mPopupWindow.dismiss();
									 }
								  }				
								
									HideMenu();
									
									if(PluginObj.length()>2)
										UnityPlayer.UnitySendMessage(PluginObj, "videoName",filename);
									nPreListIndex = currentpos + 2;
								}
							else
							{
								VideoItem video = (VideoItem) adapter.getItem(resultsList.getFirstVisiblePosition()+2);
								m_bButtonContrlEnable = true;
						     	new FetchVideoInfoTask().execute( video.id);						
							}}									
					});
						}
				}
				
					else if(x < settingrect.right && x > settingrect.left && y > settingrect.top  && y<settingrect.bottom)
					{
						// Taps on either settings rectangle are passed on to touchEvent with the
						// same coordinates.
						if(bSearchAtivity == false){
						 touchEvent(x,y);
						}
					}
				
					else if(x < settingrect2.right && x > settingrect2.left && y > settingrect2.top  && y<settingrect2.bottom)
					{
						if(bSearchAtivity == false){
						 touchEvent(x,y);
						}
					}
				
					else if(x < searchgrect.right && x > searchgrect.left && y > searchgrect.top  && y<searchgrect.bottom)
					{
						if(bSearchAtivity == false){
								UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
									@Override
									public void run() {
										if(m_bButtonContrlEnable == false){
											mpopupwindowshow = false;
											if(mPopupWindow!=null){
											 	if(mPopupWindow.isShowing())
											 	{
													mPopupWindow.dismiss();
													listbuttonrectinit();						
												}
											}
											// The popup is dismissed before the keyboard opens.
											// After a video has been chosen, the search button
											// does nothing.
											initkeyboard();
										}
								  	}									
								});
							}
						}
					else if(x < searchgrect2.right && x > searchgrect2.left && y > searchgrect2.top  && y<searchgrect2.bottom)
						{
							if(bSearchAtivity == false){
									UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
										@Override
										public void run() {
											if(m_bButtonContrlEnable == false){
												mpopupwindowshow = false;
												if(mPopupWindow!=null){
												 	if(mPopupWindow.isShowing())
												 	{
														mPopupWindow.dismiss();
														listbuttonrectinit();						
													}
												}
												initkeyboard();
											}
									  	}									
									});
								}
							}
					// This block is a separate if, not part of the chain above. A point inside
					// both a menu rect and a play-menu rect fires both actions.
					if(_isVisiblePlayMenu == true)
						{
							if(x < frowardrect.right && x > frowardrect.left && y > frowardrect.top  && y<frowardrect.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "forwardbtn", Test2);
							}
							else if(x < playrect.right && x > playrect.left && y > playrect.top  && y<playrect.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "playbtn",Test2);
								// isPlay is set before ShowPlayMenu, so that call sees the new
								// play state.
								isPlay = true;
								ShowPlayMenu();
							}
							else if(x < pauserect.right && x > pauserect.left && y > pauserect.top  && y<pauserect.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "pausebtn", Test2);
								isPlay = false;
								ShowPlayMenu();
							}
							else if(x < backrect.right && x > backrect.left && y > backrect.top  && y<backrect.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "backbutn",Test2);
							}
							
							
							
							else if(x < frowardrect2.right && x > frowardrect2.left && y > frowardrect2.top  && y<frowardrect2.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "forwardbtn", Test2);
							}
							else if(x < playrect2.right && x > playrect2.left && y > playrect2.top  && y<playrect2.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "playbtn",Test2);
								isPlay = true;
								ShowPlayMenu();
							}
							else if(x < pauserect2.right && x > pauserect2.left && y > pauserect2.top  && y<pauserect2.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "pausebtn", Test2);
								isPlay = false;
								ShowPlayMenu();
							}
							else if(x < backrect2.right && x > backrect2.left && y > backrect2.top  && y<backrect2.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "backbutn",Test2);
							}
							
							else if(x < progressrect1.right && x > progressrect1.left && y > progressrect1.top  && y<progressrect1.bottom)
							{
								playClick(0);
								float max =0;
								float cur = 0;
								float temp =0;
								// The usable track is the rectangle width minus 60 pixels, and the
								// fraction is not clamped. With left 100 and right 460, max is
								// 300, so x 250 gives 150/300 = 0.5 and x 430 gives 1.1. A
								// rectangle exactly 60 wide gives max 0 and sends nothing.
								max = (float)(progressrect1.right-progressrect1.left-60);
								cur = (float) ( x - progressrect1.left);
								if(max !=0){
									temp =(float)( cur / max);
									// The text uses the default locale with six decimals, for
									// example "0.500000". In locales that use a decimal comma, the
									// text carries a comma instead.
									String pos = String.format("%f", temp);
									if(EventGameObj.length()>2)
										UnityPlayer.UnitySendMessage(EventGameObj,"setprogresspos", pos);
								}
							}
							
							else if(x < progressrect2.right && x > progressrect2.left && y > progressrect2.top  && y<progressrect2.bottom)
							{
								playClick(0);
								float max =0;
								float cur = 0;
								float temp =0;
								max = (float)(progressrect2.right-progressrect2.left-60);
								cur = (float) ( x - progressrect2.left);
								if(max !=0){
									temp =(float)( cur / max);
									String pos = String.format("%f", temp);
									if(EventGameObj.length()>2)
										UnityPlayer.UnitySendMessage(EventGameObj,"setprogresspos", pos);
								}
							}
							
							else if(x < volumeuprect.right && x > volumeuprect.left && y > volumeuprect.top  && y<volumeuprect.bottom)
							{
								playClick(0);							
								SendSetvolume(true);
							}
							else if(x < volumedownrect.right && x > volumedownrect.left && y > volumedownrect.top  && y<volumedownrect.bottom)
							{
								playClick(0);
								SendSetvolume(false);
							}
							
							else if(x < volumeuprect2.right && x > volumeuprect2.left && y > volumeuprect2.top  && y<volumeuprect2.bottom)
							{
								playClick(0);							
								SendSetvolume(true);
							}
							else if(x < volumedownrect2.right && x > volumedownrect2.left && y > volumedownrect2.top  && y<volumedownrect2.bottom)
							{
								playClick(0);
								SendSetvolume(false);
							}
							else if(x < zoomxrect.right && x > zoomxrect.left && y > zoomxrect.top  && y<zoomxrect.bottom)
							{
								if(mstrVersion !="Free" )
								{
									playClick(0);
									SendSetvZoom(2);
								}
							}
							else if(x < zoomyrect.right && x > zoomyrect.left && y > zoomyrect.top  && y<zoomyrect.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									SendSetvZoom(3);
								}
							}
							else if(x < zoomorirect.right && x > zoomorirect.left && y > zoomorirect.top  && y<zoomorirect.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									SendSetvZoom(4);
								}
							}
							else if(x < zoomxrect2.right && x > zoomxrect2.left && y > zoomxrect2.top  && y<zoomxrect2.bottom)
							{
								if(mstrVersion !="Free" )
								{
									playClick(0);
									SendSetvZoom(2);
								}
							}
							else if(x < zoomyrect2.right && x > zoomyrect2.left && y > zoomyrect2.top  && y<zoomyrect2.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									SendSetvZoom(3);
								}
							}
							else if(x < zoomorirect2.right && x > zoomorirect2.left && y > zoomorirect2.top  && y<zoomorirect2.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									SendSetvZoom(4);
								}
							}
							else if(x < ScreenMoverect.right && x > ScreenMoverect.left && y > ScreenMoverect.top  && y<ScreenMoverect.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									bScreenMove = !bScreenMove;
									// The flag is flipped before it is sent, so Unity receives the
									// new state. ShowPlayMenu then redraws from that same state.
									SendScreenlock(bScreenMove);
									ShowPlayMenu();
								}
							}
							else if(x < ScreenMoverect2.right && x > ScreenMoverect2.left && y > ScreenMoverect2.top  && y<ScreenMoverect2.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									bScreenMove = !bScreenMove;
									SendScreenlock(bScreenMove);
									ShowPlayMenu();
								}
							}
							else if(x < ScreenMovestoprect.right && x > ScreenMovestoprect.left && y > ScreenMovestoprect.top  && y<ScreenMovestoprect.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									bScreenMove = !bScreenMove;
									SendScreenlock(bScreenMove);
									// Unlike the plain move buttons, these also force zoom control
									// off. Zoom stays off whatever value bScreenMove toggles to.
									bZoomControl = false;
									SendZzoomlock(bZoomControl);
									ShowPlayMenu();
								}
							}
							else if(x < ScreenMovestoprect3.right && x > ScreenMovestoprect3.left && y > ScreenMovestoprect3.top  && y<ScreenMovestoprect3.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									bScreenMove = !bScreenMove;
									SendScreenlock(bScreenMove);
									bZoomControl = false;
									SendZzoomlock(bZoomControl);
									ShowPlayMenu();
								}
							}
							else if(x < rnormal.right && x > rnormal.left && y > rnormal.top  && y<rnormal.bottom)
							{
								playClick(0);
								// View-kind and zoom-ratio buttons refresh EventTime. The play,
								// pause, seek and volume buttons do not.
								EventTime = System.currentTimeMillis();
								SendViewkind(1);
							}
							else if(x < rsbs.right && x > rsbs.left && y > rsbs.top  && y<rsbs.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(2);
							}
							else if(x < rpano.right && x > rpano.left && y > rpano.top  && y<rpano.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(3);
							}
							
							else if(x < rnormal2.right && x > rnormal2.left && y > rnormal2.top  && y<rnormal2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();								
								SendViewkind(1);
							}
							else if(x < rsbs2.right && x > rsbs2.left && y > rsbs2.top  && y<rsbs2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(2);
							}
							else if(x < rpano2.right && x > rpano2.left && y > rpano2.top  && y<rpano2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();						
								SendViewkind(3);
							}
							else if(x < rsbstop2.right && x > rsbstop2.left && y > rsbstop2.top  && y<rsbstop2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(4);
							}
							else if(x < rsbstop.right && x > rsbstop.left && y > rsbstop.top  && y<rsbstop.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(4);
							}
							else if(x < rZoomPlus.right && x > rZoomPlus.left && y > rZoomPlus.top  && y<rZoomPlus.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								
								// rZoomPlus lowers the ratio and rZoomMinus raises it. The ratio
								// stays within 0..m_nMaxZoomRatio. From the default 3, four
								// rZoomPlus presses end at 0, and five rZoomMinus presses end at
								// 7.
								m_nCurrenZoomRatio--;
								if(m_nCurrenZoomRatio< 0)
									m_nCurrenZoomRatio = 0;
									
								SendZoomRatio(m_nCurrenZoomRatio);
							}
							else if(x < rZoomPlus2.right && x > rZoomPlus2.left && y > rZoomPlus2.top  && y<rZoomPlus2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								
								m_nCurrenZoomRatio--;
								if(m_nCurrenZoomRatio< 0)
									m_nCurrenZoomRatio = 0;
									
								SendZoomRatio(m_nCurrenZoomRatio);
							}
							
							else if(x < rZoomMinus.right && x > rZoomMinus.left && y > rZoomMinus.top  && y<rZoomMinus.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();								
								m_nCurrenZoomRatio++;
								if(m_nCurrenZoomRatio > m_nMaxZoomRatio )
									m_nCurrenZoomRatio = m_nMaxZoomRatio;
								
								SendZoomRatio(m_nCurrenZoomRatio);
							}
							else if(x < rZoomMinus2.right && x > rZoomMinus2.left && y > rZoomMinus2.top  && y<rZoomMinus2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();								
								m_nCurrenZoomRatio++;
								if(m_nCurrenZoomRatio > m_nMaxZoomRatio )
									m_nCurrenZoomRatio = m_nMaxZoomRatio;
								
								SendZoomRatio(m_nCurrenZoomRatio);
							}
						}
				
				}
				
			}
		}
		else if(event == 9)
		{
			VmouseEventTime = System.currentTimeMillis();
			// Circle gestures change the volume only when circle mode is 0, volume motion is on,
			// and the scene is neither 1 nor 7. Otherwise they send zoom code 0 here and 1 for
			// event 10.
			if(m_nCircleGesture == 0 && nVolumeMotionUse == 1 && mSceneNum != 7 && mSceneNum != 1) 
				SendSetvolume(true);
			else
				SendSetvZoom(0);
		}
		else if(event == 10)
		{
			VmouseEventTime = System.currentTimeMillis();
			if(m_nCircleGesture == 0 && nVolumeMotionUse == 1  && mSceneNum != 7  && mSceneNum != 1) 
				SendSetvolume(false); 
			else
				SendSetvZoom(1);
			
		}
		else if(event == 11)
		{
			if(PluginObj.length()>2)
				UnityPlayer.UnitySendMessage(PluginObj,"Receivenalytics", "Swipe");
			VmouseEventTime = System.currentTimeMillis();
			// Event 11 clears bswipeleft. It seeks forward when swipe seeking is on, and it also
			// pages the list forward while the popup list is shown.
			bswipeleft = false;
			if(nSeekMotionUse ==1){
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage( EventGameObj, "forwardbtn", Test2);
			}
			
			if(_isVisible == true && mpopupwindowshow)
			{
				final int source = nVideoSource;
				UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
					@Override
					public void run() {		
						if(source == 0) {
							mAdapter.notifyDataSetChanged();
							int currentpos =videolist.getFirstVisiblePosition();
							int setpos = currentpos + 3;
							if(setpos > (m_search_videocount -3)) setpos =m_search_videocount -3;
							videolist.setSelection(setpos);
						}
						else
						{
							adapter.notifyDataSetChanged();
							int currentpos =resultsList.getFirstVisiblePosition();
							int setpos = currentpos + 3;
							resultsList.setSelection(setpos);						
						}}									
				});	
			}
		}
		else if(event == 12)
		{
			if(PluginObj.length()>2)
				UnityPlayer.UnitySendMessage(PluginObj,"Receivenalytics", "Swipe");
			// Unlike event 11, this swipe does not refresh VmouseEventTime.
			bswipeleft = true;
			
			if(nSeekMotionUse ==1){
					if(EventGameObj.length()>2)
						UnityPlayer.UnitySendMessage( EventGameObj, "backbutn",Test2);
			}
			if(_isVisible == true && mpopupwindowshow)
			{
				final int source = nVideoSource;
				UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
					@Override
					public void run() {
							if(source == 0) {
								mAdapter.notifyDataSetChanged();
								int currentpos =videolist.getFirstVisiblePosition();
								int setpos = currentpos -3;
								if(setpos < 0) setpos = 0;
								videolist.setSelection(setpos);
							}
							else{
								adapter.notifyDataSetChanged();
								int currentpos =resultsList.getFirstVisiblePosition();
								int setpos = currentpos - 3;
								if(setpos < 0) setpos = 0;
								resultsList.setSelection(setpos);
							}}									
					});	
				}
		}
		else if(event == 100)
		{
			VmouseEventTime = System.currentTimeMillis();
			// The hold state goes to Unity as "0" on event 100 and as "1" on event 101. Event 100
			// also hides the menu and cursor, but only outside scenes 1 and 7.
			mhold = 0;
			String strhold = String.format("%d", mhold);
			if(EventGameObj.length()>2)
				UnityPlayer.UnitySendMessage(EventGameObj,"SendMoveStop", strhold);
			if(mSceneNum!=1 && mSceneNum !=7 &&  _isVisible == true)
			{	
				if(m_CurService !=null)
					m_CurService.Update(mScreenSize2.x,mScreenSize2.y,true);
			
				HideMenu();
				cmdHideCursor();
			}
		}
		else if(event == 101)
		{
			VmouseEventTime = System.currentTimeMillis();
			mhold = 1;
			String strhold = String.format("%d", mhold);
			if(EventGameObj.length()>2)
				UnityPlayer.UnitySendMessage(EventGameObj,"SendMoveStop", strhold);
		}
	}
	
}
