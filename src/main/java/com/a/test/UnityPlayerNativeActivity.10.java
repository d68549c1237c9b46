package com.a.test;

import android.app.NativeActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.Widget.MyImageButton;

/**
 * Activity hosting the native player that also draws an Android list popup over it. Its Rect
 * fields are hit areas tested against touch x and y in the popup layout's pixel coordinates.
 */
public class UnityPlayerNativeActivity extends NativeActivity
        implements MyVideoViewEventListener 
{

	private boolean m_bDecoVidew = false;
	private boolean m_bCursorSevice = false;
	/**
	 * -1 means no button is highlighted; cmdHideCursor resets to it after clearing the highlight.
	 */
	private int m_nbuttonindex = -1;
	private boolean m_bButtonContrlEnable = false;
	private long EventTime = 0;
       /**
        * Only 0 lets a touch on the popup bring up the cursor.
        */
       public int nCamGestureUse = 5;
	public Rect homrect1;
	public Rect homrect2;
	public Rect listrect1;
	public Rect listrect2;
	private int m_search_videocount = 0;
	private boolean mpopupwindowshow = false;
	private boolean iscursorshow = false;
	private int mSceneNum = 1;
	private MyImageButton mListhighlight = null;
	private MyImageButton mListhighlight2 = null;
	private MyImageButton mListhighlight3 = null;
	public Point mScreenSize2 = new Point();
	private ImageButton mUpbtn = null;
	private ImageButton mDownbtn = null;
	private ImageButton mUpbtn2 = null;
	private ImageButton mDownbtn2 = null;
	private ImageButton mSerachbtn = null;
	private ImageButton mSerachbtn2 = null;
	public CursorService m_CurService = null;
	private int mPreviewWidth = 0;
	private int mPreviewHeight = 0;
	private int mPreviewposx = 0;
	private int mPreviewposx2 = 0;
	private int mPreviewposy = 0;
	private int mTop;
	PopupWindow mPopupWindow;
	private int poupheight = 0;
	public int popuplistheight = 0;
	private int popuplistbutton = 0;
	private ListView videolist;
	private VideoAdapter mAdapter;
	private Rect rPopUpView;
	public Rect uprect;
	public Rect upret2;
	public Rect downrect;
	public Rect downrect2;
	public Rect searchgrect;
	public Rect searchgrect2;
	public Rect highlightrect;
	public Rect highlightrect2;
	public Rect highlightrect3;
	private float sumx_gyro =0;
    	private float sumy_gyro =0;
	private Handler mSystemBarHideHandler;
	private Handler mSystemBaShowrHandler;
	private int nPreListIndex = 0;

	/**
	 * Builds and shows the video list popup. It does nothing while mpopupwindowshow is true, so
	 * only one popup exists at a time; the search buttons clear the flag before dismissing.
	 */
	private void initPopupWindow2()
		{

		// Cancels any pending hide or show message, then queues a show message 1 ms later, so only
		// this one request stays pending.
		if (m_bDecoVidew == true)
			{
			mSystemBarHideHandler.removeMessages(0);
			mSystemBaShowrHandler.removeMessages(0);
			mSystemBaShowrHandler.sendEmptyMessageDelayed(0, 1);
			}
	
		if(mpopupwindowshow == false)
			{
			// srcWidth holds the screen's y extent and srcHeight its x extent; the layout math
			// below depends on that pairing.
			int srcWidth = mScreenSize2.y;
			int srcHeight = mScreenSize2.x;	
			int srcStatusbar = MyGuiUtils.getStatusBarHeight(UnityPlayerNativeActivity.this);

			int nwidth = srcHeight;
			int nheight = srcWidth - srcStatusbar;


			int widthMargin = (int) (nwidth / 8.0f + 0.5f);	
			int widthMargins = widthMargin * 2;

			int heightMargin = (int) (nheight / 8.0f + 0.5f);	
			int heightMargins = heightMargin * 2; 


			int half = srcHeight /2;

			int eighth = nwidth / 8;
			int viewheight = srcWidth / 7;
			// On a 1920x1080 screen viewheight is 154, so this is 308, popuplistbutton is 77 and
			// popuplistheight is 231.
			poupheight = viewheight*2;


			popuplistbutton = poupheight / 4;
			popuplistheight = poupheight - popuplistbutton;

			// Overwritten after the list and button heights are taken from it, so the popup spans
			// the whole screen height (1080 in the example).
			poupheight = srcWidth ;
				

			final int xpos = eighth;


			
			RelativeLayout layout = new RelativeLayout(this);
			final RelativeLayout btnlayout3 = new RelativeLayout(this);
			final RelativeLayout btnlayout2 = new RelativeLayout(this);
			final LinearLayout btnlayout = new LinearLayout(this);




			layout.setLayoutParams(new RelativeLayout.LayoutParams(srcHeight, poupheight));
			layout.setBackgroundColor(Color.TRANSPARENT);


	
			videolist = new ListView(this);
			videolist.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,popuplistheight));
			videolist.setOnScrollListener(new OnScrollListener()
			{
			@Override 
			public void onScrollStateChanged(AbsListView view, int scrollState) 
				{
				// snap the list to the first visible row once scrolling stops
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) 
					{
					videolist.setSelection(videolist.getFirstVisiblePosition());
					} 
				}
			@Override 
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
			}});

			mListhighlight = MyImageButton.createImageButton(this, 0, 0, null, 1);
			mListhighlight.setBackgroundColor(Color.LTGRAY);
			mListhighlight.setAlpha(0.2f);

			mListhighlight2 = MyImageButton.createImageButton(this, 0, 0, null, 1);
			mListhighlight2.setBackgroundColor(Color.LTGRAY);
			mListhighlight2.setAlpha(0.2f);

			mListhighlight3 = MyImageButton.createImageButton(this, 0, 0, null, 1);
			mListhighlight3.setBackgroundColor(Color.LTGRAY);
			mListhighlight3.setAlpha(0.2f);

			
			btnlayout.setOrientation(LinearLayout.HORIZONTAL);
			btnlayout.setGravity(Gravity.BOTTOM);
	
			btnlayout3.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,viewheight*2));
			btnlayout3.setBackgroundColor(Color.TRANSPARENT);
			
			btnlayout2.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,popuplistbutton));


			// The list band starts three view heights down: 462 to 693 in the example.
			rPopUpView.left = 0;
			rPopUpView.right = mScreenSize2.x;
			rPopUpView.top = viewheight * 3;
			rPopUpView.bottom = (viewheight * 3) + popuplistheight;


			
			

			mUpbtn = new ImageButton(this);
			mUpbtn.setBackgroundResource(R.drawable.up);

			mUpbtn2 = new ImageButton(this);
			mUpbtn2.setBackgroundResource(R.drawable.up);

			mDownbtn = new ImageButton(this);
			mDownbtn.setBackgroundResource(R.drawable.down);

			mDownbtn2 = new ImageButton(this);
			mDownbtn2.setBackgroundResource(R.drawable.down);

			mSerachbtn = new ImageButton(this);
			mSerachbtn.setBackgroundResource(R.drawable.search2);

			mSerachbtn2 = new ImageButton(this);
			mSerachbtn2.setBackgroundResource(R.drawable.search2);

	
			// Three highlight bars of popuplistheight/3 each (77 in the example) stack over the
			// list, at 462, 539 and 616.
			MyGuiUtils.setPos(mListhighlight,srcHeight,popuplistheight/3,0,(viewheight*3),0,0);
			MyGuiUtils.setPos(mListhighlight2,srcHeight,popuplistheight/3,0,(viewheight*3) + popuplistheight/3,0,0);
			MyGuiUtils.setPos(mListhighlight3,srcHeight,popuplistheight/3,0,(viewheight*3) + popuplistheight/3 + popuplistheight/3,0,0);

			MyGuiUtils.setPos(videolist,srcHeight,popuplistheight,0,(viewheight*3),0,0);

			MyGuiUtils.setPos(btnlayout2,srcHeight,popuplistbutton,0,(viewheight*3) + popuplistheight,0,0);

			MyGuiUtils.setPos(mUpbtn,popuplistbutton - 5, popuplistbutton - 5, (int) (xpos + popuplistbutton / 2.0f), 10, 0, 0);

			MyGuiUtils.setPos(mDownbtn,popuplistbutton - 5,popuplistbutton - 5,(int) ((eighth * 2 + (xpos - popuplistbutton)) - (popuplistbutton / 2.0f)), 10, 0, 0);

			MyGuiUtils.setPos(mUpbtn2,popuplistbutton - 5,popuplistbutton - 5, (int) (half + xpos + (popuplistbutton / 2.0f)), 10, 0, 0);

			MyGuiUtils.setPos(mDownbtn2,popuplistbutton - 5,popuplistbutton - 5,(int) ((half + eighth * 2 + (xpos - popuplistbutton)) - (popuplistbutton / 2.0f)), 10, 0, 0);

			MyGuiUtils.setPos(mSerachbtn,popuplistbutton - 5,popuplistbutton - 5,(half/2) - (popuplistbutton/2),10,0,0);

			MyGuiUtils.setPos(mSerachbtn2,popuplistbutton - 5,popuplistbutton - 5,(half/2) + (half) - (popuplistbutton/2),10,0,0);


			// These hit rects follow the button placement inside btnlayout2, shifted into layout
			// coordinates: 10 px left, and 10 px below the list bottom. Example up button: x 268
			// to 340, y 703 to 780.
			uprect.left = (int) (xpos -10+ (popuplistbutton / 2.0f));
			uprect.right = (int) (xpos +popuplistbutton -5 -10+ (popuplistbutton / 2.0f));
			uprect.top = (viewheight*3)+10+popuplistheight;
			uprect.bottom = (viewheight*3)+10+ popuplistbutton +popuplistheight;

			upret2.left = (int) (half + xpos -10+ (popuplistbutton / 2.0f));
			upret2.right = (int) (half + xpos +popuplistbutton -5 -10+ (popuplistbutton / 2.0f));
			upret2.top = (viewheight*3)+10+popuplistheight;
			upret2.bottom = (viewheight*3)+10+ popuplistbutton+popuplistheight;

			downrect.left = (int) ((eighth * 2 + (xpos - popuplistbutton)) -10- (popuplistbutton / 2.0f));
			downrect.right = (int) ((eighth * 2 + (xpos - popuplistbutton)) +popuplistbutton -5 -10- (popuplistbutton / 2.0f));
			downrect.top = (viewheight*3)+10+popuplistheight;
			downrect.bottom = (viewheight*3)+10+ popuplistbutton+popuplistheight;

			downrect2.left = (int) (((half + eighth * 2) + (xpos - popuplistbutton)) -10- (popuplistbutton / 2.0f));
			downrect2.right = (int) (((half + eighth * 2) + (xpos - popuplistbutton)) +popuplistbutton -5 -10- (popuplistbutton / 2.0f));
			downrect2.top = (viewheight*3)+10+popuplistheight;
			downrect2.bottom = (viewheight*3)+10+ popuplistbutton+popuplistheight;

			// Unlike the other rects this one is a full popuplistbutton wide (77), while the
			// button is drawn 5 px narrower.
			searchgrect.left = (int) ((half/2) - (popuplistbutton/2))-10;
			searchgrect.right = (int) ((half/2) - (popuplistbutton/2)+popuplistbutton)-10;
			searchgrect.top = (viewheight*3)+10+popuplistheight;
			searchgrect.bottom = (viewheight*3)+10+ popuplistbutton+popuplistheight;


			searchgrect2.left = (int) ((half/2) + (half) - (popuplistbutton/2))-10;
			searchgrect2.right = (int) ((half/2) + (half) - (popuplistbutton/2)+popuplistbutton)-10;
			searchgrect2.top = (viewheight*3)+10+popuplistheight;
			searchgrect2.bottom = (viewheight*3)+10+ popuplistbutton+popuplistheight;

			highlightrect.left = 0;
			highlightrect.right = srcHeight;
			highlightrect.top = (viewheight*3);
			highlightrect.bottom =(viewheight*3)+popuplistheight/3;

			highlightrect2.left = 0;
			highlightrect2.right = srcHeight;
			highlightrect2.top = (viewheight*3) + popuplistheight/3;
			highlightrect2.bottom =highlightrect2.top+ popuplistheight/3;

			highlightrect3.left = 0;
			highlightrect3.right = srcHeight;
			highlightrect3.top = (viewheight*3) + popuplistheight/3 + popuplistheight/3;
			highlightrect3.bottom =highlightrect3.top+ popuplistheight/3;


			btnlayout2.addView(mSerachbtn);
			btnlayout2.addView(mSerachbtn2);
			btnlayout2.addView(mUpbtn);
			btnlayout2.addView(mDownbtn);
			btnlayout2.addView(mUpbtn2);
			btnlayout2.addView(mDownbtn2);

			layout.addView(btnlayout3);
			layout.addView(mListhighlight);
			layout.addView(mListhighlight2);
			layout.addView(mListhighlight3);
			layout.addView(videolist);
			layout.addView(btnlayout2);



			mListhighlight.setVisibility(View.INVISIBLE);
			mListhighlight2.setVisibility(View.INVISIBLE);
			mListhighlight3.setVisibility(View.INVISIBLE);


	
			mUpbtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){

			// List buttons respond only while m_bButtonContrlEnable is false.
			if(m_bButtonContrlEnable == false)
				{
				mAdapter.notifyDataSetChanged();

				int currentpos = videolist.getFirstVisiblePosition();
				// Moves forward one page of three rows, capped so the last page still shows three
				// rows.
				int setpos = currentpos + 3;
	
				if (setpos > m_search_videocount-3)
					setpos = m_search_videocount-3;

				videolist.setSelection(setpos);

				}
			}});

			mUpbtn2.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){

			if(m_bButtonContrlEnable == false)
				{
				mAdapter.notifyDataSetChanged();

				int currentpos = videolist.getFirstVisiblePosition();
				int setpos = currentpos + 3;
		
				if (setpos > m_search_videocount-3)
					setpos = m_search_videocount-3;

				videolist.setSelection(setpos);

				}
			}});


			mDownbtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){

			if(m_bButtonContrlEnable == false)
				{
				mAdapter.notifyDataSetChanged();

				int currentpos = videolist.getFirstVisiblePosition();
				// Moves back one page of three rows, floored at row 0.
				int setpos = currentpos - 3;
				if (setpos < 0)
					setpos = 0;

				videolist.setSelection(setpos);

				}
			}});

			mDownbtn2.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){

			if(m_bButtonContrlEnable == false)
				{
				mAdapter.notifyDataSetChanged();

				int currentpos = videolist.getFirstVisiblePosition();
				int setpos = currentpos - 3;
				if (setpos < 0)
					setpos = 0;

				videolist.setSelection(setpos);

				}
			}});


		mSerachbtn.setOnClickListener(new OnClickListener(){
		public void onClick(View v){

		if(m_bButtonContrlEnable == false)
			{


		// Cleared first so a later initPopupWindow2 call builds the popup again.
		mpopupwindowshow = false;

			if(mPopupWindow != null && mPopupWindow.isShowing())
	            		{
	            		mPopupWindow.dismiss();
	            		listbuttonrectinit();
	            		}

		initkeyboard();
			}
		}});

		mSerachbtn2.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
		if (m_bButtonContrlEnable == false) {
		mpopupwindowshow = false;

		if (mPopupWindow != null && mPopupWindow.isShowing()) {
		listbuttonrectinit();
		mPopupWindow.dismiss();
		}
		initkeyboard();
			}
			}});




		// Only ACTION_DOWN is handled. Because the listener returns false, the event still goes on
		// to the layout's own handling.
		layout.setOnTouchListener(new View.OnTouchListener(){
		@Override
		public boolean onTouch(View v,MotionEvent arg1){
		final int x = (int)arg1.getX();
		final int y = (int)arg1.getY();
			
	
		switch(arg1.getAction()){

		case MotionEvent.ACTION_DOWN:
			// Gyro sums restart on every new touch.
			sumx_gyro = 0;
        		sumy_gyro = 0;
			
			if(nCamGestureUse == 0 && iscursorshow == false){

				cmdShowCursor();
				if(m_CurService != null)
					m_CurService.Update(mScreenSize2.x / 4,mScreenSize2.y / 4,true);

				EventTime = System.currentTimeMillis();
			}

	
			// Strict comparisons, so touches exactly on a rect edge miss. The home and list checks
			// are separate ifs, so one touch can trigger both if the rects overlap.
			if(x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom) 
				{

				mSceneNum = 7;
				mpopupwindowshow = false;
				if(mPopupWindow != null && mPopupWindow.isShowing())
	        	            	{
	            			listbuttonrectinit();
	        	                mPopupWindow.dismiss();
	                		}
	
				// The homrect1 branch calls previewchangeimge before initPopupSetting; the
				// homrect2 branch uses the reverse order.
				previewchangeimge(true);
				initPopupSetting();

				}
	
			else if(x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom)
	
				{
	
				mSceneNum = 7;
				mpopupwindowshow = false;
				if(mPopupWindow != null && mPopupWindow.isShowing())
                			{
				listbuttonrectinit();
                	        mPopupWindow.dismiss();
                			}
				initPopupSetting();
				previewchangeimge(true);

				}

			
			if(x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom)

	
				{

				requestEndApplication();
				}
	
			else if(x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom)

	
				{

				requestEndApplication();

				}
			
			break;	
			}

			return false;
			}});

		View popupView = layout;	
			popupView.setBackgroundColor(Color.TRANSPARENT);

		Display display = getWindowManager().getDefaultDisplay();
	
		int top = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();

		int width = display.getWidth();
		int height=poupheight;

		// Stores the content view's top offset for use elsewhere.
		mTop = top;

		mPopupWindow = new PopupWindow(popupView,width,height,true);

		mAdapter = new VideoAdapter(mPopupWindow.getContentView().getContext());
		videolist.setAdapter(mAdapter);
		videolist.setOnItemClickListener(videogridlistener);

		// The popup takes touches but not focus and ignores touches outside its window.
		mPopupWindow.setFocusable(false);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setOutsideTouchable(false);
		mPopupWindow.getContentView().setFocusableInTouchMode(true);

		mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener(){
		//List_popup setting
		public boolean onKey(View v,int keyCode,KeyEvent event){
	
		boolean gotobreak = true;
		// Back ends the application on key release. Every other key returns false so it is passed
		// on.
		if (keyCode== KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
			requestEndApplication();

			}else{
			gotobreak = false;
			}
			return gotobreak;
			}});


			// Placed at the window's top-left with no gravity, matching the layout math that
			// treats 0,0 as the screen corner.
			mPopupWindow.showAtLocation(popupView,Gravity.NO_GRAVITY,0,0);
		
			// Set only after the popup is shown, so a failure while building leaves the flag
			// clear.
			mpopupwindowshow = true;	

			mPopupWindow.update();


			// Restores the previously selected list row.
			videolist.setSelection(nPreListIndex);

			PreviewPos2(mPreviewposx,mPreviewposy,mPreviewWidth,mPreviewHeight,mPreviewposx2);

			}
		}

	/**
	 * The flag is set before the service is requested. Repeated calls reach the same running
	 * service rather than starting a second one.
	 */
	private void cmdTurnCursorServiceOn()
	    	{
			m_bCursorSevice = true;
			Intent startIntent = new Intent(UnityPlayerNativeActivity.this,CursorService.class);
			startService(startIntent);
	   	}
    
    	private void cmdTurnCursorServiceOff()
    	    	{
		m_bCursorSevice = false;
			Intent endIntent  = new Intent(UnityPlayerNativeActivity.this,CursorService.class);
			stopService(endIntent);
	    	}

	/**
	 * The cursor shows only once the service exists and reports started. Otherwise iscursorshow
	 * stays false, so a later touch tries again.
	 */
	private void cmdShowCursor(){
		if(m_CurService != null && m_CurService.isbStarted() == true){

			iscursorshow = true;	
			m_CurService.ShowCursor(true);
		}
	}

	

	private void cmdHideCursor(){
		// Clears any button highlight before hiding, so no highlighted button is left without a
		// cursor.
		if(m_nbuttonindex != -1){
		changeimage(m_nbuttonindex,false);
		m_nbuttonindex = -1;
		}
	if(m_CurService != null && m_CurService.isbStarted() == true){
		iscursorshow = false;
			m_CurService.ShowCursor(false);
			}
		}

}
