package com.a.test;

import android.app.NativeActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.Widget.MyTextView;
import com.zenvolia.youtube.SearchActivity;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener
{
	private Rect CameraSelectrect;
	private Rect HandGesturerect;
	private Rect InputModerect;
	private Rect ScreenModerect;
	public Rect downrect;
	public Rect downrect2;
	public Rect highlightrect;
	public Rect highlightrect2;
	public Rect highlightrect3;
	private Rect rPopUpView;
	public Rect searchgrect;
	public Rect searchgrect2;
	public Rect uprect;
	public Rect upret2;
	private Rect videolistrect;

	//Free版Pro版切り変え
	private String mstrVersion = "Pro";//Free,Pro  

	private RadioButton mCheckVRScreen = null;//VRモード
	private RadioButton mCheckNormalScreen = null;//平面モード
	private RadioButton mCheckVRScreen2 = null;//VRモード
	private RadioButton mCheckNormalScreen2 = null;//平面モード
	
	private RadioButton 	mCheckCameraFull = null;
	private RadioButton 	mCheckCamerSleep = null;
	private RadioButton 	mCheckGyro = null;
	private RadioButton 	mCheckCameraFull2 = null;
	private RadioButton 	mCheckCamerSleep2 = null;
	private RadioButton 	mCheckGyro2 = null;
	
	private CheckBox  mCheckUseVolume = null;
	private CheckBox  mCheckSwipe = null;
	private RadioButton mRadioRightHand = null;
	private RadioButton mRadioLeftHand = null;
	private CheckBox  mCheckUseVolume2 = null;
	private CheckBox  mCheckSwipe2 = null;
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
	
	//serach
	public boolean bSearchAtivity = false;
	/**
	 * Any nonzero value enables the camera preview in PreviewPossition.
	 */
	public int     nCamGestureUse = 5;
	/**
	 * Scene 1 and scene 7 select different home button icons in changeimage.
	 */
	private int mSceneNum = 1;//開始のシーンを設定
	
	private MyImageButton mHome1 = null;
	private MyImageButton mHome2 = null;
	private MyImageButton mlist1 = null;
	private MyImageButton mlist2 = null;
	
	private MyImageButton mplay = null;
	private MyImageButton mpause = null;
	private MyImageButton mforward = null;
	private MyImageButton mback = null;
	private MyImageButton mplay2 = null;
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
	
	private MyImageButton mzoomx = null;
	private MyImageButton mzoomy = null;
	private MyImageButton mzoopori = null;
	
	private MyImageButton mzoomx2 = null;
	private MyImageButton mzoomy2 = null;
	private MyImageButton mzoopori2 = null;
	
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
	
	private MyImageButton mListhighlight = null;
	private MyImageButton mListhighlight2 = null;
	private MyImageButton mListhighlight3 = null;
	
	/**
	 * Passed to PreviewStart as the screen width and height. It stays 0,0 until something fills
	 * it.
	 */
	private Point mScreenSize = new Point();
	private int mCamNum = 0;
	
	private ImageButton mUpbtn = null;
	private ImageButton mDownbtn = null;
	private ImageButton mUpbtn2 = null;
	private ImageButton mDownbtn2 = null;
	private ImageButton mSerachbtn = null;
	private ImageButton mSerachbtn2 = null;
	private ImageButton mSettingbtn = null;
	private ImageButton mSettingbtn2 = null;
	
	//寸法
	private int mPreviewWidth = 0;
	private int mPreviewHeight = 0;
	private int mPreviewposx = 0;
	/**
	 * The second x position is passed last, after the width and height.
	 */
	private int mPreviewposx2 = 0;
	private int mPreviewposy = 0;

	
	/**
	 * Sets the home button pair to the home icon when bhome is true and to the set icon otherwise.
	 * It runs on the UI thread, so any thread may call it.
	 */
	public void previewchangeimge(final boolean bhome)
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// The plain set and home icons here match the non-gray branches of case 0 in
				// changeimage.
				if(bhome == false)
				{
					mHome1.setButtonImage(R.drawable.set, R.drawable.set);
					mHome2.setButtonImage(R.drawable.set, R.drawable.set);
				}
				else
				{
					mHome1.setButtonImage(R.drawable.home, R.drawable.home);
					mHome2.setButtonImage(R.drawable.home, R.drawable.home);
				}
			}
		});
	}
	
	/**
	 * Opens the search screen for a result under request code 100. Any result handling has to
	 * check for that same code.
	 */
	private void initkeyboard2() 
	{
		Intent intent = new Intent(UnityPlayerNativeActivity.this,SearchActivity.class);
		// The flag is raised before the activity starts, so a later changeimage call for scene 1
		// already shows the home icon instead of set.
		bSearchAtivity = true;

		startActivityForResult(intent, 100);
	}
	
	//カメラプレビュー用
	public void PreviewPossition() 
	{
		//カメラのジェスチャーが使用の場合
		if(nCamGestureUse != 0)
		{
			// The position and size go out first, and the preview starts only after them.
			PreviewPos2(mPreviewposx,mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);
			PreviewStart(mScreenSize.x, mScreenSize.y, mCamNum);
		}		
	}
	
	//ボタンの効果音をプレイ
	private void playClick(int keyCode) 
	{
	    AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	    switch (keyCode) {
        // 32 is the space character.
        case 32:
            am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
            break;
        case -5:
            am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
            break;
        // 10 is the newline character.
        case 10:
        case -4:
            am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
            break;
        default:
            am.playSoundEffect(AudioManager.FX_KEY_CLICK);
            break;
	    }
	}
	
	//ボタンイメージ 色変更
	private void changeimage(final int keynum,final boolean bori)
	{
		// The scene number and search flag are copied here, so the queued runnable uses the values
		// from the moment of the call, not from when the UI thread runs it.
		final int scenenum = mSceneNum;
		final boolean bsearch = bSearchAtivity;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				switch(keynum)
				{
				case 0:
				{
					// The home and set icons depend on the scene. In scene 1 the icon follows the
					// search flag, scene 7 always shows home, and every other scene shows set.
					if(bori)
					{
						if(scenenum == 1)
						{
							if(bsearch == false)
							{
								mHome1.setButtonImage(R.drawable.set_gray, R.drawable.set_gray);
								mHome2.setButtonImage(R.drawable.set_gray, R.drawable.set_gray);
							}
							else
							{
								mHome1.setButtonImage(R.drawable.home_gray,R.drawable.home_gray); 
								mHome2.setButtonImage(R.drawable.home_gray, R.drawable.home_gray); 
							}
						}
						else if(scenenum == 7)
						{
							mHome1.setButtonImage(R.drawable.home_gray,R.drawable.home_gray); 
							mHome2.setButtonImage(R.drawable.home_gray, R.drawable.home_gray); 
						}
						else
						{
							mHome1.setButtonImage(R.drawable.set_gray, R.drawable.set_gray);
							mHome2.setButtonImage(R.drawable.set_gray, R.drawable.set_gray);
						}
					}
					else
					{
						if(scenenum == 1)
						{
							if(bsearch == false)
							{
								mHome1.setButtonImage(R.drawable.set, R.drawable.set);
								mHome2.setButtonImage(R.drawable.set, R.drawable.set);
							}
							else
							{
								mHome1.setButtonImage(R.drawable.home, R.drawable.home);
								mHome2.setButtonImage(R.drawable.home, R.drawable.home);
							}
						}
						else if(scenenum == 7)
						{
							mHome1.setButtonImage(R.drawable.home, R.drawable.home);
							mHome2.setButtonImage(R.drawable.home, R.drawable.home);
						}
						else
						{
							mHome1.setButtonImage(R.drawable.set, R.drawable.set);
							mHome2.setButtonImage(R.drawable.set, R.drawable.set);
						}
					}
					break;
				}
				case 1:
				{
					if(bori)
					{
						mlist1.setButtonImage(R.drawable.back_gray, R.drawable.back_gray);
						mlist2.setButtonImage(R.drawable.back_gray, R.drawable.back_gray);
						
					}
					else
					{
						mlist1.setButtonImage(R.drawable.back, R.drawable.back);
						mlist2.setButtonImage(R.drawable.back, R.drawable.back);
					}
					break;
				}
				case 2:
				{
					if(bori)
					{
						mscreenmovebtn.setButtonImage(R.drawable.screenmove_gray, R.drawable.screenmove_gray);
						mscreenmovebtn2.setButtonImage(R.drawable.screenmove_gray, R.drawable.screenmove_gray);
						
					}
					else
					{
						// This restore runs only when mstrVersion is not "Free". Otherwise the
						// button stays gray after the gray call. Cases 2 to 8 all follow this
						// rule.
						if(mstrVersion != "Free")
						{
							mscreenmovebtn.setButtonImage(R.drawable.screenmove, R.drawable.screenmove);
							mscreenmovebtn2.setButtonImage(R.drawable.screenmove, R.drawable.screenmove);
						}
					}
					break;
				}
				case 3:
				{
					if(bori)
					{
						mscreenmovestopbtn.setButtonImage(R.drawable.screenstop_gray, R.drawable.screenstop_gray);
						mscreenmovestopbtn2.setButtonImage(R.drawable.screenstop_gray, R.drawable.screenstop_gray);
						
					}
					else
					{
						if(mstrVersion != "Free")
						{
							mscreenmovestopbtn.setButtonImage(R.drawable.screenstop, R.drawable.screenstop);
							mscreenmovestopbtn2.setButtonImage(R.drawable.screenstop, R.drawable.screenstop);
						}
					}
					break;
				}
				case 4:
				{
					if(bori)
					{
						mZoombtn.setButtonImage(R.drawable.zoom_gray, R.drawable.zoom_gray);
						mZoombtn2.setButtonImage(R.drawable.zoom_gray, R.drawable.zoom_gray);
						
					}
					else
					{
						if(mstrVersion != "Free")
						{
							mZoombtn.setButtonImage(R.drawable.zoom, R.drawable.zoom);
							mZoombtn2.setButtonImage(R.drawable.zoom, R.drawable.zoom);
						}
					}
					break;
				}
				case 5:
				{
					if(bori)
					{
						mZoomstopbtn.setButtonImage(R.drawable.zoomstop_gray, R.drawable.zoomstop_gray);
						mZoomstopbtn2.setButtonImage(R.drawable.zoomstop_gray, R.drawable.zoomstop_gray);
					}
					else
					{
						if(mstrVersion != "Free")
						{
							mZoomstopbtn.setButtonImage(R.drawable.zoomstop, R.drawable.zoomstop);
							mZoomstopbtn2.setButtonImage(R.drawable.zoomstop, R.drawable.zoomstop);
						}
					}
					break;
				}
				case 6:
				{
					if(bori)
					{
						mzoomx.setButtonImage(R.drawable.wfit_gray, R.drawable.wfit_gray);
						mzoomx2.setButtonImage(R.drawable.wfit_gray, R.drawable.wfit_gray);
					}
					else
					{
						if(mstrVersion != "Free")
						{
							mzoomx.setButtonImage(R.drawable.wfit, R.drawable.wfit);
							mzoomx2.setButtonImage(R.drawable.wfit, R.drawable.wfit);
						}
					}
					break;
				}
				case 7:
				{
					if(bori)
					{
						mzoomy.setButtonImage(R.drawable.hfit_gray, R.drawable.hfit_gray);
						mzoomy2.setButtonImage(R.drawable.hfit_gray, R.drawable.hfit_gray);
					}
					else
					{
						if(mstrVersion != "Free")
						{
							mzoomy.setButtonImage(R.drawable.hfit, R.drawable.hfit);
							mzoomy2.setButtonImage(R.drawable.hfit, R.drawable.hfit);
						}
					}
					break;
				}
				case 8:
				{
					if(bori)
					{
						mzoopori.setButtonImage(R.drawable.origin_gray, R.drawable.origin_gray);
						mzoopori2.setButtonImage(R.drawable.origin_gray, R.drawable.origin_gray);
						
					}
					else
					{
						if(mstrVersion != "Free")
						{
							mzoopori.setButtonImage(R.drawable.origin, R.drawable.origin);
							mzoopori2.setButtonImage(R.drawable.origin, R.drawable.origin);
						}
					}
					break;
				}
				case 9:
				{
					if(bori)
					{
						mNor.setButtonImage(R.drawable.normal_gray,R.drawable.normal_gray);
						mNor2.setButtonImage(R.drawable.normal_gray,R.drawable.normal_gray);
						
					}
					else
					{
						mNor.setButtonImage(R.drawable.normal,R.drawable.normal);
						mNor2.setButtonImage(R.drawable.normal,R.drawable.normal);
					}
					break;
				}
				case 10:
				{
					if(bori)
					{
						mSBS.setButtonImage(R.drawable.sbs_gray,R.drawable.sbs_gray);
						mSBS2.setButtonImage(R.drawable.sbs_gray,R.drawable.sbs_gray);
					}
					else
					{
						mSBS.setButtonImage(R.drawable.sbs,R.drawable.sbs);
						mSBS2.setButtonImage(R.drawable.sbs,R.drawable.sbs);
					}
					break;
				}
				case 11:
				{
					if(bori)
					{
						mSBStop.setButtonImage(R.drawable.sbstopbottom_gray,R.drawable.sbstopbottom_gray);
						mSBStop2.setButtonImage(R.drawable.sbstopbottom_gray,R.drawable.sbstopbottom_gray);
					}
					else
					{
						mSBStop.setButtonImage(R.drawable.sbstopbottom,R.drawable.sbstopbottom);
						mSBStop2.setButtonImage(R.drawable.sbstopbottom,R.drawable.sbstopbottom);
					}
					break;
				}
				case 12:
				{
					if(bori)
					{
						m360.setButtonImage(R.drawable.pano_gray,R.drawable.pano_gray);
						m3602.setButtonImage(R.drawable.pano_gray,R.drawable.pano_gray);
					}
					else
					{
						m360.setButtonImage(R.drawable.pano,R.drawable.pano);
						m3602.setButtonImage(R.drawable.pano,R.drawable.pano);
					}
					break;
				}
				case 13:
				{
					if(bori)
					{
						mvolumeup.setButtonImage(R.drawable.volumeup_gray, R.drawable.volumeup_gray);
						mvolumeup2.setButtonImage(R.drawable.volumeup_gray, R.drawable.volumeup_gray);
					}
					else
					{
						mvolumeup.setButtonImage(R.drawable.volumeup, R.drawable.volumeup);
						mvolumeup2.setButtonImage(R.drawable.volumeup, R.drawable.volumeup);
					}
					break;
				}
				case 14:
				{
					if(bori)
					{
						mvolumedown.setButtonImage(R.drawable.volumedown_gray, R.drawable.volumedown_gray);
						mvolumedown2.setButtonImage(R.drawable.volumedown_gray, R.drawable.volumedown_gray);
					}
					else
					{
						mvolumedown.setButtonImage(R.drawable.volumedown, R.drawable.volumedown);
						mvolumedown2.setButtonImage(R.drawable.volumedown, R.drawable.volumedown);
					}
					break;
				}

				case 15:
				{
					if(bori)
					{
						mplay.setButtonImage(R.drawable.play_gray, R.drawable.play_gray);
						mplay2.setButtonImage(R.drawable.play_gray, R.drawable.play_gray);
					}
					else
					{
						mplay.setButtonImage(R.drawable.play, R.drawable.play);
						mplay2.setButtonImage(R.drawable.play, R.drawable.play);
					}
					break;
				}
				case 16:
				{
					if(bori)
					{
						mpause.setButtonImage(R.drawable.pause_gray, R.drawable.pause_gray);
						mpause2.setButtonImage(R.drawable.pause_gray, R.drawable.pause_gray);
					}
					else
					{
						mpause.setButtonImage(R.drawable.pause, R.drawable.pause);
						mpause2.setButtonImage(R.drawable.pause, R.drawable.pause);
					}
					break;
				}
				case 17:
				{
					if(bori)
					{
						mforward.setButtonImage(R.drawable.forward_gray, R.drawable.forward_gray);
						mforward2.setButtonImage(R.drawable.forward_gray, R.drawable.forward_gray);
					}
					else
					{
						mforward.setButtonImage(R.drawable.forward, R.drawable.forward);
						mforward2.setButtonImage(R.drawable.forward, R.drawable.forward);
					}
					break;
				}
				case 18:
				{
					if(bori)
					{
						mback.setButtonImage(R.drawable.rewind_gray, R.drawable.rewind_gray);
						mback2.setButtonImage(R.drawable.rewind_gray, R.drawable.rewind_gray);
					}
					else
					{
						mback.setButtonImage(R.drawable.rewind, R.drawable.rewind);
						mback2.setButtonImage(R.drawable.rewind, R.drawable.rewind);
					}
					break;
				}
				// From here to case 22 the controls are plain ImageButtons, so the image is set as
				// a background resource rather than through setButtonImage.
				case 19:
				{
					if(bori)
					{
						mUpbtn.setBackgroundResource(R.drawable.up_gray);
						mUpbtn2.setBackgroundResource(R.drawable.up_gray);
					}
					else
					{
						mUpbtn.setBackgroundResource(R.drawable.up);
						mUpbtn2.setBackgroundResource(R.drawable.up);
					}
					break;
				}
				case 20:
				{
					if(bori)
					{
						mDownbtn.setBackgroundResource(R.drawable.down_gray);
						mDownbtn2.setBackgroundResource(R.drawable.down_gray);
					}
					else
					{
						mDownbtn.setBackgroundResource(R.drawable.down);
						mDownbtn2.setBackgroundResource(R.drawable.down);
					}
					break;
				}
				case 21:
				{
					if(bori)
					{
						mSettingbtn.setBackgroundResource(R.drawable.set_gray);
						mSettingbtn2.setBackgroundResource(R.drawable.set_gray);
					}
					else
					{
						mSettingbtn.setBackgroundResource(R.drawable.set);
						mSettingbtn2.setBackgroundResource(R.drawable.set);
					}
					break;
				}
				case 22:
				{
					if(bori)
					{
						mSerachbtn.setBackgroundResource(R.drawable.search_gray);
						mSerachbtn2.setBackgroundResource(R.drawable.search_gray);
					}
					else
					{
						mSerachbtn.setBackgroundResource(R.drawable.search2);
						mSerachbtn2.setBackgroundResource(R.drawable.search2);
					}
					break;
				}
				//リストのハイライト表示
				case 23:
				{
					// For the list highlights, bori means shown. The highlight is hidden, not
					// removed, so the layout keeps its space.
					if(bori)
					{
						mListhighlight.setVisibility(View.VISIBLE);
					}
					else
					{
						mListhighlight.setVisibility(View.INVISIBLE);
					}					
					break;
				}
				//リストのハイライト表示
				case 24:
				{					
					if(bori)
					{
						mListhighlight2.setVisibility(View.VISIBLE);
					}
					else
					{
						mListhighlight2.setVisibility(View.INVISIBLE);
					}
					break;
				}
				//リストのハイライト表示
				case 25:
				{
					if(bori)
					{
						mListhighlight3.setVisibility(View.VISIBLE);
					}
					else
					{
						mListhighlight3.setVisibility(View.INVISIBLE);
					}
					break;
				}
				
				//スクリーンモード
				case 26:
				{
					// Cases 26 to 30 recolor a settings row label with its options: gray for true,
					// white for false. Each widget belongs to exactly one of these groups, so
					// recoloring one row leaves the others as they were.
					if(bori)
					{
						mTxtScreenMode.setTextColor(Color.GRAY);
						mTxtScreenMode2.setTextColor(Color.GRAY);						
						mCheckVRScreen.setTextColor(Color.GRAY);
						mCheckVRScreen2.setTextColor(Color.GRAY);
						mCheckCameraFull.setTextColor(Color.GRAY);				
						mCheckCameraFull2.setTextColor(Color.GRAY);
						mRadioRightHand.setTextColor(Color.GRAY);
						mRadioRightHand2.setTextColor(Color.GRAY);
						mCheckStorageVideo.setTextColor(Color.GRAY);
						mCheckStorageVideo2.setTextColor(Color.GRAY);
						mCheckRearCamera.setTextColor(Color.GRAY);
						mCheckRearCamera2.setTextColor(Color.GRAY);
					}
					else
					{
						mTxtScreenMode.setTextColor(Color.WHITE);
						mTxtScreenMode2.setTextColor(Color.WHITE);						
						mCheckVRScreen.setTextColor(Color.WHITE);
						mCheckVRScreen2.setTextColor(Color.WHITE);
						mCheckCameraFull.setTextColor(Color.WHITE);				
						mCheckCameraFull2.setTextColor(Color.WHITE);
						mRadioRightHand.setTextColor(Color.WHITE);
						mRadioRightHand2.setTextColor(Color.WHITE);
						mCheckStorageVideo.setTextColor(Color.WHITE);
						mCheckStorageVideo2.setTextColor(Color.WHITE);
						mCheckRearCamera.setTextColor(Color.WHITE);
						mCheckRearCamera2.setTextColor(Color.WHITE);
					}
					
					break;
				}
				//入力モード
				case 27:
				{
					if(bori)
					{
						mTxtInputMode.setTextColor(Color.GRAY);
						mTxtInputMode2.setTextColor(Color.GRAY);						
						mCheckNormalScreen.setTextColor(Color.GRAY);
						mCheckNormalScreen2.setTextColor(Color.GRAY);
						mCheckCamerSleep.setTextColor(Color.GRAY);				
						mCheckCamerSleep2.setTextColor(Color.GRAY);
						mRadioLeftHand.setTextColor(Color.GRAY);
						mRadioLeftHand2.setTextColor(Color.GRAY);
						mCheckYoutubeVideo.setTextColor(Color.GRAY);
						mCheckYoutubeVideo2.setTextColor(Color.GRAY);
						mCheckFrontCamera.setTextColor(Color.GRAY);
						mCheckFrontCamera2.setTextColor(Color.GRAY);
					}
					else
					{
						mTxtInputMode.setTextColor(Color.WHITE);
						mTxtInputMode2.setTextColor(Color.WHITE);						
						mCheckNormalScreen.setTextColor(Color.WHITE);
						mCheckNormalScreen2.setTextColor(Color.WHITE);
						mCheckCamerSleep.setTextColor(Color.WHITE);				
						mCheckCamerSleep2.setTextColor(Color.WHITE);
						mRadioLeftHand.setTextColor(Color.WHITE);
						mRadioLeftHand2.setTextColor(Color.WHITE);
						mCheckYoutubeVideo.setTextColor(Color.WHITE);
						mCheckYoutubeVideo2.setTextColor(Color.WHITE);
						mCheckFrontCamera.setTextColor(Color.WHITE);
						mCheckFrontCamera2.setTextColor(Color.WHITE);
					}					
					break;
				}
				//ジェスチャーモード
				case 28:
				{
					if(bori)
					{
						mTxtGesturemode.setTextColor(Color.GRAY);
						mTxtGesturemode2.setTextColor(Color.GRAY);						
						mCheckGyro.setTextColor(Color.GRAY);
						mCheckGyro2.setTextColor(Color.GRAY);
						mCheckUseVolume.setTextColor(Color.GRAY);				
						mCheckUseVolume2.setTextColor(Color.GRAY);
					}
					else
					{
						mTxtGesturemode.setTextColor(Color.WHITE);
						mTxtGesturemode2.setTextColor(Color.WHITE);						
						mCheckGyro.setTextColor(Color.WHITE);
						mCheckGyro2.setTextColor(Color.WHITE);
						mCheckUseVolume.setTextColor(Color.WHITE);				
						mCheckUseVolume2.setTextColor(Color.WHITE);
					}
					break;
				}
				//スワイプ
				case 29:
				{
					if(bori)
					{
						mTxtVideolist.setTextColor(Color.GRAY);
						mTxtVideolist2.setTextColor(Color.GRAY);						
						mCheckSwipe.setTextColor(Color.GRAY);
						mCheckSwipe2.setTextColor(Color.GRAY);
					}
					else
					{
						mTxtVideolist.setTextColor(Color.WHITE);
						mTxtVideolist2.setTextColor(Color.WHITE);						
						mCheckSwipe.setTextColor(Color.WHITE);
						mCheckSwipe2.setTextColor(Color.WHITE);
					}
					break;
				}

				//カメラ選択          
				case 30:
				{
					if(bori)
					{
						mTxtCameraselect.setTextColor(Color.GRAY);
						mTxtCameraselect2.setTextColor(Color.GRAY);						
					}
					else
					{
						mTxtCameraselect.setTextColor(Color.WHITE);
						mTxtCameraselect2.setTextColor(Color.WHITE);	
					}
					break;
				}
				//ズームプラス
				case 31:
				{
					if(bori)
					{
						mzoomplus.setButtonImage(R.drawable.zoomplus_gray,R.drawable.zoomplus_gray);
						mzoomplus2.setButtonImage(R.drawable.zoomplus_gray,R.drawable.zoomplus_gray);
					}
					else
					{
						mzoomplus.setButtonImage(R.drawable.zoomplus,R.drawable.zoomplus);
						mzoomplus2.setButtonImage(R.drawable.zoomplus,R.drawable.zoomplus);
					}
					break;
				}
				//ズームマイナス
				case 32:
				{
					if(bori)
					{
						mzoomminus.setButtonImage(R.drawable.zoomminus_gray,R.drawable.zoomminus_gray);
						mzoomminus2.setButtonImage(R.drawable.zoomminus_gray,R.drawable.zoomminus_gray);
					}
					else
					{
						mzoomminus.setButtonImage(R.drawable.zoomminus,R.drawable.zoomminus);
						mzoomminus2.setButtonImage(R.drawable.zoomminus,R.drawable.zoomminus);
					}
					break;
				}
				
				}
			}
		});		
	}
	/**
	 * Collapses every hit-test and layout rect to an empty 0,0,0,0 rect. Every rect field must
	 * already hold an object, or this throws a NullPointerException. No field declaration here
	 * creates one.
	 */
	public void listbuttonrectinit()
	{
		uprect.left = 0;
		uprect.right = 0;
		uprect.top = 0;
		uprect.bottom = 0;
		upret2.left = 0;
		upret2.right = 0;
		upret2.top = 0;
		upret2.bottom = 0;
		
		downrect.left = 0;
		downrect.right = 0;
		downrect.top = 0;
		downrect.bottom = 0;	
		downrect2.left = 0;
		downrect2.right = 0;
		downrect2.top = 0;
		downrect2.bottom = 0;
		
		searchgrect.left = 0;
		searchgrect.right = 0;
		searchgrect.top = 0;
		searchgrect.bottom = 0;	
		searchgrect2.left = 0;
		searchgrect2.right = 0;
		searchgrect2.top = 0;
		searchgrect2.bottom = 0;
		
		// rPopUpView is reset together with the list rects, so no stale popup area survives a
		// reset.
		rPopUpView.left = 0;
		rPopUpView.right = 0;
		rPopUpView.top = 0;
		rPopUpView.bottom = 0;
		
		highlightrect.left = 0;
		highlightrect.right = 0;
		highlightrect.top = 0;
		highlightrect.bottom = 0;		
		highlightrect2.left = 0;
		highlightrect2.right = 0;
		highlightrect2.top = 0;
		highlightrect2.bottom = 0;		
		highlightrect3.left = 0;
		highlightrect3.right = 0;
		highlightrect3.top = 0;
		highlightrect3.bottom = 0;
		
		// The settings row rects are cleared as well, alongside the list controls.
		ScreenModerect.left = 0;
		ScreenModerect.right = 0;
		ScreenModerect.top = 0;
		ScreenModerect.bottom = 0;
		
		InputModerect.left = 0;
		InputModerect.right = 0;
		InputModerect.top = 0;
		InputModerect.bottom = 0;
		
		HandGesturerect.left = 0;
		HandGesturerect.right = 0;
		HandGesturerect.top = 0;
		HandGesturerect.bottom = 0;
		
		videolistrect.left = 0;
		videolistrect.right = 0;
		videolistrect.top = 0;
		videolistrect.bottom = 0;
		
		CameraSelectrect.left = 0;
		CameraSelectrect.right = 0;
		CameraSelectrect.top = 0;
		CameraSelectrect.bottom = 0;				
	}
	
}
