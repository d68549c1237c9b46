package com.a.test;
import android.app.NativeActivity;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.widget.VerticalSeekBar;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.Widget.MyImageView;
import com.unity3d.player.UnityPlayer;
import java.util.ArrayList;

/**
 * Native activity that hit-tests touches against on-screen menu rectangles and forwards the
 * results to Unity objects through UnitySendMessage, also driving the music stream volume.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {

	 /**
	  * Payload sent with every button message.
	  */
	 public static String Test2="No";

	private String mstrVersion = "Pro";
	boolean m_bTouchEvent = false;
	private boolean m_bDecoVidew = false;
	private int MaxVolume = 15;
	private int m_nVolumevalue = 1;
	private int currentvolume = 0;
	private int m_nMaxZoomRatio = 7;
	private int m_nCurrenZoomRatio = 3;
	private boolean m_bShowPalyMenu = false;
	private boolean m_bButtonContrlEnable = false;
	private long EventTime = 0L;
	private long VmouseEventTime = 0L;

	/*VR Gesture MODE*/
	public int nZoomMotionUse = 1;
	public int nVolumeMotionUse = 1;
	public int nSeekMotionUse = 1;
	public int nCamGestureUse = 5;
	/*Screen VR MODE*/
	public int nScreenVR = 1;
	public int nVideoSource = 0;
	public int nHnadType = 0;
	public int m_nCircleGesture = 0;
	/*View Menu Button*/
	boolean _isVisible = true;
	boolean _isVisiblePlayMenu = false;

	private boolean isPlay = false;

	private int mSceneNum = 1;

	private MyImageView mFingerImageview = null;
	private MyImageView mFingerImageview2 = null;


	private boolean bScreenMove = true;
	private boolean bZoomControl = true;


	private String EventGameObj = " ";
	private String PluginObj = " ";


	public Point mScreenSize2 = new Point();
	public CursorService m_CurService = null;

	VerticalSeekBar verticalSeekBar = null;
	VerticalSeekBar verticalSeekBar2= null;


	private float mvolumerange = 0.5f;
	private int ncheckCount = 0;
	private boolean mbPreviewEnable = false;

	private int m_nScreenMenu = 0;
	private int m_nScreenStatus = 0;

	private Handler mSystemBarHideHandler;
	private Handler mTouchEventHandler;

	/**
	 * 0 marks playback as running. Any other value marks it as stopped.
	 */
	public void videoplay(int show){
		if(show==0)
			isPlay=true;
		else
			isPlay=false;
	}


	private Rect zoomxrect;
	private Rect zoomxrect2;
	private Rect zoomyrect;
	private Rect zoomyrect2;
	private Rect zoomorirect;
	private Rect zoomorirect2;
	private Rect ScreenMoverect;
	private Rect ScreenMoverect2;
	private Rect ScreenMovestoprect;
	private Rect ScreenMovestoprect3;

	private Rect playrect;
	private Rect playrect2;
	private Rect pauserect;
	private Rect pauserect2;
	private Rect frowardrect;
	private Rect frowardrect2;
	private Rect backrect;
	private Rect backrect2;

	private Rect progressrect1;
	private Rect progressrect2;

	private Rect volumeuprect;
	private Rect volumeuprect2;

	private Rect volumedownrect;
	private Rect volumedownrect2;

	private Rect rnormal;
	private Rect rnormal2;
	private Rect rsbs;
	private Rect rsbs2;
	private Rect rpano;
	private Rect rpano2;
	private Rect rsbstop;
	private Rect rsbstop2;
	public Rect homrect1;
	public Rect homrect2;

	public Rect listrect2;
	public Rect listrect1;


	private Rect rZoomPlus;
	private Rect rZoomPlus2;
	private Rect rZoomMinus;
	private Rect rZoomMinus2;

	/**
	 * Steps both the internal range, clamped to 0..1.5, and the real music stream volume, clamped
	 * to 0..MaxVolume, by one unit in the given direction.
	 */
	public void SendSetvolume(boolean  value){
		AudioManager am = (AudioManager)getSystemService(AUDIO_SERVICE);
		if(value )
		{
			mvolumerange +=0.1f;
			// MaxVolume / 10.0 is 1.5, so the range tops out at 1.5f. From 0.5, five up-steps
			// reach it.
			if(mvolumerange>MaxVolume / 10.0)
				mvolumerange = 1.5f;
		}else
		{
			mvolumerange -=0.1f;
			if(mvolumerange<0.0f)
				mvolumerange = 0.0f;
		}


		int i =(int)(mvolumerange*10);

		// The stream volume is re-read on every call, so changes made outside this activity are
		// the base for the next step.
		currentvolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);

		if(value )
		{
			currentvolume+=m_nVolumevalue;
			if(currentvolume > MaxVolume)
				currentvolume = MaxVolume;
		}else
		{
			currentvolume-=m_nVolumevalue;
			if(currentvolume < 0 )
				currentvolume = 0;
		}
		verticalSeekBar.setProgress((int)currentvolume);
		verticalSeekBar2.setProgress((int)currentvolume);

		// Progress is set on the calling thread, and only the redraw is posted to the UI thread.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				verticalSeekBar.invalidate();
				verticalSeekBar2.invalidate();
			}

		});

		am.setStreamVolume(AudioManager.STREAM_MUSIC, currentvolume, AudioManager.FLAG_PLAY_SOUND);

	}


	public void SendSetvZoom(int value){

		String strzoom= String.format("%d", value);
		// EventGameObj starts as a single space. Messages stay suppressed until a name longer than
		// two characters is set.
		if(EventGameObj.length()>2)
			UnityPlayer.UnitySendMessage(EventGameObj, "SendSetZoom",strzoom);

	}


	public void InitVideoScene(int scenenume ,int screenmenu)
	{
		m_bShowPalyMenu = false; //init status

		if(screenmenu  == 0 )
		{
			m_nScreenMenu = screenmenu;
			m_nScreenStatus = 1;
		}
		else if(screenmenu  == 1 )
		{
			m_nScreenMenu = screenmenu;
			m_nScreenStatus= 3;
		}
		else if(screenmenu  == 2 )
		{
			m_nScreenMenu = 0;
			m_nScreenStatus= 2;

		}
		else
		{
			m_nScreenMenu = 0;
			m_nScreenStatus= 5;

		}

		m_nScreenStatus= 5;
		ncheckCount  = 0;

		mSceneNum = scenenume;
		bScreenMove = true;

		// Scenes 1 and 7 keep the menu. Every other scene locks the screen, hides the menu and
		// parks the cursor.
		if(mSceneNum == 1|| mSceneNum == 7)
		{

			if(nCamGestureUse !=0)
				ShowMenu();
			_isVisiblePlayMenu = false;
		}
		else
		{
			bScreenMove = false;
			String strscreen = String.format("%d", 0);
			if(EventGameObj.length()>2)
				UnityPlayer.UnitySendMessage(EventGameObj, "SendScreenLock",strscreen);

			_isVisiblePlayMenu = true;
			HideMenu();

			if(m_CurService !=null)
				m_CurService.Update(mScreenSize2.x,mScreenSize2.y ,true);


			cmdHideCursor();
			int i =(int)(mvolumerange*10);

			verticalSeekBar.setProgress((int)currentvolume);
			verticalSeekBar2.setProgress((int)currentvolume);

			String strVolume= String.format("%5.5f",mvolumerange);
		}




		if(nCamGestureUse == 2)
		{
			// The preview starts only once, in scene 1, at half the screen width and full height.
			if(mSceneNum == 1 && mbPreviewEnable == false)
			{
				PreviewStart(mScreenSize2.x/2,mScreenSize2.y,0);
				UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus",  "1");
			}
		}

		m_bButtonContrlEnable = false;
		if(m_bDecoVidew) {
			// Removing first leaves a single pending hide message, 500 ms after the latest call.
			mSystemBarHideHandler.removeMessages(0);
			mSystemBarHideHandler.sendEmptyMessageDelayed(0,500);
		}

	}

	public void SetCircleGesture(int circlegesture){

		m_nCircleGesture = circlegesture;
	}

	/**
	 * Expects space-separated integers, for example "1 1 1 5 1 0 0 1 1". A non-numeric entry
	 * throws NumberFormatException before any field changes.
	 */
	public void ReceiveSetting(String UseGesture) {
		String[] strtmp = UseGesture.split(" ");
		Log.i("unity","SetUseGestureSetUseGestureSetUseGesture :" + strtmp.length);

		int[] gestureindex = new int[strtmp.length];
		for(int i=0; i<strtmp.length; i++){
			gestureindex[i] = Integer.parseInt(strtmp[i]);
		}

		nZoomMotionUse = gestureindex[0];//모션 줌  zoomMotion 0/1

		nVolumeMotionUse = gestureindex[1];//손가락 볼륨size
		nSeekMotionUse = gestureindex[2];
		nCamGestureUse = gestureindex[3];
		nScreenVR = gestureindex[4] ;
		nVideoSource = gestureindex[5] ;

		// Index 6 is never read. Parsing finishes before any field is set, but fewer than nine
		// entries throws here after fields 0 to 5 are already updated.
		if(gestureindex[7] == 0)
			mstrVersion = "Free";
		else
			mstrVersion = "Pro";

		nHnadType  = gestureindex[8];


		// Copied into a final local so the UI-thread runnable sees the value read at this call.
		final int temphandtype  = nHnadType;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				if(temphandtype == 1) {
					mFingerImageview.setImageResource(R.drawable.finger_red_l);
					mFingerImageview2.setImageResource(R.drawable.finger_red_l);
				}else {
					mFingerImageview.setImageResource(R.drawable.finger);
					mFingerImageview2.setImageResource(R.drawable.finger);
				}

			}

		});

		if(nZoomMotionUse == 1) {
			bZoomControl = true;
		}
		else
			bZoomControl = false;
	}


	/**
	 * Splits on sep as a literal text, not a regex, and keeps empty pieces, so "a,,b," with ","
	 * gives [a, , b, ]. Input without sep gives a one-element list. sep must not be empty.
	 */
	public static ArrayList separatorString(String str, String sep) {
		ArrayList retList = new ArrayList();
		String tmpStr = "";
		if(str.indexOf(sep) != -1) {

			retList.add(str.substring(0, str.indexOf(sep)));
			tmpStr = str.substring(str.indexOf(sep) + sep.length(), str.length());
			while(tmpStr.indexOf(sep) != -1) {

				retList.add(tmpStr.substring(0, tmpStr.indexOf(sep)));
				tmpStr = tmpStr.substring(tmpStr.indexOf(sep) + sep.length(), tmpStr.length());
			}
			retList.add(tmpStr);
		} else {
			retList.add(str);
		}
		return retList;
	}


	public void SendScreenlock(boolean value){
		String strscreen;
		if(value )
			strscreen= String.format("%d",1);
		else
			strscreen= String.format("%d",0);


		if(EventGameObj.length()>2)
			UnityPlayer.UnitySendMessage(EventGameObj, "SendScreenLock",strscreen);
	}


	public void SendZzoomlock(boolean value){
		String strzoom;
		if(value )
			strzoom= String.format("%d",1);
		else
			strzoom= String.format("%d",0);


		if(EventGameObj.length()>2)
			UnityPlayer.UnitySendMessage(EventGameObj, "SendZzoomlock",strzoom);
	}


	public void TouchmenuEvent(final int x, final int y){

		// The flag is paired with a 100 ms message. Re-arming on each touch means only the last
		// touch in a burst schedules it.
		m_bTouchEvent = true;

		mTouchEventHandler.removeMessages(0);
		mTouchEventHandler.sendEmptyMessageDelayed(0,100);

		// When the menu is hidden, a touch only reveals it. No button is hit-tested on that touch.
		if(!_isVisible) {
			EventTime = System.currentTimeMillis();
			VmouseEventTime = System.currentTimeMillis();

			ShowMenu();

			if(_isVisiblePlayMenu)
				ShowPlayMenu();
			else
				HidePlayMenu();

			if(nCamGestureUse == 0){
				cmdShowCursor();
				if(m_CurService !=null)
					m_CurService.Update(mScreenSize2.x/4,mScreenSize2.y/2 ,true);
			}

		}

		else if(_isVisible) {

			// Bounds are strict, so a touch exactly on an edge hits no rectangle. The chain is
			// first-match: where rectangles overlap, the one tested earlier wins, so reordering
			// branches changes behaviour.
			if(x < homrect1.right  && x > homrect1.left && y > homrect1.top&& y < homrect1.bottom)
			{

				// Scene 7 sends Home to the plugin object. Other scenes show the control buttons
				// instead.
				if( mSceneNum == 7) {
					if(PluginObj.length()>2)
						UnityPlayer.UnitySendMessage(PluginObj, "Home", Test2);
				}else {
					ControlbuttonShow();
				}


			}
			else if(x < homrect2.right  && x > homrect2.left &&  y > homrect2.top&& y < homrect2.bottom) {
				if( mSceneNum == 7) {
					if(PluginObj.length()>2)
						UnityPlayer.UnitySendMessage(PluginObj, "Home", Test2);
				}else {
					ControlbuttonShow();
				}
			}
			else if(x < listrect1.right  && x > listrect1.left && y > listrect1.top&& y < listrect1.bottom) {

				if(PluginObj.length()>2)
					UnityPlayer.UnitySendMessage(PluginObj, "BackBtn",Test2);
			}
			else if(x < listrect2.right  && x > listrect2.left &&  y > listrect2.top&& y < listrect2.bottom) {
				if(PluginObj.length()>2)
					UnityPlayer.UnitySendMessage(PluginObj, "BackBtn",Test2);
			}


			else if(x < frowardrect.right  && x > frowardrect.left && y > frowardrect.top&& y < frowardrect.bottom) {
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage(EventGameObj, "forwardbtn",Test2);

			}
			else if(x < playrect.right  && x > playrect.left && y > playrect.top&& y < playrect.bottom) {
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage(EventGameObj, "playbtn",Test2);
				isPlay = true;
				ShowPlayMenu();

			}
			else if(x < pauserect.right  && x > pauserect.left && y > pauserect.top&& y < pauserect.bottom) {
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage(EventGameObj, "pausebtn",Test2);
				isPlay = false;
				ShowPlayMenu();
			}
			else if(x < backrect.right  && x > backrect.left && y > backrect.top&& y < backrect.bottom) {
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage(EventGameObj, "backbutn",Test2);
			}

			else if(x < frowardrect2.right  && x > frowardrect2.left && y > frowardrect2.top&& y < frowardrect2.bottom) {
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage(EventGameObj, "forwardbtn",Test2);

			}
			else if(x < playrect2.right  && x > playrect2.left && y > playrect2.top&& y < playrect2.bottom) {
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage(EventGameObj, "playbtn",Test2);
				isPlay = true;
				ShowPlayMenu();

			}
			else if(x < pauserect2.right  && x > pauserect2.left && y > pauserect2.top&& y < pauserect2.bottom) {
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage(EventGameObj, "pausebtn",Test2);
				isPlay = false;
				ShowPlayMenu();
			}
			else if(x < backrect2.right  && x > backrect2.left && y > backrect2.top&& y < backrect2.bottom) {
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage(EventGameObj, "backbutn",Test2);
			}


			else if(x < progressrect1.right  && x > progressrect1.left && y > progressrect1.top&& y < progressrect1.bottom) {
				// The position is (x - left) / (width - 60). For left 100, right 460 and x 280:
				// 180 / 300 = 0.6. Touches in the last 60 pixels give values above 1.0, for
				// example x 459 gives about 1.197.
				float max = progressrect1.right - progressrect1.left - 60;
				float cur = x- progressrect1.left ;
				// A rectangle exactly 60 wide gives max 0, and nothing is sent.
				if(max!=0) {
					float temp = cur/max;
					String pos = String.format("%f",temp) ;

					if(EventGameObj.length()>2)
						UnityPlayer.UnitySendMessage(EventGameObj, "setprogresspos",pos);
				}
			}
			else if(x < progressrect2.right  && x > progressrect2.left && y > progressrect2.top&& y < progressrect2.bottom) {
				float max = progressrect2.right - progressrect2.left - 60;
				float cur = x- progressrect2.left ;
				if(max!=0) {
					float temp = cur/max;
					String pos = String.format("%f",temp) ;

					if(EventGameObj.length()>2)
						UnityPlayer.UnitySendMessage(EventGameObj, "setprogresspos",pos);
				}
			}
			else if(x < volumeuprect.right  && x > volumeuprect.left && y > volumeuprect.top&& y < volumeuprect.bottom) {

				SendSetvolume(true);

			}
			else if(x < volumedownrect.right  && x > volumedownrect.left && y > volumedownrect.top&& y < volumedownrect.bottom) {
				SendSetvolume(false);


			}
			else if(x < volumeuprect2.right  && x > volumeuprect2.left && y > volumeuprect2.top&& y < volumeuprect2.bottom) {

				SendSetvolume(true);

			}
			else if(x < volumedownrect2.right  && x > volumedownrect2.left && y > volumedownrect2.top&& y < volumedownrect2.bottom) {
				SendSetvolume(false);
			}


			else if(x < zoomxrect.right  && x > zoomxrect.left && y > zoomxrect.top&& y < zoomxrect.bottom) {
				// This compares references, not contents. It matches only because mstrVersion is
				// only ever assigned string literals here, which are interned. Assigning a built
				// or parsed string would make Free mode pass this check.
				if(mstrVersion !="Free")
					SendSetvZoom(2);
			}
			else if(x < zoomyrect.right  && x > zoomyrect.left && y > zoomyrect.top&& y < zoomyrect.bottom) {
				if(mstrVersion !="Free")
					SendSetvZoom(3);
			}
			else if(x < zoomorirect.right  && x > zoomorirect.left && y > zoomorirect.top&& y < zoomorirect.bottom) {
				if(mstrVersion !="Free")
					SendSetvZoom(4);
			}
			else if(x < zoomxrect2.right  && x > zoomxrect2.left && y > zoomxrect2.top&& y < zoomxrect2.bottom) {
				if(mstrVersion !="Free")
					SendSetvZoom(2);
			}
			else if(x < zoomyrect2.right  && x > zoomyrect2.left && y > zoomyrect2.top&& y < zoomyrect2.bottom) {
				if(mstrVersion !="Free")
					SendSetvZoom(3);
			}
			else if(x < zoomorirect2.right  && x > zoomorirect2.left && y > zoomorirect2.top&& y < zoomorirect2.bottom) {
				if(mstrVersion !="Free")
					SendSetvZoom(4);
			}
			else if(x < ScreenMoverect.right  && x > ScreenMoverect.left && y > ScreenMoverect.top&& y < ScreenMoverect.bottom) {

				if(mstrVersion !="Free") {
					// Both ternary forms in these screen-move branches simply invert bScreenMove.
					bScreenMove = !bScreenMove?true:false;
					SendScreenlock(bScreenMove);

					ShowPlayMenu();
				}

			}
			else if(x < ScreenMoverect2.right  && x > ScreenMoverect2.left && y > ScreenMoverect2.top&& y < ScreenMoverect2.bottom) {
				if(mstrVersion !="Free") {
					bScreenMove = !bScreenMove?true:false;
					SendScreenlock(bScreenMove);
					ShowPlayMenu();
				}
			}
			else if(x < ScreenMovestoprect.right  && x > ScreenMovestoprect.left && y > ScreenMovestoprect.top&& y < ScreenMovestoprect.bottom) {
				if(mstrVersion !="Free") {
					bScreenMove = bScreenMove?false:true;
					SendScreenlock(bScreenMove);
					// Unlike the plain screen-move buttons, these also force the zoom lock off.
					bZoomControl = false;
					SendZzoomlock(bZoomControl);

					ShowPlayMenu();
				}
			}else if(x < ScreenMovestoprect3.right  && x > ScreenMovestoprect3.left && y > ScreenMovestoprect3.top&& y < ScreenMovestoprect3.bottom) {
				if(mstrVersion !="Free") {
					bScreenMove = bScreenMove?false:true;
					SendScreenlock(bScreenMove);
					bZoomControl = false;
					SendZzoomlock(bZoomControl);

					ShowPlayMenu();
				}
			}
			else if(x < rnormal.right  && x > rnormal.left && y > rnormal.top&& y < rnormal.bottom) {

				SendViewkind(1);
			}
			else if(x < rsbs.right  && x > rsbs.left && y > rsbs.top&& y < rsbs.bottom) {
				SendViewkind(2);
			}
			else if(x < rpano.right  && x > rpano.left && y > rpano.top&& y < rpano.bottom) {
				SendViewkind(3);
			}
			else if(x < rnormal2.right  && x > rnormal2.left && y > rnormal2.top&& y < rnormal2.bottom) {

				SendViewkind(1);
			}
			else if(x < rsbs2.right  && x > rsbs2.left && y > rsbs2.top&& y < rsbs2.bottom) {
				SendViewkind(2);
			}
			else if(x < rpano2.right  && x > rpano2.left && y > rpano2.top&& y < rpano2.bottom) {
				SendViewkind(3);
			}
			else if(x < rsbstop2.right  && x > rsbstop2.left && y > rsbstop2.top&& y < rsbstop2.bottom) {
				SendViewkind(4);
			}
			else if(x < rsbstop.right  && x > rsbstop.left && y > rsbstop.top&& y < rsbstop.bottom) {
				SendViewkind(4);
			}
			else if(x < rZoomPlus.right  && x > rZoomPlus.left && y > rZoomPlus.top&& y < rZoomPlus.bottom) {
				// The Plus buttons lower the ratio and the Minus buttons raise it. The ratio stays
				// within 0..m_nMaxZoomRatio and starts at 3.
				m_nCurrenZoomRatio  -= 1;
				if( m_nCurrenZoomRatio < 0 )
					m_nCurrenZoomRatio  = 0;
				SendZoomRatio(m_nCurrenZoomRatio);
			}
			else if(x < rZoomPlus2.right  && x > rZoomPlus2.left && y > rZoomPlus2.top&& y < rZoomPlus2.bottom) {
				m_nCurrenZoomRatio  -= 1;
				if( m_nCurrenZoomRatio < 0 )
					m_nCurrenZoomRatio  = 0;
				SendZoomRatio(m_nCurrenZoomRatio);
			}
			else if(x < rZoomMinus.right  && x > rZoomMinus.left && y > rZoomMinus.top&& y < rZoomMinus.bottom) {
				m_nCurrenZoomRatio  += 1;
				if( m_nCurrenZoomRatio > m_nMaxZoomRatio )
					m_nCurrenZoomRatio  = m_nMaxZoomRatio;
				SendZoomRatio(m_nCurrenZoomRatio);
			}
			else if(x < rZoomMinus2.right  && x > rZoomMinus2.left && y > rZoomMinus2.top&& y < rZoomMinus2.bottom) {
				m_nCurrenZoomRatio  += 1;
				if( m_nCurrenZoomRatio > m_nMaxZoomRatio )
					m_nCurrenZoomRatio  = m_nMaxZoomRatio;

				SendZoomRatio(m_nCurrenZoomRatio);
			}
			else {

				// A touch outside every rectangle closes the menu and cursor, but only outside
				// scenes 1 and 7.
				if(mSceneNum !=1 && mSceneNum != 7 ) {
					SendSetvZoom(5);
					if(_isVisible) {
						if(m_CurService !=null)
							m_CurService.Update(mScreenSize2.x,mScreenSize2.y ,true);
						HideMenu();
						cmdHideCursor();
					}
				}
			}
		}
	}


}
