package com.a.test;

import android.app.NativeActivity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.VerticalSeekBar;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Views.KeyboardView;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.Widget.MyImageView;
import com.zenvolia.Widget.MyTextView;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {
	public Rect listrect1, listrect2;
	public Rect homrect1, homrect2;
	private int mTop;
	private int nOrientationAngle = 0;
	private int m_nSettingindex = 0;
	private int m_nBaseViewset = 0;
	private boolean m_bShowSystembar = false;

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
	private boolean m_bSearchFind = false;
	PopupWindow mPopupWindow;
	private int m_nMaxZoomRatio = 7;
	private int m_nCurrenZoomRatio = 3;
	private KeyboardView keyboardView = null;
	public String m_strSearchName = "#360";
	private Rect rectKeyboard;
	public boolean bSearchAtivity = false;
	private long EventTime = 0;

	// Setting variables
	public int nZoomMotionUse = 1;
	public int nVolumeMotionUse = 1;
	public int nSeekMotionUse = 1;
	public int nCamGestureUse = 5; // 0 gyro 1 camera full 2 camera sleep
	public int nScreenVR = 1;
	public int nVideoSource = 0;// 0 storage 1 youtube
	public int nCameraSelect = 0;
	public int nHnadType = 0;// 0 rightHand 1 leftHand

	private boolean mpopupwindowshow = false;
	private boolean iscursorshow = false;

	private int mSceneNum = 1;
	private MyImageView mFingerImageview = null;
	private MyImageView mFingerImageview2 = null;
	private boolean bZoomControl = true;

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

	private String EventGameObj = " ";
	private String PluginObj = " ";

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
	VerticalSeekBar verticalZoomBar = null;
	VerticalSeekBar verticalZoomBar2 = null;

	private void ShowSettingBtn(boolean bShow) {
		if (bShow) {
			// The show branch leaves the camera-select label and button as they are, while the
			// hide branch hides them.
			m_nSettingindex = 0;
			mTxtScreenMode.setVisibility(View.VISIBLE);
			mTxtInputMode.setVisibility(View.VISIBLE);
			mTxtGesturemode.setVisibility(View.VISIBLE);
			mTxtVideolist.setVisibility(View.VISIBLE);

			mTxtScreenMode2.setVisibility(View.VISIBLE);
			mTxtInputMode2.setVisibility(View.VISIBLE);
			mTxtGesturemode2.setVisibility(View.VISIBLE);
			mTxtVideolist2.setVisibility(View.VISIBLE);

			mScreenMode.setVisibility(View.VISIBLE);
			mInputMode.setVisibility(View.VISIBLE);
			mGesturemode.setVisibility(View.VISIBLE);
			mVideolist.setVisibility(View.VISIBLE);

			mScreenMode2.setVisibility(View.VISIBLE);
			mInputMode2.setVisibility(View.VISIBLE);
			mGesturemode2.setVisibility(View.VISIBLE);
			mVideolist2.setVisibility(View.VISIBLE);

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
		} else {
			mTxtScreenMode.setVisibility(View.INVISIBLE);
			mTxtInputMode.setVisibility(View.INVISIBLE);
			mTxtGesturemode.setVisibility(View.INVISIBLE);
			mTxtVideolist.setVisibility(View.INVISIBLE);
			mTxtCameraselect.setVisibility(View.INVISIBLE);

			mTxtScreenMode2.setVisibility(View.INVISIBLE);
			mTxtInputMode2.setVisibility(View.INVISIBLE);
			mTxtGesturemode2.setVisibility(View.INVISIBLE);
			mTxtVideolist2.setVisibility(View.INVISIBLE);
			mTxtCameraselect2.setVisibility(View.INVISIBLE);

			mScreenMode.setVisibility(View.INVISIBLE);
			mInputMode.setVisibility(View.INVISIBLE);
			mGesturemode.setVisibility(View.INVISIBLE);
			mVideolist.setVisibility(View.INVISIBLE);
			mCameraslect.setVisibility(View.INVISIBLE);

			mScreenMode2.setVisibility(View.INVISIBLE);
			mInputMode2.setVisibility(View.INVISIBLE);
			mGesturemode2.setVisibility(View.INVISIBLE);
			mVideolist2.setVisibility(View.INVISIBLE);
			mCameraslect2.setVisibility(View.INVISIBLE);
		}
	}

	public void SendSettingPara() {
		// When more than one camera option is checked, the later check wins, so gyro (0) overrides
		// both camera modes. When none is checked, nCamGestureUse keeps its previous value, which
		// starts as 5.
		if (mCheckCameraFull.isChecked())
			nCamGestureUse = 1;

		if (mCheckCamerSleep.isChecked())
			nCamGestureUse = 2;

		if (mCheckGyro.isChecked())
			nCamGestureUse = 0;

		// The receiver reads eight space-separated integers in this fixed order, so add new
		// settings only at the end. For example, the defaults give "1 1 1 5 1 0 0 0".
		String para = String.format("%d %d %d %d %d %d %d %d", nZoomMotionUse, nVolumeMotionUse, nSeekMotionUse,
				nCamGestureUse, nScreenVR, nVideoSource, nCameraSelect, nHnadType);
		if (nVideoSource == 1) {
			m_strSearchName = "#360";
		} else {
			m_strSearchName = "";
		}
		if (nZoomMotionUse == 1) {
			bZoomControl = true;
		} else {
			bZoomControl = false;
		}

		// Both object names start as a single space, so nothing is sent until a name longer than
		// two characters has been assigned.
		if (PluginObj.length() > 2) {
			UnityPlayer.UnitySendMessage(PluginObj, "ReceiveSetting", para);
		}

		// The hand type is copied into a final so the UI-thread runnable uses the value from this
		// call, even if the field changes before the runnable runs.
		final int handtypetemp = nHnadType;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (handtypetemp == 1) {
					mFingerImageview.setImageResource(R.drawable.finger_red_l);
					mFingerImageview2.setImageResource(R.drawable.finger_red_l);
				} else {
					mFingerImageview.setImageResource(R.drawable.finger);
					mFingerImageview2.setImageResource(R.drawable.finger);
				}
			}
		});
	}

	void hideSystemBar() {
		m_bShowSystembar = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView()
					.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		} else {
			// setSystemUiVisibility replaces the whole flag set, so only the value from the second
			// call stays in effect.
			getWindow().getDecorView().setSystemUiVisibility(8);
			getWindow().getDecorView().setSystemUiVisibility(3);
		}
	}

	void ShowSystemBar() {
		m_bShowSystembar = true;
		// This restores the base flags saved in m_nBaseViewset, which is 0 unless it is set
		// elsewhere.
		getWindow().getDecorView().setSystemUiVisibility(m_nBaseViewset);
	}

	public void ShowFinger(final boolean bshow) {
		// The fields are copied before posting so the runnable uses the geometry from the time of
		// this call.
		final int x = mPreviewposx;
		final int x2 = mPreviewposx2;
		final int y = mPreviewposy;

		final int wiidth = mPreviewWidth;
		final int height = mPreviewHeight;
		// The finger image is 55% by 65% of the preview and is centred in it. With a 800x600
		// preview at x=100, it is 440x390 at x=280, and its top is y+105.
		final int finger_width = (int) (mPreviewWidth * 0.55f);
		final int finger_height = (int) (mPreviewHeight * 0.65f);

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (bshow) {
					MyGuiUtils.setPos(mFingerImageview, finger_width, finger_height,
							x + ((wiidth - finger_width) / 2), y + ((height - finger_height) / 2), 0, 0);
					MyGuiUtils.setPos(mFingerImageview2, finger_width, finger_height,
							x2 + ((wiidth - finger_width) / 2), y + ((height - finger_height) / 2), 0, 0);
					mOverlayHandler.removeMessages(0);
					mOverlayHandler.sendEmptyMessage(0);
				} else {
					// Pending overlay messages are dropped first so a queued show cannot act after
					// the image has been shrunk to zero size.
					mOverlayHandler.removeMessages(0);
					MyGuiUtils.setPos(mFingerImageview2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mFingerImageview, 0, 0, 0, 0, 0, 0);
				}
			}
		});
	}

	private void initkeyboard() {
		bSearchAtivity = true;
		// This guard keeps a second popup from being created while one is already showing. The
		// flag is cleared only when the popup is dismissed.
		if (!mpopupwindowshow) {
			m_bSearchFind = true;

			int nwidth = mScreenSize2.y;
			int nheight = mScreenSize2.x;
			int srcStatusbar = MyGuiUtils.getStatusBarHeight(UnityPlayerNativeActivity.this);
			nheight = nheight - srcStatusbar;
			int widthMargin = (int) ((nheight / 8.0f) + 0.5f);
			int doubleWidthMargin = widthMargin * 2;
			int heightMargin = (int) ((nwidth / 8.0f) + 0.5f);
			int doubleHeightMargin = heightMargin * 2;
			int halfWidth = nheight / 2;
			int eighthWidth = nheight / 8;
			int viewheight = nwidth / 5;
			// Of the first two fifths of screen y, a quarter goes to the list button and the rest
			// to the list. The popup then grows to 4 * viewheight + 30. For y=1080 that is 432,
			// then 108 and 324, and finally 894.
			poupheight = viewheight * 2;
			popuplistbutton = poupheight / 4;
			popuplistheight = poupheight - popuplistbutton;
			popuplistbutton = popuplistbutton;
			poupheight = poupheight + 30 + (viewheight * 2);

			RelativeLayout layout = new RelativeLayout(UnityPlayerNativeActivity.this);
			RelativeLayout.LayoutParams prlp = new RelativeLayout.LayoutParams(mScreenSize2.x, mScreenSize2.y);

			layout.setLayoutParams(prlp);
			layout.setBackgroundColor(Color.TRANSPARENT);
			layout.setFocusableInTouchMode(true);
			keyboardView = new KeyboardView(UnityPlayerNativeActivity.this);

			int quarterWidth = mScreenSize2.x / 4;
			int halfy = mScreenSize2.y / 5;
			int previewheight = halfy;
			halfy = (int) (1.2f * previewheight);
			// The 30-pixel offset is scaled to screen height, with 1080 as the reference height.
			int yoffset = (int) (30.0f * ((float) mScreenSize2.y / 1080.0f));
			float sizex = ((mScreenSize2.x / 2) * 0.5f);
			float sizey = (mScreenSize2.y / 2) * 0.5f;
			previewheight = halfy - yoffset + previewheight;

			previewheight += 20;
			// Here sizex is x/4, so posx comes to x/8. For x=1920, sizex is 480 and posx is 240.
			int posx = (int) ((mScreenSize2.x / 4) - (sizex / 2.0f));
			int editboxheight = 60;
			int textsize = 6;
			keyboardView.initContents(mScreenSize2.x, mScreenSize2.y, posx, 0, (int) sizex, (int) sizey, editboxheight,
					textsize, nVideoSource);
			MyGuiUtils.setPos(keyboardView, mScreenSize2.x, (int) sizey + editboxheight, 0,
					mPreviewposy + mPreviewHeight, 0, 0);
			// The keyboard hit rectangle is in the right half of the screen, offset by x/2. For
			// 1920x1080 it spans 1200 to 1680 horizontally and is 270 high (sizey = y/4).
			rectKeyboard.left = (mScreenSize2.x / 2 + posx);
			rectKeyboard.right = (int) ((mScreenSize2.x / 2 + posx) + sizex);
			rectKeyboard.top = mPreviewposy + mPreviewHeight + editboxheight;
			rectKeyboard.bottom = (int) (mPreviewposy + mPreviewHeight + editboxheight + sizey);

			layout.addView(keyboardView);
			layout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int x = (int) event.getX();
					int y = (int) event.getY();
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						// In gyro mode, the first touch shows the cursor at a quarter of the
						// screen size in each direction.
						if (nCamGestureUse == 0 && !iscursorshow) {
							cmdShowCursor();
							if (m_CurService != null)
								m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 4, true);
							EventTime = System.currentTimeMillis();
						}

						// A touch on a home or list button closes the search keyboard
						if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom) {
							m_bSearchFind = false;
							keyboardView.BackkeyEvent();
						}
						else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom) {
							m_bSearchFind = false;
							keyboardView.BackkeyEvent();
						}
						else if (x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom) {
							m_bSearchFind = false;
							keyboardView.BackkeyEvent();
						}
						else if (x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom) {
							m_bSearchFind = false;
							keyboardView.BackkeyEvent();
						}
						break;
					}
					}
					// Returning false leaves the touch unconsumed, so it still reaches other
					// handlers.
					return false;
				}
			});
			View popupView = layout;
			popupView.setBackgroundColor(Color.TRANSPARENT);

			Display display = getWindowManager().getDefaultDisplay();
			int top = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
			int width = display.getWidth();
			int height = poupheight;
			mTop = top;

			mPopupWindow = new PopupWindow(popupView, width, height, true);
			// The popup is not focusable, but its content view is made focusable in touch mode so
			// the back-key listener can still receive events.
			mPopupWindow.setFocusable(false);
			mPopupWindow.setTouchable(true);
			mPopupWindow.setOutsideTouchable(false);
			mPopupWindow.getContentView().setFocusableInTouchMode(true);
			mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Only ACTION_UP is handled, so one back press closes the keyboard once and
					// not on both down and up.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if (event.getAction() == KeyEvent.ACTION_UP) {
							m_bSearchFind = false;
							keyboardView.BackkeyEvent();
							return true;
						}
					}
					return false;
				}
			});

			mPopupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 0, 0);
			mpopupwindowshow = true;
			mPopupWindow.update();
			PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);
		}
	}

	public void OrientationChange(int angle) {
		nOrientationAngle = angle;
	}

	public int getOrientation() {
		return nOrientationAngle;
	}

	public void SendZoomRatio(int Ratio) {
		String strRatio = String.format("%d", Ratio + 1);
		if (EventGameObj.length() > 2) // 기본 Zoom Ratio를 변경한다.
		{
			UnityPlayer.UnitySendMessage(EventGameObj, "RecevieZoomRatio", strRatio);
		}
		// The seek bar runs opposite to the ratio. With max 7 and Ratio 3, Unity receives "4"
		// (one-based) and the bar shows 4.
		verticalZoomBar.setProgress(m_nMaxZoomRatio - Ratio);
		verticalZoomBar2.setProgress(m_nMaxZoomRatio - Ratio);
	}

	public void ReceiveZoomRatio(int Ratio) {
		// This is the inverse of SendZoomRatio: Unity's one-based 4 is stored as 3, and the bar is
		// set to 7 - 4 + 1 = 4, so both paths agree.
		m_nCurrenZoomRatio = Ratio - 1;

		verticalZoomBar.setProgress(m_nMaxZoomRatio - Ratio + 1);
		verticalZoomBar2.setProgress(m_nMaxZoomRatio - Ratio + 1);
	}

	public void UnityBackKeyEvent() {
		if (mSceneNum == 1) {
			if (m_bSearchFind) // 검색창일 경우
			{
				// This may be called off the UI thread, so view changes are posted to the UI
				// thread.
				UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						m_bSearchFind = false;
						keyboardView.BackkeyEvent();
					}
				});
			} else {
				UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						requestEndApplication();
					}
				});
			}
		} else if (mSceneNum == 7) {
			if (m_nSettingindex == 0) {
				UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The popup is dismissed and the flag cleared before the settings are sent
						// and a popup is reopened. Otherwise the initkeyboard guard would still
						// see the old popup as showing.
						mSceneNum = 1;
						if (mPopupWindow != null && mPopupWindow.isShowing()) {
							listbuttonrectinit();
							mPopupWindow.dismiss();
						}
						mpopupwindowshow = false;
						previewchangeimge(false);
						// Settings are sent before a popup is rebuilt so that m_strSearchName and
						// bZoomControl match the chosen video source.
						SendSettingPara();
						if (nVideoSource == 0) {
							initPopupWindow2();
						} else {
							initYoutubePopUp();
						}
					}
				});
			} else {
				UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// At a settings sub-level, back only returns to the top-level buttons.
						// ShowSettingBtn(true) resets m_nSettingindex to 0, so the next back
						// leaves scene 7.
						ShowSettingBtn(true);
					}
				});
			}
		}
	}

}
