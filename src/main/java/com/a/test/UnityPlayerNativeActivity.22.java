package com.a.test;

import android.app.NativeActivity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Views.KeyboardView;
import com.unity3d.player.UnityPlayer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that hosts the Unity player and draws each control twice, once per eye's half of the
 * screen. Each listed Rect pair holds the same control's bounds in both halves, and both rects of
 * a pair map to the same image index.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {
	private KeyboardView keyboardView = null;
	/**
	 * These bounds, and every Rect tested in buttonimagechangeClick, must be assigned before the
	 * first click. A null Rect throws as soon as the if/else chain reaches it.
	 */
	public Rect listrect1, listrect2, homrect1, homrect2, searchgrect,
						 settingrect, uprect, downrect, 
						 searchgrect2, settingrect2, upret2, downrect2;
	private Rect ScreenMoverect, ScreenMoverect2, ScreenMovestoprect, ScreenMovestoprect3,
	             rnormal, rsbs, rsbstop, rpano, rnormal2, rsbs2, rsbstop2, rpano2, 
	             rZoomPlus, rZoomPlus2, rZoomMinus, rZoomMinus2, zoomxrect,
	             zoomyrect, zoomorirect, zoomxrect2, zoomyrect2, zoomorirect2;

	private Rect volumeuprect, volumedownrect, playrect, pauserect, frowardrect,
	             backrect, volumeuprect2, volumedownrect2, playrect2, pauserect2, frowardrect2, backrect2;

	// Clears the pressed-button highlight shortly after a click
	private Handler mClickButtonbHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			
			// The handler ignores msg.what and only clears the highlight index. It handles
			// messages on the looper of the thread that created the activity.
			m_nbuttonindex = -1;
			
			super.handleMessage(msg);
		}
		
	};

	private boolean m_bSearchFind=false;
	
	private boolean mbEndKeyEnabled = false;
	PopupWindow mPopupWindow;
	
	public void sendKeboarddViewBackEvent()
	{
		// Posts through UnityPlayer.currentActivity, so the keyboard view is touched only on that
		// activity's UI thread. A call made before keyboardView exists does nothing.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			public void run() 
			{
				if(keyboardView != null)
					keyboardView.BackkeyEvent();
			}
		});
	}
	
	public void sendtest(final int dx, final int dy)
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			public void run() 
			{
				// Runs later on the UI thread, so keyboardView has to be set by the time the
				// runnable executes, not just when sendtest is called.
				keyboardView.VMouseEvent(0, dx, dy);
			}
		});
	}
	
	public String m_strSearchName = "#360";
	public boolean bSearchAtivity = false;
	public void keyboardveiwdisable(String str)
	{
		// Closes the search keyboard popup, so mPopupWindow must already exist and str must be
		// non-null.
		previewchangeimge(false);
		bSearchAtivity = false;
		mpopupwindowshow = false;
		mPopupWindow.dismiss();
		// An empty string clears the search name. A non-empty one replaces it only when
		// m_bSearchFind is set; otherwise the previous name, initially "#360", is kept.
		if(str.length() != 0)
		{
			if(m_bSearchFind)
				m_strSearchName = str;
		}
		else
			m_strSearchName = "";
		
		// Source 0 runs the grid search with the resolved name and then rebuilds popup 2. Any
		// other value opens the YouTube popup and does not use the name.
		if(nVideoSource == 0)
		{
			Searchvidoegrid(m_strSearchName);
			initPopupWindow2();
		}
		else
		{
			initYoutubePopUp();
		}
	}
	
	public int nVideoSource = 0;
	private boolean mpopupwindowshow = false;
	private String PluginObj = " ";
	// Quits on a second back press within two seconds
	public void requestEndApplication()
	{
		if(mbEndKeyEnabled){
			// PluginObj starts as a single space, so Unity gets the stop message only after a game
			// object name of three or more characters has been set.
			if(PluginObj.length() > 2)
			{
				UnityPlayer.UnitySendMessage(PluginObj, "Receivenalyticsstop","click");
			}
			mpopupwindowshow = false;
			// The button rects are reset and the popup is dismissed before quitting, so nothing is
			// left showing while the activity finishes.
			listbuttonrectinit();
			
			mPopupWindow.dismiss();
			QuitApplication();
		}
		else{
			// The first press only arms the flag and shows the hint. A second press before the
			// timer fires takes the quit branch.
			mbEndKeyEnabled = true;
			Toast.makeText(getApplicationContext(), "Press back button again to finish.", Toast.LENGTH_SHORT).show();

			// Each arming press creates its own Timer. The reset runs on that Timer's thread 2000
			// ms later, so the quit window is two seconds from the most recent arming press.
			Timer timer = new Timer();
			timer.schedule(new TimerTask(){

				@Override
				public void run() {
					mbEndKeyEnabled = false;
				}
			}, 2000);
		}
	}
	// Highlights the on-screen button under the touch point in either eye's half
	public void buttonimagechangeClick(int x, int y)
	{
			// The comparisons are strict, so points on a rect's edge never match. With left=10 and
			// right=50, x=10 and x=50 miss, while x=11 and x=49 hit. The first rect that matches
			// wins, so where rects overlap, the order of these tests decides the button.
			if(x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom)
			{	
					changeimage(0, false);
					// Cancelling the pending reset before posting a new one restarts the 100 ms
					// highlight on every click. Without it, an earlier click's reset could clear
					// the new highlight early.
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom)
			{
					changeimage(0, false);		
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom)
			{
					changeimage(1, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
					
			}
			else if(x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom)
			{
					changeimage(1, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);

			}
			else if(x < uprect.right && x > uprect.left && y > uprect.top && y < uprect.bottom)
			{
					changeimage(19, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);

			}
			else if(x < upret2.right && x > upret2.left && y > upret2.top && y < upret2.bottom)
			{
					changeimage(19, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < downrect.right && x > downrect.left && y > downrect.top && y < downrect.bottom)
			{
					changeimage(20, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < downrect2.right && x > downrect2.left && y > downrect2.top && y < downrect2.bottom)
			{
					changeimage(20, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < settingrect.right&& x > settingrect.left && y > settingrect.top && y < settingrect.bottom)
			{
					changeimage(21, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < settingrect2.right && x > settingrect2.left && y > settingrect2.top && y < settingrect2.bottom)
			{
					changeimage(21, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < searchgrect.right && x > searchgrect.left && y > searchgrect.top && y < searchgrect.bottom)
			{
					changeimage(22, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < searchgrect2.right && x > searchgrect2.left && y > searchgrect2.top && y < searchgrect2.bottom)
			{
					changeimage(22, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < frowardrect.right&& x > frowardrect.left && y > frowardrect.top && y < frowardrect.bottom)
			{
					changeimage(17, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < playrect.right && x > playrect.left && y > playrect.top && y < playrect.bottom)
			{
					changeimage(15, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < pauserect.right && x > pauserect.left && y > pauserect.top && y < pauserect.bottom)
			{
					changeimage(16, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < backrect.right && x > backrect.left && y > backrect.top && y < backrect.bottom)
			{
					changeimage(18, false);		
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < frowardrect2.right && x > frowardrect2.left && y > frowardrect2.top && y < frowardrect2.bottom)
			{
					changeimage(17, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < playrect2.right && x > playrect2.left && y > playrect2.top && y < playrect2.bottom)
			{
					changeimage(15, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < pauserect2.right && x > pauserect2.left && y > pauserect2.top && y < pauserect2.bottom)
			{
					changeimage(16, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < backrect2.right && x > backrect2.left && y > backrect2.top && y < backrect2.bottom)
			{
					changeimage(18, false);
					mClickButtonbHandler.removeMessages(0);	
					mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < volumeuprect.right && x > volumeuprect.left && y > volumeuprect.top && y < volumeuprect.bottom)
			{
				changeimage(13, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < volumedownrect.right && x > volumedownrect.left && y > volumedownrect.top && y < volumedownrect.bottom)
			{
				changeimage(14, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < volumeuprect2.right && x > volumeuprect2.left && y > volumeuprect2.top && y < volumeuprect2.bottom)
			{
				changeimage(13, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < volumedownrect2.right && x > volumedownrect2.left && y > volumedownrect2.top && y < volumedownrect2.bottom)
			{
				changeimage(14, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < zoomxrect.right && x > zoomxrect.left && y > zoomxrect.top && y < zoomxrect.bottom)
			{
				changeimage(6, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < zoomyrect.right && x > zoomyrect.left && y > zoomyrect.top && y < zoomyrect.bottom)
			{
				changeimage(7, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < zoomorirect.right && x > zoomorirect.left && y > zoomorirect.top && y < zoomorirect.bottom)
			{
				changeimage(8, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < zoomxrect2.right && x > zoomxrect2.left && y > zoomxrect2.top && y < zoomxrect2.bottom)
			{
				changeimage(6, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < zoomyrect2.right && x > zoomyrect2.left && y > zoomyrect2.top && y < zoomyrect2.bottom)
			{
				changeimage(7, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < zoomorirect2.right && x > zoomorirect2.left && y > zoomorirect2.top && y < zoomorirect2.bottom)
			{
				changeimage(8, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < ScreenMoverect.right && x > ScreenMoverect.left &&  y > ScreenMoverect.top && y < ScreenMoverect.bottom)
			{
				changeimage(2, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < ScreenMoverect2.right && x > ScreenMoverect2.left &&  y > ScreenMoverect2.top && y < ScreenMoverect2.bottom)
			{
				changeimage(2, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < ScreenMovestoprect3.right && x > ScreenMovestoprect3.left && y > ScreenMovestoprect3.top && y < ScreenMovestoprect3.bottom)
			{
				changeimage(3, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < ScreenMovestoprect.right && x > ScreenMovestoprect.left && y > ScreenMovestoprect.top && y < ScreenMovestoprect.bottom)
			{
				changeimage(3, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rnormal.right && x > rnormal.left && y > rnormal.top && y < rnormal.bottom)
			{
				changeimage(9, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rsbs.right && x > rsbs.left && y > rsbs.top && y < rsbs.bottom)
			{
				changeimage(10, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rpano.right && x > rpano.left && y > rpano.top && y < rpano.bottom)
			{
				changeimage(12, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rnormal2.right && x > rnormal2.left && y > rnormal2.top && y < rnormal2.bottom)
			{
				changeimage(9, false);
				mClickButtonbHandler.removeMessages(0);
				
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rsbs2.right && x > rsbs2.left && y > rsbs2.top && y < rsbs2.bottom)
			{
				changeimage(10, false);
				
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rpano2.right && x > rpano2.left && y > rpano2.top && y < rpano2.bottom)
			{
				changeimage(12, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rsbstop2.right && x > rsbstop2.left && y > rsbstop2.top && y < rsbstop2.bottom)
			{
				changeimage(11, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rsbstop.right && x > rsbstop.left && y > rsbstop.top && y < rsbstop.bottom)
			{
				changeimage(11, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rZoomPlus.right && x > rZoomPlus.left && y > rZoomPlus.top && y < rZoomPlus.bottom)
			{
				changeimage(31, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rZoomPlus2.right && x > rZoomPlus2.left && y > rZoomPlus2.top && y < rZoomPlus2.bottom)
			{
				changeimage(31, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rZoomMinus.right && x > rZoomMinus.left && y > rZoomMinus.top && y < rZoomMinus.bottom)
			{
				changeimage(32, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if(x < rZoomMinus2.right && x > rZoomMinus2.left && y > rZoomMinus2.top && y < rZoomMinus2.bottom)
			{
				changeimage(32, false);
				mClickButtonbHandler.removeMessages(0);	
				mClickButtonbHandler.sendEmptyMessageDelayed(0, 100);
			}
	}
}
