package com.a.test;
import android.app.NativeActivity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyActionListener;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.Widget.MyTextView;

/**
 * Native activity that builds and shows a settings popup with two side-by-side copies of every
 * control, one per eye in the VR view, and reacts to taps on its home and list areas.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener
{
	/**
	 * Hit-test rectangles in popup coordinates for the left column's setting rows.
	 * initPopupSetting writes their fields in place, so they must already be allocated before it
	 * runs.
	 */
	private Rect CameraSelectrect;
	private Rect HandGesturerect;
	private Rect InputModerect;
	private Rect ScreenModerect;
	public Rect homrect1;
	public Rect homrect2;
	public Rect listrect1;
	public Rect listrect2;
	PopupWindow mPopupWindow;
	private int mTop;
	private Rect videolistrect;
	
	private String mstrVersion = "Pro";
			
	private int m_nSettingindex = 0; // 0 : main setting, otherwise a sub setting page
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
	private RadioButton mCheckRearCamera = null;
	private RadioButton mCheckFrontCamera = null;
	private RadioButton mCheckRearCamera2 = null;
	private RadioButton mCheckFrontCamera2 = null;
	private long EventTime = 0;
    
    public int nZoomMotionUse = 1;
    public int nVolumeMotionUse = 1;
    public int nSeekMotionUse = 1;
    /**
     * Only 0, 1 and 2 match a gesture option when the popup syncs its controls. The starting value
     * 5 matches none, so no gesture option is checked.
     */
    public int nCamGestureUse = 5; //0: Gyro, 1: Camera(always), 2: Camera(Sleep/Wake)
    public int nScreenVR = 1; // 1 : VR Screen, otherwise : Single Screen
    public int nVideoSource = 0; // 0 : Storage Video, 1 : YouTube
    public int nCameraSelect = 0; // 0 : Rear Camera, 1 : Front Camera
    public int nHnadType = 0; // 0 : Right Hand, 1 : Left Hand

	private boolean mpopupwindowshow = false;
	private boolean iscursorshow = false;
	private int mSceneNum = 1;

	MyTextView mTxtScreenMode = null;
	MyTextView mTxtInputMode = null;
	MyTextView mTxtGesturemode = null;
	MyTextView mTxtVideolist = null;
	MyTextView mTxtCameraselect = null;
	MyTextView mTxtScreenMode2 = null;
	MyTextView mTxtInputMode2 = null;
	MyTextView mTxtGesturemode2 = null;
	MyTextView mTxtVideolist2 = null;
	MyTextView mTxtCameraselect2 = null;

	private MyImageButton mScreenMode = null;
	private MyImageButton mInputMode = null;
	private MyImageButton mGesturemode = null;
	private MyImageButton mVideolist = null;
	private MyImageButton mCameraslect = null;
	private MyImageButton mScreenMode2 = null;
	private MyImageButton mInputMode2 = null;
	private MyImageButton mGesturemode2 = null;
	private MyImageButton mVideolist2 = null;
	private MyImageButton mCameraslect2 = null;

	public Point mScreenSize2 = new Point();
	public CursorService m_CurService = null;

	private int mPreviewWidth = 0;
	private int mPreviewHeight = 0;
	private int mPreviewposx = 0;
	private int mPreviewposx2 = 0;
	private int mPreviewposy = 0;
	private int poupheight = 0;
	public int popuplistheight = 0;
	private int popuplistbutton = 0;
	/**
	 * Accumulators cleared on every ACTION_DOWN inside the settings popup.
	 */
	private float sumx_gyro = 0.0f;
	private float sumy_gyro = 0.0f;

	MyActionListener mScreenModeEvent;
	MyActionListener mInputModeEvent;
	MyActionListener mGestureModeEvent;
	MyActionListener mVideoListEvent;
	MyActionListener mCameraSelect;
	CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    
	// Builds the settings popup (two mirrored columns for the VR view), syncs its
	// controls with the current settings and shows it.
	private void initPopupSetting() {
		// Guard against building a second popup while one is showing; the flag is set true right
		// after showAtLocation and cleared whenever the popup is dismissed.
		if (mpopupwindowshow == false) {
						
			// Net effect of the swap below: nwidth is the screen x size, nheight is the screen y
			// size minus the status bar, and srcWidth keeps the full y size.
			int nwidth = mScreenSize2.y;
			int nheight = mScreenSize2.x;
			
			int statusbar = MyGuiUtils.getStatusBarHeight(this);
			int srcWidth = nwidth;
			nwidth = nheight;
			nheight = srcWidth - statusbar;
				
			int nmargin = 25;
				
			nmargin = (int) (nwidth / 8.0f + 0.5f);
			int xMargin = nmargin * 2;
			nmargin = (int) (nheight / 8.0f + 0.5f);
			int yMargin = nmargin * 2;
				
			int nwidth2 = nwidth / 2;
			int nwidth3 = nwidth / 8;
			// Row unit is one seventh of the full screen y size, status bar included. Example for
			// x=1920, y=1080: nheight2=154, nwidth2=960, nbtnX1=480.
			int nheight2 = srcWidth / 7;
			int nbtnX1 = nwidth / 4;
					
			// With nheight2=154: poupheight=462, popuplistbutton=(int)(462/5.5)=84,
			// popuplistheight=378. Every setting row below is popuplistbutton pixels tall.
			poupheight = nheight2 * 3;
			popuplistbutton = (int)(poupheight / 5.5f);				
			popuplistheight = poupheight - popuplistbutton;
					
			popuplistbutton = popuplistbutton; 															
			// The final popup height is six row units (924 in the example), about 6/7 of the
			// screen y size.
			poupheight = nheight2 * 6;		

				
			LinearLayout mainLayout = new LinearLayout(this);    			
			mainLayout.setOrientation(LinearLayout.VERTICAL);
			// The root layout's fixed height is poupheight, and it is later used again as the
			// PopupWindow height.
			mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, poupheight));
			mainLayout.setBackgroundColor(0);    			
					
			RelativeLayout btnlayout3 = new RelativeLayout(this);		
			// Empty spacer of three row units above the buttons. Hit-test rects add nheight2 * 3
			// to their tops because of it.
			btnlayout3.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, nheight2 * 3));    				
					
			RelativeLayout btnlayout2 = new RelativeLayout(this);		
			// Holds both columns. Children are placed by absolute offsets through
			// MyGuiUtils.setPos.
			btnlayout2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, popuplistbutton + popuplistheight + popuplistbutton ));    								
				
			int nfontsize2 = 10;
					
			// Every option control gets mCheckedChangeListener before its checked state is synced
			// further down, so the listener also sees those programmatic setChecked calls.
			mCheckVRScreen = new RadioButton(this);    			
			mCheckVRScreen.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckVRScreen.setId(Integer.parseInt("1"));
			mCheckVRScreen.setText(" VR Screen");
			mCheckVRScreen.setTextSize(nfontsize2);
			mCheckVRScreen.setButtonDrawable(R.drawable.vr_radio);
			mCheckVRScreen.setPadding(10, 10, 10, 10);    				
					
			mCheckNormalScreen = new RadioButton(this);    			
			mCheckNormalScreen.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckNormalScreen.setId(Integer.parseInt("2"));
			mCheckNormalScreen.setText(" Single Screen");
			mCheckNormalScreen.setTextSize(nfontsize2);
			mCheckNormalScreen.setButtonDrawable(R.drawable.vr_radio);
					
			mCheckVRScreen2 = new RadioButton(this);    			
			mCheckVRScreen2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckVRScreen2.setId(Integer.parseInt("3"));
			mCheckVRScreen2.setText(" VR Screen");
			mCheckVRScreen2.setTextSize(nfontsize2);
			mCheckVRScreen2.setButtonDrawable(R.drawable.vr_radio);
					
			mCheckNormalScreen2 = new RadioButton(this);    			
			mCheckNormalScreen2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckNormalScreen2.setId(Integer.parseInt("4"));
			mCheckNormalScreen2.setText(" Single Screen");
			mCheckNormalScreen2.setTextSize(nfontsize2);
			mCheckNormalScreen2.setButtonDrawable(R.drawable.vr_radio);
				
			mCheckCameraFull = new RadioButton(this);    			
			mCheckCameraFull.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckCameraFull.setId(Integer.parseInt("5"));
			mCheckCameraFull.setText(" By Camera (always)");
			mCheckCameraFull.setTextSize(nfontsize2);
			mCheckCameraFull.setButtonDrawable(R.drawable.vr_radio);
					
			mCheckCamerSleep = new RadioButton(this);    			
			mCheckCamerSleep.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckCamerSleep.setId(Integer.parseInt("6"));
			mCheckCamerSleep.setText(" By Camera (sleep/wake)");
			mCheckCamerSleep.setTextSize(nfontsize2);
			mCheckCamerSleep.setButtonDrawable(R.drawable.vr_radio);
					
			mCheckGyro = new RadioButton(this);    			
			mCheckGyro.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckGyro.setId(Integer.parseInt("7"));
			mCheckGyro.setText(" By Gyro");
			mCheckGyro.setTextSize(nfontsize2);
			mCheckGyro.setButtonDrawable(R.drawable.vr_radio);
					
			mCheckCameraFull2 = new RadioButton(this);    			
			mCheckCameraFull2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckCameraFull2.setId(Integer.parseInt("8"));
			mCheckCameraFull2.setText(" By Camera (always)");
			mCheckCameraFull2.setTextSize(nfontsize2);
			mCheckCameraFull2.setButtonDrawable(R.drawable.vr_radio);
					
			mCheckCamerSleep2 = new RadioButton(this);    			
			mCheckCamerSleep2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckCamerSleep2.setId(Integer.parseInt("9"));
			mCheckCamerSleep2.setText(" By Camera (sleep/wake)");
			mCheckCamerSleep2.setTextSize(nfontsize2);
			mCheckCamerSleep2.setButtonDrawable(R.drawable.vr_radio);
				
			mCheckGyro2 = new RadioButton(this);    			
			mCheckGyro2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckGyro2.setId(Integer.parseInt("10"));
			mCheckGyro2.setText(" By Gyro");
			mCheckGyro2.setTextSize(nfontsize2);
			mCheckGyro2.setButtonDrawable(R.drawable.vr_radio);
					
			mCheckUseVolume = new CheckBox(this);    			
			mCheckUseVolume.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckUseVolume.setId(Integer.parseInt("12"));
			mCheckUseVolume.setText(" Use Volume Motion");
			mCheckUseVolume.setTextSize(nfontsize2);
			mCheckUseVolume.setButtonDrawable(R.drawable.vr_check);
				
			mCheckSwipe = new CheckBox(this);    			
			mCheckSwipe.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckSwipe.setId(Integer.parseInt("13"));
			mCheckSwipe.setText(" Use FF/REW Motion");
			mCheckSwipe.setTextSize(nfontsize2);
			mCheckSwipe.setButtonDrawable(R.drawable.vr_check);
				
			mRadioRightHand = new RadioButton(this);    			
			mRadioRightHand.setOnCheckedChangeListener(mCheckedChangeListener);
			mRadioRightHand.setId(Integer.parseInt("7"));
			mRadioRightHand.setText(" Use Right Hand");
			mRadioRightHand.setTextSize(nfontsize2);
			mRadioRightHand.setButtonDrawable(R.drawable.vr_radio);
				
			mRadioLeftHand = new RadioButton(this);    			
			mRadioLeftHand.setOnCheckedChangeListener(mCheckedChangeListener);
			mRadioLeftHand.setId(Integer.parseInt("7"));
			mRadioLeftHand.setText(" Use Left Hand");
			mRadioLeftHand.setTextSize(nfontsize2);
			mRadioLeftHand.setButtonDrawable(R.drawable.vr_radio);
				
			mCheckUseVolume2 = new CheckBox(this);    			
			mCheckUseVolume2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckUseVolume2.setId(Integer.parseInt("15"));
			mCheckUseVolume2.setText(" Use Volume Motion");
			mCheckUseVolume2.setTextSize(nfontsize2);
			mCheckUseVolume2.setButtonDrawable(R.drawable.vr_check);
				
			mCheckSwipe2 = new CheckBox(this);    			
			mCheckSwipe2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckSwipe2.setId(Integer.parseInt("16"));
			mCheckSwipe2.setText(" Use FF/REW Motion");
			mCheckSwipe2.setTextSize(nfontsize2);
			mCheckSwipe2.setButtonDrawable(R.drawable.vr_check);
				
			mRadioRightHand2 = new RadioButton(this);    			
			mRadioRightHand2.setOnCheckedChangeListener(mCheckedChangeListener);
			mRadioRightHand2.setId(Integer.parseInt("7"));
			mRadioRightHand2.setText(" Use Right Hand");
			mRadioRightHand2.setTextSize(nfontsize2);
			mRadioRightHand2.setButtonDrawable(R.drawable.vr_radio);
				
			mRadioLeftHand2 = new RadioButton(this);    			
			mRadioLeftHand2.setOnCheckedChangeListener(mCheckedChangeListener);
			mRadioLeftHand2.setId(Integer.parseInt("7"));
			mRadioLeftHand2.setText(" Use Left Hand");
			mRadioLeftHand2.setTextSize(nfontsize2);
			mRadioLeftHand2.setButtonDrawable(R.drawable.vr_radio);
			
			mCheckStorageVideo = new RadioButton(this);    			
			mCheckStorageVideo.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckStorageVideo.setId(Integer.parseInt("17"));
			mCheckStorageVideo.setText(" Storage Video");
			mCheckStorageVideo.setTextSize(nfontsize2);
			mCheckStorageVideo.setButtonDrawable(R.drawable.vr_radio);
			
			mCheckYoutubeVideo = new RadioButton(this);    			
			mCheckYoutubeVideo.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckYoutubeVideo.setId(Integer.parseInt("18"));
			mCheckYoutubeVideo.setText(" Youtube Video");
			mCheckYoutubeVideo.setTextSize(nfontsize2);
			mCheckYoutubeVideo.setButtonDrawable(R.drawable.vr_radio);

			mCheckStorageVideo2 = new RadioButton(this);    			
			mCheckStorageVideo2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckStorageVideo2.setId(Integer.parseInt("19"));
			mCheckStorageVideo2.setText(" Storage Video");
			mCheckStorageVideo2.setTextSize(nfontsize2);
			mCheckStorageVideo2.setButtonDrawable(R.drawable.vr_radio);
			
			mCheckYoutubeVideo2 = new RadioButton(this);    			
			mCheckYoutubeVideo2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckYoutubeVideo2.setId(Integer.parseInt("20"));
			mCheckYoutubeVideo2.setText(" Youtube Video");
			mCheckYoutubeVideo2.setTextSize(nfontsize2);
			mCheckYoutubeVideo2.setButtonDrawable(R.drawable.vr_radio);
			
			mCheckRearCamera = new RadioButton(this);    			
			mCheckRearCamera.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckRearCamera.setId(Integer.parseInt("21"));
			mCheckRearCamera.setText(" Rear Camera");
			mCheckRearCamera.setTextSize(nfontsize2);
			mCheckRearCamera.setButtonDrawable(R.drawable.vr_radio);
			
			mCheckFrontCamera = new RadioButton(this);    			
			mCheckFrontCamera.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckFrontCamera.setId(Integer.parseInt("22"));
			mCheckFrontCamera.setText(" Front Camera");
			mCheckFrontCamera.setTextSize(nfontsize2);
			mCheckFrontCamera.setButtonDrawable(R.drawable.vr_radio);
			
			mCheckRearCamera2 = new RadioButton(this);    			
			mCheckRearCamera2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckRearCamera2.setId(Integer.parseInt("23"));
			mCheckRearCamera2.setText(" Rear Camera");
			mCheckRearCamera2.setTextSize(nfontsize2);
			mCheckRearCamera2.setButtonDrawable(R.drawable.vr_radio);
			
			mCheckFrontCamera2 = new RadioButton(this);    			
			mCheckFrontCamera2.setOnCheckedChangeListener(mCheckedChangeListener);
			mCheckFrontCamera2.setId(Integer.parseInt("24"));
			mCheckFrontCamera2.setText(" Front Camera");
			mCheckFrontCamera2.setTextSize(nfontsize2);
			mCheckFrontCamera2.setButtonDrawable(R.drawable.vr_radio);
					
			int nfontsize = 15;
			int ncolor = 0x6b;
			mTxtScreenMode = MyTextView.createTextView(this, "Screen Mode", nfontsize, ncolor);
			mTxtScreenMode.setTextColor(0xffffffff);
										
			mTxtInputMode = MyTextView.createTextView(this, "Input Mode", nfontsize, ncolor);
			mTxtInputMode.setTextColor(0xffffffff);
								
			mTxtGesturemode = MyTextView.createTextView(this, "Hand Gesture", nfontsize, ncolor);
			mTxtGesturemode.setTextColor(0xffffffff);
								
			mTxtVideolist = MyTextView.createTextView(this, "Video List", nfontsize, ncolor);
			mTxtVideolist.setTextColor(0xffffffff);
			
			mTxtCameraselect = MyTextView.createTextView(this, "Camera Select", nfontsize, ncolor);
			mTxtCameraselect.setTextColor(0xffffffff);
						
					
			mTxtScreenMode2 = MyTextView.createTextView(this, "Screen Mode", nfontsize, ncolor);
			mTxtScreenMode2.setTextColor(0xffffffff);

				
			mTxtInputMode2 = MyTextView.createTextView(this, "Input Mode", nfontsize, ncolor);
			mTxtInputMode2.setTextColor(0xffffffff);
					
			mTxtGesturemode2 = MyTextView.createTextView(this, "Hand Gesture", nfontsize, ncolor);
			mTxtGesturemode2.setTextColor(0xffffffff);
					
			mTxtVideolist2 = MyTextView.createTextView(this, "Video List", nfontsize, ncolor);
			mTxtVideolist2.setTextColor(0xffffffff);
			
			mTxtCameraselect2 = MyTextView.createTextView(this, "Camera Select", nfontsize, ncolor);
			mTxtCameraselect2.setTextColor(0xffffffff);
			
				
			// Left and right buttons share one listener per setting, so a tap in either eye's
			// column does the same thing.
			mScreenMode = MyImageButton.createImageButton(this, 0, 0, mScreenModeEvent, 1);
		
			mInputMode = MyImageButton.createImageButton(this, 0, 0, mInputModeEvent, 1);
		
			mGesturemode = MyImageButton.createImageButton(this, 0, 0, mGestureModeEvent, 1);
		
			mVideolist = MyImageButton.createImageButton(this, 0, 0, mVideoListEvent, 1);
			
			mCameraslect = MyImageButton.createImageButton(this, 0, 0, mCameraSelect, 1);
			
			mScreenMode2 = MyImageButton.createImageButton(this, 0, 0, mScreenModeEvent, 1);
		
			mInputMode2 = MyImageButton.createImageButton(this, 0, 0, mInputModeEvent, 1);
		
			mGesturemode2 = MyImageButton.createImageButton(this, 0, 0, mGestureModeEvent, 1);
		
			mVideolist2 = MyImageButton.createImageButton(this, 0, 0, mVideoListEvent, 1);
			
			mCameraslect2 = MyImageButton.createImageButton(this, 0, 0, mCameraSelect, 1);
		
			mScreenMode.setBackgroundColor(0xFF000000);
			mInputMode.setBackgroundColor(0xFF000000);
			mGesturemode.setBackgroundColor(0xFF000000);
			mVideolist.setBackgroundColor(0xFF000000);
			mCameraslect.setBackgroundColor(0xFF000000);
			
			mScreenMode2.setBackgroundColor(0xFF000000);
			mInputMode2.setBackgroundColor(0xFF000000);
			mGesturemode2.setBackgroundColor(0xFF000000);
			mVideolist2.setBackgroundColor(0xFF000000);
			mCameraslect2.setBackgroundColor(0xFF000000);
			
			int nnbtnwidth = nwidth / 8;
			nwidth3 = nnbtnwidth;
				
			// Example: nbtnwidth=(int)(960*0.7)=672 for category buttons and most options; the
			// gesture options use the wider nbtnwidth2=768.
			int nbtnwidth = (int) (nwidth2 * 0.7);
			int nbtnwidth2 = (int) (nwidth2 * 0.8);
			
			int newNBtnY = 0;
			// The camera-select row is created and positioned but starts hidden in both columns.
			mCameraslect.setVisibility(View.INVISIBLE);
			mCameraslect2.setVisibility(View.INVISIBLE);
			mTxtCameraselect.setVisibility(View.INVISIBLE);
			mTxtCameraselect2.setVisibility(View.INVISIBLE);
			
			// In a RelativeLayout, later children draw on top. Labels are added after their
			// buttons, and option controls after the labels, so each layer covers the one before
			// it at the same position.
			btnlayout2.addView(mScreenMode);
			btnlayout2.addView(mInputMode);
			btnlayout2.addView(mGesturemode);
			btnlayout2.addView(mVideolist);
			btnlayout2.addView(mCameraslect);
			
			btnlayout2.addView(mScreenMode2);
			btnlayout2.addView(mInputMode2);
			btnlayout2.addView(mGesturemode2);
			btnlayout2.addView(mVideolist2);
			btnlayout2.addView(mCameraslect2);
					
			btnlayout2.addView(mTxtScreenMode);
			btnlayout2.addView(mTxtInputMode);
			btnlayout2.addView(mTxtGesturemode);
			btnlayout2.addView(mTxtVideolist);
			btnlayout2.addView(mTxtCameraselect);
					
			btnlayout2.addView(mTxtScreenMode2);
			btnlayout2.addView(mTxtInputMode2);
			btnlayout2.addView(mTxtGesturemode2);
			btnlayout2.addView(mTxtVideolist2);
			btnlayout2.addView(mTxtCameraselect2);
				
			btnlayout2.addView(mCheckVRScreen);
			btnlayout2.addView(mCheckNormalScreen);
				
			btnlayout2.addView(mCheckVRScreen2);
			btnlayout2.addView(mCheckNormalScreen2);
					
			btnlayout2.addView(mCheckCameraFull);
			btnlayout2.addView(mCheckCamerSleep);
			btnlayout2.addView(mCheckGyro);
				
			btnlayout2.addView(mCheckCameraFull2);
			btnlayout2.addView(mCheckCamerSleep2);
			btnlayout2.addView(mCheckGyro2);
					
			btnlayout2.addView(mCheckUseVolume);
			btnlayout2.addView(mCheckSwipe);
			btnlayout2.addView(mRadioRightHand);
			btnlayout2.addView(mRadioLeftHand);
				
			btnlayout2.addView(mCheckUseVolume2);
			btnlayout2.addView(mCheckSwipe2);
			btnlayout2.addView(mRadioRightHand2);
			btnlayout2.addView(mRadioLeftHand2);
			
			btnlayout2.addView(mCheckStorageVideo);
			btnlayout2.addView(mCheckYoutubeVideo);
			
			btnlayout2.addView(mCheckStorageVideo2);
			btnlayout2.addView(mCheckYoutubeVideo2);
			
			btnlayout2.addView(mCheckRearCamera);
			btnlayout2.addView(mCheckFrontCamera);
			
			btnlayout2.addView(mCheckRearCamera2);
			btnlayout2.addView(mCheckFrontCamera2);
						
			mainLayout.addView(btnlayout3);
			mainLayout.addView(btnlayout2);
			
			// These rects mirror the left column's button rows in mainLayout coordinates. Example:
			// ScreenModerect spans x 144..816 and y 462..546, and each later row starts 84 lower.
			ScreenModerect.left = nbtnX1 - nbtnwidth / 2;
			ScreenModerect.right = nbtnX1 - nbtnwidth / 2 + nbtnwidth;
			ScreenModerect.top = nheight2 * 3 ;
			ScreenModerect.bottom = nheight2 * 3 +  popuplistbutton;
			
			InputModerect.left = nbtnX1 - nbtnwidth / 2;
			InputModerect.right = nbtnX1 - nbtnwidth / 2 + nbtnwidth;
			InputModerect.top = nheight2 * 3 + popuplistbutton;
			InputModerect.bottom = nheight2 * 3 + popuplistbutton + popuplistbutton;
						
			HandGesturerect.left = nbtnX1 - nbtnwidth / 2;
			HandGesturerect.right = nbtnX1 - nbtnwidth / 2 + nbtnwidth;
			HandGesturerect.top = nheight2 * 3 + popuplistbutton + popuplistbutton;
			HandGesturerect.bottom = nheight2 * 3 + popuplistbutton + popuplistbutton + popuplistbutton;
		
			videolistrect.left = nbtnX1 - nbtnwidth / 2;
			videolistrect.right = nbtnX1 - nbtnwidth / 2 + nbtnwidth;
			videolistrect.top = nheight2 * 3 + popuplistbutton + popuplistbutton + popuplistbutton;
			videolistrect.bottom = nheight2 * 3 + popuplistbutton + popuplistbutton + popuplistbutton + popuplistbutton;
			
			CameraSelectrect.left = nbtnX1 - nbtnwidth / 2;
			CameraSelectrect.right = nbtnX1 - nbtnwidth / 2 + nbtnwidth;
			CameraSelectrect.top = nheight2 * 3 + popuplistbutton + popuplistbutton + popuplistbutton + popuplistbutton;
			CameraSelectrect.bottom = nheight2 * 3 + popuplistbutton + popuplistbutton + popuplistbutton + popuplistbutton + popuplistbutton;
			
			// Left edge of the buttons in the right-hand column
			newNBtnY = nwidth2 + nbtnX1 - nbtnwidth / 2;

			// Each label gets the same size and offset as its button so the text sits on it.
			// Heights are popuplistbutton - 5 to leave a gap between rows.
			MyGuiUtils.setPos(mScreenMode, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, 0, 0, 0);
			MyGuiUtils.setPos(mTxtScreenMode, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, 0, 0, 0);
				
			MyGuiUtils.setPos(mScreenMode2, nbtnwidth, popuplistbutton - 5, newNBtnY, 0, 0, 0);
			MyGuiUtils.setPos(mTxtScreenMode2, nbtnwidth, popuplistbutton - 5, newNBtnY, 0, 0, 0);
			
			MyGuiUtils.setPos(mInputMode, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton, 0, 0);
			MyGuiUtils.setPos(mTxtInputMode, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton, 0, 0);
				
			MyGuiUtils.setPos(mInputMode2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton, 0, 0);
			MyGuiUtils.setPos(mTxtInputMode2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton, 0, 0);
				
			MyGuiUtils.setPos(mGesturemode, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton * 2, 0, 0);
			MyGuiUtils.setPos(mTxtGesturemode, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton * 2, 0, 0);
				
			MyGuiUtils.setPos(mGesturemode2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton * 2, 0, 0);
			MyGuiUtils.setPos(mTxtGesturemode2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton * 2, 0, 0);
				
			MyGuiUtils.setPos(mVideolist, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton * 3, 0, 0);
			MyGuiUtils.setPos(mTxtVideolist, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton * 3, 0, 0);
				
			MyGuiUtils.setPos(mVideolist2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton * 3, 0, 0);
			MyGuiUtils.setPos(mTxtVideolist2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton * 3, 0, 0);
			
			MyGuiUtils.setPos(mCameraslect, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton * 4, 0, 0);
			MyGuiUtils.setPos(mTxtCameraselect, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton * 4, 0, 0);
			
			MyGuiUtils.setPos(mCameraslect2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton * 4, 0, 0);
			MyGuiUtils.setPos(mTxtCameraselect2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton * 4, 0, 0);
			
			// Options reuse the category rows (y = 0, 1, 2 or 3 row units) and are indented by
			// nbtnwidth / 6 or / 8. They overlap the category buttons, which is why they all start
			// invisible below.
			MyGuiUtils.setPos(mCheckVRScreen, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 6 , 0, 0, 0);
			MyGuiUtils.setPos(mCheckNormalScreen, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 6 , popuplistbutton, 0, 0);
			
			MyGuiUtils.setPos(mCheckVRScreen2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 6, 0, 0, 0);
			MyGuiUtils.setPos(mCheckNormalScreen2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 6 , popuplistbutton, 0, 0);
				
			MyGuiUtils.setPos(mCheckCameraFull, nbtnwidth2, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2  + nbtnwidth / 8, 0, 0, 0);
			MyGuiUtils.setPos(mCheckCamerSleep, nbtnwidth2, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 8, popuplistbutton, 0, 0);
			MyGuiUtils.setPos(mCheckGyro, nbtnwidth2, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 8, popuplistbutton * 2, 0, 0);
					
			MyGuiUtils.setPos(mCheckCameraFull2, nbtnwidth2, popuplistbutton - 10, newNBtnY + nbtnwidth / 8, 0, 0, 0);
			MyGuiUtils.setPos(mCheckCamerSleep2, nbtnwidth2, popuplistbutton - 10, newNBtnY + nbtnwidth / 8, popuplistbutton, 0, 0);
			MyGuiUtils.setPos(mCheckGyro2, nbtnwidth2, popuplistbutton - 10, newNBtnY + nbtnwidth / 8, popuplistbutton * 2, 0, 0);	
				
			MyGuiUtils.setPos(mRadioRightHand, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 8, 0, 0, 0);
			MyGuiUtils.setPos(mRadioLeftHand, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 8, popuplistbutton, 0, 0);
					
			MyGuiUtils.setPos(mCheckUseVolume, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 8, popuplistbutton * 2, 0, 0);
			MyGuiUtils.setPos(mCheckSwipe, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 8, popuplistbutton * 3, 0, 0);
					
			MyGuiUtils.setPos(mRadioRightHand2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 8, 0, 0, 0);
			MyGuiUtils.setPos(mRadioLeftHand2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 8, popuplistbutton, 0, 0);
				
			MyGuiUtils.setPos(mCheckUseVolume2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 8, popuplistbutton * 2, 0, 0);
			MyGuiUtils.setPos(mCheckSwipe2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 8, popuplistbutton * 3, 0, 0);
				
			MyGuiUtils.setPos(mCheckStorageVideo, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 6 , 0, 0, 0);
			MyGuiUtils.setPos(mCheckYoutubeVideo, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 6 , popuplistbutton, 0, 0);
			
			MyGuiUtils.setPos(mCheckStorageVideo2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 6, 0, 0, 0);
			MyGuiUtils.setPos(mCheckYoutubeVideo2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 6 , popuplistbutton, 0, 0);
			
			MyGuiUtils.setPos(mCheckRearCamera, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 6 , 0, 0, 0);
			MyGuiUtils.setPos(mCheckFrontCamera, nbtnwidth, popuplistbutton - 10, nbtnX1 - nbtnwidth / 2 + nbtnwidth / 6 , popuplistbutton, 0, 0);
			
			MyGuiUtils.setPos(mCheckRearCamera2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 6, 0, 0, 0);
			MyGuiUtils.setPos(mCheckFrontCamera2, nbtnwidth, popuplistbutton - 10, newNBtnY + nbtnwidth / 6 , popuplistbutton, 0, 0);
			
			
			// All option controls start hidden, and m_nSettingindex is reset to 0 further down, so
			// the popup always opens on the main category list.
			mCheckVRScreen.setVisibility(View.INVISIBLE);    			
			mCheckNormalScreen.setVisibility(View.INVISIBLE);
			mCheckVRScreen2.setVisibility(View.INVISIBLE);    			
			mCheckNormalScreen2.setVisibility(View.INVISIBLE);
			mCheckCameraFull.setVisibility(View.INVISIBLE);
			mCheckCamerSleep.setVisibility(View.INVISIBLE);
			mCheckGyro.setVisibility(View.INVISIBLE);
			mCheckCameraFull2.setVisibility(View.INVISIBLE);
			mCheckCamerSleep2.setVisibility(View.INVISIBLE);
			mCheckGyro2.setVisibility(View.INVISIBLE);
			mCheckUseVolume.setVisibility(View.INVISIBLE);    			
			mCheckSwipe.setVisibility(View.INVISIBLE);
			mRadioRightHand.setVisibility(View.INVISIBLE);
			mRadioLeftHand.setVisibility(View.INVISIBLE);
			mCheckUseVolume2.setVisibility(View.INVISIBLE);    			
			mCheckSwipe2.setVisibility(View.INVISIBLE);
			mRadioRightHand2.setVisibility(View.INVISIBLE);
			mRadioLeftHand2.setVisibility(View.INVISIBLE);
			mCheckStorageVideo.setVisibility(View.INVISIBLE);
			mCheckYoutubeVideo.setVisibility(View.INVISIBLE);
			mCheckStorageVideo2.setVisibility(View.INVISIBLE);
			mCheckYoutubeVideo2.setVisibility(View.INVISIBLE);
			mCheckRearCamera.setVisibility(View.INVISIBLE);
			mCheckFrontCamera.setVisibility(View.INVISIBLE);
			mCheckRearCamera2.setVisibility(View.INVISIBLE);
			mCheckFrontCamera2.setVisibility(View.INVISIBLE);
			
			// Free edition: only the default choices stay clickable, and the settings are forced
			// to VR screen, camera-always gesture, no zoom motion and storage video before the
			// controls are synced.
			if(mstrVersion == "Free")
			{
				mCheckNormalScreen.setClickable(false);
				mCheckNormalScreen2.setClickable(false);
				mCheckCamerSleep.setClickable(false);
				mCheckGyro.setClickable(false);
				mCheckCamerSleep2.setClickable(false);
				mCheckGyro2.setClickable(false);
				mCheckYoutubeVideo.setClickable(false);
				mCheckYoutubeVideo2.setClickable(false);
				
				nScreenVR = 1;
				nCamGestureUse = 1;
				nZoomMotionUse = 0;
				nVideoSource = 0;
			}
			
			// VR
			if(nScreenVR == 1)
			{
				// Each setting is written to both columns so the two eye views always match. For
				// radio pairs, exactly one side is checked.
				mCheckVRScreen.setChecked(true);
				mCheckVRScreen2.setChecked(true);
				mCheckNormalScreen.setChecked(false);    			
				mCheckNormalScreen2.setChecked(false);
			}
			else
			{
				mCheckVRScreen.setChecked(false);    			
				mCheckVRScreen2.setChecked(false);
				mCheckNormalScreen.setChecked(true);
				mCheckNormalScreen2.setChecked(true);
			}
		
			// CamGesture
			if(nCamGestureUse == 0)
			{
				// Gyro input (0). If nCamGestureUse is outside 0-2, none of these three branches
				// runs, and the gesture options keep their unchecked initial state.
				mCheckCameraFull.setChecked(false);
				mCheckCamerSleep.setChecked(false);
				mCheckGyro.setChecked(true);
					
				mCheckCameraFull2.setChecked(false);
				mCheckCamerSleep2.setChecked(false);
				mCheckGyro2.setChecked(true);
			}
			else if(nCamGestureUse == 1)
			{
				mCheckCameraFull.setChecked(true);
				mCheckCamerSleep.setChecked(false);
				mCheckGyro.setChecked(false);
				
				mCheckCameraFull2.setChecked(true);
				mCheckCamerSleep2.setChecked(false);
				mCheckGyro2.setChecked(false);
			}
			else if(nCamGestureUse == 2)
			{
				mCheckCameraFull.setChecked(false);
				mCheckCamerSleep.setChecked(true);
				mCheckGyro.setChecked(false);
				
				mCheckCameraFull2.setChecked(false);
				mCheckCamerSleep2.setChecked(true);
				mCheckGyro2.setChecked(false);
			}
			
			// Volume
			if(nVolumeMotionUse == 0)
			{
				mCheckUseVolume.setChecked(false);
				mCheckUseVolume2.setChecked(false);
			}
			else
			{
				mCheckUseVolume.setChecked(true);
				mCheckUseVolume2.setChecked(true);
			}
			
			// SeekMotion
			if(nSeekMotionUse == 0)
			{
				mCheckSwipe.setChecked(false);
				mCheckSwipe2.setChecked(false);
			}
			else
			{
				mCheckSwipe.setChecked(true);
				mCheckSwipe2.setChecked(true);
			}
			
			if(nVideoSource == 0) // Storage Video
			{
				mCheckStorageVideo.setChecked(true); 
				mCheckStorageVideo2.setChecked(true);
				
				mCheckYoutubeVideo.setChecked(false);
				mCheckYoutubeVideo2.setChecked(false);
			}
			else
			{
				mCheckStorageVideo.setChecked(false); 
				mCheckStorageVideo2.setChecked(false);
				
				mCheckYoutubeVideo.setChecked(true);
				mCheckYoutubeVideo2.setChecked(true);
			}
			
			if(nCameraSelect == 0) // Rear
			{
				mCheckRearCamera.setChecked(true); 
				mCheckRearCamera2.setChecked(true);
				
				mCheckFrontCamera.setChecked(false);
				mCheckFrontCamera2.setChecked(false);
			}
			else
			{
				mCheckRearCamera.setChecked(false); 
				mCheckRearCamera2.setChecked(false);
				
				mCheckFrontCamera.setChecked(true);
				mCheckFrontCamera2.setChecked(true);
			}
			
			// Input
			if(nHnadType == 0) // Right
			{
				mRadioRightHand.setChecked(true);
				mRadioRightHand2.setChecked(true);
				mRadioLeftHand.setChecked(false);    			
				mRadioLeftHand2.setChecked(false);
			}
			else
			{
				mRadioRightHand.setChecked(false);
				mRadioRightHand2.setChecked(false);    			
				mRadioLeftHand.setChecked(true);
				mRadioLeftHand2.setChecked(true);
			}
			// Main page. Touch and back handling below treat any other value as a sub page.
			m_nSettingindex = 0;
    			
			// Touch handling for the whole popup. Coordinates are relative to mainLayout, the same
			// space as the hit-test rects.
			mainLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The action is not masked, so only the first finger's ACTION_DOWN matches.
					// Additional fingers arrive with other action codes and are ignored.
					int action = event.getAction();
					int nX = (int) event.getX();
					int nY = (int) event.getY();
    				
					switch (action)
					{
					case MotionEvent.ACTION_DOWN:
						{
							// Gyro sums restart at every new touch.
							sumx_gyro = sumy_gyro = 0.0f;

                            // In gyro input mode, the first touch brings up the cursor and draws
                            // it at a quarter of mScreenSize2 on each axis.
                            if (nCamGestureUse == 0 && iscursorshow == false) {
								cmdShowCursor();
								// First drawing 
								if (m_CurService != null)
									m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 4, true);

								// Time of the touch that showed the cursor.
								EventTime = System.currentTimeMillis();
							}

							// Home.
							if (nX < homrect1.right && nX > homrect1.left && nY > homrect1.top && nY < homrect1.bottom) {
    						
								// Home area of the left eye: close the popup, push the settings,
								// then open the storage list or the YouTube popup depending on
								// nVideoSource.
								mSceneNum = 1;
								if (mPopupWindow != null) {
									if (mPopupWindow.isShowing()) {
										listbuttonrectinit();
										mPopupWindow.dismiss();
									}
								}

                                mpopupwindowshow = false;

                                previewchangeimge( false);

                                SendSettingPara();

                                // The video source chosen in this popup decides which browser
                                // opens next.
                                if (nVideoSource == 0)
									initPopupWindow2();
    	    					else
    	    						initYoutubePopUp();
    	    						
    	    				} else if (nX < homrect2.right && nX > homrect2.left && nY > homrect2.top && nY < homrect2.bottom) {
    	    					// Home area of the right eye. Same effect as the left one, except
    	    					// that previewchangeimge runs after the next popup is opened.
    	    					mSceneNum = 1;
    	    					if (mPopupWindow != null) {
    	    						if (mPopupWindow.isShowing()) {
    	    							listbuttonrectinit();
    	    							mPopupWindow.dismiss();
    	    						}
    	    					}

    	    					mpopupwindowshow = false;

    	    					SendSettingPara();

    	    					if (nVideoSource == 0)
    	    						initPopupWindow2();
    	    					else
    	    						initYoutubePopUp();
    	    						
    	    					previewchangeimge( false);
    	    				}
    	    			
    	    				// Setting List 
    	    				if (nX < listrect1.right && nX > listrect1.left && nY > listrect1.top && nY < listrect1.bottom) {
    	    					// On the main page, the list area closes settings just like home
    	    					// does. On a sub page, it calls ShowSettingBtn(true) instead and
    	    					// keeps the popup open.
    	    					if (m_nSettingindex == 0) {
    	    						mSceneNum = 1;
    	    						if (mPopupWindow != null) {
    	    							if (mPopupWindow.isShowing()) {
    	    								listbuttonrectinit();
    	    								mPopupWindow.dismiss();
    	    							}
    	    						}
    	    								
    	    						mpopupwindowshow = false;
    	    								
    	    						previewchangeimge( false);
    	    								
    	    						SendSettingPara();
    	    									
    	    						if (nVideoSource == 0)
    	    							initPopupWindow2();
    	    						else
    	    							initYoutubePopUp();
    	    							
    	    					} else 
								{
    	    						// Sub page: the popup stays open and m_nSettingindex is left
    	    						// to ShowSettingBtn.
    	    						ShowSettingBtn( true);
    	    					}
    	    				} else if (nX < listrect2.right && nX > listrect2.left && nY > listrect2.top && nY < listrect2.bottom) {
    	    					// Right-eye copy of the list area, with identical behaviour.
    	    					if (m_nSettingindex == 0) {
    	    						mSceneNum = 1;
    	    						if (mPopupWindow != null) {
    	    							if (mPopupWindow.isShowing()) {
    	    								listbuttonrectinit();
    	    								mPopupWindow.dismiss();
    	    							}
    	    						}
    	    								
    	    						mpopupwindowshow = false;
    	    								
    	    						previewchangeimge( false);
    	    								
    	    						SendSettingPara();
    	    									
    	    						if (nVideoSource == 0)
    	    							initPopupWindow2();
    	    						else
    	    							initYoutubePopUp();
    	    							
    	    					} else
								{
    	    						ShowSettingBtn( true);
    	    					}
    	    				}
    					}
    					break;
    					}
    				
    				// The touch is never consumed here, so the view's default touch handling still
    				// runs. Hit tests use strict comparisons, so taps exactly on a rect edge miss.
    				return false;
    			}
    		});
			
			View contentView = mainLayout;
			contentView.setBackgroundColor(0);
			
			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			// The popup spans the full display width but only poupheight tall, leaving the bottom
			// row unit of the screen outside it.
			int height = poupheight;
			
			mTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();

			// Content view, size and the focusable constructor flag are set first. The next line
			// then turns window focus off so touches and keys can still reach the native activity.
			mPopupWindow = new PopupWindow (contentView, width, height, true);
			mPopupWindow.setFocusable(false);
			mPopupWindow.setTouchable(true);
			mPopupWindow.setOutsideTouchable(false);
		
			// Lets the content view take focus in touch mode so its key listener below can receive
			// Back.
			mPopupWindow.getContentView().setFocusableInTouchMode(true);
			
			mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Back is handled on key release only: on the main page it closes settings
					// like the home area, and on a sub page it calls ShowSettingBtn(true).
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
						if (m_nSettingindex == 0) {		
							mSceneNum = 1;
							if (mPopupWindow != null) {
								if (mPopupWindow.isShowing()) {
									listbuttonrectinit();
									mPopupWindow.dismiss();
								}
							}

											
							mpopupwindowshow = false;

							previewchangeimge(false);

							SendSettingPara();

							if (nVideoSource == 0)
								initPopupWindow2();
							else
								initYoutubePopUp();
						} else
						{
							ShowSettingBtn(true);
						}
						// Back is always consumed here so it does not also close or finish the
						// activity.
						return true;
					}
					return false;
				}
			});

			// Anchored at the top-left corner of the window, with no gravity applied.
			mPopupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
			// Set only after the popup is actually shown; this is what makes the guard at the top
			// skip rebuilding.
			mpopupwindowshow = true;

			// Applies the flags changed after construction (focusable, touchable,
			// outside-touchable) to the window that is now showing.
			mPopupWindow.update();
				
			// Repositions the camera preview using the stored preview geometry once the popup is
			// on screen.
			PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight,mPreviewposx2);
		}
	}
}
