package com.a.test;

import android.app.NativeActivity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import com.zenvolia.Interface.MyActionListener;
import com.zenvolia.Interface.MyVideoViewEventListener;

/**
 * Activity holding the settings panel state, with one page per mode: screen, input, gesture, video
 * source and camera. Every option exists as a pair of widgets (a plain one and one suffixed 2),
 * and the code keeps both widgets of a pair in the same checked and visibility state.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {
	boolean m_bTouchEvent = false;
	
	/**
	 * Set by the mode listeners to record which settings page was opened last: 1 screen, 2 input,
	 * 3 gesture, 4 video list. The camera page also stores 4.
	 */
	private int m_nSettingindex = 0;
	/**
	 * All widget fields stay null until they are assigned. Firing any mode listener or the
	 * checked-change listener before then throws a NullPointerException.
	 */
	private RadioButton mCheckVRScreen = null;
	private RadioButton mCheckNormalScreen =  null;
	private RadioButton mCheckVRScreen2 = null;
	private RadioButton mCheckNormalScreen2 =  null;
	
	private RadioButton mCheckCameraFull =  null;
	private RadioButton mCheckCamerSleep = null;	
	private RadioButton mCheckGyro = null;	
	private RadioButton mCheckCameraFull2 =  null;
	private RadioButton mCheckCamerSleep2 = null;	
	private RadioButton mCheckGyro2 = null;	
	
	private CheckBox mCheckUseVolume =   null;
	private CheckBox mCheckSwipe =  null;
	private RadioButton mRadioRightHand =   null;
	private RadioButton mRadioLeftHand =  null;
	private CheckBox mCheckUseVolume2 =   null;
	private CheckBox mCheckSwipe2 =  null;
	private RadioButton mRadioRightHand2 =   null;
	private RadioButton mRadioLeftHand2 =  null;
	
	private RadioButton mCheckStorageVideo =   null;
	private RadioButton mCheckYoutubeVideo =  null;
	private RadioButton mCheckStorageVideo2 =   null;
	private RadioButton mCheckYoutubeVideo2 =  null;
	private RadioButton mCheckRearCamera =   null;
	private RadioButton mCheckFrontCamera =  null;
	private RadioButton mCheckRearCamera2 =   null;
	private RadioButton mCheckFrontCamera2 =  null;
		
	/**
	 * Setting values as ints. Volume and seek use 1 for on and 0 for off. nScreenVR uses 1 for VR
	 * and 0 for normal, nVideoSource uses 0 for storage and 1 for YouTube, nCameraSelect uses 0
	 * for rear and 1 for front, and nHnadType uses 0 for right and 1 for left. The initial values
	 * match the options that are checked by default.
	 */
	public int nVolumeMotionUse = 1;
	public int nSeekMotionUse = 1;
	public int nScreenVR = 1;
	public int nVideoSource = 0;
	public int nCameraSelect = 0;
	public int nHnadType = 0;
	
	
	final int buttonmargin = 0;
			
	/**
	 * Each mode listener shows its own group and hides every other group, so only one page is
	 * visible at a time. A new option group has to be added to all five listeners. INVISIBLE keeps
	 * the hidden widgets' layout space, unlike GONE.
	 */
	MyActionListener mScreenModeEvent = new MyActionListener() {		//가상스크린 모드 선택시 발생 이벤트
		@Override
		public void OnMyActionListener() {
			m_nSettingindex = 1;
			ShowSettingBtn(false);
			
			mCheckVRScreen.setVisibility(View.VISIBLE);
			mCheckNormalScreen.setVisibility(View.VISIBLE);
			
			mCheckVRScreen2.setVisibility(View.VISIBLE);
			mCheckNormalScreen2.setVisibility(View.VISIBLE);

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
		}
	};
	
	MyActionListener mInputModeEvent = new MyActionListener() {		//Input 모드 선택시 발생 이벤트
		@Override
		public void OnMyActionListener() {
			m_nSettingindex = 2;
			ShowSettingBtn(false);
			
			mCheckVRScreen.setVisibility(View.INVISIBLE);
			mCheckNormalScreen.setVisibility(View.INVISIBLE);
			
			mCheckVRScreen2.setVisibility(View.INVISIBLE);
			mCheckNormalScreen2.setVisibility(View.INVISIBLE);

			mCheckCameraFull.setVisibility(View.VISIBLE);
			mCheckCamerSleep.setVisibility(View.VISIBLE);
			mCheckGyro.setVisibility(View.VISIBLE);
			
			mCheckCameraFull2.setVisibility(View.VISIBLE);
			mCheckCamerSleep2.setVisibility(View.VISIBLE);
			mCheckGyro2.setVisibility(View.VISIBLE);
			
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
		}
	};
	
	MyActionListener mGestureModeEvent = new MyActionListener() {		//제스쳐 모드 선택시 발생 이벤트
		@Override
		public void OnMyActionListener() {
			m_nSettingindex = 3;
			ShowSettingBtn(false);
			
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
			
			mCheckUseVolume.setVisibility(View.VISIBLE);
			mCheckSwipe.setVisibility(View.VISIBLE);	
			mRadioRightHand.setVisibility(View.VISIBLE);
			mRadioLeftHand.setVisibility(View.VISIBLE);
			mCheckUseVolume2.setVisibility(View.VISIBLE);
			mCheckSwipe2.setVisibility(View.VISIBLE);	
			mRadioRightHand2.setVisibility(View.VISIBLE);
			mRadioLeftHand2.setVisibility(View.VISIBLE);
			
			mCheckStorageVideo.setVisibility(View.INVISIBLE);
			mCheckYoutubeVideo.setVisibility(View.INVISIBLE);
			mCheckStorageVideo2.setVisibility(View.INVISIBLE);
			mCheckYoutubeVideo2.setVisibility(View.INVISIBLE);
			mCheckRearCamera.setVisibility(View.INVISIBLE);
			mCheckFrontCamera.setVisibility(View.INVISIBLE);
			mCheckRearCamera2.setVisibility(View.INVISIBLE);
			mCheckFrontCamera2.setVisibility(View.INVISIBLE);
		}
	};
	
	MyActionListener mVideoListEvent = new MyActionListener() {			//비디오 리스트 모드 선택시 발생 이벤트
		@Override
		public void OnMyActionListener() {
			m_nSettingindex = 4;
			ShowSettingBtn(false);
			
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

			mCheckStorageVideo.setVisibility(View.VISIBLE);
			mCheckYoutubeVideo.setVisibility(View.VISIBLE);
			mCheckStorageVideo2.setVisibility(View.VISIBLE);
			mCheckYoutubeVideo2.setVisibility(View.VISIBLE);
			mCheckRearCamera.setVisibility(View.INVISIBLE);
			mCheckFrontCamera.setVisibility(View.INVISIBLE);
			mCheckRearCamera2.setVisibility(View.INVISIBLE);
			mCheckFrontCamera2.setVisibility(View.INVISIBLE);
		}
	};
	
	
	/**
	 * The visible group differs from the video list listener, but the index value is the same.
	 */
	MyActionListener mCameraSelect = new MyActionListener() {			//카메라 모드 선택시 발생 이벤트
		@Override
		public void OnMyActionListener() {
			m_nSettingindex = 4;
			ShowSettingBtn(false);
			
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
			mCheckRearCamera.setVisibility(View.VISIBLE);
			mCheckFrontCamera.setVisibility(View.VISIBLE);
			mCheckRearCamera2.setVisibility(View.VISIBLE);
			mCheckFrontCamera2.setVisibility(View.VISIBLE);
		}
	};
	
	/**
	 * One listener serves every option. The blocks are plain ifs, not else-ifs, but each button
	 * matches at most one block.
	 */
	CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener()		//각 모드에서 체크박스나 라디오 버튼 클릭시 발생하는 이벤트
	{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// setChecked on the partner widget re-enters this method if that widget uses this
			// listener. CompoundButton only notifies when the state actually changes, so the
			// re-entry stops after one round instead of recursing.
			if(buttonView == mCheckVRScreen || buttonView == mCheckVRScreen2){			//VR Screen 체크 여부
				if(isChecked){
					mCheckVRScreen.setChecked(true);
					mCheckVRScreen2.setChecked(true);
					mCheckNormalScreen.setChecked(false);
					mCheckNormalScreen2.setChecked(false);
					nScreenVR = 1;
				}else{
					// Unchecking the only selected option would leave the pair with nothing
					// chosen. The option is checked again, so there is always exactly one screen
					// mode and nScreenVR stays 1.
					if(!mCheckNormalScreen.isChecked() && !mCheckNormalScreen2.isChecked()){		//VR Screen 체크 해제시에 나머지 하나가 체크되어 있지 않다면 다시 그것을 체크한다
						mCheckVRScreen.setChecked(true);
						mCheckVRScreen2.setChecked(true);
						nScreenVR = 1;
					}
				}
			}
			
			if(buttonView == mCheckNormalScreen || buttonView == mCheckNormalScreen2){	//일반 스크린 모드 체크 여부
				if(isChecked){
					mCheckNormalScreen.setChecked(true);
					mCheckNormalScreen2.setChecked(true);
					mCheckVRScreen.setChecked(false);
					mCheckVRScreen2.setChecked(false);
					nScreenVR = 0;
				}else{
					if(!mCheckVRScreen.isChecked()  && !mCheckVRScreen2.isChecked()){
						mCheckNormalScreen.setChecked(true);
						mCheckNormalScreen2.setChecked(true);
						nScreenVR = 0;
					}
				}
			}
			
			// Three-way choice (full, sleep, gyro). Checking one clears the other two in both
			// sets. No int field records this choice.
			if(buttonView == mCheckCameraFull || buttonView == mCheckCameraFull2){		//카메라 full 모드 체크 여부
				if(isChecked){
					mCheckCameraFull.setChecked(true);
					mCheckCameraFull2.setChecked(true);
					mCheckCamerSleep.setChecked(false);
					mCheckCamerSleep2.setChecked(false);
					mCheckGyro.setChecked(false);
					mCheckGyro2.setChecked(false);
				}else{	
					// Only the first widget of each other pair is tested here. The pairs are kept
					// equal, so this is the same test in practice.
					if(!mCheckCamerSleep.isChecked() && !mCheckGyro.isChecked()){			//나머지 2개가 체크되어 있지 않다면 다시 그것을 체크한다
						mCheckCameraFull.setChecked(true);
						mCheckCameraFull2.setChecked(true);
					}
				}
			}
			if(buttonView == mCheckCamerSleep || buttonView == mCheckCamerSleep2){		//카메라 슬립 모드 체크 여부
				if(isChecked){
					mCheckCameraFull.setChecked(false);
					mCheckCameraFull2.setChecked(false);
					mCheckCamerSleep.setChecked(true);
					mCheckCamerSleep2.setChecked(true);
					mCheckGyro.setChecked(false);
					mCheckGyro2.setChecked(false);
				}else{
					if(!mCheckCameraFull.isChecked() && !mCheckGyro.isChecked()){			//나머지 2개가 체크되어 있지 않다면 다시 그것을 체크한다
						mCheckCamerSleep.setChecked(true);
						mCheckCamerSleep2.setChecked(true);
					}
				}
			}
			if(buttonView == mCheckGyro || buttonView == mCheckGyro2){					//자이로 모드 체크 여부
				if(isChecked){
					mCheckCameraFull.setChecked(false);
					mCheckCameraFull2.setChecked(false);
					mCheckCamerSleep.setChecked(false);
					mCheckCamerSleep2.setChecked(false);
					mCheckGyro.setChecked(true);
					mCheckGyro2.setChecked(true);
				}else{
					if(!mCheckCameraFull.isChecked() && !mCheckCamerSleep.isChecked()){		//나머지 2개가 체크되어 있지 않다면 다시 그것을 체크한다
						mCheckGyro.setChecked(true);
						mCheckGyro2.setChecked(true);
					}
				}
			}
			
			// Storage and YouTube behave as a two-way radio choice. Unchecking the selected one
			// without choosing the other puts it back, so nVideoSource is always 0 or 1.
			if(buttonView == mCheckStorageVideo || buttonView == mCheckStorageVideo2){	//스토리지 동영상 모드 체크
				if(isChecked){
					mCheckStorageVideo.setChecked(true);
					mCheckStorageVideo2.setChecked(true);
					mCheckYoutubeVideo.setChecked(false);
					mCheckYoutubeVideo2.setChecked(false);
					nVideoSource = 0;
				}else{
					if(!mCheckYoutubeVideo.isChecked() && !mCheckYoutubeVideo2.isChecked()){				//스토리지 동영상 모드 체크값이 거짓일 경우 유튜브 값이 참인지 체크
						mCheckStorageVideo.setChecked(true);
						mCheckStorageVideo2.setChecked(true);
						nVideoSource = 0;
					}
				}
			}
			if(buttonView == mCheckYoutubeVideo || buttonView == mCheckYoutubeVideo2){		//유튜브 동영상 모드 체크
				if(isChecked){
					mCheckYoutubeVideo.setChecked(true);
					mCheckYoutubeVideo2.setChecked(true);
					mCheckStorageVideo.setChecked(false);
					mCheckStorageVideo2.setChecked(false);
					nVideoSource = 1;
				}else{
					if(!mCheckStorageVideo.isChecked() && !mCheckStorageVideo2.isChecked()){			//유튜브 동영상 모드 체크값이 거짓일 경우 스토리지 값이 참인지 체크
						mCheckYoutubeVideo.setChecked(true);
						mCheckYoutubeVideo2.setChecked(true);
						nVideoSource = 1;
					}
				}
			}
			
			// Volume and swipe are independent checkboxes. Both on and both off are allowed, so
			// unchecking is never reverted here.
			if(buttonView == mCheckUseVolume || buttonView == mCheckUseVolume2){		//볼륨버튼 사용 여부
				if(isChecked){
					nVolumeMotionUse = 1;
					mCheckUseVolume.setChecked(true);
					mCheckUseVolume2.setChecked(true);
				}else{
					nVolumeMotionUse = 0;
					mCheckUseVolume.setChecked(false);
					mCheckUseVolume2.setChecked(false);
				}
			}
			
			if(buttonView == mCheckSwipe || buttonView == mCheckSwipe2){			//터치 스와이프 사용 여부
				if(isChecked){
					nSeekMotionUse = 1;
					mCheckSwipe.setChecked(true);
					mCheckSwipe2.setChecked(true);
				}else{
					nSeekMotionUse = 0;
					mCheckSwipe.setChecked(false);
					mCheckSwipe2.setChecked(false);
				}
			}
			
			
			// Works the same way as the video source: exactly one camera stays selected, and
			// nCameraSelect follows it.
			if(buttonView == mCheckRearCamera || buttonView == mCheckRearCamera2){		//후면 카메라가 체크되어 있는지 여부
				if(isChecked){
					mCheckRearCamera.setChecked(true);
					mCheckRearCamera2.setChecked(true);
					mCheckFrontCamera.setChecked(false);
					mCheckFrontCamera2.setChecked(false);
					nCameraSelect = 0;
				}else{
					if(!mCheckFrontCamera.isChecked() && !mCheckFrontCamera2.isChecked()){			//후면 카메라인데 전면 카메라가 선택되지 않아서 체크된 것이 없을 경우 후면 카메라를 선택상태로 한다
						mCheckRearCamera.setChecked(true);
						mCheckRearCamera2.setChecked(true);
						nCameraSelect = 0;
					}
				}
			}
			
			if(buttonView == mCheckFrontCamera || buttonView == mCheckFrontCamera2){	//전면 카메라가 체크되어 있는지 여부
				if(isChecked){
					mCheckFrontCamera.setChecked(true);
					mCheckFrontCamera2.setChecked(true);
					mCheckRearCamera.setChecked(false);
					mCheckRearCamera2.setChecked(false);
					nCameraSelect = 1;
				}else{
					if(!mCheckRearCamera.isChecked() && !mCheckRearCamera2.isChecked()){			//전면 카메라인데 후면 카메라가 선택되지 않아서 체크된 것이 없을 경우 전면 카메라를 선택상태로 한다
						mCheckFrontCamera.setChecked(true);
						mCheckFrontCamera2.setChecked(true);
						nCameraSelect = 1;
					}
				}
			}
			
			
			// Hand choice. Checking one side clears the other, and unchecking the only selected
			// side checks it again.
			if(buttonView == mRadioRightHand || buttonView == mRadioRightHand2){		//오른손이 체크되어 있는지 여부
				if(isChecked){
					mRadioRightHand.setChecked(true);
					mRadioRightHand2.setChecked(true);
					mRadioLeftHand.setChecked(false);
					mRadioLeftHand2.setChecked(false);
					nHnadType = 0;
				}else{
					if(!mRadioLeftHand.isChecked() && !mRadioLeftHand2.isChecked()){			//오른손 라디오인데 왼손 라디오가 선택되지 않아서 체크된 것이 없을 경우 오른손 라디오를 선택상태로 한다
						mRadioRightHand.setChecked(true);
						mRadioRightHand.setChecked(true);
						nHnadType = 0;
					}
				}
			}
			
			if(buttonView == mRadioLeftHand || buttonView == mRadioLeftHand2){		//왼손이 체크되어 있는지 여부
				if(isChecked){
					mRadioLeftHand.setChecked(true);
					mRadioLeftHand2.setChecked(true);
					mRadioRightHand.setChecked(false);
					mRadioRightHand2.setChecked(false);
					nHnadType = 1;
				}else{
					if(!mRadioRightHand.isChecked() && !mRadioRightHand2.isChecked()){			//왼손 라디오인데 오른손 라디오가 선택되지 않아서 체크된 것이 없을 경우 왼손 라디오를 선택상태로 한다
						mRadioLeftHand.setChecked(true);
						mRadioLeftHand2.setChecked(true);
						nHnadType = 1;
					}
				}
			}
		}};
	
		
		

	/**
	 * Handler() with no looper argument binds to the thread that builds the activity, which is the
	 * main thread. Messages sent from other threads therefore run hideSystemBar on the UI thread,
	 * where view calls are allowed.
	 */
	private Handler mSystemBarHideHandler = new Handler(){			//핸들러, 시스템바를 숨겨라는 메시지
		@Override
		public void handleMessage(Message msg) {
			hideSystemBar();
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Like the hide handler, this moves ShowSystemBar onto the main thread, whichever thread sends
	 * the message.
	 */
	private Handler mSystemBaShowrHandler = new Handler(){			//핸들러, 시스템바를 보여라는 메시지
		@Override
		public void handleMessage(Message msg) {
			ShowSystemBar();
			super.handleMessage(msg);
		}
	};

	/**
	 * m_bTouchEvent stays true until a message reaches this handler. A delayed send gives the flag
	 * a time limit, and any other pending send can clear it earlier.
	 */
	private Handler mTouchEventHandler = new Handler(){				//핸들러, 터치 이벤트 플래그를 없애라는 메시지
		@Override
		public void handleMessage(Message msg) {
			m_bTouchEvent = false;
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Runs SendAccEvent2 on the main thread for every message received. The message content is
	 * ignored, so only the number and timing of sends matter.
	 */
	private Handler mAccEventHandler = new Handler(){				//핸들러, SendAccEvent2를 호출하라는 메시지
		@Override
		public void handleMessage(Message msg) {
			SendAccEvent2();
			super.handleMessage(msg);
			
		}
	};
}
