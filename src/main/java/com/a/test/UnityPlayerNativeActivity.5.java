package com.a.test;
import android.app.NativeActivity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;
import android.widget.VerticalSeekBar;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyActionListener;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.Widget.MyImageView;
import com.zenvolia.Widget.MyLayout;
import com.zenvolia.Widget.MyTextView;
import com.zenvolia.Widget.MyVideoView;
import java.io.IOException;
import java.io.InputStream;

/**
 * Native activity that builds a video player interface in code. Almost every control exists twice,
 * as a plain field and a twin with the suffix 2, and both copies get the same setup.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {

	/**
	 * Only the value "Free" changes anything here: the fit, origin, screen move and zoom buttons
	 * then get gray images. Any other value, including this default, keeps the normal ones.
	 */
	private String mstrVersion = "Pro";
	/**
	 * Top of both volume bars. The step computed in initContents divides this by 15, so it gives 1
	 * only while this stays at 15 or above.
	 */
	private int MaxVolume = 15;
	/**
	 * Replaced in initContents by MaxVolume / 15.0 cut down to an int, so the value set here never
	 * survives initContents.
	 */
	private int m_nVolumevalue = 1; 
	
	private int currentvolume = 0;
	/**
	 * The zoom bars run from 0 to this value and show it minus m_nCurrenZoomRatio, so the current
	 * ratio must stay between 0 and this value for the bar to stay in range.
	 */
	private int m_nMaxZoomRatio = 7 ;
	private int m_nCurrenZoomRatio = 3 ;

	public MyVideoView myVideoView = null;
	public MyImageView mPreview = null ;
	public MyImageView mPreview2= null ;
	
	private MyImageButton mHome1 = null ;
	private MyImageButton mHome2 = null ;
	private MyImageButton mlist1 = null ;
	private MyImageButton mlist2 = null ;
	
	private MyImageButton mplay = null ;
	private MyImageButton mstop  = null;
	private MyImageButton mpause = null;
	private MyImageButton mforward = null ;
	private MyImageButton mback= null ;

	private MyImageButton mplay2 = null ;
	private MyImageButton mstop2 = null;
	private MyImageButton mpause2 = null;
	private MyImageButton mforward2= null ;
	private MyImageButton mback2= null ;
	
	private MyImageButton mvolumeup= null ;
	private MyImageButton mvolumedown = null ;
	private MyImageButton mvolumeup2= null ;
	private MyImageButton mvolumedown2 = null ;

	private MyImageButton mzoomplus= null ;
	private MyImageButton mzoomminus = null ;
	private MyImageButton mzoomplus2= null ;
	private MyImageButton mzoomminus2 = null ;

	private MyImageButton mzoomx = null ;
	private MyImageButton mzoomy = null ;
	private MyImageButton mzoopup = null ;
	private MyImageButton mzoopdown = null ;
	private MyImageButton mzoopori = null ;
	
	private MyImageButton mzoomx2 = null ;
	private MyImageButton mzoomy2 = null ;
	private MyImageButton mzoopup2 = null ;
	private MyImageButton mzoopdown2 = null ;
	private MyImageButton mzoopori2 = null ;
	
	private MyImageButton mscreenmovebtn = null;
	private MyImageButton mscreenmovebtn2 = null;
	private MyImageButton mscreenmovestopbtn = null;
	private MyImageButton mscreenmovestopbtn2 = null;

	private MyImageButton mZoombtn= null;
	private MyImageButton mZoombtn2 = null;
	private MyImageButton mZoomstopbtn = null;
	private MyImageButton mZoomstopbtn2 = null;

	private MyImageButton mleft = null ;
	private MyImageButton mright = null ;
	private MyImageButton mleft2 = null ;
	private MyImageButton mright2 = null ;

	private MyImageButton mNor = null ;
	private MyImageButton mSBS = null ;
	private MyImageButton m360 = null ;
	private MyImageButton mSBStop = null ;

	private MyImageButton mNor2 = null ;
	private MyImageButton mSBS2 = null ;
	private MyImageButton m3602 = null ;
	private MyImageButton mSBStop2 = null ;
	
	private MyImageView mBackground = null ;
	private MyImageView mFingerImageview = null ;
	private MyImageView mFingerImageview2 = null ;

	MyTextView mTxtmzoomx = null;
	MyTextView mTxtmzoomy = null;
	MyTextView mTxtmzoomup = null;
	MyTextView mTxtmzoomdown = null;
	MyTextView mTxtmzoomori = null;
	
	MyTextView mTxtmzoomx2 = null;
	MyTextView mTxtmzoomy2 = null;
	MyTextView mTxtmzoomup2 = null;
	MyTextView mTxtmzoomdown2 = null;
	MyTextView mTxtmzoomori2 = null;
	
	MyTextView mTxtnormal = null;
	MyTextView mTxtsbs = null;
	MyTextView mTxtmpanorama = null;
	
	MyTextView mTxtnormal2 = null;
	MyTextView mTxtsbs2 = null;
	MyTextView mTxtmpanorama2 = null;
	
	public Bitmap PreviewBitmap;
	public Bitmap backgrounimage;
	public Bitmap backgrounimagetemp;
	public Bitmap cursortemp;
	public Bitmap cursror;
	
	public Point mScreenSize2 = new Point();
	SeekBar mProgBar = null;
	SeekBar mProgBar2 = null;
	VerticalSeekBar verticalSeekBar = null;
	VerticalSeekBar verticalSeekBar2 = null;
	VerticalSeekBar verticalZoomBar = null;
	VerticalSeekBar verticalZoomBar2 = null;

	MyActionListener mplaybtn = new MyActionListener() {
		@Override
		public void OnMyActionListener() {
		}
	};

	MyActionListener mstopbtn = new MyActionListener() {
		@Override
		public void OnMyActionListener() {
		}
	};

	MyActionListener mpausebtn = new MyActionListener() {
		@Override
		public void OnMyActionListener() {
		}
	};

	MyActionListener mforwardbtn = new MyActionListener() {
		@Override
		public void OnMyActionListener() {
		}
	};

	MyActionListener mbackbtn = new MyActionListener() {
		@Override
		public void OnMyActionListener() {
		}
	};

	MyActionListener mplaybtn2 = new MyActionListener() {
		@Override
		public void OnMyActionListener() {
		}
	};
	
	// Builds the player's buttons, seek bars, labels and images and places them on the base layout.
	protected void initContents(MyLayout baseLayout) {
		// Preconditions: mScreenSize2 must already hold the screen size, and images/cursor.png and
		// images/background.png must both load. Otherwise the bitmap scaling below throws before
		// any view is added to baseLayout.
		myVideoView = MyVideoView.createVideoView(this, 2);
		myVideoView.setOnVideoViewEventListener(this);
		
		AssetManager assetManager = getAssets();
		InputStream png_InputStrem = null;
		Drawable img_resource2 = null;
		Drawable img_background=null;

		try {			
			String[] fileNames = assetManager.list("images");

			for (int i = 0; i<(fileNames.length); i++){
			}
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}

		// Both images share one try block, so an IOException on background.png skips cursor.png as
		// well and leaves both drawables null.
		try
		{	
			png_InputStrem = assetManager.open("images/background.png");
			// Drawable.createFromStream returns null when the data cannot be decoded, which is why
			// the conversions below check for null.
			img_background = Drawable.createFromStream(png_InputStrem, null); 
					
			png_InputStrem = assetManager.open("images/cursor.png");
			img_resource2 = Drawable.createFromStream(png_InputStrem, null);
 
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}

		// When a drawable is null its bitmap field keeps whatever it held before, which on a first
		// run is null.
		if(img_resource2!=null)
			cursortemp = drawableToBitmap(img_resource2);


		if(img_background!=null)
			backgrounimagetemp = drawableToBitmap(img_background);

		// cursortemp is only set when cursor.png decoded, so a missing or broken file makes this
		// call throw NullPointerException.
		int width = cursortemp.getWidth();
		int height = cursortemp.getHeight();

		// Cursor size is 64 px on a 1920 px wide screen, scaled to the actual width
		float scaleWidth = mScreenSize2.x/1920.0f*64.0f;
		// The cast truncates. On a 1280 px wide screen 1280 / 1920 * 64 = 42.67, giving a 42 x 42
		// cursor. With mScreenSize2 still at its default 0 the size is 0, and createScaledBitmap
		// throws IllegalArgumentException.
		cursror = Bitmap.createScaledBitmap(cursortemp, (int)scaleWidth, (int)scaleWidth, false);

		// Stretched to exactly the screen size, so the image's own aspect ratio is not kept. It
		// needs backgrounimagetemp set and both screen dimensions above zero.
		backgrounimage = Bitmap.createScaledBitmap(backgrounimagetemp, mScreenSize2.x, mScreenSize2.y, false);


		mPreview = MyImageView.createImageView(this, img_resource2, 3);
		mPreview.setImageBitmap(PreviewBitmap);

		mPreview2 = MyImageView.createImageView(this, img_resource2, 4);
		mPreview2.setImageBitmap(PreviewBitmap);
       
		mHome1 = MyImageButton.createImageButton(this, 0, 0, mHomBtn1, 10);
		mHome2 = MyImageButton.createImageButton(this, 0, 0, mHomBtn2, 11);
		mHome1.setButtonImage(R.drawable.home,R.drawable.home);
		mHome2.setButtonImage(R.drawable.home,R.drawable.home);
		
		mlist1 = MyImageButton.createImageButton(this, 0, 0, mlistBtn1, 12);
		mlist2 = MyImageButton.createImageButton(this, 0, 0, mlistBtn2, 13);
		mlist1.setButtonImage(R.drawable.back,R.drawable.back);
		mlist2.setButtonImage(R.drawable.back,R.drawable.back);
		
		mplay = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 14);
		mstop = MyImageButton.createImageButton(this, 0, 0, mstopbtn, 15);
		mpause = MyImageButton.createImageButton(this, 0, 0, mpausebtn, 16);
		mforward = MyImageButton.createImageButton(this, 0, 0, mforwardbtn, 17);
		mback = MyImageButton.createImageButton(this, 0, 0, mbackbtn, 18);

		mplay2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn2, 19);
		mstop2 = MyImageButton.createImageButton(this, 0, 0, mstopbtn2, 20);
		mpause2 = MyImageButton.createImageButton(this, 0, 0, mpausebtn2, 21);
		mforward2 = MyImageButton.createImageButton(this, 0, 0, mforwardbtn2, 22);
		mback2 = MyImageButton.createImageButton(this, 0, 0, mbackbtn2, 23);

		mplay.setButtonImage(R.drawable.play, R.drawable.play);
		mplay2.setButtonImage(R.drawable.play, R.drawable.play);
		mpause.setButtonImage(R.drawable.pause, R.drawable.pause);
		mpause2.setButtonImage(R.drawable.pause, R.drawable.pause);
		mforward.setButtonImage(R.drawable.forward, R.drawable.forward);
		mforward2.setButtonImage(R.drawable.forward, R.drawable.forward);
		mback.setButtonImage(R.drawable.rewind, R.drawable.rewind);
		mback2.setButtonImage(R.drawable.rewind, R.drawable.rewind);

		mvolumeup = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,24);
		mvolumedown = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,25);
		mvolumeup2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn2, 26);
		mvolumedown2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn2, 27);

		mvolumeup.setButtonImage(R.drawable.volumeup, R.drawable.volumeup);
		mvolumeup2.setButtonImage(R.drawable.volumeup, R.drawable.volumeup);
		mvolumedown.setButtonImage(R.drawable.volumedown, R.drawable.volumedown);
		mvolumedown2.setButtonImage(R.drawable.volumedown, R.drawable.volumedown);

		mzoomplus = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,24);
		mzoomminus = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,24);
		mzoomplus2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,24);
		mzoomminus2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,24);


		mzoomplus.setButtonImage(R.drawable.zoomplus, R.drawable.zoomplus);
		mzoomminus.setButtonImage(R.drawable.zoomminus, R.drawable.zoomminus);
		mzoomplus2.setButtonImage(R.drawable.zoomplus, R.drawable.zoomplus);
		mzoomminus2.setButtonImage(R.drawable.zoomminus, R.drawable.zoomminus);


		mleft = MyImageButton.createImageButton(this,0, 0, mplaybtn2,28);

		mleft.setButtonImage(R.drawable.left, R.drawable.left);

		mright = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,29);	 

		mright.setButtonImage(R.drawable.right, R.drawable.right);


		mleft2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,30);

		mleft2.setButtonImage(R.drawable.left, R.drawable.left);

		mright2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn2,31);
		mright2.setButtonImage(R.drawable.right, R.drawable.right);

		mProgBar  = new SeekBar(this);

		mProgBar.setMax(100);
		mProgBar.setProgress(0);

		mProgBar2  = new SeekBar(this);

		mProgBar2.setMax(100);
		mProgBar2.setProgress(0);

		verticalSeekBar = new VerticalSeekBar(this);
		// Volume bars go from 0 to MaxVolume and start at currentvolume, which is 0 unless it was
		// changed before this runs.
		verticalSeekBar.setMax(MaxVolume);
		verticalSeekBar.setProgress(currentvolume);

		// With a null thumb the bar is drawn without a draggable handle, so it only displays the
		// level.
		verticalSeekBar.setThumb(null) ;

		verticalSeekBar2= new VerticalSeekBar(this);
		verticalSeekBar2.setMax(MaxVolume);
		verticalSeekBar2.setProgress(currentvolume);

		verticalSeekBar2.setThumb(null) ;

		verticalZoomBar= new VerticalSeekBar(this);
		verticalZoomBar.setMax(m_nMaxZoomRatio);
		// The zoom bars are inverted: progress is max minus the current ratio, so a bigger ratio
		// shows as a shorter bar. With 7 and 3 the bar starts at 4.
		verticalZoomBar.setProgress(m_nMaxZoomRatio - m_nCurrenZoomRatio );

		verticalZoomBar.setThumb(null) ;

		verticalZoomBar2= new VerticalSeekBar(this);
		verticalZoomBar2.setMax(m_nMaxZoomRatio);
		verticalZoomBar2.setProgress( m_nMaxZoomRatio - m_nCurrenZoomRatio);

		verticalZoomBar2.setThumb(null) ;

		// With MaxVolume 15 this gives 15 / 15.0 = 1. Any MaxVolume below 15 gives 0.
		m_nVolumevalue = (int) (MaxVolume / 15.0);
		  
		mzoomx = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 1);
		mzoomy = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 2);
		mzoopup = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 3);
		mzoopdown = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 4);
		mzoopori = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 5);

		mzoomx2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 1);
		mzoomy2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 2);
		mzoopup2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 3);
		mzoopdown2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 4);
		mzoopori2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 5);

		mzoomx.setButtonImage(R.drawable.wfit, R.drawable.wfit);
		mzoomx2.setButtonImage(R.drawable.wfit, R.drawable.wfit);
		mzoomy.setButtonImage(R.drawable.hfit, R.drawable.hfit);
		mzoomy2.setButtonImage(R.drawable.hfit, R.drawable.hfit);
		mzoopori.setButtonImage(R.drawable.origin, R.drawable.origin);
		mzoopori2.setButtonImage(R.drawable.origin, R.drawable.origin);

		// This must come after the normal images above, because in the Free version these calls
		// overwrite them with gray ones. Moving it earlier would let the normal images win.
		if (mstrVersion == "Free")
		{
			mzoomx.setButtonImage(R.drawable.wfit_gray, R.drawable.wfit_gray);
			mzoomx2.setButtonImage(R.drawable.wfit_gray, R.drawable.wfit_gray);
			mzoomy.setButtonImage(R.drawable.hfit_gray, R.drawable.hfit_gray);
			mzoomy2.setButtonImage(R.drawable.hfit_gray, R.drawable.hfit_gray);
			mzoopori.setButtonImage(R.drawable.origin_gray, R.drawable.origin_gray);
			mzoopori2.setButtonImage(R.drawable.origin_gray, R.drawable.origin_gray);
		}


		// The zoom up and down buttons get no image, only a black background, and their labels are
		// the text views created below.
		mzoopup.setBackgroundColor(Color.BLACK);
		mzoopdown.setBackgroundColor(Color.BLACK);

		mzoopup2.setBackgroundColor(Color.BLACK);
		mzoopdown2.setBackgroundColor(Color.BLACK);

		mTxtmzoomx = MyTextView.createTextView(this, "W Fit",12,4);
		mTxtmzoomx.setTextColor(Color.WHITE);
		mTxtmzoomy = MyTextView.createTextView(this, "H Fit",12, 5);
		mTxtmzoomy.setTextColor(Color.WHITE);
		mTxtmzoomup = MyTextView.createTextView(this, "Zoom +",12, 6);
		mTxtmzoomup.setTextColor(Color.WHITE);
		mTxtmzoomdown = MyTextView.createTextView(this, "Zoom -",12, 6);
		mTxtmzoomdown.setTextColor(Color.WHITE);
		mTxtmzoomori = MyTextView.createTextView(this, "1 : 1",12, 6);
		mTxtmzoomori.setTextColor(Color.WHITE);
		
		mTxtmzoomx2 = MyTextView.createTextView(this, "W Fit",12,4);
		mTxtmzoomx2.setTextColor(Color.WHITE);
		mTxtmzoomy2 = MyTextView.createTextView(this, "H Fit",12, 5);
		mTxtmzoomy2.setTextColor(Color.WHITE);
		mTxtmzoomup2 = MyTextView.createTextView(this, "Zoom +",12, 6);
		mTxtmzoomup2.setTextColor(Color.WHITE);
		mTxtmzoomdown2 = MyTextView.createTextView(this, "Zoom -",12, 6);
		mTxtmzoomdown2.setTextColor(Color.WHITE);
		mTxtmzoomori2 = MyTextView.createTextView(this, "1 : 1",12, 6);
		mTxtmzoomori2.setTextColor(Color.WHITE);

		mNor = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 100);
		mSBS = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 101);
		mSBStop= MyImageButton.createImageButton(this, 0, 0, mplaybtn, 102);
		m360 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 102);

		mNor2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 103);
		mSBS2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 104);
		mSBStop2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn,106);

		m3602 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 105);

		mNor.setButtonImage(R.drawable.normal, R.drawable.normal);
		mNor2.setButtonImage(R.drawable.normal, R.drawable.normal);
		
		mSBS.setButtonImage(R.drawable.sbs, R.drawable.sbs);
		mSBS2.setButtonImage(R.drawable.sbs, R.drawable.sbs);
		
		mSBStop.setButtonImage(R.drawable.sbstopbottom, R.drawable.sbstopbottom);
		mSBStop2.setButtonImage(R.drawable.sbstopbottom, R.drawable.sbstopbottom); 
		
		m360.setButtonImage(R.drawable.pano, R.drawable.pano);
		m3602.setButtonImage(R.drawable.pano, R.drawable.pano);

		mTxtnormal = MyTextView.createTextView(this, "Nor", 12, 107);	 
		mTxtnormal.setTextColor(Color.WHITE);
		mTxtsbs = MyTextView.createTextView(this, "SBS", 12, 108);	 
		mTxtsbs.setTextColor(Color.WHITE);
		mTxtmpanorama = MyTextView.createTextView(this, "360", 12, 109);
		mTxtmpanorama.setTextColor(Color.WHITE);

		mTxtnormal2 = MyTextView.createTextView(this, "Nor", 12, 110);	 
		mTxtnormal2.setTextColor(Color.WHITE);
		mTxtsbs2 = MyTextView.createTextView(this, "SBS", 12, 111);	 
		mTxtsbs2.setTextColor(Color.WHITE);
		mTxtmpanorama2 = MyTextView.createTextView(this, "360", 12, 112);
		mTxtmpanorama2.setTextColor(Color.WHITE);

		mscreenmovebtn = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 51);
		mscreenmovebtn2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 52);
		mscreenmovestopbtn = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 53);
		mscreenmovestopbtn2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 54);

		mZoombtn = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 51);
		mZoombtn2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 52);
		mZoomstopbtn = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 53);
		mZoomstopbtn2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 54);

		mscreenmovebtn.setButtonImage(R.drawable.screenmove, R.drawable.screenmove); 
		mscreenmovebtn2.setButtonImage(R.drawable.screenmove, R.drawable.screenmove); 
		mscreenmovestopbtn.setButtonImage(R.drawable.screenstop, R.drawable.screenstop); 
		mscreenmovestopbtn2.setButtonImage(R.drawable.screenstop, R.drawable.screenstop); 

		// Only the screen move buttons turn gray. The stop buttons are given the same screenstop
		// image they already have.
		if (mstrVersion == "Free")
		{
			mscreenmovebtn.setButtonImage(R.drawable.screenmove_gray, R.drawable.screenmove_gray); 
			mscreenmovebtn2.setButtonImage(R.drawable.screenmove_gray, R.drawable.screenmove_gray); 
			mscreenmovestopbtn.setButtonImage(R.drawable.screenstop, R.drawable.screenstop); 
			mscreenmovestopbtn2.setButtonImage(R.drawable.screenstop, R.drawable.screenstop); 
		}
		
		mZoombtn.setButtonImage(R.drawable.zoom, R.drawable.zoom); 
		mZoombtn2.setButtonImage(R.drawable.zoom, R.drawable.zoom); 
		mZoomstopbtn.setButtonImage(R.drawable.zoomstop, R.drawable.zoomstop); 
		mZoomstopbtn2.setButtonImage(R.drawable.zoomstop, R.drawable.zoomstop); 
		
		// Same pattern as above: only the zoom start buttons turn gray, and the zoom stop buttons
		// keep zoomstop.
		if (mstrVersion == "Free")
		{
			mZoombtn.setButtonImage(R.drawable.zoom_gray, R.drawable.zoom_gray); 
			mZoombtn2.setButtonImage(R.drawable.zoom_gray, R.drawable.zoom_gray); 
			mZoomstopbtn.setButtonImage(R.drawable.zoomstop, R.drawable.zoomstop); 
			mZoomstopbtn2.setButtonImage(R.drawable.zoomstop, R.drawable.zoomstop); 
		}

		
		mBackground = MyImageView.createImageView(this, img_background, 3);
		mBackground.setImageBitmap(backgrounimage);
		// At 0.1 the background is only faintly visible behind the controls, while still being
		// sized to the full screen.
		mBackground.setAlpha(0.1f);

		mFingerImageview = MyImageView.createImageView(this, R.drawable.finger, 3);

		mFingerImageview2 = MyImageView.createImageView(this, R.drawable.finger, 3);


		// In a standard ViewGroup later children draw on top. Adding the background first keeps it
		// under everything, and adding the finger images last keeps them above every control.
		baseLayout.addView(mBackground);
		baseLayout.addView(myVideoView);
		baseLayout.addView(mPreview);
		baseLayout.addView(mPreview2);
		baseLayout.addView(mHome1);
		baseLayout.addView(mHome2);
		baseLayout.addView(mlist1);
		baseLayout.addView(mlist2);
		baseLayout.addView(mProgBar);
		baseLayout.addView(mProgBar2);
		baseLayout.addView(mplay);
		baseLayout.addView(mpause);
		baseLayout.addView(mforward);
		baseLayout.addView(mback);

		baseLayout.addView(mplay2);
		baseLayout.addView(mpause2);
		baseLayout.addView(mforward2);
		baseLayout.addView(mback2);

		baseLayout.addView(mvolumeup);
		baseLayout.addView(mvolumedown);
		baseLayout.addView(mvolumeup2);
		baseLayout.addView(mvolumedown2);

		baseLayout.addView(mzoomplus);
		baseLayout.addView(mzoomminus);
		baseLayout.addView(mzoomplus2);
		baseLayout.addView(mzoomminus2);

		baseLayout.addView(verticalSeekBar);
		baseLayout.addView(verticalSeekBar2);
		baseLayout.addView(verticalZoomBar);
		baseLayout.addView(verticalZoomBar2);

		baseLayout.addView(mzoomx); 
		baseLayout.addView(mzoomy); 
		baseLayout.addView(mzoopup); 
		baseLayout.addView(mzoopdown); 
		baseLayout.addView(mzoopori); 

		baseLayout.addView(mzoomx2); 
		baseLayout.addView(mzoomy2); 
		baseLayout.addView(mzoopup2); 
		baseLayout.addView(mzoopdown2); 
		baseLayout.addView(mzoopori2); 

		baseLayout.addView(mTxtmzoomx);
		baseLayout.addView(mTxtmzoomy);
		baseLayout.addView(mTxtmzoomup);
		baseLayout.addView(mTxtmzoomdown);
		baseLayout.addView(mTxtmzoomori);

		baseLayout.addView(mTxtmzoomx2);
		baseLayout.addView(mTxtmzoomy2);
		baseLayout.addView(mTxtmzoomup2);
		baseLayout.addView(mTxtmzoomdown2);
		baseLayout.addView(mTxtmzoomori2);



		baseLayout.addView(mleft); 
		baseLayout.addView(mright); 

		baseLayout.addView(mleft2); 
		baseLayout.addView(mright2); 

		baseLayout.addView(mscreenmovebtn); 
		baseLayout.addView(mscreenmovebtn2); 
		baseLayout.addView(mscreenmovestopbtn); 
		baseLayout.addView(mscreenmovestopbtn2); 

		baseLayout.addView(mZoombtn); 
		baseLayout.addView(mZoombtn2); 
		baseLayout.addView(mZoomstopbtn); 
		baseLayout.addView(mZoomstopbtn2); 


		baseLayout.addView(mNor); 
		baseLayout.addView(mSBS); 
		baseLayout.addView(m360); 
		baseLayout.addView(mSBStop); 

		baseLayout.addView(mNor2); 
		baseLayout.addView(mSBS2); 
		baseLayout.addView(m3602); 
		baseLayout.addView(mSBStop2); 

		baseLayout.addView(mTxtnormal); 
		baseLayout.addView(mTxtsbs); 
		baseLayout.addView(mTxtmpanorama); 

		baseLayout.addView(mTxtnormal2); 
		baseLayout.addView(mTxtsbs2); 
		baseLayout.addView(mTxtmpanorama2); 


			baseLayout.addView(mFingerImageview);
			baseLayout.addView(mFingerImageview2);


		MyGuiUtils.setPos(mFingerImageview,  0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mFingerImageview2,  0, 0, 0, 0, 0, 0);

		MyGuiUtils.setPos( myVideoView , 200, 200, -200, -200, 0, 0);
		MyGuiUtils.setPos( mPreview, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mPreview2, 0, 0, 0, 0, 0, 0);


		MyGuiUtils.setPos( mHome1, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mHome2, 0, 0, 0, 0, 0, 0);

		MyGuiUtils.setPos( mlist1, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mlist2, 0, 0, 0, 0, 0, 0);

		MyGuiUtils.setPos( mzoomx , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoomy , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoopup , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoopdown , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoopori , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomx, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomy, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomup, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomdown, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomori, 0, 0, 0, 0, 0, 0);

		MyGuiUtils.setPos( mzoomx2 , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoomy2 , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoopup2 , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoopdown2 , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoopori2 , 0, 0, 0, 0, 0, 0);
		
		MyGuiUtils.setPos(mTxtmzoomx2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomy2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomup2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomdown2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomori2, 0, 0, 0, 0, 0, 0);


		MyGuiUtils.setPos(mleft, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mright, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mleft2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mright2, 0, 0, 0, 0, 0, 0);



		int nMarginY = mScreenSize2.y / 8;
		int nTxtHei = mScreenSize2.y / 16;
		int nOffsetTxtY = (nTxtHei - 50)/ 2;		
		int currentPos = (int) (mScreenSize2.x / 4);

		MyGuiUtils.setPos(mplay, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mstop, 0,0, 0, 0, 0, 0); 
		MyGuiUtils.setPos(mpause, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mforward, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mback, 0, 0, 0, 0, 0, 0);

		MyGuiUtils.setPos(mplay2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mstop2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mpause2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mforward2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mback2,0,0, 0, 0, 0, 0);

		MyGuiUtils.setPos(mProgBar, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mProgBar2, 0, 0, 0, 0, 0, 0);

		MyGuiUtils.setPos(mvolumeup, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mvolumedown, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mvolumeup2, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mvolumedown2, 0, 0, 0, 0, 0, 0);

		MyGuiUtils. setPos(mzoomplus,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mzoomminus,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mzoomplus2,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mzoomminus2,0, 0, 0, 0, 0, 0); 

		MyGuiUtils. setPos(verticalSeekBar,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(verticalSeekBar2,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(verticalZoomBar,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(verticalZoomBar2,0, 0, 0, 0, 0, 0); 


		MyGuiUtils. setPos(mscreenmovebtn,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mscreenmovebtn2,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mscreenmovestopbtn,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mscreenmovestopbtn2,0, 0, 0, 0, 0, 0); 

		MyGuiUtils. setPos(mZoombtn,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mZoombtn2,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mZoomstopbtn,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mZoomstopbtn2,0, 0, 0, 0, 0, 0); 

		MyGuiUtils. setPos(mNor,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mSBS,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(m360,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mSBStop,0, 0, 0, 0, 0, 0); 

		MyGuiUtils. setPos(mNor2,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mSBS2,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(m3602,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mSBStop2,0, 0, 0, 0, 0, 0); 

		MyGuiUtils. setPos(mTxtnormal,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mTxtsbs,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mTxtmpanorama,0, 0, 0, 0, 0, 0); 

		MyGuiUtils. setPos(mTxtnormal2,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mTxtsbs2,0, 0, 0, 0, 0, 0); 
		MyGuiUtils. setPos(mTxtmpanorama2,0, 0, 0, 0, 0, 0); 

	 
		MyGuiUtils.setPos(mBackground, 0, 0, 0, 0,0, 0);

		return;
	}

}
