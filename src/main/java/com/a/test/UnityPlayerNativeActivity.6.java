package com.a.test;
import android.app.NativeActivity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.zenvolia.GestureLib.GestureManager;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.Widget.MyImageView;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UnityPlayerNativeActivity extends NativeActivity 
						implements  MyVideoViewEventListener
{
	private boolean m_bDecoVidew = false;
	public boolean bSearchAtivity =false;
	private long VmouseEventTime = 0L;

	
	private String []mbluetoothname;
	private int nbluetoothNum=0;
	

	public int nCamGestureUse = 5;

	boolean mbPreEnable = false;
	private int mSceneNum = 1;
	public MyImageView mPreview = null;
	public MyImageView mPreview2 = null;
	private MyImageButton mHome1 = null;	
	private MyImageButton mHome2 = null;	
	private MyImageButton mlist1 = null;	
	private MyImageButton mlist2 = null;	
	private MyImageView mFingerImageview  = null;
	private MyImageView mFingerImageview2  = null;


    public Rect 			listrect1,listrect2; 
    public Rect 			homrect1,homrect2;

	private int nOverlaywidth = 0;
	private int nOverlayheight = 0;
	private int ovelay_X = 0;
	private int ovelay_Y = 0;
	private int bOverlay = 0;

    private Boolean mMouseinit = false; 
	
	public void SetMouseEventObject(String str2)
	{

		EventGameObj = str2;

	}
	private String EventGameObj =" ";
	private String PluginObj =" ";
	
	public void SetPluginObj(String str2)
	{
		PluginObj = str2;
		
		String gameobj = "";

		// Each name is followed by '\r', including the last. When nbluetoothNum is 0 the array is
		// never read.
		for (int i = 0 ; i< nbluetoothNum ; i ++)
		{
			gameobj = gameobj +  mbluetoothname[i]+ '\r' ;
		}
 
		// The default " " has length 1, so nothing is sent until a name longer than two characters
		// is set and at least one name is stored.
		if(PluginObj.length() > 2&& 0 != nbluetoothNum)
			UnityPlayer.UnitySendMessage(PluginObj,"bluetoothname", gameobj);	 
	
	}


	private Point mScreenSize = new Point();
	private int mCamNum = 0;
	public Point mScreenSize2 = new Point();
	private int mPreviewWidth =0,mPreviewHeight = 0,mPreviewposx=0,mPreviewposx2= 0,mPreviewposy= 0;
	
	private boolean mbPreviewEnable = false;
	private Handler mSystemBarHideHandler;
	private int mfinger_width = 0,mfinger_height = 0,mfinger_x = 0,mfinger_y = 0 ,mfinger_x2 = 0;

	public void PreviewPos(final int x, final int y, final int wiidth,final int  height,final int x2)
	{

		mbPreEnable = true;
		mPreviewWidth = wiidth;
		mPreviewHeight = height;
		mPreviewposx= x ;
		mPreviewposx2= x2 ;
		mPreviewposy= y ;
		final int Scenenum = mSceneNum ;
		// Buttons are 40% of the preview height and centered vertically. With height 200: btn_size
		// = 80, btn_offsett = 60 and temp = 13, so homrect1.left = x - 103.
		final int   btn_size = (int)(height * 0.4f);
	    final int   btn_offsett =(height - btn_size)/2;
	    final int finger_width =(int)(mPreviewWidth  * 0.55f);
	    final int finger_height =(int)(mPreviewHeight  * 0.65f);
		final int nGestureUse = nCamGestureUse;

		// The overlay is centered in the left preview at 50% width and 60% height. With 400x200 it
		// is 200x120 at (x + 100, y + 40).
		this.nOverlaywidth =(int )(wiidth*0.5);
		this.nOverlayheight =(int )(height*0.6);
		
		this.ovelay_X =(wiidth - nOverlaywidth)/2 + x ;
		this.ovelay_Y =(height - nOverlayheight)/2 + y;

		int temp = (int)(btn_size/6.0f);
		  
		// These hit rectangles are Rect objects mutated in place. They must already be assigned
		// before the first call, or this line throws NullPointerException.
		this.homrect1.left = x - btn_size - temp -10;
		this.homrect1.right= homrect1.left + btn_size;
		this.homrect1.top = y + btn_offsett;
		this.homrect1.bottom = y + btn_offsett +btn_size;
		
		this.homrect2.left = x2 - btn_size - temp -10;
		this.homrect2.right= homrect2.left + btn_size;
		this.homrect2.top = y + btn_offsett;
		this.homrect2.bottom = y + btn_offsett +btn_size;

		this.listrect1.left = x + wiidth;
		this.listrect1.right= listrect1.left + btn_size;
		this.listrect1.top = y + btn_offsett;
		this.listrect1.bottom = y + btn_offsett +btn_size;
		
		this.listrect2.left = x2+ wiidth;
		this.listrect2.right= listrect2.left + btn_size;
		this.listrect2.top = y + btn_offsett;
		this.listrect2.bottom = y + btn_offsett +btn_size;


		final boolean bsearch = bSearchAtivity;
		final boolean bmouseinit = mMouseinit;
		
		mfinger_width = finger_width;
		mfinger_height = finger_height;
					 
		// The finger image is centered in each preview at 55% width and 65% height. These fields
		// are later read by OverlayMove.
		mfinger_x =(wiidth - finger_width)/2 + x ;
		mfinger_y =(height - finger_height)/2 + y;
		mfinger_x2 =(wiidth - finger_width)/2 + x2 ;

		
		// Every value the UI thread needs is copied into a final local first. The runnable then
		// uses the values from the time of the call, even if fields change before it runs.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
					// The left position x goes to mPreview2 and x2 goes to mPreview.
					MyGuiUtils.setPos(mPreview2, wiidth,height, x,y, 0,0);
					MyGuiUtils.setPos(mPreview,wiidth,height, x2, y,0,0);
					
					if (nGestureUse != 0)
					{
						if (!bmouseinit) {
						MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,x + (wiidth - finger_width)/2,y + (height - finger_height)/2,0,0);
							MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height, x2+(wiidth - finger_width)/2, y + (height - finger_height)/2,0,0);
							// Removing pending what-0 messages before sending keeps at most one of
							// them queued, however often the layout is redone.
							mOverlayHandler.removeMessages(0);
							mOverlayHandler.sendEmptyMessage( 0);
						}
					}
					
				if (Scenenum != 1 && bSearchAtivity) {
						if (Scenenum == 7) {
							mHome1.setButtonImage(R.drawable.home,R.drawable.home);
							mHome2.setButtonImage(R.drawable.home,R.drawable.home);
						}
						else 
						{
							mHome1.setButtonImage(R.drawable.set,R.drawable.set);
							mHome2.setButtonImage(R.drawable.set,R.drawable.set);
						}
				}else {
						if (!bsearch) {
							mHome1.setButtonImage(R.drawable.set,R.drawable.set);
							mHome2.setButtonImage(R.drawable.set,R.drawable.set);
						}else {
							mHome1.setButtonImage(R.drawable.home,R.drawable.home);
							mHome2.setButtonImage(R.drawable.home,R.drawable.home);
						}
				}

				MyGuiUtils.setPos(mHome1, btn_size,btn_size, x- btn_size - temp, y + btn_offsett,0,0);
				MyGuiUtils.setPos(mHome2,btn_size,btn_size,  x2- btn_size - temp, y + btn_offsett,0,0);

				MyGuiUtils.setPos(mlist1, btn_size,btn_size, x+ wiidth + temp, y + btn_offsett,0,0);
				MyGuiUtils.setPos(mlist2,btn_size,btn_size, x2 + wiidth  + temp , y + btn_offsett,0,0);
				
			  }
		 });
	}
	
	
	public void PreviewPos2(final int x,final int y, final int wiidth,final int  height,final int x2)
	{

		mbPreEnable = true;
		
		final int   btn_size = (int)(height * 0.4f);
	    final int   btn_offsett =(height - btn_size)/2;
	    this.nOverlaywidth =(int )(wiidth*0.5);
		this.nOverlayheight =(int )(height*0.7);
	    // The finger size comes from mPreviewWidth and mPreviewHeight stored by the last
	    // PreviewPos call, not from this call's arguments. Before any PreviewPos call it is 0.
	    final int finger_width =(int)(mPreviewWidth  * 0.55f);
	    final int finger_height =(int)(mPreviewHeight  * 0.65f);
		
		this.ovelay_X =(wiidth - nOverlaywidth)/2 + x ;
		this.ovelay_Y =(height - nOverlayheight)/2 + y;
		
		int temp = (int)(btn_size/6.0f);
		this.homrect1.left = x - btn_size - temp-10;
		this.homrect1.right= homrect1.left + btn_size;
		this.homrect1.top = y + btn_offsett;
		this.homrect1.bottom = y + btn_offsett +btn_size;
		
		this.homrect2.left = x2 - btn_size - temp-10;
		this.homrect2.right= homrect2.left + btn_size;
		this.homrect2.top = y + btn_offsett;
		this.homrect2.bottom = y + btn_offsett +btn_size;

		this.listrect1.left = x + wiidth;
		this.listrect1.right= listrect1.left + btn_size;
		this.listrect1.top = y + btn_offsett;
		this.listrect1.bottom = y + btn_offsett +btn_size;
		
		this.listrect2.left = x2+ wiidth;
		this.listrect2.right= listrect2.left + btn_size;
		this.listrect2.top = y + btn_offsett;
		this.listrect2.bottom = y + btn_offsett +btn_size;
		
		final int Scenenum = mSceneNum ;
		final boolean bsearch = bSearchAtivity;
		final int nGestureUse = nCamGestureUse;
		final boolean bmouseinit = mMouseinit;
		mfinger_width = finger_width;
		mfinger_height = finger_height;
					 
		mfinger_x =(wiidth - finger_width)/2 + x ;
		mfinger_y =(height - finger_height)/2 + y;
		mfinger_x2 =(wiidth - finger_width)/2 + x2;
		
		// The axes are swapped on purpose: srcWidth takes the screen's y and srcheight its x. With
		// mScreenSize2 = (1920, 1080): btnheight = (1080/4*2)/8*6 = 402, viewheight = 67 and
		// viewstart = 540 - 201 = 339.
		int srcWidth = mScreenSize2.y;
		int srcheight = mScreenSize2.x;

		int btnheight =(srcWidth/4 * 2)/8;
		btnheight = btnheight * 6;

		// height of a single button row
		int viewheight = btnheight/6;
		int  viewstart = (srcWidth/2) - (btnheight/2);

		int previewwidth = mScreenSize2.x/10;
		int preveiew_width =previewwidth;
		int preveiew_height = (int) (preveiew_width*0.75);
		// Worked for a 1920-wide screen: previewwidth = 192 and preveiew_height = 144. The
		// previews sit in tenth-columns 2 and 7, giving x = 384 and 1344. y = 134 + 339 + 33.5 -
		// 72, truncated to 434.
		int previewpos_x = (int) (previewwidth * 2 + previewwidth/2.0f - preveiew_width/2.0f );
		int previewpos_x2 = (int )(previewwidth * 7 + previewwidth/2.0f -preveiew_width/2.0f);
		int previewpos_y =  (int )(viewheight * 2 + viewstart + viewheight/2.0f -preveiew_height/2.0f );

		// This is the difference between a tenth and an eighth of the width, so it is negative. On
		// a 1920-wide screen it is 192 - 240 = -48.
		int  Shift_X = (mScreenSize2.x/10 ) - (mScreenSize2.x/8);

		int finger_width2 =(int)(preveiew_width  * 0.55f);
	    int finger_height2 =(int)(preveiew_height  * 0.65f);

		// Scenes 1 and 7 keep the caller's rectangle. Every other scene is laid out on the
		// screen-derived grid computed above.
		if (Scenenum == 1 || Scenenum == 7) {

		} else {
			mfinger_x =(preveiew_width - finger_width)/2 + previewpos_x ;
			mfinger_y =(preveiew_height - finger_height)/2 + previewpos_y;
			mfinger_x2 =(preveiew_width - finger_width)/2 + previewpos_x2 ;

			mfinger_width = finger_width2;
			mfinger_height = finger_height2;
		}
		
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
				  mPreview2.setAlpha(1.0f);
					mPreview.setAlpha(1.0f);
				  if (Scenenum == 1 || Scenenum == 7) {

					MyGuiUtils.setPos(mPreview2, wiidth,height, x,y, 0,0);
					MyGuiUtils.setPos(mPreview,wiidth,height, x2, y,0,0);
						
					if (nGestureUse != 0)
					{
						if (!bmouseinit) {
							MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,x + (wiidth - finger_width)/2,y + (height - finger_height)/2,0,0);
							MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height, x2+(wiidth - finger_width)/2, y + (height - finger_height)/2,0,0);
							mOverlayHandler.removeMessages(0);
							mOverlayHandler.sendEmptyMessage( 0);
						}
					}				  
				}else {

					MyGuiUtils.setPos(mPreview2,preveiew_width,preveiew_height, previewpos_x,previewpos_y, 0,0);
					MyGuiUtils.setPos(mPreview,preveiew_width,preveiew_height, previewpos_x2, previewpos_y,0,0);
						
					if (nGestureUse != 0)
					{
						if (!bmouseinit) {
						MyGuiUtils.setPos(mFingerImageview,finger_width2,finger_height2, previewpos_x + (preveiew_width - finger_width)/2,previewpos_y + (preveiew_height -  finger_height)/2,0,0);
						MyGuiUtils.setPos(mFingerImageview2,finger_width2,finger_height2,previewpos_x2+ (preveiew_width - finger_width)/2,previewpos_y + (preveiew_height - finger_height)/2,0,0);
							mOverlayHandler.removeMessages(0);
							mOverlayHandler.sendEmptyMessage( 0);
					   }
				    } 
				}
					
				if (Scenenum == 1 ) {
					if (!bsearch) {
						
						mHome1.setButtonImage(R.drawable.set,R.drawable.set);
						mHome2.setButtonImage(R.drawable.set,R.drawable.set);
					}else {
						mHome1.setButtonImage(R.drawable.home,R.drawable.home);
						mHome2.setButtonImage(R.drawable.home,R.drawable.home);
					}
				}else 
				{
						if (Scenenum == 7) {
							
							mHome1.setButtonImage(R.drawable.home,R.drawable.home);
							mHome2.setButtonImage(R.drawable.home,R.drawable.home);
						}else {
							mHome1.setButtonImage(R.drawable.set,R.drawable.set);
							mHome2.setButtonImage(R.drawable.set,R.drawable.set);	
						}
				}					
				

				if (Scenenum == 1 || Scenenum == 7){
					MyGuiUtils.setPos(mHome1, btn_size,btn_size, x- btn_size - temp, y + btn_offsett,0,0);
					MyGuiUtils.setPos(mHome2,btn_size,btn_size,  x2- btn_size - temp, y + btn_offsett,0,0);

					MyGuiUtils.setPos(mlist1, btn_size,btn_size, x+ wiidth + temp, y + btn_offsett,0,0);
					MyGuiUtils.setPos(mlist2,btn_size,btn_size, x2 + wiidth  + temp , y + btn_offsett,0,0);
				}else {

					MyGuiUtils.setPos(mHome1, (int)(viewheight * 1.2) ,viewheight , (int)(previewwidth*2+(viewheight*1.2)/2.0) + Shift_X, viewstart,0,0);
					MyGuiUtils.setPos(mHome2, (int)(viewheight * 1.2) ,viewheight, (int)(previewwidth*7+(viewheight*1.2)/2.0) + Shift_X , viewstart,0,0);

					MyGuiUtils.setPos(mlist1,(int)(viewheight * 1.2),viewheight,   (previewwidth*3) + Shift_X , viewstart,0,0);
					MyGuiUtils.setPos(mlist2,(int)(viewheight * 1.2),viewheight,   (previewwidth*8) + Shift_X , viewstart,0,0);
				}

			  }
		 });
	}

	
	public void FingerOvelay(int bhand)
	{
		this.bOverlay = bhand;
	}
    
	
	public void ToastMessage()
	{
		handler.sendEmptyMessage(1);	
	}

	public void OverlayMove(int posx,int posx2)
	{
		final int finger_width = mfinger_width;
		final int finger_height = mfinger_height;
		
		// Only the x positions move per call. The size and y come from the last PreviewPos or
		// PreviewPos2.
		final int posy = mfinger_y;

 
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
					MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,posx,posy,0,0);
					MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height, posx2 ,posy,0,0);

			  }
		 });
	}
	private Handler mStartLibHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			// This runs on the looper of the thread that constructed the activity, not the
			// caller's thread.
			GestureManager.sharedManager().sendMsgGestureProcessStart(myVideoView.getVideoHolder(), rotation);
			super.handleMessage(msg);
		}
	};

	public void PreviewStart(final int screenwidth, final int screenheight, final int CamNum) {

		VmouseEventTime = System.currentTimeMillis();

		mScreenSize.x = screenwidth;
		mScreenSize.y = screenheight;
		mbPreviewEnable = true;
		mCamNum = CamNum;

		// A restart within 100 ms replaces the pending start, so repeated calls trigger a single
		// gesture start.
		mStartLibHandler.removeMessages(0);
		mStartLibHandler.sendEmptyMessageDelayed(0, 100);

			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				  public void run() {
					  mPreview.setVisibility(View.VISIBLE );
					  mPreview2.setVisibility(View.VISIBLE );
					  mFingerImageview.setVisibility(View.VISIBLE );
					  mFingerImageview2.setVisibility(View.VISIBLE );
				  }
			 });			
	}
	
	  public void QuitApplication(){
		  
		  
		  this.cmdHideCursor();
		  this.ReceiveSaveLogStop();
		  handler.sendEmptyMessage(2);

		  
	
	  }
	  public void QuitApplication2(){
		  
		  
			handler.sendEmptyMessage(3);

		  
	
	  }
	  public void MouseThreadStop() {

		    // The cursor is hidden only when gestures are in use, but the gesture stop is always
		    // sent.
		    if (nCamGestureUse != 0)
		    	cmdHideCursor();
			GestureManager.sharedManager().sendMsgGestureProcessStop();	
		    mbPreviewEnable = false;
			
			
				   UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					  public void run() {
						  mPreview.setVisibility(View.INVISIBLE);
						  mPreview2.setVisibility(View.INVISIBLE);
					      mFingerImageview.setVisibility(View.INVISIBLE);
						  mFingerImageview2.setVisibility(View.INVISIBLE);
							
	
					  }
				 });	 
			   // The system bar hide is scheduled one second later, and only outside scenes 1 and
			   // 7.
			   if(m_bDecoVidew && mSceneNum !=1 && mSceneNum!=7){
   				 mSystemBarHideHandler.removeMessages(0);
   				 mSystemBarHideHandler.sendEmptyMessageDelayed(0, 1000);
                }
	  }

	public static Bitmap drawableToBitmap(Drawable pDrawable)
	{
		// A BitmapDrawable returns its own bitmap, not a newly drawn one.
		if(pDrawable instanceof BitmapDrawable )
			return ((BitmapDrawable)pDrawable).getBitmap();

		// Bitmap.createBitmap throws if either intrinsic size is 0 or negative, which is the case
		// for drawables without a natural size.
		Bitmap		lBitmap = Bitmap.createBitmap(pDrawable.getIntrinsicWidth() , pDrawable.getIntrinsicHeight() , Bitmap.Config.ARGB_8888);
		Canvas 		canvas = new Canvas(lBitmap);
		pDrawable.setBounds(0, 0, canvas.getWidth() , canvas.getHeight());
		pDrawable.draw(canvas);
		return lBitmap;
	}

	/**
	 * The path and file name are joined as plain strings, so strFilePath must end with a
	 * separator.
	 */
	public void SaveBitmapToFileCache(Bitmap bitmap, String strFilePath,String filename)
	{
		File file = new File(strFilePath);
		if(!file.exists())
	    {
	        file.mkdirs();
	    }
		File fileCacheItem;
        fileCacheItem = new File(strFilePath+filename);
        OutputStream out = null;
        try
        {
                // An existing file is truncated by the stream. Failures are only printed, so the
                // caller cannot tell whether the file was written.
                fileCacheItem.createNewFile();
                out = new FileOutputStream(fileCacheItem);
                // JPEG keeps no alpha channel, so transparent pixels do not survive.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        catch(Exception e)
        {
                e.printStackTrace();
        }
        finally
        {
                try
                {
                        if (out != null)
                                out.close();
                }
                catch(IOException e)
                {
                        e.printStackTrace();
                }
        }
	}
}
