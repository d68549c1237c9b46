package com.a.test;

import android.app.NativeActivity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.PopupWindow;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Views.KeyboardView;
import com.zenvolia.Widget.CursorService;
import com.unity3d.player.UnityPlayer;

/**
 * This native Unity activity drives a gyro-controlled cursor and turns a cursor held still into
 * clicks on the rects it tracks.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {
	PopupWindow mPopupWindow;
	
	private KeyboardView keyboardView = null;
	public boolean bSearchAtivity = false;
	

	private long EventTime = 0;
	
	
	//cursor
	private long gyrodatarate = 0;
	private int gyrodatacount = 0;
	/**
	 * This lookback length applies only until the first one-second measurement completes; the cap
	 * against pCursorPos.length applies only to measured values.
	 */
	private int gyorFps = 100;
	private Point pCursorPos[];
	private int posindex = 0;
	public int nCamGestureUse = 5;
	private int mSceneNum = 1;
	private boolean mpopupwindowshow = false;
	private boolean iscursorshow = false;
	private int ncheckCount = 0;
	private int m_nScreenMenu = 0;
	private int m_nScreenStatus = 0;
	
	
	private Rect rZoomPlus;
	private Rect rZoomMinus;
	private Rect rZoomPlus2;
	private Rect rZoomMinus2;
	
	private Rect frowardrect;
	private Rect playrect;
	private Rect pauserect;
	private Rect backrect;
	private Rect frowardrect2;
	private Rect playrect2;
	private Rect pauserect2;
	private Rect backrect2;
	
	private Rect progressrect1;
	private Rect progressrect2;
	private Rect volumeuprect;
	private Rect volumedownrect;
	private Rect volumeuprect2;
	private Rect volumedownrect2;
	private Rect zoomxrect;
	private Rect zoomyrect;
	private Rect zoomorirect;
	private Rect zoomxrect2;
	private Rect zoomyrect2;
	private Rect zoomorirect2;
	
	private Rect rnormal;
	private Rect rsbs;
	private Rect rpano;
	private Rect rnormal2;
	private Rect rsbs2;
	private Rect rpano2;
	private Rect rsbstop;
	private Rect rsbstop2;
	
	private Rect ScreenMoverect;
	private Rect ScreenMovestoprect;
	private Rect ScreenMoverect2;
	private Rect ScreenMovestoprect3;
	
	public Rect listrect1;
	public Rect listrect2;
	public Rect homrect1;
	public Rect homrect2;
	public Rect uprect;
	public Rect upret2;
	public Rect downrect;
	public Rect downrect2;
	public Rect searchgrect;
	public Rect searchgrect2;
	public Rect settingrect;
	public Rect settingrect2;
	
	private Rect rPopUpView;
	
	public static String Test2 = "No";

	private Handler mAccEventHandler;
	private int nOrientationAngle = 0;
	
	private boolean m_bSearchFind = false;
	
	private String EventGameObj = " ";
	
	private String PluginObj = " ";
	
	boolean _isVisiblePlayMenu = false;
	
	public void SendViewkind(int nscreenkind)
	{
	
		// Only view kind 3 switches the screen menu flag on; every other value clears it.
		if(nscreenkind == 3)
		{
			m_nScreenMenu = 1;
		}
		else
		{
			m_nScreenMenu = 0;
		}
		
		m_nScreenStatus = nscreenkind;
		
		m_nScreenStatus = 5;
		
		ShowPlayMenu();
		
		String strTitle;
		String strFormat= "%d";
		// The view kind goes to Unity as decimal text; for example, 3 becomes "3".
		strTitle = String.format(strFormat,nscreenkind);	
		
		// Object names of two characters or fewer count as unset, so the default of a single space
		// sends nothing.
		if(EventGameObj.length()>2)
			UnityPlayer.UnitySendMessage(EventGameObj, "ReceiveViewkind",strTitle);
		if(PluginObj.length()>2)
			UnityPlayer.UnitySendMessage(PluginObj, "ReceivenalyticsMode",strTitle);
	}
	
	/**
	 * While this stays at 0,0, any positive cursor coordinate is clamped to 0, and the dwell check
	 * then never fires.
	 */
	public Point mScreenSize2 = new Point();
	
	public CursorService m_CurService = null;
	
	/**
	 * Receives one cursor delta per gyro sample. It moves the cursor, measures the sample rate,
	 * and fires a dwell click at the cursor position.
	 */
	public void ReceiveGyorData(int posx, int posy)
	{	
		
		if(gyrodatacount==0)
		{
			gyrodatarate = System.currentTimeMillis();
		}
		gyrodatacount++;
		// When more than 1000 ms have passed since the window started, the sample count of that
		// window becomes the new gyorFps. Resetting the count to zero makes the next call start a
		// new window at its own time.
		if(gyrodatarate+1000<System.currentTimeMillis())
		{
			
			if(gyrodatacount!=0)
			{
				gyorFps = gyrodatacount;
				// The cap keeps the lookback loop inside the ring buffer. If gyorFps exceeded
				// pCursorPos.length, posindex - i could fall below -length and the wrapped index
				// would still be negative.
				if(gyorFps>pCursorPos.length) gyorFps = pCursorPos.length;
			}
			gyrodatacount = 0;
		}
		
		
		// The cursor only moves when it is shown and nCamGestureUse is 0; the default of 5 keeps
		// it off until that field is set.
		if(iscursorshow&&nCamGestureUse==0)
		{
			
			System.currentTimeMillis();
			
			int posx2 = 0;
			int posy2 = 0;
			
			if(m_CurService!=null)
			{
				// At an orientation of 180 the deltas are applied with both signs reversed.
				if(nOrientationAngle==180)
				{
					posx2 = m_CurService.curposx+posx ;
					posy2 = m_CurService.curposy-posy ;
				}
				else
				{
					posx2 = m_CurService.curposx-posx ;
					posy2 = m_CurService.curposy+posy ;
				}
			}
			// x is limited to half of mScreenSize2.x, while y may use the full height.
			if(posx2>mScreenSize2.x/2)
				posx2 = mScreenSize2.x/2;
			// Negatives are clamped to 1 rather than 0, which keeps them clear of the zero test in
			// the dwell check below.
			if(posx2<0)
				posx2 = 1;
		
			if(posy2>mScreenSize2.y)
				posy2 = mScreenSize2.y;
			if(posy2<0)
				posy2 = 1;
			
			if(m_CurService!=null)
			{
				
				m_CurService.Update(posx2,posy2,true);
				
			}			
			                        
			if(keyboardView !=null)
			{
				sendtest(posx2,posy2);
			}
			
			buttonimagechange(posx2, posy2);
			
			
			
			// a click fires only once the cursor has stayed within a few pixels for about a second
			posindex++;		
			// posindex is advanced before the write, so it always indexes the newest sample.
			boolean chk = true;
			if(posindex>pCursorPos.length-1) posindex = 0;
			pCursorPos[posindex].x = posx2;
			pCursorPos[posindex].y = posy2;
			// These seed values give a correct spread only while coordinates stay below 5000.
			int minvaluex = 5000;
			int minvaluey = 5000;
			int maxvaluex = 0;
			int maxvaluey = 0;
			int cachecount = posindex;
			
			// This counts samples since the last click; it is reset only when a click fires.
			ncheckCount++;
			
			for(int i = 0 ; i < gyorFps ;i++)
			{
				cachecount = posindex - i;
				// Wraps backwards through the ring buffer. For example, with posindex 2 and i 5
				// the slot is pCursorPos.length - 3.
				if(cachecount<0) cachecount = pCursorPos.length+cachecount;				
				
				if(minvaluex>pCursorPos[cachecount].x) minvaluex = pCursorPos[cachecount].x;
				if(minvaluey>pCursorPos[cachecount].y) minvaluey = pCursorPos[cachecount].y;
				if(maxvaluex<pCursorPos[cachecount].x) maxvaluex = pCursorPos[cachecount].x;
				if(maxvaluey<pCursorPos[cachecount].y) maxvaluey = pCursorPos[cachecount].y;

				// A zero in either coordinate ends the scan and blocks the click. Every sample
				// taken while m_CurService is null has posx2 and posy2 at 0, so no dwell click
				// fires without a cursor service.
				if(pCursorPos[cachecount].x==0||pCursorPos[cachecount].y==0) 
				{
					chk = false;
					break;
				}
			}
			// A click needs a spread under 5 pixels on both axes: x samples 100..104 pass,
			// 100..105 fail. It also needs more than gyorFps samples since the last click, so a
			// cursor held still repeats the click at most once per window.
			if(!chk||maxvaluex-minvaluex>=5||maxvaluey-minvaluey>=5 || ncheckCount<= gyorFps) return;
			ncheckCount = 0;
			
					// In search mode only the home and list rects react, each sending the back
					// event. Any other dwell is consumed by the return without reaching the checks
					// below.
					if(bSearchAtivity)
					{
						
						
						if(posx2<homrect1.right&&posx2>homrect1.left&&posy2>homrect1.top&&posy2<homrect1.bottom)
						{
							EventTime = System.currentTimeMillis();
							
							m_bSearchFind = false;
							sendKeboarddViewBackEvent();
							
							return;
						}
						else if(posx2<homrect2.right&&posx2>homrect2.left&&posy2>homrect2.top&&posy2<homrect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							m_bSearchFind = false;
							sendKeboarddViewBackEvent();
							return;
						}
						else if(posx2<listrect1.right&&posx2>listrect1.left&&posy2>listrect1.top&&posy2<listrect1.bottom)
						{
							EventTime = System.currentTimeMillis();	
							m_bSearchFind = false;
							sendKeboarddViewBackEvent();
							return;
						}
						else if(posx2<listrect2.right&&posx2>listrect2.left&&posy2>listrect2.top&&posy2<listrect2.bottom)
						{
							EventTime = System.currentTimeMillis();							
							m_bSearchFind = false;
							sendKeboarddViewBackEvent();
						}						
						return;
					}
					
					
					// In scene 7, every dwell point goes straight to touchEvent, ahead of all the
					// rect tests below.
					if(mSceneNum==7)
					{						
						touchEvent(posx2,posy2);
						return ;
					}
					
					buttonimagechangeClick(posx2,posy2);
					// The comparisons are strict, so a point lying exactly on a rect edge does not
					// hit it.
					if(posx2<homrect1.right&&posx2>homrect1.left&&posy2>homrect1.top&&posy2<homrect1.bottom)
					{
						EventTime = System.currentTimeMillis();
						if(mSceneNum!=1)
						{
							if(mSceneNum==7)
							{
								if(PluginObj.length()>2)
									UnityPlayer.UnitySendMessage(PluginObj, "Home",Test2);							
							}
							else
							{
								ControlbuttonShow();
							}							
						}
						else
						{						
							mSceneNum = 7;
							mpopupwindowshow = false;
							if( mPopupWindow != null&&mPopupWindow.isShowing() ) 
							{
								// The list button rects are reset before the popup is dismissed,
								// and both happen only when the popup is currently showing.
								listbuttonrectinit();
								mPopupWindow.dismiss();
							}
							
							initPopupSetting();
							previewchangeimge(true);
						}
					}					
					else if(posx2<homrect2.right&&posx2>homrect2.left&&posy2>homrect2.top&&posy2<homrect2.bottom)
					{
						EventTime = System.currentTimeMillis();
						if(mSceneNum!=1)
						{
							if(mSceneNum==7)
							{
								if(PluginObj.length()>2)
									UnityPlayer.UnitySendMessage(PluginObj, "Home",Test2);							
							}
							else
							{
								ControlbuttonShow();
							}
						}
						else
						{
							mSceneNum = 7;
							mpopupwindowshow = false;
							if( mPopupWindow != null&&mPopupWindow.isShowing() ) 
							{
								listbuttonrectinit();
								mPopupWindow.dismiss();
							}
							
							initPopupSetting();
							previewchangeimge(true);
						}
					}
					else if(posx2<listrect1.right&&posx2>listrect1.left&&posy2>listrect1.top&&posy2<listrect1.bottom)
					{
						EventTime = System.currentTimeMillis();
						if(mSceneNum!=1)
						{
							if(PluginObj.length()>2)
								UnityPlayer.UnitySendMessage(PluginObj, "BackBtn",Test2);							
						}
						else
						{
							// Ending the application is posted to the UI thread of
							// UnityPlayer.currentActivity rather than run on the thread that
							// delivered the gyro data.
							UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
							
							requestEndApplication();
							}
							});
						}
					}
					else if(posx2<listrect2.right&&posx2>listrect2.left&&posy2>listrect2.top&&posy2<listrect2.bottom)
					{
						EventTime = System.currentTimeMillis();
						if(mSceneNum!=1)
						{
							if(PluginObj.length()>2)
								UnityPlayer.UnitySendMessage(PluginObj, "BackBtn",Test2);							
						}
						else
						{
							
							UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
							
							requestEndApplication();
							}
							});
						}
						
					}
					else if(posx2<rPopUpView.right&&posx2>rPopUpView.left&&posy2>rPopUpView.top&&posy2<rPopUpView.bottom&&mSceneNum==1)
					{
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
					}
					else if(posx2<uprect.right&&posx2>uprect.left&&posy2>uprect.top&&posy2<uprect.bottom)
					{
						
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
						
					}
					else if(posx2<upret2.right&&posx2>upret2.left&&posy2>upret2.top&&posy2<upret2.bottom)
					{
						
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
						
					}
					else if(posx2<downrect.right&&posx2>downrect.left&&posy2>downrect.top&&posy2<downrect.bottom)
					{
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
					}
					else if(posx2<downrect2.right&&posx2>downrect2.left&&posy2>downrect2.top&&posy2<downrect2.bottom)
					{
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
						
					}
					else if(posx2<settingrect.right&&posx2>settingrect.left&&posy2>settingrect.top&&posy2<settingrect.bottom)
					{
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
						
					}
					else if(posx2<settingrect2.right&&posx2>settingrect2.left&&posy2>settingrect2.top&&posy2<settingrect2.bottom)
					{
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
					}
					else if(posx2<searchgrect.right&&posx2>searchgrect.left&&(posy2>searchgrect.top)&&posy2<searchgrect.bottom)
					{
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
						
					}
					else if(posx2<searchgrect2.right&&posx2>searchgrect2.left&&(posy2>searchgrect2.top)&&posy2<searchgrect2.bottom)
					{
						EventTime = System.currentTimeMillis();
						touchEvent(posx2,posy2);
					}
					
					
					// This is not an else branch of the chain above, so a point that already
					// matched a rect there is tested again here and can send a second touchEvent.
					if(_isVisiblePlayMenu==true)
					{
						
						if(posx2<frowardrect.right&&posx2>frowardrect.left&&posy2>frowardrect.top&&posy2<frowardrect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<playrect.right&&posx2>playrect.left&&posy2>playrect.top&&posy2<playrect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<pauserect.right&&posx2>pauserect.left&&posy2>pauserect.top&&posy2<pauserect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<backrect.right&&posx2>backrect.left&&posy2>backrect.top&&posy2<backrect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<frowardrect2.right&&posx2>frowardrect2.left&&posy2>frowardrect2.top&&posy2<frowardrect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<playrect2.right&&posx2>playrect2.left&&posy2>playrect2.top&&posy2<playrect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<pauserect2.right&&posx2>pauserect2.left&&posy2>pauserect2.top&&posy2<pauserect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<backrect2.right&&posx2>backrect2.left&&posy2>backrect2.top&&posy2<backrect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<progressrect1.right&&posx2>progressrect1.left&&posy2>progressrect1.top&&posy2<progressrect1.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<progressrect2.right&&posx2>progressrect2.left&&posy2>progressrect2.top&&posy2<progressrect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<volumeuprect.right&&posx2>volumeuprect.left&&posy2>volumeuprect.top&&posy2<volumeuprect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<volumedownrect.right&&posx2>volumedownrect.left&&posy2>volumedownrect.top&&posy2<volumedownrect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<volumeuprect2.right&&posx2>volumeuprect2.left&&posy2>volumeuprect2.top&&posy2<volumeuprect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<volumedownrect2.right&&posx2>volumedownrect2.left&&posy2>volumedownrect2.top&&posy2<volumedownrect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<zoomxrect.right&&posx2>zoomxrect.left&&posy2>zoomxrect.top&&posy2<zoomxrect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<zoomyrect.right&&posx2>zoomyrect.left&&posy2>zoomyrect.top&&posy2<zoomyrect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<zoomorirect.right&&posx2>zoomorirect.left&&posy2>zoomorirect.top&&posy2<zoomorirect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<zoomxrect2.right&&posx2>zoomxrect2.left&&posy2>zoomxrect2.top&&posy2<zoomxrect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<zoomyrect2.right&&posx2>zoomyrect2.left&&posy2>zoomyrect2.top&&posy2<zoomyrect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<zoomorirect2.right&&posx2>zoomorirect2.left&&posy2>zoomorirect2.top&&posy2<zoomorirect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<ScreenMoverect.right&&posx2>ScreenMoverect.left&&posy2>ScreenMoverect.top&&posy2<ScreenMoverect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<ScreenMoverect2.right&&posx2>ScreenMoverect2.left&&posy2>ScreenMoverect2.top&&posy2<ScreenMoverect2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<ScreenMovestoprect.right&&posx2>ScreenMovestoprect.left&&posy2>ScreenMovestoprect.top&&posy2<ScreenMovestoprect.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<ScreenMovestoprect3.right&&posx2>ScreenMovestoprect3.left&&posy2>ScreenMovestoprect3.top&&posy2<ScreenMovestoprect3.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rnormal.right&&posx2>rnormal.left&&posy2>rnormal.top&&posy2<rnormal.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rsbs.right&&posx2>rsbs.left&&posy2>rsbs.top&&posy2<rsbs.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rpano.right&&posx2>rpano.left&&posy2>rpano.top&&posy2<rpano.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rnormal2.right&&posx2>rnormal2.left&&posy2>rnormal2.top&&posy2<rnormal2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rsbs2.right&&posx2>rsbs2.left&&posy2>rsbs2.top&&posy2<rsbs2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rpano2.right&&posx2>rpano2.left&&posy2>rpano2.top&&posy2<rpano2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rsbstop2.right&&posx2>rsbstop2.left&&posy2>rsbstop2.top&&posy2<rsbstop2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rsbstop.right&&posx2>rsbstop.left&&posy2>rsbstop.top&&posy2<rsbstop.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rZoomPlus.right&&posx2>rZoomPlus.left&&posy2>rZoomPlus.top&&posy2<rZoomPlus.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rZoomPlus2.right&&posx2>rZoomPlus2.left&&posy2>rZoomPlus2.top&&posy2<rZoomPlus2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rZoomMinus.right&&posx2>rZoomMinus.left&&posy2>rZoomMinus.top&&posy2<rZoomMinus.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}
						else if(posx2<rZoomMinus2.right&&posx2>rZoomMinus2.left&&posy2>rZoomMinus2.top&&posy2<rZoomMinus2.bottom)
						{
							EventTime = System.currentTimeMillis();
							touchEvent(posx2,posy2);
							return;
						}						
					}
		}
	}
	
	public void ReceiveSaveLogStart()
	{
		// Removing first leaves at most one message 5 queued however often this is called.
		handler.removeMessages(5);
		handler.sendEmptyMessage(5);
	}
	public void ReceiveSaveLogStop()
	{
		// Removing first leaves at most one message 6 queued.
		handler.removeMessages(6);
		handler.sendEmptyMessage(6);
	}
		
	public void SendAccEvent()
	{	
		// Each call cancels the pending message and schedules a new one, so calls 20 ms apart
		// produce a single message 50 ms after the last call.
		mAccEventHandler.removeMessages(0);
		mAccEventHandler.sendEmptyMessageDelayed(0, 50);
	}
	
}
