package com.a.test;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NativeActivity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.SparseArray;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.VerticalSeekBar;
import app.akexorcist.bluetoothspp.BluetoothSPP;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.zenvolia.Interface.MyActionListener;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Views.KeyboardView;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.Widget.MyImageView;
import com.zenvolia.Widget.MyLayout;
import com.zenvolia.Widget.MyTextView;
import com.zenvolia.Widget.MyVideoView;
import com.zenvolia.youtube.util.VideoAdapter2;
import com.zenvolia.youtube.util.VideoInfoUtil;
import com.zenvolia.youtube.util.YouTubeConnector;
import com.unity3d.player.UnityPlayer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;
import com.zenvolia.GestureLib.GestureManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import app.akexorcist.bluetoothspp.BluetoothState;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.zenvolia.GuiUtils.MyGuiUtils;
import java.io.IOException;
import java.io.InputStream;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import android.content.DialogInterface;
import com.zenvolia.youtube.util.VideoItem;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.app.Instrumentation;
import android.os.Environment;
import android.os.SystemClock;
import android.os.AsyncTask;
import com.zenvolia.youtube.util.EndlessScrollListener;
import com.zenvolia.youtube.SearchActivity;
import java.util.Timer;
import java.util.TimerTask;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;


public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {

	// Counts frames and restarts the count once every second
	public class FPSCounter {
		long startTime = System.nanoTime();
		int frames = 0;

		public void logFrame() {
			frames++;
			if (System.nanoTime() - startTime >= 1000000000L) {
				frames = 0;
				startTime = System.nanoTime();
			}
		}
	}

	private static final int ALL_CHECK_BUTTON = 0;
	private static final String YOUTUBE_INFO_URL = "http://gdata.youtube.com/feeds/mobile/videos/_ID_?alt=json";
	private static UnityPlayerNativeActivity __sharedAppMain = null;

	public static String Phonenumber = "";
	public static String Test1 = "Ok";
	public static String Test2 = "No";
	public Bitmap cursror;
	public Bitmap backgroundimage;
	public Bitmap fingerimage;
	public Bitmap backgroundimagetemp;
	public Bitmap fingerimagetemp;
	public Bitmap cursortemp;
	public Rect searchgrect;
	private Rect zoomuprect;
	private Rect zoomdownrect;
	public Rect uprect;
	public Rect downrect;
	public Rect settingrect;
	private Rect ScreenModerect;
	private Rect InputModerect;
	private Rect HandGesturerect;
	private Rect videolistrect;
	private Rect CameraSelectrect;
	public Rect highlightrect;
	public Rect highlightrect2;
	public Rect highlightrect3;
	public Rect searchgrect2;
	private Rect zoomuprect2;
	private Rect zoomdownrect2;
	public Rect downrect2;
	public Rect uprect2;
	public Rect settingrect2;
	private Rect rectKeyboard;
	private Rect rectKeyboard2;
	private Rect rPopUpView;
	public Rect homrect3;
	public Rect homrect4;

	int SCREEN_ORIENT;
	public int current_orientation;
	public int mScreenSizeWidth;
	public int mScreenSizeHeight;
	private TextureView mTextureView;
	OrientationEventListener myOrientationEventListener;
	ProgressDialog progressDialog;
	EditText searchedit;
	EditText searchedit2;
	private boolean bCamGestureUse;

	private int mTop;
	private String mstrVersion = "Pro";
	boolean m_bTouchEvent = false;
	private int m_nSettingindex = 0;
	private boolean m_bDecoView = false;
	private int m_nBaseViewset = 0;
	private boolean m_bShowSystembar = false;
	private boolean m_bSensorEnable = true;

	private CheckBox[] mCheckBoxes;
	private RadioButton mCheckVRScreen = null;
	private RadioButton mCheckNormalScreen = null;
	private RadioButton mCheckVRScreen2 = null;
	private RadioButton mCheckNormalScreen2 = null;
	private RadioButton mCheckCameraFull = null;
	private RadioButton mCheckCamerSleep = null;
	private RadioButton mCheckGyro  = null;
	private RadioButton mCheckCameraFull2 = null;
	private RadioButton mCheckCamerSleep2 = null;
	private RadioButton mCheckGyro2  = null;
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
	private boolean m_bCursorService = false;
	private int MaxVolume = 15;
	private int m_nVolumevalue = 1;
	private int currentvolume = 0;
	private int nOrientationAngle = 0;
	private int m_nMaxZoomRatio = 7;
	private int m_nCurrentZoomRatio = 3;
	private boolean m_bShowPlayMenu = false;
	private FPSCounter mFPS = new FPSCounter();
	private boolean mbEndKeyEnabled = false;
	private KeyboardView keyboardView = null;
	private KeyboardView keyboardView2 = null;
	private float anglex = 0.0f;
	private float angley = 0.0f;
	private float initanglex = 0.0f;
	private float initangley = 0.0f;
	private float sumx = 0.0f;
	private float sumy = 0.0f;
	
	public boolean mbbuttonin = false;
    private int m_nbuttonindex = -1;
	public String m_strSearchName = "#360";
	public boolean bSearchView = false;
	public boolean isnun = false;
	public boolean isupper = false;
    public boolean bSearchActivity = false;
    private boolean m_bButtonControlEnable = false;
    
    private IabHelper mHelper;
    private Set<BluetoothDevice> pairedDevices;
    
    // (arbitrary) request code for the purchase flow
    static final int RC_REQUEST = 10001;
    
    static public int TIME_OUT = 1001;

    private int NUM_RESULTS = 25;
    private long EventTime = 0;
    private long gyrodatarate = 0;
    private int gyrodatacount = 0;
    private int gyroFps = 100;
    private long VmouseEventTime = 0;
    private int posindex = 0;

    private String VIDEO_ID;
    private VideoAdapter2 adapter;
    private ListView resultsList;
    private YouTubeConnector.Search search;
    
    private boolean mbBluetoothuse = false;
    BluetoothSPP bt = null;
    private BluetoothAdapter mBluetoothAdapter = null;

	private String[] mvideoname;//스토리지 비디오리스트
	private String[] msearch_videoname;//검색 비디오리스트
	private String[] mbluetoothname;//블루투스 이름
	private String[] mbluetoothaddress;//블루투스 주소
	private Bitmap[] mvideobitmap;//스토리지 비디오 섬네일
	private Bitmap[] msearch_mvideobitmap;//검색 비디오 섬네일
	private String[] mvideopath;//스토리지 비디오 패스
	private String[] msearch_mvideopath;//검색 비디오 패스
	private int nbluetoothNum = 0;
	public int nZoomMotionUse = 1;
	public int nVolumeMotionUse = 1;
	public int nSeekMotionUse = 1;
	public int nCamGestureUse = 5;
	public int nScreenVR = 1;
	public int nVideoSource = 0;
	public int nCameraSelect = 0;
	public int nHandType = 0;
	public int m_nCircleGesture = 0;


	private String videopathnormal = "Video";
	private String videopathstereo = "Stereovideo";
	private String videopath360 = "360video";
	private String videoFolder = "GestureVideo";
	private String videopathwide = "Widevideo";
	private String cancelLabel = "a";
	private String closeLabel = "d";
	private String decideLabel;
	private int nvideocount = 0;
	private int m_search_videocount = 0;
	private VideoInfoUtil.VideoInfo videoInfo;
	private ArrayList<String> qualities;


	private Cursor videocursor;
	private int video_column_index;
	private int _id;
	private int imageindex;
	
	boolean _isVisible = true;
	boolean _isVisibleChanged,_isVisiblePlayMenu = false;
	boolean mbPreEnable = false;
	private GLSurfaceView mGLSurfaceView = null;
	public int rotation = 0;



	protected UnityPlayer mUnityPlayer;         // don't change the name of this variable; referenced from native code

	private SparseArray<AlertDialog> _dialogs;

	private Thread mTouchThread;
	PopupWindow mPopupWindow,mPopupYoutube;
	private Dialog mMainDialog;


    private boolean mIsApplicationStarted = false;
    private boolean mbEndApplicationFlag = false;
    private boolean mpopupwindowshow = false;
    private boolean iscursorshow = false;
    private boolean isPlay = false;
    private int mSceneNum = 1;



	protected MyLayout mContentView = null;
	public MyVideoView myVideoView = null;

	public MyImageView mPreview = null;
	public MyImageView mPreview2 = null;
	public MyImageView mPreview3 = null;
	public MyImageView mPreview4 = null;


	private MyImageButton mHome1 = null;
	private MyImageButton mHome2 = null;
	private MyImageButton mlist1 = null;
	private MyImageButton mlist2 = null;

	
	private MyImageButton mplay = null;
	private MyImageButton mstop = null;
	private MyImageButton mpause = null;
	private MyImageButton mforward = null;
	private MyImageButton mback = null;

	
	private MyImageButton mplay2 = null;
	private MyImageButton mstop2 = null;
	private MyImageButton mpause2 = null;
	private MyImageButton mforward2 = null;
	private MyImageButton mback2 = null;
	
	public MyImageButton mBacktop = null;
	public MyImageButton mBackBottom = null;
	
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
	private MyImageButton mzoomup = null;
	private MyImageButton mzoomdown = null;
	private MyImageButton mzoomori = null;
	
	private MyImageButton mzoomx2 = null;
	private MyImageButton mzoomy2 = null;
	private MyImageButton mzoomup2 = null;
	private MyImageButton mzoomdown2 = null;
	private MyImageButton mzoomori2 = null;
	
	private MyImageButton mscreenmovebtn = null;
	private MyImageButton mscreenmovebtn2 = null;
	
	private MyImageButton mscreenmovestopbtn = null;
	private MyImageButton mscreenmovestopbtn2 = null;
	
	private MyImageButton mZoombtn = null;
	private MyImageButton mZoombtn2 = null;
	
	private MyImageButton mZoomstopbtn = null;
	private MyImageButton mZoomstopbtn2 = null;
	
	private MyImageButton mleft = null;
	private MyImageButton mright = null;
	
	private MyImageButton mleft2 = null;
	private MyImageButton mright2 = null;
	
	private MyImageButton mNor = null;
	private MyImageButton mSBS = null;
	private MyImageButton m360 = null;
	private MyImageButton mSBStop = null;
	
	private MyImageButton mNor2 = null;
	private MyImageButton mSBS2 = null;
	private MyImageButton m3602 = null;
	private MyImageButton mSBStop2 = null;
	
	private MyImageView mBackground = null;
	private MyImageView mFingerImageview = null;
	private MyImageView mFingerImageview2 = null;
	private boolean bswipeleft = false;
		
	private boolean bScreenMove = true;

	private boolean bZoomControl = true;
	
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
	private MyImageButton mCameraselect = null;
	
	private MyImageButton mScreenMode2 = null;
	private MyImageButton mInputMode2 = null;
	private MyImageButton mGesturemode2 = null;
	private MyImageButton mVideolist2 = null;
	private MyImageButton mCameraselect2 = null;
	
	private MyImageButton mListhighlight = null;
	private MyImageButton mListhighlight2 = null;
	private MyImageButton mListhighlight3 = null;

	private MyTextView mTxtInput = null;
	
	private int nOverlaywidth = 0;
	private int nOverlayheight = 0;
	private int overlay_X = 0;
	private int overlay_Y = 0;
	private int bOverlay = 0;

	private int ncount = 0;
	
	
	
	private Boolean mMouseinit = false;

	private String EventGameObj = " ";
	private String PluginObj = " ";
	
	private Point mScreenSize = new Point();
    private int mCamNum = 0;
    public Point mScreenSize2 = new Point();

	private int mLastOrientation = 0;
	private int mCurrentOrientation = 0;
	private ImageButton mUpbtn = null;
	private ImageButton mDownbtn = null;
	private ImageButton mUpbtn2 = null;
	private ImageButton mDownbtn2 = null;
	private ImageButton mSearchbtn = null;
	private ImageButton mSearchbtn2 = null;
    private ImageButton mSettingbtn = null;
	private ImageButton mSettingbtn2 = null;

	public CursorService m_CurService = null;

	private int mPreviewWidth = 0;
	private int mPreviewHeight = 0;
	private int mPreviewposx = 0;
	private int mPreviewposx2 = 0;
	private int mPreviewposy = 0;
	private int popupheight = 0;
	public int popuplistheight = 0;
	private int popuplistbutton = 0;
	
	private VideoAdapter mAdapter = null;
	
	private ListView videolist = null;

	private int listshow = 0;
	SeekBar mProgBar = null;
	SeekBar mProgBar2 = null;

    ProgressBar mvolumeprogress = null;
    ProgressBar mvolumeprogress2 = null;

    VerticalSeekBar verticalSeekBar = null;
    VerticalSeekBar verticalSeekBar2 = null;

    VerticalSeekBar verticalZoomBar = null;
    VerticalSeekBar verticalZoomBar2 = null;

	private float mvolumerange = 0.5f;
	
	public int mhold = 1;

	private float curgyrox = 0.0f;
	private float curgyroy = 0.0f;
	private float pregyrox = 0.0f;
	private float pregyroy = 0.0f;
	private float pregyroz = 0.0f;
	private float sumx_gyro = 0.0f;
	private float sumy_gyro = 0.0f;
	private float angle_gyrox = 0.0f;
	private float angle_gyroy = 0.0f;
	private float initangle_gyrox = 0.0f;
	private float initangle_gyroy = 0.0f;

	private int poscount = 0;
	private int ncheckCount = 0;
	private boolean mbPreviewEnable = false;
	private int m_nScreenMenu = 0;
	private int m_nScreenStatus = 0;
	private int nPreListIndex = 0;

	private int[] realSize = new int[2];
    private int mfinger_width = 0;
    private int mfinger_height = 0;
    private int mfinger_x = 0;
	private int mfinger_y = 0;
    private int mfinger_x2 = 0;

    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            SendConsumeResult(purchase,result);
        }
    };

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

            // Is it a failure?
            if (result.isFailure()) {
                SendConsumeResult(null,result);
                return;
            }

            List<String> ownItems = inventory.getAllOwnedSkus(IabHelper.ITEM_TYPE_INAPP);
            for( String sku : ownItems)
            {
                final Purchase p;
                p = inventory.getPurchase(sku);

                // 구매한 항목 지우기 위해 소비 요청
                mHelper.consumeAsync(p, mConsumeFinishedListener);
            }
        }
    };

    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {


            if (purchase != null ) {
            // 구매 성공
            verifyDeveloperPayload(purchase);
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);


            } else {
                UnityPlayer.UnitySendMessage (PluginObj, "InAppBuyItemResult_J", String.valueOf(result.getResponse()));
            }
        }
    };

	
	MyActionListener mplaybtn = new MyActionListener() {
		public void OnMyActionListener(){}
	};

	MyActionListener mstopbtn = new MyActionListener() {
		public void OnMyActionListener(){}
	};
	MyActionListener mpausebtn = new MyActionListener() {
		public void OnMyActionListener(){}
	};
	MyActionListener mforwardbtn = new MyActionListener() {
		public void OnMyActionListener(){}
	};
	MyActionListener mbackbtn = new MyActionListener() {
		public void OnMyActionListener(){}
	};
	
	MyActionListener mplaybtn2 = new MyActionListener() {
		public void OnMyActionListener(){}
	};

	MyActionListener mstopbtn2 = new MyActionListener() {
		public void OnMyActionListener(){}
	};
	MyActionListener mpausebtn2 = new MyActionListener() {
		public void OnMyActionListener(){}
	};
	MyActionListener mforwardbtn2 = new MyActionListener() {
		public void OnMyActionListener(){}
	};

	MyActionListener mHomBtn1 = new MyActionListener() {
		public void OnMyActionListener(){}
	};

	MyActionListener mbackbtn2 = new MyActionListener() {
		public void OnMyActionListener(){}
	};
	
	MyActionListener mHomBtn2 = new MyActionListener() {
		public void OnMyActionListener(){}
	};

	MyActionListener mlistBtn1 = new MyActionListener() {
		public void OnMyActionListener(){}
	};

	MyActionListener mlistBtn2 = new MyActionListener() {
		public void OnMyActionListener(){}
	};

	public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    UnityPlayer.UnitySendMessage(PluginObj, "AndroidPhoneNum",
                            Phonenumber);
                    break;
                case 1:
                   Toast.makeText(getApplicationContext(), "ToastMessage Button", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    finishMessage();
                    break;
                case 3:
                    finishMessage2();
                    break;
                case 4:
                	// nVideoSource 0 opens the local video popup; any other value opens the
                	// YouTube popup.
                	if( nVideoSource == 0 ) {
                		initPopupWindow2();
                	} else {
                		initYoutubePopUp();
                	}
                    break;
                case 5:
                    GestureManager.sharedManager().sendMsgGestureSavelogStart();
                	break;
                case 6:
                    GestureManager.sharedManager().sendMsgGestureSavelogStop();
                	break;
            }
        }
    };

    Handler mHandler = new Handler() {
    	  @Override
    	  public void handleMessage(Message msg) {
    	   // Only TIME_OUT (1001) is handled; other messages are ignored. progressDialog must be
    	   // non-null here.
    	   if(msg.what == TIME_OUT) {
    		   progressDialog.dismiss();
    		   endApplication();
    		   UnityPlayer.UnitySendMessage(PluginObj, "FinishApp", "");
    	   }
    	  }
    };

    /* Starts gesture processing with the current video holder and rotation */
    private Handler mStartLibHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// myVideoView must be set before this runs, or the call throws.
			GestureManager.sharedManager().sendMsgGestureProcessStart(myVideoView.getVideoHolder(), rotation);
			super.handleMessage(msg);		
		}
	};

    /* Moves the overlay back and forth around the finger position every 150 ms */
    Handler mOverlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) 
        {
        	int posx = 0;
        	// Once mMouseinit is true, nothing is rescheduled and the sway loop stops.
        	if( mMouseinit == false )
			{
        		if(ncount == 0)  {posx = mfinger_x;}		
				if(ncount == 1)  {posx = mfinger_x + 5;}		
				if(ncount == 2)  {posx = mfinger_x + 10;}				
				if(ncount == 3)  {posx = mfinger_x +5;}				
				if(ncount == 4)  {posx = mfinger_x;}				
				if(ncount == 5)  {posx = mfinger_x -5;}				
				if(ncount == 6)  {posx = mfinger_x -10;}				
				if(ncount == 7)  {posx = mfinger_x -5;}
				
				// ncount steps 0 to 7 and wraps, giving offsets 0, +5, +10, +5, 0, -5, -10, -5
				// around mfinger_x. With mfinger_x 100 and screen width 1080, step 2 calls
				// OverlayMove(110, 650).
				ncount++;
				
				OverlayMove( posx, mScreenSize2.x / 2 + posx );
				
				if(ncount > 7)
					ncount = 0;				
				// Dropping any pending tick first keeps exactly one loop running, even if this is
				// triggered again.
				mOverlayHandler.removeMessages(0);
		    	mOverlayHandler.sendEmptyMessageDelayed(0, 150); 
			}
        }
    };

	/* Turns off swipe mode */
    Handler mSwipeCheckHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) 
        {
        	HideSwipe();
        }
    };

    /* Polls the display rotation every second and restarts gesture processing when it changes */
	private Handler mOrientationCheckHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			int orientation = getDisplayRotation(UnityPlayer.currentActivity.getApplicationContext());
			// Gesture processing restarts only when the rotation value changes. Removing the
			// pending start merges several changes within 100 ms into one restart.
			if(mLastOrientation != orientation){
				mStartLibHandler.removeMessages(0);
				mStartLibHandler.sendEmptyMessageDelayed(0,100);
				mLastOrientation = orientation;
				rotation = orientation;
			}
			// Always reschedules, so polling continues every 1000 ms after the first message.
			mOrientationCheckHandler.removeMessages(0);
			mOrientationCheckHandler.sendEmptyMessageDelayed(0,1000);
			
			super.handleMessage(msg);
		}
	};
	
	private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener() {
	    @Override
	    public void onItemClick(AdapterView parent, View v, int position, long id)
	    {
	    	m_bButtonControlEnable = true;
		    // position indexes msearch_mvideopath directly, so the array must match the grid's
		    // items.
		    String filename = msearch_mvideopath[position];
		    
		    mpopupwindowshow = false;
		    if (mPopupWindow != null && mPopupWindow.isShowing()) {
		    	listbuttonrectinit();
				mPopupWindow.dismiss();
			}
		    HideMenu(); // hide the menu once a video is selected
            // The default PluginObj of " " is too short, so nothing is sent until a longer object
            // name is set.
            if(PluginObj.length() > 2) UnityPlayer.UnitySendMessage(PluginObj, "videoName", filename);	            
	        nPreListIndex =  position;
	    }
    };
    
    private Handler mClickButtonbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) 
        {        	
        	// Restores the initial value -1 that m_nbuttonindex starts with.
        	m_nbuttonindex = -1;
    	    super.handleMessage(msg);			
        }
    };
	
	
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
					nHandType = 0;
				}else{
					if(!mRadioLeftHand.isChecked() && !mRadioLeftHand2.isChecked()){			//오른손 라디오인데 왼손 라디오가 선택되지 않아서 체크된 것이 없을 경우 오른손 라디오를 선택상태로 한다
						mRadioRightHand.setChecked(true);
						mRadioRightHand2.setChecked(true);
						nHandType = 0;
					}
				}
			}
			
			if(buttonView == mRadioLeftHand || buttonView == mRadioLeftHand2){		//왼손이 체크되어 있는지 여부
				if(isChecked){
					mRadioLeftHand.setChecked(true);
					mRadioLeftHand2.setChecked(true);
					mRadioRightHand.setChecked(false);
					mRadioRightHand2.setChecked(false);
					nHandType = 1;
				}else{
					if(!mRadioRightHand.isChecked() && !mRadioRightHand2.isChecked()){			//왼손 라디오인데 오른손 라디오가 선택되지 않아서 체크된 것이 없을 경우 왼손 라디오를 선택상태로 한다
						mRadioLeftHand.setChecked(true);
						mRadioLeftHand2.setChecked(true);
						nHandType = 1;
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
	private Handler mSystemBarShowHandler = new Handler(){			//핸들러, 시스템바를 보여라는 메시지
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

	public Bitmap PreviewBitmap=null;
    
   
	private Point[] pCursorPos = null;

	public void InAppInit_U(final String strPublicKey, final boolean bDebug) {
		mHelper = new IabHelper(this, strPublicKey);
		if (bDebug) {
			mHelper.enableDebugLogging(true, "IAB");
		}
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				boolean bInit = result.isSuccess();
				if (bInit) {
					mHelper.queryInventoryAsync(mGotInventoryListener);
				}
				UnityPlayer.UnitySendMessage(PluginObj, "InAppInitResult_J", String.valueOf(bInit));
			}
		});
	}

	

	public void InAppBuyItem_U(final String strItemId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				String payload = "";
				mHelper.launchPurchaseFlow(UnityPlayer.currentActivity, strItemId, 10001,
						mPurchaseFinishedListener, payload);

			}
		});
	}

	boolean verifyDeveloperPayload(Purchase p) {
		p.getDeveloperPayload();
		return true;
	}

	protected void SendConsumeResult(Purchase purchase, IabResult result) {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("Result", result.getResponse());
			if(purchase != null) {
				jsonObj.put("OrderId", purchase.getOrderId());
				jsonObj.put("Sku", purchase.getSku());
				jsonObj.put("purchaseData", purchase.getOriginalJson());
				jsonObj.put("signature", purchase.getSignature());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UnityPlayer.UnitySendMessage(PluginObj, "InAppConsumeResult_J", jsonObj.toString());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		__sharedAppMain = this;
		mainTask();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		getWindow().setFormat(PixelFormat.RGB_565);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

		w.getDefaultDisplay().getSize(mScreenSize);
		w.getDefaultDisplay().getSize(mScreenSize2);

		realSize = getScreenSize(this);

		// When the usable area is smaller than the physical screen, use the full size and hide the system bars
		if (mScreenSize.x != realSize[0] || mScreenSize.y != realSize[1]) {
			mScreenSize2.x = mScreenSize.x = realSize[0];
			mScreenSize2.y = mScreenSize.y = realSize[1];
			m_bDecoView = true;
			m_nBaseViewset = getWindow().getDecorView().getSystemUiVisibility();

			hideSystemBar();
		}

		mUnityPlayer = new UnityPlayer(this);
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
		boolean trueColor8888 = false;
		mUnityPlayer.init(glesMode, trueColor8888);

		PreviewBitmap= Bitmap.createBitmap(320,240,Bitmap.Config.ARGB_8888);

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		MaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		currentvolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);

		mContentView = new MyLayout(UnityPlayer.currentActivity.getApplicationContext(),
				1);
		initContents(mContentView);

		myVideoView.setZOrderMediaOverlay(true);
		myVideoView.getHolder().setFormat(PixelFormat.TRANSPARENT);

	
		mUnityPlayer.addView(mContentView);
		
		View playerView = mUnityPlayer.getView();

		setContentView(playerView);
		
		playerView.requestFocus();

		if(!mbBluetoothuse)
			init_phone_video_grid2();
		
		
		uprect = new Rect(0,0,0,0);
		uprect2 = new Rect(0,0,0,0);
		downrect = new Rect(0,0,0,0);
		downrect2 = new Rect(0,0,0,0);
		settingrect = new Rect(0,0,0,0);
		settingrect2 = new Rect(0,0,0,0);
		searchgrect = new Rect(0,0,0,0);
		searchgrect2 = new Rect(0,0,0,0);
		homrect1 = new Rect(0,0,0,0);
		homrect2 = new Rect(0,0,0,0);
		listrect1 = new Rect(0,0,0,0);
		listrect2 = new Rect(0,0,0,0);
		homrect3 = new Rect(0,0,0,0);
		homrect4 = new Rect(0,0,0,0);
		progressrect1 = new Rect(0,0,0,0);
		progressrect2 = new Rect(0,0,0,0);
		backrect = new Rect(0,0,0,0);
		playrect = new Rect(0,0,0,0);
		pauserect = new Rect(0,0,0,0);
		forwardrect = new Rect(0,0,0,0);
		backrect2 = new Rect(0,0,0,0);
		playrect2 = new Rect(0,0,0,0);
		pauserect2 = new Rect(0,0,0,0);
		forwardrect2 = new Rect(0,0,0,0);
		volumeuprect = new Rect(0,0,0,0);
		volumedownrect = new Rect(0,0,0,0);
		volumeuprect2 = new Rect(0,0,0,0);
		volumedownrect2 = new Rect(0,0,0,0);
		zoomxrect = new Rect(0,0,0,0);
		zoomyrect = new Rect(0,0,0,0);
		zoomuprect = new Rect(0,0,0,0);
		zoomdownrect = new Rect(0,0,0,0);
		zoomorirect = new Rect(0,0,0,0);
		zoomxrect2 = new Rect(0,0,0,0);
		zoomyrect2 = new Rect(0,0,0,0);
		zoomuprect2 = new Rect(0,0,0,0);
		zoomdownrect2 = new Rect(0,0,0,0);
		zoomorirect2 = new Rect(0,0,0,0);
		
		ScreenMoverect= new Rect(0,0,0,0);
		ScreenMoverect2= new Rect(0,0,0,0);
		ScreenMovestoprect= new Rect(0,0,0,0);
		ScreenMovestoprect2= new Rect(0,0,0,0);
		ZoonControlrect= new Rect(0,0,0,0);
		ZoonControlstoprect= new Rect(0,0,0,0);
		ZoonControlrect2= new Rect(0,0,0,0);
		ZoonControlstoprect2= new Rect(0,0,0,0);
		rnormal= new Rect(0,0,0,0);
		rsbs= new Rect(0,0,0,0);
		rpano= new Rect(0,0,0,0);
		rsbstop= new Rect(0,0,0,0);
		rnormal2= new Rect(0,0,0,0);
		rsbs2= new Rect(0,0,0,0);
		rpano2= new Rect(0,0,0,0);
		rsbstop2= new Rect(0,0,0,0);
		rPopUpView= new Rect(0,0,0,0);
		rectKeyboard= new Rect(0,0,0,0);
		rectKeyboard2= new Rect(0,0,0,0);
		highlightrect= new Rect(0,0,0,0);
		highlightrect2= new Rect(0,0,0,0);
		highlightrect3= new Rect(0,0,0,0);
		ScreenModerect= new Rect(0,0,0,0);
		InputModerect= new Rect(0,0,0,0);
		HandGesturerect= new Rect(0,0,0,0);
		videolistrect= new Rect(0,0,0,0);
		CameraSelectrect= new Rect(0,0,0,0);

		rZoomPlus= new Rect(0,0,0,0);
		rZoomPlus2= new Rect(0,0,0,0);
		rZoomMinus= new Rect(0,0,0,0);
		rZoomMinus2= new Rect(0,0,0,0);
		
		if(!mbBluetoothuse)
			Createvideofolder();
		
		if(mbBluetoothuse){
			bt = new BluetoothSPP(this);

			if (!bt.isBluetoothAvailable()) {
				Toast.makeText(getApplicationContext(), "Bluetooth is not available",
						Toast.LENGTH_SHORT).show();
				finish();
			}

			bt.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
				public void onDataReceived(byte[] data, String message) {

					if(PluginObj.length() > 2)
						UnityPlayer.UnitySendMessage(PluginObj,"bluetoothData", message);
				}
			});


			bt.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
				public void onDeviceDisconnected() {
					Toast.makeText(getApplicationContext(), "disconnect",
							Toast.LENGTH_SHORT).show();
					if(PluginObj.length() > 2)
						UnityPlayer.UnitySendMessage(PluginObj,"bluetoothData", "disconnect");
				}

				public void onDeviceConnectionFailed() {
					Toast.makeText(getApplicationContext(), "Connection failed",
							Toast.LENGTH_SHORT).show();
					if(PluginObj.length() > 2)
						UnityPlayer.UnitySendMessage(PluginObj,"bluetoothData", "Connection failed");
				}

				public void onDeviceConnected(String name, String address) {
					Toast.makeText(getApplicationContext(), "Connection sucess",
							Toast.LENGTH_SHORT).show();
					if(PluginObj.length() > 2)
						UnityPlayer.UnitySendMessage(PluginObj,"bluetoothData", "Connection sucess");
				}
			});

			onBlueToothStart();
		}
		
		pCursorPos = new Point[500];
		for(int i=0;i<pCursorPos.length;i++)
			pCursorPos[i] = new Point();
		
		if(!m_bCursorService)
			cmdTurnCursorServiceOn();
		
		
	}

	// Physical screen size, including the area taken by system bars
		@SuppressLint("NewApi")
		public int[] getScreenSize(Activity context) {
			Display display = context.getWindowManager().getDefaultDisplay();
			int[] realSize = new int[2];


			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				DisplayMetrics realMetrics= new DisplayMetrics();
				display.getRealMetrics(realMetrics);

				realSize[0] = realMetrics.widthPixels;
				realSize[1] = realMetrics.heightPixels;

			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{

				try {
					Method mGetRawH = Display.class.getMethod("getRawHeight");
					Method mGetRawW = Display.class.getMethod("getRawWidth");
					realSize[0] = (Integer) mGetRawW.invoke(display);
					realSize[1] = (Integer) mGetRawH.invoke(display);
				} catch (Exception e) {
					realSize[0] = display.getWidth();
					realSize[1] = display.getHeight();

				}

			}
			else
			{
				realSize[0] = display.getWidth();
				realSize[1] = display.getHeight();
			}

			return realSize;
		}

		
		public void onBlueToothdisconnect()
		{
			if(mbBluetoothuse){
				if (bt.getServiceState() == BluetoothState.STATE_CONNECTED)
				{
					  bt.disconnect();
				}
			}
		}
		public void onBlueToothSendData(String senddata)
		{
			if(mbBluetoothuse){
				if (bt.getServiceState() == BluetoothState.STATE_CONNECTED)
				{
					  bt.send(senddata);
				}
			}
		}
		
		public void onBlueToothStart()
		{
			if (!bt.isBluetoothEnabled()) {

				Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(intent, BluetoothState.REQUEST_ENABLE_BT);
        
       
           
			} else {
				if(!bt.isServiceAvailable()) {
					bt.setupService();
					bt.startService(true);
					bt.setDeviceTarget(BluetoothState.DEVICE_OTHER);

					mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
					pairedDevices = mBluetoothAdapter.getBondedDevices();

					nbluetoothNum = pairedDevices.size();
			
					if (nbluetoothNum > 0) {
						mbluetoothname = new String [nbluetoothNum];
						mbluetoothaddress = new String [nbluetoothNum];
            	
						int index = 0;
						for (BluetoothDevice device : pairedDevices) {
							// Get the device's name and the address
							mbluetoothname[index] = device.getName();
							mbluetoothaddress[index] = device.getAddress();                        	
						                        	
							index ++;
						}
					}                	
				}
			}

		}
 
		
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			if(requestCode ==BluetoothState.REQUEST_CONNECT_DEVICE){           
				 if (resultCode == Activity.RESULT_OK) {
		                bt.connect(data);
		            }   
				
			}
			else    if (requestCode == BluetoothState.REQUEST_ENABLE_BT) {
				if (resultCode == Activity.RESULT_OK) {
					bt.setupService();
					bt.startService(true);
					bt.setDeviceTarget(BluetoothState.DEVICE_OTHER);

					mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
					pairedDevices = mBluetoothAdapter.getBondedDevices();

					nbluetoothNum = pairedDevices.size();
			
					if (nbluetoothNum > 0) {
						mbluetoothname = new String [nbluetoothNum];
						mbluetoothaddress = new String [nbluetoothNum];
            	
						int index = 0;
						for (BluetoothDevice device : pairedDevices) {
							// Get the device's name and the address
							mbluetoothname[index] = device.getName();
							mbluetoothaddress[index] = device.getAddress();                        	
						                        	
							index ++;
						}
					}

				} else {
					Toast.makeText(getApplicationContext()
							, "Bluetooth was not enabled."
							, Toast.LENGTH_SHORT).show();
					finish();
				}
			}else if(requestCode ==100){           
				bSearchActivity = false;
				 getIntent();
				 String Searchname = data.getStringExtra("SearchName");
				 if(Searchname.length() != 0)
				    m_strSearchName = Searchname;
				 
				initYoutubePopUp();
			}
			else if(requestCode ==10001){   
				// Pass on the activity result to the helper for handling
				if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
					// not handled, so handle it ourselves (here's where you'd
					// perform any handling of activity results not related to in-app
					// billing...
					super.onActivityResult(requestCode, resultCode, data);
				}

				
			}

		}

	
		
		public void BluetoothConnect(String devicename)
		{
			if(mbBluetoothuse){
				int index = 0;
				for(int i=0;i<nbluetoothNum;i++){
					if(mbluetoothname[i] != null && devicename.indexOf(mbluetoothname[i]) >= 0)
					{
						index = i;
						break;
					}
				}
            
				String address = mbluetoothaddress[index];
				bt.connect(address);
 
			}
			
		}
		
public void BluetoothConnect(int index)
{
	if(mbBluetoothuse){
		String address = mbluetoothaddress[index];
		bt.connect(address);
	}
	
	}

public void Test()
{
	handler.sendEmptyMessage(4);
}

	@Override
	protected void onDestroy() {
		mUnityPlayer.quit();
		if(bt != null)
		{
			if (bt != null) 
			if(mbBluetoothuse){
				bt.stopService();
			}
		}
		cmdTurnCursorServiceOff();
		super.onDestroy();

		if (mHelper != null) mHelper.dispose();
		mHelper = null;

		int pid = android.os.Process.myPid();
		android.os.Process.killProcess(pid);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Log.d("unity", "ORIENTATION_LANDSCAPE.");

		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Log.d("unity", "ORIENTATION_PORTRAIT.");
		}
		mUnityPlayer.configurationChanged(newConfig);
	}


	// Notify Unity of the focus change.
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		mUnityPlayer.windowFocusChanged(hasFocus);

	}



	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			TouchmenuEvent((int)ev.getX(),(int)ev.getY());
		}
		return mUnityPlayer.dispatchTouchEvent(ev);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				if (action == KeyEvent.ACTION_DOWN) {
					if(mSceneNum != 1 && mSceneNum != 7) {
				
						ShowMenu();
						if(_isVisiblePlayMenu)
							ShowPlayMenu();
					}
					SendSetvolume(true);
					return true;
				}

				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				if (action == KeyEvent.ACTION_DOWN) {

					if(mSceneNum != 1 && mSceneNum != 7) {
				
						ShowMenu();
						if (_isVisiblePlayMenu)
							ShowPlayMenu();
					}
					SendSetvolume(false);
				}
				return true;
			default:
				if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
					return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);

				// Forward key down/up events to native (Unity)
				return super.dispatchKeyEvent(event);
		}
		
	}
	
	// Builds the player's buttons, seek bars, labels and images and places them on the base layout.
	protected void initContents(MyLayout baseLayout) {
		// Preconditions: mScreenSize2 must already hold the screen size, and images/cursor.png and
		// images/background.png must both load. Otherwise the bitmap scaling below throws before
		// any view is added to baseLayout.
		myVideoView = MyVideoView.createVideoView(this, 2);
		myVideoView.setOnVideoViewEventListener(this);
		
		AssetManager assetManager = getAssets();
		InputStream png_InputStream = null;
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
			png_InputStream = assetManager.open("images/background.png");
			// Drawable.createFromStream returns null when the data cannot be decoded, which is why
			// the conversions below check for null.
			img_background = Drawable.createFromStream(png_InputStream, null); 
					
			png_InputStream = assetManager.open("images/cursor.png");
			img_resource2 = Drawable.createFromStream(png_InputStream, null);
 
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
			backgroundimagetemp = drawableToBitmap(img_background);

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
		// needs backgroundimagetemp set and both screen dimensions above zero.
		backgroundimage = Bitmap.createScaledBitmap(backgroundimagetemp, mScreenSize2.x, mScreenSize2.y, false);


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
		verticalZoomBar.setProgress(m_nMaxZoomRatio - m_nCurrentZoomRatio );

		verticalZoomBar.setThumb(null) ;

		verticalZoomBar2= new VerticalSeekBar(this);
		verticalZoomBar2.setMax(m_nMaxZoomRatio);
		verticalZoomBar2.setProgress( m_nMaxZoomRatio - m_nCurrentZoomRatio);

		verticalZoomBar2.setThumb(null) ;

		// With MaxVolume 15 this gives 15 / 15.0 = 1. Any MaxVolume below 15 gives 0.
		m_nVolumevalue = (int) (MaxVolume / 15.0);
		  
		mzoomx = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 1);
		mzoomy = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 2);
		mzoomup = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 3);
		mzoomdown = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 4);
		mzoomori = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 5);

		mzoomx2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 1);
		mzoomy2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 2);
		mzoomup2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 3);
		mzoomdown2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 4);
		mzoomori2 = MyImageButton.createImageButton(this, 0, 0, mplaybtn, 5);

		mzoomx.setButtonImage(R.drawable.wfit, R.drawable.wfit);
		mzoomx2.setButtonImage(R.drawable.wfit, R.drawable.wfit);
		mzoomy.setButtonImage(R.drawable.hfit, R.drawable.hfit);
		mzoomy2.setButtonImage(R.drawable.hfit, R.drawable.hfit);
		mzoomori.setButtonImage(R.drawable.origin, R.drawable.origin);
		mzoomori2.setButtonImage(R.drawable.origin, R.drawable.origin);

		// This must come after the normal images above, because in the Free version these calls
		// overwrite them with gray ones. Moving it earlier would let the normal images win.
		if (mstrVersion == "Free")
		{
			mzoomx.setButtonImage(R.drawable.wfit_gray, R.drawable.wfit_gray);
			mzoomx2.setButtonImage(R.drawable.wfit_gray, R.drawable.wfit_gray);
			mzoomy.setButtonImage(R.drawable.hfit_gray, R.drawable.hfit_gray);
			mzoomy2.setButtonImage(R.drawable.hfit_gray, R.drawable.hfit_gray);
			mzoomori.setButtonImage(R.drawable.origin_gray, R.drawable.origin_gray);
			mzoomori2.setButtonImage(R.drawable.origin_gray, R.drawable.origin_gray);
		}


		// The zoom up and down buttons get no image, only a black background, and their labels are
		// the text views created below.
		mzoomup.setBackgroundColor(Color.BLACK);
		mzoomdown.setBackgroundColor(Color.BLACK);

		mzoomup2.setBackgroundColor(Color.BLACK);
		mzoomdown2.setBackgroundColor(Color.BLACK);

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
		mBackground.setImageBitmap(backgroundimage);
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
		baseLayout.addView(mzoomup); 
		baseLayout.addView(mzoomdown); 
		baseLayout.addView(mzoomori); 

		baseLayout.addView(mzoomx2); 
		baseLayout.addView(mzoomy2); 
		baseLayout.addView(mzoomup2); 
		baseLayout.addView(mzoomdown2); 
		baseLayout.addView(mzoomori2); 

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
		MyGuiUtils.setPos( mzoomup , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoomdown , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoomori , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomx, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomy, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomup, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomdown, 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos(mTxtmzoomori, 0, 0, 0, 0, 0, 0);

		MyGuiUtils.setPos( mzoomx2 , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoomy2 , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoomup2 , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoomdown2 , 0, 0, 0, 0, 0, 0);
		MyGuiUtils.setPos( mzoomori2 , 0, 0, 0, 0, 0, 0);
		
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
		int currentPos = mScreenSize2.x / 4;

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
	
	public void SetMouseEventObject(String str2)
	{

		EventGameObj = str2;

	}
	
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

	public void PreviewPos(final int x, final int y, final int width,final int  height,final int x2)
	{

		mbPreEnable = true;
		mPreviewWidth = width;
		mPreviewHeight = height;
		mPreviewposx= x ;
		mPreviewposx2= x2 ;
		mPreviewposy= y ;
		final int Scenenum = mSceneNum ;
		// Buttons are 40% of the preview height and centered vertically. With height 200: btn_size
		// = 80, btn_offset = 60 and temp = 13, so homrect1.left = x - 103.
		final int   btn_size = (int)(height * 0.4f);
	    final int   btn_offset =(height - btn_size)/2;
	    final int finger_width =(int)(mPreviewWidth  * 0.55f);
	    final int finger_height =(int)(mPreviewHeight  * 0.65f);
		final int nGestureUse = nCamGestureUse;

		// The overlay is centered in the left preview at 50% width and 60% height. With 400x200 it
		// is 200x120 at (x + 100, y + 40).
		this.nOverlaywidth =(int )(width*0.5);
		this.nOverlayheight =(int )(height*0.6);
		
		this.overlay_X =(width - nOverlaywidth)/2 + x ;
		this.overlay_Y =(height - nOverlayheight)/2 + y;

		int temp = (int)(btn_size/6.0f);
		  
		// These hit rectangles are Rect objects mutated in place. They must already be assigned
		// before the first call, or this line throws NullPointerException.
		this.homrect1.left = x - btn_size - temp -10;
		this.homrect1.right= homrect1.left + btn_size;
		this.homrect1.top = y + btn_offset;
		this.homrect1.bottom = y + btn_offset +btn_size;
		
		this.homrect2.left = x2 - btn_size - temp -10;
		this.homrect2.right= homrect2.left + btn_size;
		this.homrect2.top = y + btn_offset;
		this.homrect2.bottom = y + btn_offset +btn_size;

		this.listrect1.left = x + width;
		this.listrect1.right= listrect1.left + btn_size;
		this.listrect1.top = y + btn_offset;
		this.listrect1.bottom = y + btn_offset +btn_size;
		
		this.listrect2.left = x2+ width;
		this.listrect2.right= listrect2.left + btn_size;
		this.listrect2.top = y + btn_offset;
		this.listrect2.bottom = y + btn_offset +btn_size;


		final boolean bsearch = bSearchActivity;
		final boolean bmouseinit = mMouseinit;
		
		mfinger_width = finger_width;
		mfinger_height = finger_height;
					 
		// The finger image is centered in each preview at 55% width and 65% height. These fields
		// are later read by OverlayMove.
		mfinger_x =(width - finger_width)/2 + x ;
		mfinger_y =(height - finger_height)/2 + y;
		mfinger_x2 =(width - finger_width)/2 + x2 ;

		
		// Every value the UI thread needs is copied into a final local first. The runnable then
		// uses the values from the time of the call, even if fields change before it runs.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
					// The left position x goes to mPreview2 and x2 goes to mPreview.
					MyGuiUtils.setPos(mPreview2, width,height, x,y, 0,0);
					MyGuiUtils.setPos(mPreview,width,height, x2, y,0,0);
					
					if (nGestureUse != 0)
					{
						if (!bmouseinit) {
						MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,x + (width - finger_width)/2,y + (height - finger_height)/2,0,0);
							MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height, x2+(width - finger_width)/2, y + (height - finger_height)/2,0,0);
							// Removing pending what-0 messages before sending keeps at most one of
							// them queued, however often the layout is redone.
							mOverlayHandler.removeMessages(0);
							mOverlayHandler.sendEmptyMessage( 0);
						}
					}
					
				if (Scenenum != 1 && bSearchActivity) {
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

				MyGuiUtils.setPos(mHome1, btn_size,btn_size, x- btn_size - temp, y + btn_offset,0,0);
				MyGuiUtils.setPos(mHome2,btn_size,btn_size,  x2- btn_size - temp, y + btn_offset,0,0);

				MyGuiUtils.setPos(mlist1, btn_size,btn_size, x+ width + temp, y + btn_offset,0,0);
				MyGuiUtils.setPos(mlist2,btn_size,btn_size, x2 + width  + temp , y + btn_offset,0,0);
				
			  }
		 });
	}
	
	
	public void PreviewPos2(final int x,final int y, final int width,final int  height,final int x2)
	{

		mbPreEnable = true;
		
		final int   btn_size = (int)(height * 0.4f);
	    final int   btn_offset =(height - btn_size)/2;
	    this.nOverlaywidth =(int )(width*0.5);
		this.nOverlayheight =(int )(height*0.7);
	    // The finger size comes from mPreviewWidth and mPreviewHeight stored by the last
	    // PreviewPos call, not from this call's arguments. Before any PreviewPos call it is 0.
	    final int finger_width =(int)(mPreviewWidth  * 0.55f);
	    final int finger_height =(int)(mPreviewHeight  * 0.65f);
		
		this.overlay_X =(width - nOverlaywidth)/2 + x ;
		this.overlay_Y =(height - nOverlayheight)/2 + y;
		
		int temp = (int)(btn_size/6.0f);
		this.homrect1.left = x - btn_size - temp-10;
		this.homrect1.right= homrect1.left + btn_size;
		this.homrect1.top = y + btn_offset;
		this.homrect1.bottom = y + btn_offset +btn_size;
		
		this.homrect2.left = x2 - btn_size - temp-10;
		this.homrect2.right= homrect2.left + btn_size;
		this.homrect2.top = y + btn_offset;
		this.homrect2.bottom = y + btn_offset +btn_size;

		this.listrect1.left = x + width;
		this.listrect1.right= listrect1.left + btn_size;
		this.listrect1.top = y + btn_offset;
		this.listrect1.bottom = y + btn_offset +btn_size;
		
		this.listrect2.left = x2+ width;
		this.listrect2.right= listrect2.left + btn_size;
		this.listrect2.top = y + btn_offset;
		this.listrect2.bottom = y + btn_offset +btn_size;
		
		final int Scenenum = mSceneNum ;
		final boolean bsearch = bSearchActivity;
		final int nGestureUse = nCamGestureUse;
		final boolean bmouseinit = mMouseinit;
		mfinger_width = finger_width;
		mfinger_height = finger_height;
					 
		mfinger_x =(width - finger_width)/2 + x ;
		mfinger_y =(height - finger_height)/2 + y;
		mfinger_x2 =(width - finger_width)/2 + x2;
		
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
		int preview_width =previewwidth;
		int preview_height = (int) (preview_width*0.75);
		// Worked for a 1920-wide screen: previewwidth = 192 and preview_height = 144. The
		// previews sit in tenth-columns 2 and 7, giving x = 384 and 1344. y = 134 + 339 + 33.5 -
		// 72, truncated to 434.
		int previewpos_x = (int) (previewwidth * 2 + previewwidth/2.0f - preview_width/2.0f );
		int previewpos_x2 = (int )(previewwidth * 7 + previewwidth/2.0f -preview_width/2.0f);
		int previewpos_y =  (int )(viewheight * 2 + viewstart + viewheight/2.0f -preview_height/2.0f );

		// This is the difference between a tenth and an eighth of the width, so it is negative. On
		// a 1920-wide screen it is 192 - 240 = -48.
		int  Shift_X = (mScreenSize2.x/10 ) - (mScreenSize2.x/8);

		int finger_width2 =(int)(preview_width  * 0.55f);
	    int finger_height2 =(int)(preview_height  * 0.65f);

		// Scenes 1 and 7 keep the caller's rectangle. Every other scene is laid out on the
		// screen-derived grid computed above.
		if (Scenenum == 1 || Scenenum == 7) {

		} else {
			mfinger_x =(preview_width - finger_width2)/2 + previewpos_x ;
			mfinger_y =(preview_height - finger_height2)/2 + previewpos_y;
			mfinger_x2 =(preview_width - finger_width2)/2 + previewpos_x2 ;

			mfinger_width = finger_width2;
			mfinger_height = finger_height2;
		}
		
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
				  mPreview2.setAlpha(1.0f);
					mPreview.setAlpha(1.0f);
				  if (Scenenum == 1 || Scenenum == 7) {

					MyGuiUtils.setPos(mPreview2, width,height, x,y, 0,0);
					MyGuiUtils.setPos(mPreview,width,height, x2, y,0,0);
						
					if (nGestureUse != 0)
					{
						if (!bmouseinit) {
							MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,x + (width - finger_width)/2,y + (height - finger_height)/2,0,0);
							MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height, x2+(width - finger_width)/2, y + (height - finger_height)/2,0,0);
							mOverlayHandler.removeMessages(0);
							mOverlayHandler.sendEmptyMessage( 0);
						}
					}				  
				}else {

					MyGuiUtils.setPos(mPreview2,preview_width,preview_height, previewpos_x,previewpos_y, 0,0);
					MyGuiUtils.setPos(mPreview,preview_width,preview_height, previewpos_x2, previewpos_y,0,0);
						
					if (nGestureUse != 0)
					{
						if (!bmouseinit) {
						MyGuiUtils.setPos(mFingerImageview,finger_width2,finger_height2, previewpos_x + (preview_width - finger_width2)/2,previewpos_y + (preview_height -  finger_height2)/2,0,0);
						MyGuiUtils.setPos(mFingerImageview2,finger_width2,finger_height2,previewpos_x2+ (preview_width - finger_width2)/2,previewpos_y + (preview_height - finger_height2)/2,0,0);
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
					MyGuiUtils.setPos(mHome1, btn_size,btn_size, x- btn_size - temp, y + btn_offset,0,0);
					MyGuiUtils.setPos(mHome2,btn_size,btn_size,  x2- btn_size - temp, y + btn_offset,0,0);

					MyGuiUtils.setPos(mlist1, btn_size,btn_size, x+ width + temp, y + btn_offset,0,0);
					MyGuiUtils.setPos(mlist2,btn_size,btn_size, x2 + width  + temp , y + btn_offset,0,0);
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
			   if(m_bDecoView && mSceneNum !=1 && mSceneNum!=7){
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

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();

        if (m_bCursorService == false) cmdTurnCursorServiceOn();
        if (m_bSensorEnable == false){
            GestureManager.sharedManager().sendMsgGestureSensorStart();
            m_bSensorEnable = true;
        }
        // Mode 1 restarts the preview in every scene, while mode 2 restarts it only in scenes 1
        // and 7. With a 1920x1080 screen, PreviewStart gets 960x1080 on camera 0.
        if(nCamGestureUse == 1){
            PreviewStart(mScreenSize2.x / 2, mScreenSize2.y, 0);
            UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "1");
            if(mSceneNum == 1 || mSceneNum == 7) {
                PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);
            }
        }
        else if (nCamGestureUse == 2){
            if(mSceneNum == 1 || mSceneNum == 7) {
                PreviewStart(mScreenSize2.x / 2, mScreenSize2.y, 0);
                UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "1");
                PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);
            }
        }
    }

    /**
     * An enable value of 0 pauses the cursor service and gesture sensor, and any other value
     * resumes them.
     */
    public void SendPauseEvent(int enable) {
        if (enable == 0) {
            cmdHideCursor();
            if (m_bCursorService == true) cmdTurnCursorServiceOff();
            GestureManager.sharedManager().sendMsgGestureSensorStop();
            m_bSensorEnable = false;
        } else {
            if (m_bCursorService == false) cmdTurnCursorServiceOn();
            if (m_bSensorEnable == false){
                GestureManager.sharedManager().sendMsgGestureSensorStart();
                m_bSensorEnable = true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();

        cmdHideCursor();
        if (m_bCursorService == true) cmdTurnCursorServiceOff();
        if (m_bSensorEnable) {
            GestureManager.sharedManager().sendMsgGestureSensorStop();
            m_bSensorEnable = false;
        }

        MouseThreadStop();

        // removeMessages(0) drops only queued messages whose what is 0. Messages with other codes,
        // such as TIME_OUT, stay queued.
        mSwipeCheckHandler.removeMessages(0);
        mStartLibHandler.removeMessages(0);
      mOrientationCheckHandler.removeMessages(0);
      mOverlayHandler.removeMessages(0);
      mClickButtonbHandler.removeMessages(0);
      mSystemBarHideHandler.removeMessages(0);
      mSystemBarShowHandler.removeMessages(0);
      mTouchEventHandler.removeMessages(0);
      mAccEventHandler.removeMessages(0);
      handler.removeMessages(0);
      mHandler.removeMessages(0);
    }


        public void ImageSave(){
            GestureManager.sharedManager().sendMsgGestureSaveImage();
        }


    public void finishMessage() {

        endApplication();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Program exit?");
        builder.setCancelable(false);
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                endApplication();

                UnityPlayer.UnitySendMessage(PluginObj, "FinishApp", "");

            }
        });
        builder.setNegativeButton("no", new DialogInterface.OnClickListener() {

            // Declining the exit restarts the preview at full screen size on the current camera.
            public void onClick(DialogInterface dialog, int which) {

                PreviewStart(mScreenSize2.x, mScreenSize2.y, mCamNum);
                dialog.cancel();
            }
        });
        builder.show();
    }

    public void finishMessage2(){

        progressDialog = ProgressDialog.show(this,"","Exit");

        // Removing any pending TIME_OUT first keeps just one timeout queued when this is called
        // repeatedly. It fires after 1000 ms.
        mHandler.removeMessages(TIME_OUT);
        mHandler.sendEmptyMessageDelayed(TIME_OUT, 1000);

    }



    /**
     * Cancels queued handler work, then shuts down the cursor service, gesture processing and the
     * manager. Its removeMessages(0) calls leave a pending TIME_OUT in place.
     */
    public void endApplication() {


        mSwipeCheckHandler.removeMessages(0);
        mStartLibHandler.removeMessages(0);
      mOrientationCheckHandler.removeMessages(0);
      mOverlayHandler.removeMessages(0);
      mClickButtonbHandler.removeMessages(0);
      mSystemBarHideHandler.removeMessages(0);
      mSystemBarShowHandler.removeMessages(0);
      mTouchEventHandler.removeMessages(0);
      mAccEventHandler.removeMessages(0);
      handler.removeMessages(0);
      mHandler.removeMessages(0);

        if (m_bCursorService == true) cmdTurnCursorServiceOff();

        GestureManager.sharedManager().sendMsgGestureProcessStop();
        mbPreviewEnable = false;

        GestureManager mgrGesture = GestureManager.sharedManager();
        if (mgrGesture != null) {
            mgrGesture.stop();
        }


    }

    /**
     * Returns the shared instance, which may be null.
     */
    public static UnityPlayerNativeActivity getInstance() {
        return __sharedAppMain;
    }

    public void testtoastbox(String str) {

        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }

    public void mainTask() {

        // The flag makes the gesture manager start at most once per activity instance. Later calls
        // do nothing.
        if (!mIsApplicationStarted) {
            GestureManager mgrGesture = GestureManager.sharedManager();
            if (mgrGesture != null) {
                mgrGesture.start();

            }

            mIsApplicationStarted = true;
        }

    }



    /**
     * No action is needed when the video view starts or stops.
     */
    public void onVideoViewStart(MyVideoView source) {
    }

    public void onVideoViewStop(MyVideoView source) {
    }


    /**
     * Forwards the alpha value to the gesture manager unchanged.
     */
    public void imageAlpha(int vlaue) {
        GestureManager.sharedManager().sendMsgGestureSetAlpha(vlaue);
    }
   
    
    /**
     * The event codes handled are 0 and 1 (cursor shown and released), 2 (move), 3 (click), 9 and
     * 10 (circle gestures), 11 and 12 (swipes), and 100 and 101 (hold state). Every hit test below
     * uses strict inequalities, so a point lying exactly on a rectangle edge matches nothing.
     */
    public void sendMsgVMouseEvent(int event, int x, int y, float gyro_x, float gyro_y, float gyro_z){		 
		// Test1 keeps the raw event as "event x y" text from before clamping. For example, a click
		// at (-5, 40) is stored as "3 -5 40".
		Test1 =String.format("%d %d %d", event,x,y);
		// Clamp the cursor position to the screen bounds.
		int nminwidth =0;
		int nminheight =0;
		if (x<nminwidth)
			x=nminwidth;
		// Both bounds are inclusive, so a value equal to the screen size is kept. With a width of
		// 1920, x 2000 becomes 1920 and x 1920 stays 1920.
		if (x > mScreenSize.x)
			x = mScreenSize.x;
		 
		if (y<nminheight)
			y= nminheight;
		if(y>mScreenSize.y)
			y = mScreenSize.y;
 
		// Event 0 stamps the mouse time and marks the mouse active. It restores the menus if they
		// were hidden and shows the cursor only when the menu ended up visible. The finger hint is
		// always hidden.
		if(event == 0){
			VmouseEventTime = System.currentTimeMillis();
			mMouseinit=true;
			if(_isVisible ==false)
			{
				ShowMenu();
				if(_isVisiblePlayMenu)
					ShowPlayMenu();
				else HidePlayMenu();
			}

			if( _isVisible == true)
			{
				cmdShowCursor();
			}
			ShowFinger(false);
		}
		else if ( event == 1)
		{
			mMouseinit= false;
			cmdHideCursor();

			// Scenes 1 and 7 keep their menus when the cursor is released. There, the finger hint
			// appears only if gestures are enabled and no video has been chosen. In other scenes
			// the zoom code 5 is sent, the cursor is parked at mScreenSize2, and the menu is
			// hidden.
			if(mSceneNum ==1 || mSceneNum == 7){
				if(nCamGestureUse!=0 && m_bButtonControlEnable == false)
					ShowFinger(true);			 
			}
			else
			{
				SendSetvZoom(5);
				if( _isVisible == true)
				{	
					if(m_CurService !=null)
						m_CurService.Update(mScreenSize2.x,mScreenSize2.y,true);
					HideMenu();
					cmdHideCursor();
		      	
					// The preview is restored only in gesture mode 2.
					if(nCamGestureUse == 2)
						ShowPreivew2(mPreviewposx,mPreviewposy,mPreviewWidth,mPreviewHeight,mPreviewposx2);
				}
			}
		 
		}
		else if (event == 2 )
		{
			// Moving the cursor re-shows hidden menus unless a video has been chosen.
			if( _isVisible == false && m_bButtonControlEnable == false)
			{
				ShowMenu();
				if(_isVisiblePlayMenu == true)
					ShowPlayMenu();
				else HidePlayMenu();
				if( _isVisible == true)
				{
					cmdShowCursor();
				}
			}
		
			VmouseEventTime = System.currentTimeMillis();
			// The cursor, the keyboard highlight and the button images follow movement only while
			// the cursor is shown and gestures are enabled.
			if( iscursorshow == true && nCamGestureUse !=0)
			{
						
				if(m_CurService !=null)
					m_CurService.Update(x,y,true);
				
				if(keyboardView != null){
					sendtest(x,y);
				}				
				buttonimagechange(x,y);
						
			}
		}
		else if ( event == 3 )
		{
			// A name of two characters or fewer counts as unset. Both object names start as " "
			// (length 1), so no message reaches Unity until a real name is assigned. The same rule
			// guards every EventGameObj send.
			if(PluginObj.length()>2)
				UnityPlayer.UnitySendMessage(PluginObj,"Receivenalytics", "click");
			VmouseEventTime = System.currentTimeMillis();
			 
			if(mSceneNum == 7)
			{
				// While the search keyboard is active, clicks in scene 7 do nothing, not even the
				// gyro reset.
				if(bSearchActivity == true)
				{ }
				else
				{
					sumx_gyro = 0.0f;
					sumy_gyro = 0.0f;
				
					// With gestures off, the first click shows the cursor at a quarter of
					// mScreenSize2. For example, 1920x1080 gives (480, 270). EventTime records
					// when that happened.
					if (nCamGestureUse==0) {
						if(iscursorshow ==false) {
							cmdShowCursor();
							
							if(m_CurService !=null)
								m_CurService.Update(mScreenSize2.x/4,mScreenSize2.y/4,true);
							EventTime = System.currentTimeMillis();
						}
					}

					// The two home checks form one chain, and the list and settings rows form a
					// second, separate chain. A point inside both a home rect and one of those
					// rows triggers both actions.
					if(x < homrect1.right && x > homrect1.left && y > homrect1.top && y<homrect1.bottom)
					{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
										// Here the return to scene 1 happens only inside the
										// runnable. Clicks that arrive before it runs are still
										// handled as settings-scene clicks.
										UnityPlayerNativeActivity.this.mSceneNum = 1;
										if(UnityPlayerNativeActivity.this.mPopupWindow!=null){
											if(UnityPlayerNativeActivity.this.mPopupWindow.isShowing()){
										      	listbuttonrectinit(); 
												UnityPlayerNativeActivity.this.mPopupWindow.dismiss();
											}
										}
										UnityPlayerNativeActivity.this.mpopupwindowshow = false;
										previewchangeimge(false);
										SendSettingPara();
										if(nVideoSource == 0) initPopupWindow2();
										else initYoutubePopUp();
								}									
							});
						}
					else if(x < homrect2.right && x > homrect2.left && y > homrect2.top && y<homrect2.bottom)
					{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
										UnityPlayerNativeActivity.this.mSceneNum = 1;
										if(UnityPlayerNativeActivity.this.mPopupWindow!=null){
											if(UnityPlayerNativeActivity.this.mPopupWindow.isShowing()){
												    listbuttonrectinit();
													UnityPlayerNativeActivity.this.mPopupWindow.dismiss();
												}
										}
										UnityPlayerNativeActivity.this.mpopupwindowshow = false;
										SendSettingPara();
										if(nVideoSource == 0) initPopupWindow2();
										else initYoutubePopUp();
										previewchangeimge(false);
								}									
							});
						}
					/*listBack*/
					if(x < listrect1.right && x > listrect1.left && y > listrect1.top && y<listrect1.bottom)
					{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
								// Settings page 0 is the top-level page, where back leaves
								// settings and reopens the video list for the current source. On
								// pages 1 to 4, back returns to the settings buttons instead.
								if(UnityPlayerNativeActivity.this.m_nSettingindex ==0){
										UnityPlayerNativeActivity.this.mSceneNum = 1; 
										if(UnityPlayerNativeActivity.this.mPopupWindow!=null){
											if(UnityPlayerNativeActivity.this.mPopupWindow.isShowing()){
												listbuttonrectinit();
												UnityPlayerNativeActivity.this.mPopupWindow.dismiss();
											}
										}
										UnityPlayerNativeActivity.this.mpopupwindowshow = false;
										previewchangeimge(false);
										SendSettingPara();
										if(nVideoSource == 0) initPopupWindow2();
										else initYoutubePopUp();
										}
								else{
									ShowSettingBtn(true);
								}
								}									
							});
						}
					else if(x < listrect2.right && x > listrect2.left && y > listrect2.top && y<listrect2.bottom)
					{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
								if(UnityPlayerNativeActivity.this.m_nSettingindex ==0){
										UnityPlayerNativeActivity.this.mSceneNum = 1;
										if(UnityPlayerNativeActivity.this.mPopupWindow!=null){
											if(UnityPlayerNativeActivity.this.mPopupWindow.isShowing()){
										      	listbuttonrectinit(); 
												UnityPlayerNativeActivity.this.mPopupWindow.dismiss();
											}
										}
										UnityPlayerNativeActivity.this.mpopupwindowshow = false;
										previewchangeimge(false);
										SendSettingPara();
										if(nVideoSource == 0) initPopupWindow2();
										else initYoutubePopUp();
									}
							  else{
								  ShowSettingBtn(true);
							  	}
								}									
							});
						}
					else if(x < ScreenModerect.right && x > ScreenModerect.left && y > ScreenModerect.top && y<ScreenModerect.bottom)
					{
						// Each settings row rectangle is reused per page. On page 0 it opens a
						// sub-page. On pages 1 to 4 it picks that page's option. Both radio copies
						// are always set together so the paired views stay in step.
						if(m_nSettingindex == 0){
					 				
								UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
									@Override
									public void run() {
										SetScreenMode();
									}									
								});
							}
						else if(m_nSettingindex == 1){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(true);
									mCheckVRScreen2.setChecked(true);
									mCheckNormalScreen.setChecked(false);
									mCheckNormalScreen2.setChecked(false);
									nScreenVR = 1;
								}									
							});
						}
						else if(m_nSettingindex ==2){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckCameraFull.setChecked(true);
									mCheckCameraFull2.setChecked(true);
									mCheckCamerSleep.setChecked(false);
									mCheckCamerSleep2.setChecked(false);
									mCheckGyro.setChecked(false);
									mCheckGyro2.setChecked(false);
								}									
							});
						}							
						else if(m_nSettingindex ==3){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mRadioRightHand.setChecked(true);
									mRadioRightHand2.setChecked(true);
									mRadioLeftHand.setChecked(false);
									mRadioLeftHand2.setChecked(false);
									nHandType = 0;
								}									
							});
						}
						else if(m_nSettingindex ==4) {
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckStorageVideo.setChecked(true);
									mCheckStorageVideo2.setChecked(true);
									mCheckYoutubeVideo.setChecked(false);
									mCheckYoutubeVideo2.setChecked(false);
									nVideoSource = 0; 
								}									
							});
						}
					}
					
					else if(x < InputModerect.right && x > InputModerect.left && y > InputModerect.top && y<InputModerect.bottom)
					{
						if(m_nSettingindex == 0){
					 				
								UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
									@Override
									public void run() {
										SetInputMode();
									}									
								});
							}
						else if(m_nSettingindex == 1) {					
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(false);
									mCheckVRScreen2.setChecked(false);
									mCheckNormalScreen.setChecked(true);
									mCheckNormalScreen2.setChecked(true);
									nScreenVR = 0;
								}									
							});
						}
						else if(m_nSettingindex ==2){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckCameraFull.setChecked(false);
									mCheckCameraFull2.setChecked(false);
									mCheckCamerSleep.setChecked(true);
									mCheckCamerSleep2.setChecked(true);
									mCheckGyro.setChecked(false);
									mCheckGyro2.setChecked(false);
								}									
							});
					
						}
						else if(m_nSettingindex ==3){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mRadioLeftHand.setChecked(true);
									mRadioLeftHand2.setChecked(true);
									mRadioRightHand.setChecked(false);
									mRadioRightHand2.setChecked(false);
									nHandType =1;
								}									
							});
						}
						else if(m_nSettingindex ==4) {
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckYoutubeVideo.setChecked(true);
									mCheckYoutubeVideo2.setChecked(true);
									mCheckStorageVideo.setChecked(false);
									mCheckStorageVideo2.setChecked(false);
									nVideoSource = 1; 
								}									
							});
						}
					}
					
					else if(x < HandGesturerect.right && x > HandGesturerect.left && y > HandGesturerect.top && y<HandGesturerect.bottom)
					{
						if(m_nSettingindex == 0) {
								
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									SetGestureMode();
								}									
							});
						}
						else if(m_nSettingindex ==1){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(true);
									mCheckVRScreen2.setChecked(true);
									mCheckNormalScreen.setChecked(false);
									mCheckNormalScreen2.setChecked(false);
									nScreenVR = 1;
								}									
							});
						}
						else if(m_nSettingindex ==2){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckCameraFull.setChecked(false);
									mCheckCameraFull2.setChecked(false);
									mCheckCamerSleep.setChecked(false);
									mCheckCamerSleep2.setChecked(false);
									mCheckGyro.setChecked(true);
									mCheckGyro2.setChecked(true);
								}									
							});
						}
						else if(m_nSettingindex ==3){
							// On page 3, this row toggles volume gestures instead of choosing an
							// option. The toggle reads nVolumeMotionUse rather than the checkbox.
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									if(nVolumeMotionUse == 1){
										mCheckUseVolume.setChecked(false);
										mCheckUseVolume2.setChecked(false);
										nVolumeMotionUse = 0; 
									}
									else {
										mCheckUseVolume.setChecked(true);
										mCheckUseVolume2.setChecked(true);
										nVolumeMotionUse = 1; 
									}
								}									
							});
						}
					}
					else if(x < videolistrect.right && x > videolistrect.left && y > videolistrect.top && y<videolistrect.bottom)
					{
						// Widget changes are posted with runOnUiThread because Android views may
						// only be touched on the UI thread.
						if(m_nSettingindex ==0){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									SetVideoListMode();
								}									
							});
						}
						else if(m_nSettingindex ==1){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(true);
									mCheckVRScreen2.setChecked(true);
									mCheckNormalScreen.setChecked(false);
									mCheckNormalScreen2.setChecked(false);
									nScreenVR = 1;
								}									
							});
						}
						else if(m_nSettingindex ==2){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mCheckVRScreen.setChecked(true);
									mCheckVRScreen2.setChecked(true);
									mCheckNormalScreen.setChecked(false);
									mCheckNormalScreen2.setChecked(false);
									nScreenVR = 1;
								}									
							});
						}
						
						else if(m_nSettingindex ==3){
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									// The swipe toggle reads the checkbox state, not
									// nSeekMotionUse. The checkbox and the flag must stay in step
									// for the toggle to be correct.
									if(mCheckSwipe.isChecked()){
										mCheckSwipe.setChecked(false);
										mCheckSwipe2.setChecked(false);
										nSeekMotionUse = 0; 
									}
									else {
										mCheckSwipe.setChecked(true);
										mCheckSwipe2.setChecked(true);
										nSeekMotionUse = 1; 
									}
								}									
							});
						}
					}
				}
			}	
			else
				{
				// Button images are updated for every click outside scene 7, before any hit test
				// runs.
				buttonimagechangeClick(x,y);
				if(_isVisible == true)
				{
					if(x < homrect1.right && x > homrect1.left && y > homrect1.top  && y<homrect1.bottom){
						 playClick(0);
						 if(bSearchActivity == false){
									if(mSceneNum ==1)
									{
										// The scene switches to 7 here, before the posted runnable
										// runs. A second click that arrives first is therefore
										// already handled as a scene 7 click.
										mSceneNum = 7;
										UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
											@Override
											public void run() {
												previewchangeimge(true);
												mpopupwindowshow = false;
												if(mPopupWindow!=null){
													if(mPopupWindow.isShowing()){
														listbuttonrectinit();
														mPopupWindow.dismiss();
													}
												}								
												initPopupSetting();
											}								
										});
									}
									else if(mSceneNum == 7){
										if(PluginObj.length()>2)
											UnityPlayer.UnitySendMessage( PluginObj, "Home", Test2);
								 
									}
									else {
										ControlbuttonShow();
									}
							}
							else
							{
								// While the search keyboard is active, both home and back leave
								// the search instead of acting on the scene.
								m_bSearchFind = false;							
								sendKeboarddViewBackEvent();
							}
						 }
					
					else if(x < homrect2.right && x > homrect2.left && y > homrect2.top  && y<homrect2.bottom){
						 playClick(0);
						 if(bSearchActivity == false){
									if(mSceneNum ==1)
									{
										mSceneNum = 7;
										UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
											@Override
											public void run() {
												previewchangeimge(true);
												mpopupwindowshow = false;
												if(mPopupWindow!=null){
													if(mPopupWindow.isShowing()){
														listbuttonrectinit();
														mPopupWindow.dismiss();
													}
												}								
												initPopupSetting();
											}								
										});
									}
									else if(mSceneNum == 7){
										if(PluginObj.length()>2)
											UnityPlayer.UnitySendMessage( PluginObj, "Home", Test2);							 
									}
									else {
										ControlbuttonShow();
									}
							}
							else
							{
								m_bSearchFind = false;							
								sendKeboarddViewBackEvent();
							}
						 }
					 
					else if(x < listrect1.right && x > listrect1.left && y > listrect1.top  && y<listrect1.bottom)
					{
						playClick(0);
						if(bSearchActivity == false){
								// Back in scene 1 ends the application. In other scenes, BackBtn
								// is sent to Unity instead.
								if(mSceneNum ==1){
										 
									UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
										@Override
										public void run() {
											requestEndApplication();
										}									
									});
								}
								else {
									if(PluginObj.length()>2)
										UnityPlayer.UnitySendMessage( PluginObj, "BackBtn", Test2);
								}
							}
							else
							{
								m_bSearchFind = false;
								sendKeboarddViewBackEvent();
								
							}
					
						}  
					
					else if(x < listrect2.right && x > listrect2.left && y > listrect2.top  && y<listrect2.bottom)
					{
						playClick(0);
						if(bSearchActivity == false){
						if(mSceneNum ==1)
						{
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									requestEndApplication();
								}									
							});
						}
						else {
							if(PluginObj.length()>2)
								UnityPlayer.UnitySendMessage( PluginObj, "BackBtn", Test2);
						}
					}
					else
					{
						m_bSearchFind = false;
						sendKeboarddViewBackEvent();
					}					 
				 }
					
					else if(x < uprect.right && x > uprect.left && y > uprect.top  && y<uprect.bottom)
					{
						if(bSearchActivity == false){
							// The source is copied into a final local before posting. The runnable
							// then acts on the list that was current at click time, even if
							// nVideoSource changes before the UI thread runs it.
							final int videosource = nVideoSource;
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {	
								if(videosource == 0){
									if(m_bButtonControlEnable == false){
									mAdapter.notifyDataSetChanged();
									int currentpos =videolist.getFirstVisiblePosition();
									int setpos = currentpos + 3;
									
									// Paging forward moves three rows and is capped so the last
									// page still shows three rows. With 10 videos and first
									// visible row 6, setpos 9 is cut back to 7.
									if(setpos > (m_search_videocount -3)) setpos =m_search_videocount  -3;
									videolist.setSelection(setpos);
																
									}	
								}
								else{
									if(m_bButtonControlEnable == false){
										adapter.notifyDataSetChanged();
										int currentpos =resultsList.getFirstVisiblePosition();
										int setpos =currentpos + 3;
										resultsList.setSelection(setpos);
									}
									
								}
								
							}									
						});
						}
						else{
							
						}
					}
					else if(x < uprect2.right && x > uprect2.left && y > uprect2.top  && y<uprect2.bottom)
					{
						if(bSearchActivity == false){
							final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {	
									if(videosource == 0){
										if(m_bButtonControlEnable == false){
										mAdapter.notifyDataSetChanged();
										int currentpos =videolist.getFirstVisiblePosition();
										int setpos = currentpos + 3;
										if(setpos > (m_search_videocount -3)) setpos =m_search_videocount -3;
										videolist.setSelection(setpos);
										}
									}
									else{
										if(m_bButtonControlEnable == false){
											adapter.notifyDataSetChanged();
											int currentpos =resultsList.getFirstVisiblePosition();
											int setpos =currentpos + 3;
											resultsList.setSelection(setpos);
										}
										
									}
							} 	
								});
							}
					}
						
					else if(x < downrect.right && x > downrect.left && y > downrect.top  && y<downrect.bottom)
					{
						if(bSearchActivity == false){
							final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
								if(videosource == 0){
									if(m_bButtonControlEnable == false){
										mAdapter.notifyDataSetChanged();
										int currentpos =videolist.getFirstVisiblePosition();
										int setpos = currentpos -3;
										// Paging back moves three rows and stops at the top. First
										// visible row 2 gives -1, which becomes 0.
										if(setpos <0) setpos = 0 ;
										videolist.setSelection(setpos);
									}
									
									}
								else{
									if(m_bButtonControlEnable == false){
										adapter.notifyDataSetChanged();
										int currentpos =resultsList.getFirstVisiblePosition();
										int setpos =currentpos - 3;
										if(setpos <0) setpos = 0 ;
										resultsList.setSelection(setpos);
									}
									
								}
							}									
						});
						}
					}
					
						else if(x < downrect2.right && x > downrect2.left && y > downrect2.top  && y<downrect2.bottom)
						{
							if(bSearchActivity == false){
								final int videosource = nVideoSource;
							UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									if(videosource == 0){
										if(m_bButtonControlEnable == false){
											mAdapter.notifyDataSetChanged();
											int currentpos =videolist.getFirstVisiblePosition();
											int setpos = currentpos -3;
											if(setpos <0) setpos = 0 ;
											videolist.setSelection(setpos);
										}
										
									}
									else{
										if(m_bButtonControlEnable == false){	
											adapter.notifyDataSetChanged();
											int currentpos =resultsList.getFirstVisiblePosition();
											int setpos =currentpos -3;
											if(setpos <0) setpos = 0 ;
											resultsList.setSelection(setpos);
										}
										
									}
								}									
							});
							}
						}
					
					else if(x < highlightrect.right && x > highlightrect.left && y > highlightrect.top  && y<highlightrect.bottom)
					{
						if(bSearchActivity == false){
						final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
							if(videosource == 0) {
								// This flag is set before the work is done. It then stops list
								// paging, the search button and the menu re-show on event 2,
								// because all of those require it to be false.
								m_bButtonControlEnable = true;
								int currentpos = videolist.getFirstVisiblePosition();
								// The three highlight rectangles map to the first, second and
								// third visible rows. This one indexes the path array at the first
								// visible position, so the array must hold an entry for that row.
								String filename = msearch_mvideopath[currentpos];
								mpopupwindowshow = false;
								if(mPopupWindow!=null){
									if(mPopupWindow.isShowing()){
									listbuttonrectinit();	
									mPopupWindow.dismiss();
								}
							}
								HideMenu();
						 
								if(PluginObj.length()>2)
								UnityPlayer.UnitySendMessage(PluginObj, "videoName",filename);
								// nPreListIndex records the absolute index of the chosen video in
								// the list, not its on-screen row.
								nPreListIndex = currentpos;
							}
							else{
								VideoItem video = (VideoItem) adapter.getItem(resultsList.getFirstVisiblePosition());
								m_bButtonControlEnable = true;
						     	new FetchVideoInfoTask().execute( video.id);
							}
						}									
					});
						}
				}
					else if(x < highlightrect2.right && x > highlightrect2.left && y > highlightrect2.top  && y<highlightrect2.bottom)
					{
						if(bSearchActivity == false){
							final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
							if(videosource == 0) {					
							m_bButtonControlEnable = true;
							int currentpos = videolist.getFirstVisiblePosition();
							String filename = msearch_mvideopath[currentpos+1];
							mpopupwindowshow = false;
							if(mPopupWindow!=null){
								if(mPopupWindow.isShowing())
								{
									listbuttonrectinit();
									mPopupWindow.dismiss();
								}
							}
								HideMenu();
									
							if(PluginObj.length()>2)
								UnityPlayer.UnitySendMessage(PluginObj, "videoName",filename);
							nPreListIndex = currentpos + 1;
							}
						else
						{
							VideoItem video = (VideoItem) adapter.getItem(resultsList.getFirstVisiblePosition()+1);
							m_bButtonControlEnable = true;
					     	new FetchVideoInfoTask().execute( video.id);
						} 
						}									
					});
						}
				}
					else if(x < highlightrect3.right && x > highlightrect3.left && y > highlightrect3.top  && y<highlightrect3.bottom)
					{
						if(bSearchActivity == false){
							final int videosource = nVideoSource;
						UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
							if(videosource == 0) {
								m_bButtonControlEnable = true;
								int currentpos =videolist.getFirstVisiblePosition();
								String filename = msearch_mvideopath[currentpos+2];
								mpopupwindowshow = false;							
								if(mPopupWindow!=null){
									if(mPopupWindow.isShowing())
									{
										listbuttonrectinit();
										mPopupWindow.dismiss();
									 }
								  }				
								
									HideMenu();
									
									if(PluginObj.length()>2)
										UnityPlayer.UnitySendMessage(PluginObj, "videoName",filename);
									nPreListIndex = currentpos + 2;
								}
							else
							{
								VideoItem video = (VideoItem) adapter.getItem(resultsList.getFirstVisiblePosition()+2);
								m_bButtonControlEnable = true;
						     	new FetchVideoInfoTask().execute( video.id);						
							}}									
					});
						}
				}
				
					else if(x < settingrect.right && x > settingrect.left && y > settingrect.top  && y<settingrect.bottom)
					{
						// Taps on either settings rectangle are passed on to touchEvent with the
						// same coordinates.
						if(bSearchActivity == false){
						 touchEvent(x,y);
						}
					}
				
					else if(x < settingrect2.right && x > settingrect2.left && y > settingrect2.top  && y<settingrect2.bottom)
					{
						if(bSearchActivity == false){
						 touchEvent(x,y);
						}
					}
				
					else if(x < searchgrect.right && x > searchgrect.left && y > searchgrect.top  && y<searchgrect.bottom)
					{
						if(bSearchActivity == false){
								UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
									@Override
									public void run() {
										if(m_bButtonControlEnable == false){
											mpopupwindowshow = false;
											if(mPopupWindow!=null){
											 	if(mPopupWindow.isShowing())
											 	{
													mPopupWindow.dismiss();
													listbuttonrectinit();						
												}
											}
											// The popup is dismissed before the keyboard opens.
											// After a video has been chosen, the search button
											// does nothing.
											initkeyboard();
										}
								  	}									
								});
							}
						}
					else if(x < searchgrect2.right && x > searchgrect2.left && y > searchgrect2.top  && y<searchgrect2.bottom)
						{
							if(bSearchActivity == false){
									UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
										@Override
										public void run() {
											if(m_bButtonControlEnable == false){
												mpopupwindowshow = false;
												if(mPopupWindow!=null){
												 	if(mPopupWindow.isShowing())
												 	{
														mPopupWindow.dismiss();
														listbuttonrectinit();						
													}
												}
												initkeyboard();
											}
									  	}									
									});
								}
							}
					// This block is a separate if, not part of the chain above. A point inside
					// both a menu rect and a play-menu rect fires both actions.
					if(_isVisiblePlayMenu == true)
						{
							if(x < forwardrect.right && x > forwardrect.left && y > forwardrect.top  && y<forwardrect.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "forwardbtn", Test2);
							}
							else if(x < playrect.right && x > playrect.left && y > playrect.top  && y<playrect.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "playbtn",Test2);
								// isPlay is set before ShowPlayMenu, so that call sees the new
								// play state.
								isPlay = true;
								ShowPlayMenu();
							}
							else if(x < pauserect.right && x > pauserect.left && y > pauserect.top  && y<pauserect.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "pausebtn", Test2);
								isPlay = false;
								ShowPlayMenu();
							}
							else if(x < backrect.right && x > backrect.left && y > backrect.top  && y<backrect.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "backbutn",Test2);
							}
							
							
							
							else if(x < forwardrect2.right && x > forwardrect2.left && y > forwardrect2.top  && y<forwardrect2.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "forwardbtn", Test2);
							}
							else if(x < playrect2.right && x > playrect2.left && y > playrect2.top  && y<playrect2.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "playbtn",Test2);
								isPlay = true;
								ShowPlayMenu();
							}
							else if(x < pauserect2.right && x > pauserect2.left && y > pauserect2.top  && y<pauserect2.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "pausebtn", Test2);
								isPlay = false;
								ShowPlayMenu();
							}
							else if(x < backrect2.right && x > backrect2.left && y > backrect2.top  && y<backrect2.bottom)
							{
								playClick(0);
								if(EventGameObj.length()>2)
									UnityPlayer.UnitySendMessage( EventGameObj, "backbutn",Test2);
							}
							
							else if(x < progressrect1.right && x > progressrect1.left && y > progressrect1.top  && y<progressrect1.bottom)
							{
								playClick(0);
								float max =0;
								float cur = 0;
								float temp =0;
								// The usable track is the rectangle width minus 60 pixels, and the
								// fraction is not clamped. With left 100 and right 460, max is
								// 300, so x 250 gives 150/300 = 0.5 and x 430 gives 1.1. A
								// rectangle exactly 60 wide gives max 0 and sends nothing.
								max = (float)(progressrect1.right-progressrect1.left-60);
								cur = (float) ( x - progressrect1.left);
								if(max !=0){
									temp =(float)( cur / max);
									// The text uses the default locale with six decimals, for
									// example "0.500000". In locales that use a decimal comma, the
									// text carries a comma instead.
									String pos = String.format("%f", temp);
									if(EventGameObj.length()>2)
										UnityPlayer.UnitySendMessage(EventGameObj,"setprogresspos", pos);
								}
							}
							
							else if(x < progressrect2.right && x > progressrect2.left && y > progressrect2.top  && y<progressrect2.bottom)
							{
								playClick(0);
								float max =0;
								float cur = 0;
								float temp =0;
								max = (float)(progressrect2.right-progressrect2.left-60);
								cur = (float) ( x - progressrect2.left);
								if(max !=0){
									temp =(float)( cur / max);
									String pos = String.format("%f", temp);
									if(EventGameObj.length()>2)
										UnityPlayer.UnitySendMessage(EventGameObj,"setprogresspos", pos);
								}
							}
							
							else if(x < volumeuprect.right && x > volumeuprect.left && y > volumeuprect.top  && y<volumeuprect.bottom)
							{
								playClick(0);							
								SendSetvolume(true);
							}
							else if(x < volumedownrect.right && x > volumedownrect.left && y > volumedownrect.top  && y<volumedownrect.bottom)
							{
								playClick(0);
								SendSetvolume(false);
							}
							
							else if(x < volumeuprect2.right && x > volumeuprect2.left && y > volumeuprect2.top  && y<volumeuprect2.bottom)
							{
								playClick(0);							
								SendSetvolume(true);
							}
							else if(x < volumedownrect2.right && x > volumedownrect2.left && y > volumedownrect2.top  && y<volumedownrect2.bottom)
							{
								playClick(0);
								SendSetvolume(false);
							}
							else if(x < zoomxrect.right && x > zoomxrect.left && y > zoomxrect.top  && y<zoomxrect.bottom)
							{
								if(mstrVersion !="Free" )
								{
									playClick(0);
									SendSetvZoom(2);
								}
							}
							else if(x < zoomyrect.right && x > zoomyrect.left && y > zoomyrect.top  && y<zoomyrect.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									SendSetvZoom(3);
								}
							}
							else if(x < zoomorirect.right && x > zoomorirect.left && y > zoomorirect.top  && y<zoomorirect.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									SendSetvZoom(4);
								}
							}
							else if(x < zoomxrect2.right && x > zoomxrect2.left && y > zoomxrect2.top  && y<zoomxrect2.bottom)
							{
								if(mstrVersion !="Free" )
								{
									playClick(0);
									SendSetvZoom(2);
								}
							}
							else if(x < zoomyrect2.right && x > zoomyrect2.left && y > zoomyrect2.top  && y<zoomyrect2.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									SendSetvZoom(3);
								}
							}
							else if(x < zoomorirect2.right && x > zoomorirect2.left && y > zoomorirect2.top  && y<zoomorirect2.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									SendSetvZoom(4);
								}
							}
							else if(x < ScreenMoverect.right && x > ScreenMoverect.left && y > ScreenMoverect.top  && y<ScreenMoverect.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									bScreenMove = !bScreenMove;
									// The flag is flipped before it is sent, so Unity receives the
									// new state. ShowPlayMenu then redraws from that same state.
									SendScreenlock(bScreenMove);
									ShowPlayMenu();
								}
							}
							else if(x < ScreenMoverect2.right && x > ScreenMoverect2.left && y > ScreenMoverect2.top  && y<ScreenMoverect2.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									bScreenMove = !bScreenMove;
									SendScreenlock(bScreenMove);
									ShowPlayMenu();
								}
							}
							else if(x < ScreenMovestoprect.right && x > ScreenMovestoprect.left && y > ScreenMovestoprect.top  && y<ScreenMovestoprect.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									bScreenMove = !bScreenMove;
									SendScreenlock(bScreenMove);
									// Unlike the plain move buttons, these also force zoom control
									// off. Zoom stays off whatever value bScreenMove toggles to.
									bZoomControl = false;
									SendZzoomlock(bZoomControl);
									ShowPlayMenu();
								}
							}
							else if(x < ScreenMovestoprect2.right && x > ScreenMovestoprect2.left && y > ScreenMovestoprect2.top  && y<ScreenMovestoprect2.bottom)
							{
								if(mstrVersion !="Free")
								{
									playClick(0);
									bScreenMove = !bScreenMove;
									SendScreenlock(bScreenMove);
									bZoomControl = false;
									SendZzoomlock(bZoomControl);
									ShowPlayMenu();
								}
							}
							else if(x < rnormal.right && x > rnormal.left && y > rnormal.top  && y<rnormal.bottom)
							{
								playClick(0);
								// View-kind and zoom-ratio buttons refresh EventTime. The play,
								// pause, seek and volume buttons do not.
								EventTime = System.currentTimeMillis();
								SendViewkind(1);
							}
							else if(x < rsbs.right && x > rsbs.left && y > rsbs.top  && y<rsbs.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(2);
							}
							else if(x < rpano.right && x > rpano.left && y > rpano.top  && y<rpano.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(3);
							}
							
							else if(x < rnormal2.right && x > rnormal2.left && y > rnormal2.top  && y<rnormal2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();								
								SendViewkind(1);
							}
							else if(x < rsbs2.right && x > rsbs2.left && y > rsbs2.top  && y<rsbs2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(2);
							}
							else if(x < rpano2.right && x > rpano2.left && y > rpano2.top  && y<rpano2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();						
								SendViewkind(3);
							}
							else if(x < rsbstop2.right && x > rsbstop2.left && y > rsbstop2.top  && y<rsbstop2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(4);
							}
							else if(x < rsbstop.right && x > rsbstop.left && y > rsbstop.top  && y<rsbstop.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								SendViewkind(4);
							}
							else if(x < rZoomPlus.right && x > rZoomPlus.left && y > rZoomPlus.top  && y<rZoomPlus.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								
								// rZoomPlus lowers the ratio and rZoomMinus raises it. The ratio
								// stays within 0..m_nMaxZoomRatio. From the default 3, four
								// rZoomPlus presses end at 0, and five rZoomMinus presses end at
								// 7.
								m_nCurrentZoomRatio--;
								if(m_nCurrentZoomRatio< 0)
									m_nCurrentZoomRatio = 0;
									
								SendZoomRatio(m_nCurrentZoomRatio);
							}
							else if(x < rZoomPlus2.right && x > rZoomPlus2.left && y > rZoomPlus2.top  && y<rZoomPlus2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();
								
								m_nCurrentZoomRatio--;
								if(m_nCurrentZoomRatio< 0)
									m_nCurrentZoomRatio = 0;
									
								SendZoomRatio(m_nCurrentZoomRatio);
							}
							
							else if(x < rZoomMinus.right && x > rZoomMinus.left && y > rZoomMinus.top  && y<rZoomMinus.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();								
								m_nCurrentZoomRatio++;
								if(m_nCurrentZoomRatio > m_nMaxZoomRatio )
									m_nCurrentZoomRatio = m_nMaxZoomRatio;
								
								SendZoomRatio(m_nCurrentZoomRatio);
							}
							else if(x < rZoomMinus2.right && x > rZoomMinus2.left && y > rZoomMinus2.top  && y<rZoomMinus2.bottom)
							{
								playClick(0);
								EventTime = System.currentTimeMillis();								
								m_nCurrentZoomRatio++;
								if(m_nCurrentZoomRatio > m_nMaxZoomRatio )
									m_nCurrentZoomRatio = m_nMaxZoomRatio;
								
								SendZoomRatio(m_nCurrentZoomRatio);
							}
						}
				
				}
				
			}
		}
		else if(event == 9)
		{
			VmouseEventTime = System.currentTimeMillis();
			// Circle gestures change the volume only when circle mode is 0, volume motion is on,
			// and the scene is neither 1 nor 7. Otherwise they send zoom code 0 here and 1 for
			// event 10.
			if(m_nCircleGesture == 0 && nVolumeMotionUse == 1 && mSceneNum != 7 && mSceneNum != 1) 
				SendSetvolume(true);
			else
				SendSetvZoom(0);
		}
		else if(event == 10)
		{
			VmouseEventTime = System.currentTimeMillis();
			if(m_nCircleGesture == 0 && nVolumeMotionUse == 1  && mSceneNum != 7  && mSceneNum != 1) 
				SendSetvolume(false); 
			else
				SendSetvZoom(1);
			
		}
		else if(event == 11)
		{
			if(PluginObj.length()>2)
				UnityPlayer.UnitySendMessage(PluginObj,"Receivenalytics", "Swipe");
			VmouseEventTime = System.currentTimeMillis();
			// Event 11 clears bswipeleft. It seeks forward when swipe seeking is on, and it also
			// pages the list forward while the popup list is shown.
			bswipeleft = false;
			if(nSeekMotionUse ==1){
				if(EventGameObj.length()>2)
					UnityPlayer.UnitySendMessage( EventGameObj, "forwardbtn", Test2);
			}
			
			if(_isVisible == true && mpopupwindowshow)
			{
				final int source = nVideoSource;
				UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
					@Override
					public void run() {		
						if(source == 0) {
							mAdapter.notifyDataSetChanged();
							int currentpos =videolist.getFirstVisiblePosition();
							int setpos = currentpos + 3;
							if(setpos > (m_search_videocount -3)) setpos =m_search_videocount -3;
							videolist.setSelection(setpos);
						}
						else
						{
							adapter.notifyDataSetChanged();
							int currentpos =resultsList.getFirstVisiblePosition();
							int setpos = currentpos + 3;
							resultsList.setSelection(setpos);						
						}}									
				});	
			}
		}
		else if(event == 12)
		{
			if(PluginObj.length()>2)
				UnityPlayer.UnitySendMessage(PluginObj,"Receivenalytics", "Swipe");
			// Unlike event 11, this swipe does not refresh VmouseEventTime.
			bswipeleft = true;
			
			if(nSeekMotionUse ==1){
					if(EventGameObj.length()>2)
						UnityPlayer.UnitySendMessage( EventGameObj, "backbutn",Test2);
			}
			if(_isVisible == true && mpopupwindowshow)
			{
				final int source = nVideoSource;
				UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
					@Override
					public void run() {
							if(source == 0) {
								mAdapter.notifyDataSetChanged();
								int currentpos =videolist.getFirstVisiblePosition();
								int setpos = currentpos -3;
								if(setpos < 0) setpos = 0;
								videolist.setSelection(setpos);
							}
							else{
								adapter.notifyDataSetChanged();
								int currentpos =resultsList.getFirstVisiblePosition();
								int setpos = currentpos - 3;
								if(setpos < 0) setpos = 0;
								resultsList.setSelection(setpos);
							}}									
					});	
				}
		}
		else if(event == 100)
		{
			VmouseEventTime = System.currentTimeMillis();
			// The hold state goes to Unity as "0" on event 100 and as "1" on event 101. Event 100
			// also hides the menu and cursor, but only outside scenes 1 and 7.
			mhold = 0;
			String strhold = String.format("%d", mhold);
			if(EventGameObj.length()>2)
				UnityPlayer.UnitySendMessage(EventGameObj,"SendMoveStop", strhold);
			if(mSceneNum!=1 && mSceneNum !=7 &&  _isVisible == true)
			{	
				if(m_CurService !=null)
					m_CurService.Update(mScreenSize2.x,mScreenSize2.y,true);
			
				HideMenu();
				cmdHideCursor();
			}
		}
		else if(event == 101)
		{
			VmouseEventTime = System.currentTimeMillis();
			mhold = 1;
			String strhold = String.format("%d", mhold);
			if(EventGameObj.length()>2)
				UnityPlayer.UnitySendMessage(EventGameObj,"SendMoveStop", strhold);
		}
	}

	// 陀凹数据
	public void SendSensorEvent(float x, float y, float z) {
		String sensor_msg = String.format("%f %f %f", x, y, z);

		// The default " " has length 1, so nothing is sent until a name longer than two characters
		// is set.
		if (EventGameObj.length() > 2) {
			UnityPlayer.UnitySendMessage(EventGameObj, "Gyro", sensor_msg);
		}


		sumx += x;
		sumy += y;
		// The sum is scaled by 0.005 and converted from radians to degrees, e.g. sumx = 100 gives
		// 0.5 rad, about 28.65 degrees.
		anglex = sumx * 0.005f / (float) Math.PI * 180.0f;
		angley = sumy * 0.005f / (float) Math.PI * 180.0f;
		if (anglex < 0) {
			// anglex is rebuilt from sumx on every call, so this 0.005 nudge away from zero never
			// piles up; it only adds 0.01 to the difference when the sign flips between calls.
			anglex = anglex - 0.005f;
		} else {
			anglex = anglex + 0.005f;
		}
		if (angley < 0) {
			angley = angley - 0.005f;
		} else {
			angley = angley + 0.005f;
		}

		// Change since the last call times 20, truncated toward zero by the int cast below, e.g. a
		// 0.5 degree change sends 10.
		float temp1 = (anglex - initanglex) * 20; // 角度转成整型
		float temp2 = (angley - initangley) * 20;
		initanglex = anglex;
		initangley = angley;

		ReceiveGyorData((int) temp1, (int) temp2);

		if (iscursorshow == true && nCamGestureUse == 0 && _isVisible) {
			long time = System.currentTimeMillis();
			// The cursor hides after 8000 ms without events, except in scenes 1 and 7.
			if (time - EventTime > 8000
					&& (mSceneNum != 1 && mSceneNum != 7)) {

				mMouseinit = false;
				cmdHideCursor();
				if (mSceneNum != 1) {
					HideMenu();
				}
			}
		}

		if (nCamGestureUse == 2 && mbPreviewEnable && (mSceneNum != 1 && mSceneNum != 7)) {
			long time = System.currentTimeMillis();
			if (time - VmouseEventTime > 8000) {
				// 停止鼠标位置跟踪
				MouseThreadStop();
				UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus",
						"0");
				mMouseinit = false;
				cmdHideCursor();
				if (mSceneNum != 1 && mSceneNum != 7) {
					SendSetvZoom(5);
					if (_isVisible) {
						// Restarting the timer keeps this block from firing again on every sensor
						// event.
						VmouseEventTime = System.currentTimeMillis();
						if (m_CurService != null) {
							m_CurService.Update(mScreenSize2.x, mScreenSize2.y,
									true);
						}
						HideMenu();
						cmdHideCursor();
					}
				}
			}
		}

		if (nCamGestureUse == 1 && mSceneNum != 1 && mSceneNum != 7) {
			long time = System.currentTimeMillis();
			if (time - VmouseEventTime > 8000
					&& (_isVisible || mbPreEnable)) {
				HideMenu();
			}
		}

	}
	
	/**
	 * This returns mScreenSize2, and the "2" getters return mScreenSize.
	 */
	public int getScreenWidth()
	{
		return mScreenSize2.x;
	}

	public int getScreenHeight()
	{
		return mScreenSize2.y;
	}
	

	public int getScreenWidth2()
	{
		return mScreenSize.x;
	}

	public int getScreenHeight2()
	{
		return mScreenSize.y;
	}


	public int getCamNum()
	{
		return mCamNum;
	}

	public void Setbitmap()
	{
		// The image views may only be changed on the UI thread, and PreviewBitmap is read when the
		// runnable runs, not when this is called.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				mPreview.setImageBitmap(PreviewBitmap);
				mPreview2.setImageBitmap(PreviewBitmap);
			}
		});
	}

	int getDisplayRotation(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		return disp.getRotation();
	}

	// 根据关键字搜索对应的视频库
	private void Searchvideogrid(String name) {

		int search_count = 0;
		// The search arrays have the cursor's length, so search_count can never overflow them.
		for (int i = 0; i < nvideocount; i++) {
			if (mvideoname[i].contains(name) == true) {
				msearch_videoname[search_count] = mvideoname[i];
				msearch_mvideopath[search_count] = mvideopath[i];
				msearch_mvideobitmap[search_count] = mvideobitmap[i];
				search_count++;

			}
		}
		m_search_videocount = search_count;
		// If nothing matches, the search list falls back to every video. An empty name matches
		// every entry.
		if (m_search_videocount == 0) {
			for (int i = 0; i < nvideocount; i++) {
				msearch_videoname[search_count] = mvideoname[i];
				msearch_mvideopath[search_count] = mvideopath[i];
				msearch_mvideobitmap[search_count] = mvideobitmap[i];
				search_count++;
			}
			m_search_videocount = search_count;
		}
	}

	private void init_phone_video_grid2() {

		// 读入视频
		String[] proj = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.SIZE };
		videocursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				proj, null, null, null);

		nvideocount = videocursor.getCount();
		mvideoname = new String[nvideocount];
		mvideopath = new String[nvideocount];
		mvideobitmap = new Bitmap[nvideocount];

		msearch_videoname = new String[nvideocount];
		msearch_mvideopath = new String[nvideocount];
		msearch_mvideobitmap = new Bitmap[nvideocount];

		int real_videocount = 0;

		// videos inside the gesture folder come first, all others after them
		for (int i = 0; i < nvideocount; i++) {

			videocursor.moveToPosition(i);
			video_column_index = videocursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
			String pathstr = videocursor.getString(video_column_index);

			// A match at index 0 passes neither this test nor the "< 0" one below, so such a row
			// lands in neither pass and is left out of the list.
			if (pathstr.indexOf(videoFolder) > 0) {

				mvideopath[real_videocount] = pathstr;

				// namstr
				video_column_index = videocursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
				mvideoname[real_videocount] = videocursor
						.getString(video_column_index);

				// get bitmap
				video_column_index = videocursor
						.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
				imageindex = videocursor.getInt(video_column_index);
				mvideobitmap[real_videocount] = getImage(imageindex);

				real_videocount++;
			}
		}

		for (int i = 0; i < nvideocount; i++) {
			videocursor.moveToPosition(i);
			video_column_index = videocursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
			String pathstr = videocursor.getString(video_column_index);

			if (pathstr.indexOf(videoFolder) < 0) {

				mvideopath[real_videocount] = pathstr;

				// namstr
				video_column_index = videocursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
				mvideoname[real_videocount] = videocursor
						.getString(video_column_index);

				// get bitmap
				video_column_index = videocursor
						.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
				imageindex = videocursor.getInt(video_column_index);
				mvideobitmap[real_videocount] = getImage(imageindex);

				real_videocount++;

			}
		}

		// The arrays keep the cursor's row count as their length; only the first nvideocount slots
		// are filled, and any skipped rows leave null slots at the end.
		nvideocount = real_videocount;
		m_search_videocount = nvideocount;

		// The search list starts out as the full list, in the same order.
		for (int i = 0; i < nvideocount; i++) {

			msearch_videoname[i] = mvideoname[i];
			msearch_mvideopath[i] = mvideopath[i];
			msearch_mvideobitmap[i] = mvideobitmap[i];
		}

	}

	private Bitmap getImage(int id) {
		Bitmap bm = MediaStore.Video.Thumbnails.getThumbnail(
				getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, null);
		return bm;
	}

	/**
	 * Builds and shows the video list popup. It does nothing while mpopupwindowshow is true, so
	 * only one popup exists at a time; the search buttons clear the flag before dismissing.
	 */
	private void initPopupWindow2()
		{

		// Cancels any pending hide or show message, then queues a show message 1 ms later, so only
		// this one request stays pending.
		if (m_bDecoView == true)
			{
			mSystemBarHideHandler.removeMessages(0);
			mSystemBarShowHandler.removeMessages(0);
			mSystemBarShowHandler.sendEmptyMessageDelayed(0, 1);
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
			popupheight = viewheight*2;


			popuplistbutton = popupheight / 4;
			popuplistheight = popupheight - popuplistbutton;

			// Overwritten after the list and button heights are taken from it, so the popup spans
			// the whole screen height (1080 in the example).
			popupheight = srcWidth ;
				

			final int xpos = eighth;


			
			RelativeLayout layout = new RelativeLayout(this);
			final RelativeLayout btnlayout3 = new RelativeLayout(this);
			final RelativeLayout btnlayout2 = new RelativeLayout(this);
			final LinearLayout btnlayout = new LinearLayout(this);




			layout.setLayoutParams(new RelativeLayout.LayoutParams(srcHeight, popupheight));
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

			mSearchbtn = new ImageButton(this);
			mSearchbtn.setBackgroundResource(R.drawable.search2);

			mSearchbtn2 = new ImageButton(this);
			mSearchbtn2.setBackgroundResource(R.drawable.search2);

	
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

			MyGuiUtils.setPos(mSearchbtn,popuplistbutton - 5,popuplistbutton - 5,(half/2) - (popuplistbutton/2),10,0,0);

			MyGuiUtils.setPos(mSearchbtn2,popuplistbutton - 5,popuplistbutton - 5,(half/2) + (half) - (popuplistbutton/2),10,0,0);


			// These hit rects follow the button placement inside btnlayout2, shifted into layout
			// coordinates: 10 px left, and 10 px below the list bottom. Example up button: x 268
			// to 340, y 703 to 780.
			uprect.left = (int) (xpos -10+ (popuplistbutton / 2.0f));
			uprect.right = (int) (xpos +popuplistbutton -5 -10+ (popuplistbutton / 2.0f));
			uprect.top = (viewheight*3)+10+popuplistheight;
			uprect.bottom = (viewheight*3)+10+ popuplistbutton +popuplistheight;

			uprect2.left = (int) (half + xpos -10+ (popuplistbutton / 2.0f));
			uprect2.right = (int) (half + xpos +popuplistbutton -5 -10+ (popuplistbutton / 2.0f));
			uprect2.top = (viewheight*3)+10+popuplistheight;
			uprect2.bottom = (viewheight*3)+10+ popuplistbutton+popuplistheight;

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
			searchgrect.left = ((half/2) - (popuplistbutton/2))-10;
			searchgrect.right = ((half/2) - (popuplistbutton/2)+popuplistbutton)-10;
			searchgrect.top = (viewheight*3)+10+popuplistheight;
			searchgrect.bottom = (viewheight*3)+10+ popuplistbutton+popuplistheight;


			searchgrect2.left = ((half/2) + (half) - (popuplistbutton/2))-10;
			searchgrect2.right = ((half/2) + (half) - (popuplistbutton/2)+popuplistbutton)-10;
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


			btnlayout2.addView(mSearchbtn);
			btnlayout2.addView(mSearchbtn2);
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

			// List buttons respond only while m_bButtonControlEnable is false.
			if(m_bButtonControlEnable == false)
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

			if(m_bButtonControlEnable == false)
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

			if(m_bButtonControlEnable == false)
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

			if(m_bButtonControlEnable == false)
				{
				mAdapter.notifyDataSetChanged();

				int currentpos = videolist.getFirstVisiblePosition();
				int setpos = currentpos - 3;
				if (setpos < 0)
					setpos = 0;

				videolist.setSelection(setpos);

				}
			}});


		mSearchbtn.setOnClickListener(new OnClickListener(){
		public void onClick(View v){

		if(m_bButtonControlEnable == false)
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

		mSearchbtn2.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
		if (m_bButtonControlEnable == false) {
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
		int height=popupheight;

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
			m_bCursorService = true;
			Intent startIntent = new Intent(UnityPlayerNativeActivity.this,CursorService.class);
			startService(startIntent);
	   	}
    
    	private void cmdTurnCursorServiceOff()
    	    	{
		m_bCursorService = false;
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

	
	public void touchEvent(int posx, int posy) {

		playClick(0);
		   
		// Final copies let the anonymous thread capture the coordinates.
		final int touchx = posx;
		final int touchy = posy;
		
		// Simulates a tap (down, move, up) at the given position on a background thread
		mTouchThread = new Thread(){
	        @Override
	        public void run() {
	            // Runs off the main thread because sendPointerSync waits for the main thread to go
	            // idle and cannot be called from it.
	            Instrumentation m_Instrumentation = new Instrumentation();  
	            m_Instrumentation.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(),  
	                    SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, touchx, touchy, 0));  
	            m_Instrumentation.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(),  
	                    SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, touchx, touchy, 0));  
	            m_Instrumentation.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(),  
	                    SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, touchx, touchy, 0));  
	        }
	   }; 
	   mTouchThread.start();


		
	}

	

	public void ShowVideoList() {
		listshow = 0;
		
		// Drops any pending message 4 first, so repeated calls queue it only once.
		handler.removeMessages(4);
		handler.sendEmptyMessage(4);

	}
	
	public void ShowVideoList2() {
		listshow = 1;
		
		handler.removeMessages(4);
		handler.sendEmptyMessage(4);

	}
	
	/**
	 * Sets max before progress because SeekBar clamps progress to the current max. With an old max
	 * of 100, a new max of 300 and curpos 250, reversing the order would leave both bars at 100.
	 */
	public void SetProgress(int setMax, int curpos ) {
		mProgBar.setMax(setMax);
		mProgBar.setProgress(curpos);
		mProgBar2.setMax(setMax);
		mProgBar2.setProgress(curpos);
	}
	
	public void ProgressHide() {
		HidePlayMenu();
	}
	
	public void ProgressShow(int play) {
		// Only 0 sets isPlay; any other value clears it.
		if (play == 0) isPlay = true;
		else isPlay = false;
	}



	/**
	 * Builds GestureVideo/{Video, Stereovideo, 360video} under external storage and stops at the
	 * first directory that cannot be created.
	 */
	private void Createvideofolder() {
		StringBuilder sdpath = new StringBuilder(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/" + videoFolder);

		File mediaStorageDir = new File(sdpath.toString());

		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				return;
			}
		}


		StringBuilder sdpathvideopathnormal = new StringBuilder(sdpath + "/" + videopathnormal);


		File normalvideoDir = new File(sdpathvideopathnormal.toString());

		if (!normalvideoDir.exists()) {
			if (!normalvideoDir.mkdirs()) {
				return;
			}
		}


		StringBuilder sdpathvideopathstereo = new StringBuilder(sdpath + "/" + videopathstereo);


		File stereovideoDir = new File(sdpathvideopathstereo.toString());

		if (!stereovideoDir.exists()) {
			if (!stereovideoDir.mkdirs()) {
				return;
			}
		}

		StringBuilder sdpath360video = new StringBuilder(sdpath + "/" + videopath360);


		File video360Dir = new File(sdpath360video.toString());

		if (!video360Dir.exists()) {
			if (!video360Dir.mkdirs()) {
				return;
			}
		}

		
	}

	/**
	 * Collapses the whole playback menu. The visibility flags and touch Rects are cleared at once
	 * on the calling thread. The views themselves are cleared later, on the UI thread. Touch areas
	 * therefore stop matching as soon as this returns, even if a view still shows briefly before
	 * the queued runnable runs.
	 */
	public void HideMenu() {
		// All three flags are cleared together, so no state reports the menu as shown or the
		// preview as enabled after a hide.
		_isVisible = false;
		mbPreEnable = false;
		m_bShowPlayMenu = false;

		// An all-zero Rect is empty, and Rect.contains returns false for an empty Rect. Once
		// zeroed, a touch test against any of these areas misses every point until the Rect is
		// given real bounds again. Every Rect from the field list is zeroed here, including both
		// copies of each pair. A new control Rect has to be added to this list, or its area stays
		// live while the menu is hidden.
		homrect1.left = 0;
		homrect1.top= 0;
		homrect1.right = 0;
		homrect1.bottom = 0;
		homrect2.left = 0;
		homrect2.top= 0;
		homrect2.right = 0;
		homrect2.bottom = 0;

		listrect1.left = 0;
		listrect1.top= 0;
		listrect1.right = 0;
		listrect1.bottom = 0;
		listrect2.left = 0;
		listrect2.top= 0;
		listrect2.right = 0;
		listrect2.bottom = 0;

		playrect.left = 0;
		playrect.top= 0;
		playrect.right = 0;
		playrect.bottom = 0;
		pauserect.left = 0;
		pauserect.top= 0;
		pauserect.right = 0;
		pauserect.bottom = 0;

		forwardrect.left = 0;
		forwardrect.top= 0;
		forwardrect.right = 0;
		forwardrect.bottom = 0;

		backrect.left = 0;
		backrect.top= 0;
		backrect.right = 0;
		backrect.bottom = 0;

		playrect2.left = 0;
		playrect2.top= 0;
		playrect2.right = 0;
		playrect2.bottom = 0;     
		pauserect2.left = 0;
		pauserect2.top= 0;
		pauserect2.right = 0;
		pauserect2.bottom = 0;
		
		forwardrect2.left = 0;
		forwardrect2.top= 0;
		forwardrect2.right = 0;
		forwardrect2.bottom = 0;

		backrect2.left = 0;
		backrect2.top= 0;
		backrect2.right = 0;
		backrect2.bottom = 0;

		progressrect1.left = 0;
		progressrect1.top= 0;
		progressrect1.right = 0;
		progressrect1.bottom = 0; 
		progressrect2.left = 0;
		progressrect2.top= 0;
		progressrect2.right = 0;
		progressrect2.bottom = 0; 

		volumeuprect.left = 0;
		volumeuprect.top= 0;
		volumeuprect.right = 0;
		volumeuprect.bottom = 0; 
		volumedownrect.left = 0;
		volumedownrect.top= 0;
		volumedownrect.right = 0;
		volumedownrect.bottom = 0; 
		volumeuprect2.left = 0;
		volumeuprect2.top= 0;
		volumeuprect2.right = 0;
		volumeuprect2.bottom = 0; 
		volumedownrect2.left = 0;
		volumedownrect2.top= 0;
		volumedownrect2.right = 0;
		volumedownrect2.bottom = 0;

		rZoomPlus.left = 0;
		rZoomPlus.top= 0;
		rZoomPlus.right = 0;
		rZoomPlus.bottom = 0;        
		rZoomMinus.left = 0;
		rZoomMinus.top= 0;
		rZoomMinus.right = 0;
		rZoomMinus.bottom = 0;

		rZoomPlus2.left = 0;
		rZoomPlus2.top= 0;
		rZoomPlus2.right = 0;
		rZoomPlus2.bottom = 0;        
		rZoomMinus2.left = 0;
		rZoomMinus2.top= 0;
		rZoomMinus2.right = 0;
		rZoomMinus2.bottom = 0;

		zoomxrect.left = 0;
		zoomxrect.top= 0;
		zoomxrect.right = 0;
		zoomxrect.bottom = 0;        

		zoomyrect.left = 0;
		zoomyrect.top= 0;
		zoomyrect.right = 0;
		zoomyrect.bottom = 0;        

		zoomuprect.left = 0;
		zoomuprect.top= 0;
		zoomuprect.right = 0;
		zoomuprect.bottom = 0;        

		zoomdownrect.left = 0;
		zoomdownrect.top= 0;
		zoomdownrect.right = 0;
		zoomdownrect.bottom = 0;        

		zoomorirect.left = 0;
		zoomorirect.top= 0;
		zoomorirect.right = 0;
		zoomorirect.bottom = 0;        

		zoomxrect2.left = 0;
		zoomxrect2.top= 0;
		zoomxrect2.right = 0;
		zoomxrect2.bottom = 0;        

		zoomyrect2.left = 0;
		zoomyrect2.top= 0;
		zoomyrect2.right = 0;
		zoomyrect2.bottom = 0;        

		zoomuprect2.left = 0;
		zoomuprect2.top= 0;
		zoomuprect2.right = 0;
		zoomuprect2.bottom = 0;        

		zoomdownrect2.left = 0;
		zoomdownrect2.top= 0;
		zoomdownrect2.right = 0;
		zoomdownrect2.bottom = 0;        

		zoomorirect2.left = 0;
		zoomorirect2.top= 0;
		zoomorirect2.right = 0;
		zoomorirect2.bottom = 0;        

		ScreenMoverect.left = 0;
		ScreenMoverect.top= 0;
		ScreenMoverect.right = 0;
		ScreenMoverect.bottom = 0;        

		ScreenMoverect2.left = 0;
		ScreenMoverect2.top= 0;
		ScreenMoverect2.right = 0;
		ScreenMoverect2.bottom = 0; 

		ScreenMovestoprect.left = 0;
		ScreenMovestoprect.top= 0;
		ScreenMovestoprect.right = 0;
		ScreenMovestoprect.bottom = 0;        

		ScreenMovestoprect2.left = 0;
		ScreenMovestoprect2.top= 0;
		ScreenMovestoprect2.right = 0;
		ScreenMovestoprect2.bottom = 0; 

		ZoonControlrect.left = 0;
		ZoonControlrect.top= 0;
		ZoonControlrect.right = 0;
		ZoonControlrect.bottom = 0;        

		ZoonControlrect2.left = 0;
		ZoonControlrect2.top= 0;
		ZoonControlrect2.right = 0;
		ZoonControlrect2.bottom = 0; 

		ZoonControlstoprect.left = 0;
		ZoonControlstoprect.top= 0;
		ZoonControlstoprect.right = 0;
		ZoonControlstoprect.bottom = 0;        
		ZoonControlstoprect2.left = 0;
		ZoonControlstoprect2.top= 0;
		ZoonControlstoprect2.right = 0;
		ZoonControlstoprect2.bottom = 0; 

		rnormal.left = 0;
		rnormal.top= 0;
		rnormal.right = 0;
		rnormal.bottom = 0;
		rsbs.left = 0;
		rsbs.top= 0;
		rsbs.right = 0;
		rsbs.bottom = 0;
		rpano.left = 0;
		rpano.top= 0;
		rpano.right = 0;
		rpano.bottom = 0;
		rnormal2.left = 0;
		rnormal2.top= 0;
		rnormal2.right = 0;
		rnormal2.bottom = 0;
		rsbs2.left = 0;
		rsbs2.top= 0;
		rsbs2.right = 0;
		rsbs2.bottom = 0;
		rpano2.left = 0;
		rpano2.top= 0;
		rpano2.right = 0;
		rpano2.bottom = 0;

		rsbstop.left = 0;
		rsbstop.top= 0;
		rsbstop.right = 0;
		rsbstop.bottom = 0;
		rsbstop2.left = 0;
		rsbstop2.top= 0;
		rsbstop2.right = 0;
		rsbstop2.bottom = 0;

		// View calls have to run on the UI thread, and HideMenu may be called from another thread.
		// The runnable is posted through UnityPlayer.currentActivity, not this instance, so that
		// field must be non-null when HideMenu is called. Each view gets the same all-zero
		// placement that its touch Rect received above.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() { public void run() {
			MyGuiUtils.setPos(mBackground, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mPreview2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mPreview, 0, 0, 0, 0, 0, 0);
			// Drops any pending message 0 on mOverlayHandler, so a message queued before the hide
			// does not run afterwards. This runs on the UI thread, in order with the view updates
			// around it.
			mOverlayHandler.removeMessages(0);

			MyGuiUtils.setPos(mFingerImageview2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mFingerImageview, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mHome1, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mHome2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mlist1, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mlist2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mplay, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mstop, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mpause, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mforward, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mback,0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mplay2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mstop2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mpause2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mforward2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mback2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mProgBar, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mProgBar2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mvolumeup, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mvolumedown, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mvolumeup2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mvolumedown2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mzoomplus, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomminus, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomplus2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomminus2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mProgBar, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mProgBar2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(verticalSeekBar, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(verticalSeekBar2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(verticalZoomBar, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(verticalZoomBar2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomx, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomy, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomup, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomdown, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomori, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomx, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomy, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomup, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomdown, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomori, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mzoomx2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomy2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomup2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomdown2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mzoomori2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomx2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomy2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomup2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomdown2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmzoomori2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mNor, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mSBS, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mSBStop, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(m360, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mNor2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mSBS2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mSBStop2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(m3602, 0, 0, 0, 0, 0, 0);

			MyGuiUtils.setPos(mTxtnormal, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtsbs, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmpanorama, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtnormal2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtsbs2, 0, 0, 0, 0, 0, 0);
			MyGuiUtils.setPos(mTxtmpanorama2, 0, 0, 0, 0, 0, 0);
		}});

		// Removing before sending keeps at most one delayed message 0 in the queue. Calling
		// HideMenu repeatedly restarts the 1000 ms delay instead of stacking several messages. For
		// example, two calls 600 ms apart give one message at 1600 ms after the first call. This
		// step runs on the calling thread, not inside the UI runnable.
		if(m_bDecoView) {
			mSystemBarHideHandler.removeMessages(0);
			mSystemBarHideHandler.sendEmptyMessageDelayed(0, 1000);
		}
	}

	public void ShowMenu()
	{
		_isVisible = true;
		// Scenes 1 and 7 never start the preview, but PreviewPos2 still runs.
		if(mSceneNum!=1 && mSceneNum!=7)
		{
			if (nCamGestureUse == 2 && !mbPreviewEnable)
			{
				PreviewStart(mScreenSize2.x / 2, mScreenSize2.y, 0);
				UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "1");
			}
		}
		PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);

	}

	public void HideSwipe()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{

			@Override
			public void run() {

				// All four get zero size, whichever pair was shown.
				MyGuiUtils.setPos(mleft, 0, 0, 0, 0, 0, 0);
				MyGuiUtils.setPos(mright, 0, 0, 0, 0, 0, 0);
				MyGuiUtils.setPos(mleft2, 0, 0, 0, 0, 0, 0);
				MyGuiUtils.setPos(mright2, 0, 0, 0, 0, 0, 0);
			}
		});
	}

	public void ShowSwipe()
	{
		// Copied now so the posted Runnable uses the position and side as they stand at this call,
		// not later field values.
		final int x = mPreviewposx+50;
		final int y = mPreviewposy;
		final int x2 = mPreviewposx2+50;
		final boolean  bleft = bswipeleft;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){

			@Override
			public void run() {

				// Only one pair is placed, left if bswipeleft was set; each 100x100 button sits 50
				// right of its preview x and 100 above y.
				if(bleft) {
					MyGuiUtils.setPos(mleft, 100,100, x, y-100, 0, 0);
					MyGuiUtils.setPos(mleft2, 100,100, x2, y-100, 0, 0);
				}
				else{
					MyGuiUtils.setPos(mright, 100,100, x, y-100, 0, 0);
					MyGuiUtils.setPos(mright2, 100,100, x2, y-100, 0, 0);
				}
			}
		});
	}
	
	
	/**
	 * Clears the flag and empties every control rect at once on the calling thread, then posts the
	 * widget changes to the UI thread. Until that task runs, the widgets still show but their
	 * rects are already empty.
	 */
	public void HidePlayMenu() 
	{
        m_bShowPlayMenu = false;
        
		// Every rect must already be allocated, because none is null-checked here. Zeroing the
		// fields keeps the same Rect objects, so any other holder of a reference sees them empty.
		// An all-zero Rect is empty, and Rect.contains never matches an empty rect.
		playrect.left = 0;
		playrect.top = 0;
		playrect.right = 0;
		playrect.bottom = 0;
		
		pauserect.left = 0;
		pauserect.top = 0;
		pauserect.right = 0;
		pauserect.bottom = 0;
		
		forwardrect.left = 0;
		forwardrect.top = 0;
		forwardrect.right = 0;
		forwardrect.bottom = 0;
		
		backrect.left = 0;
		backrect.top = 0;
		backrect.right = 0;
		backrect.bottom = 0;
		
		playrect2.left = 0;
		playrect2.top = 0;
		playrect2.right = 0;
		playrect2.bottom = 0;
		
		pauserect2.left = 0;
		pauserect2.top = 0;
		pauserect2.right = 0;
		pauserect2.bottom = 0;
		
		forwardrect2.left = 0;
		forwardrect2.top = 0;
		forwardrect2.right = 0;
		forwardrect2.bottom = 0;
		
		backrect2.left = 0;
		backrect2.top = 0;
		backrect2.right = 0;
		backrect2.bottom = 0;
		
		progressrect1.left = 0;
		progressrect1.top = 0;
		progressrect1.right = 0;
		progressrect1.bottom = 0;
		
		progressrect2.left = 0;
		progressrect2.top = 0;
		progressrect2.right = 0;
		progressrect2.bottom = 0;
		
		volumeuprect.left = 0;
		volumeuprect.top = 0;
		volumeuprect.right = 0;
		volumeuprect.bottom = 0;
		
		volumedownrect.left = 0;
		volumedownrect.top = 0;
		volumedownrect.right = 0;
		volumedownrect.bottom = 0;
		
		volumeuprect2.left = 0;
		volumeuprect2.top = 0;
		volumeuprect2.right = 0;
		volumeuprect2.bottom = 0;
		
		volumedownrect2.left = 0;
		volumedownrect2.top = 0;
		volumedownrect2.right = 0;
		volumedownrect2.bottom = 0;
		
		rZoomPlus.left = 0;
		rZoomPlus.top = 0;
		rZoomPlus.right = 0;
		rZoomPlus.bottom = 0;
		
		rZoomMinus.left = 0;
		rZoomMinus.top = 0;
		rZoomMinus.right = 0;
		rZoomMinus.bottom = 0;
		
		rZoomPlus2.left = 0;
		rZoomPlus2.top = 0;
		rZoomPlus2.right = 0;
		rZoomPlus2.bottom = 0;
		
		rZoomMinus2.left = 0;
		rZoomMinus2.top = 0;
		rZoomMinus2.right = 0;
		rZoomMinus2.bottom = 0;
		
		zoomxrect.left = 0;
		zoomxrect.top = 0;
		zoomxrect.right = 0;
		zoomxrect.bottom = 0;

		zoomyrect.left = 0;
		zoomyrect.top = 0;
		zoomyrect.right = 0;
		zoomyrect.bottom = 0;

		zoomuprect.left = 0;
		zoomuprect.top = 0;
		zoomuprect.right = 0;
		zoomuprect.bottom = 0;

		zoomdownrect.left = 0;
		zoomdownrect.top = 0;
		zoomdownrect.right = 0;
		zoomdownrect.bottom = 0;
		
		zoomorirect.left = 0;
		zoomorirect.top = 0;
		zoomorirect.right = 0;
		zoomorirect.bottom = 0;
		
		zoomxrect2.left = 0;
		zoomxrect2.top = 0;
		zoomxrect2.right = 0;
		zoomxrect2.bottom = 0;
		
		zoomyrect2.left = 0;
		zoomyrect2.top = 0;
		zoomyrect2.right = 0;
		zoomyrect2.bottom = 0;
		
		zoomuprect2.left = 0;
		zoomuprect2.top = 0;
		zoomuprect2.right = 0;
		zoomuprect2.bottom = 0;
		
		zoomdownrect2.left = 0;
		zoomdownrect2.top = 0;
		zoomdownrect2.right = 0;
		zoomdownrect2.bottom = 0;
		
		zoomorirect2.left = 0;
		zoomorirect2.top = 0;
		zoomorirect2.right = 0;
		zoomorirect2.bottom = 0;
		
		ScreenMoverect.left = 0;
		ScreenMoverect.top = 0;
		ScreenMoverect.right = 0;
		ScreenMoverect.bottom = 0;
		
		ScreenMoverect2.left = 0;
		ScreenMoverect2.top = 0;
		ScreenMoverect2.right = 0;
		ScreenMoverect2.bottom = 0;
		
		ScreenMovestoprect.left = 0;
		ScreenMovestoprect.top = 0;
		ScreenMovestoprect.right = 0;
		ScreenMovestoprect.bottom = 0;
		
		ScreenMovestoprect2.left = 0;
		ScreenMovestoprect2.top = 0;
		ScreenMovestoprect2.right = 0;
		ScreenMovestoprect2.bottom = 0;
		
		
		ZoonControlrect.left = 0;
		ZoonControlrect.top = 0;
		ZoonControlrect.right = 0;
		ZoonControlrect.bottom = 0;
				
		ZoonControlrect2.left = 0;
		ZoonControlrect2.top = 0;
		ZoonControlrect2.right = 0;
		ZoonControlrect2.bottom = 0;

		ZoonControlstoprect.left = 0;
		ZoonControlstoprect.top = 0;
		ZoonControlstoprect.right = 0;
		ZoonControlstoprect.bottom = 0;
				
		ZoonControlstoprect2.left = 0;
		ZoonControlstoprect2.top = 0;
		ZoonControlstoprect2.right = 0;
		ZoonControlstoprect2.bottom = 0;
		
		rnormal.left = 0;
		rnormal.top = 0;
		rnormal.right = 0;
		rnormal.bottom = 0;
		
		rsbs.left = 0;
		rsbs.top = 0;
		rsbs.right = 0;
		rsbs.bottom = 0;
		
		rpano.left = 0;
		rpano.top = 0;
		rpano.right = 0;
		rpano.bottom = 0;
		
		rnormal2.left = 0;
		rnormal2.top = 0;
		rnormal2.right = 0;
		rnormal2.bottom = 0;
		
		rsbs2.left = 0;
		rsbs2.top = 0;
		rsbs2.right = 0;
		rsbs2.bottom = 0;
		
		rpano2.left = 0;
		rpano2.top = 0;
		rpano2.right = 0;
		rpano2.bottom = 0;
		
		rsbstop.left = 0;
		rsbstop.top = 0;
		rsbstop.right = 0;
		rsbstop.bottom = 0;
		
		rsbstop2.left = 0;
		rsbstop2.top = 0;
		rsbstop2.right = 0;
		rsbstop2.bottom = 0;
		
		
		// Widgets may only be changed on the thread that owns the view hierarchy, so all setPos
		// calls run inside this task and not in the caller.
		final Runnable hide =new Runnable()
		{
	
	 		@Override
			public void run() 
			{
					// Each widget gets setPos with all six arguments zero. The background is
					// handled first, together with the buttons, bars and labels in both sets.
					MyGuiUtils.setPos(mBackground, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mplay, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mstop, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mpause, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mforward, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mback, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mplay2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mstop2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mpause2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mforward2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mback2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mProgBar, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mProgBar2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mvolumeup, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mvolumedown, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mvolumeup2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mvolumedown2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomplus, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomminus, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomplus2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomminus2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mProgBar, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mProgBar2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(verticalSeekBar, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(verticalSeekBar2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(verticalZoomBar, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(verticalZoomBar2, 0, 0, 0, 0, 0, 0);
					
					MyGuiUtils.setPos(mzoomx, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomy, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomup, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomdown, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomori, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomx, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomy, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomup, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomdown, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomori, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomx2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomy2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomup2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomdown2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mzoomori2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomx2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomy2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomup2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomdown2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmzoomori2, 0, 0, 0, 0, 0, 0);					
					
					MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mNor, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mSBS, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(m360, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mSBStop, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mNor2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mSBS2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(m3602, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mSBStop2, 0, 0, 0, 0, 0, 0);
					
					MyGuiUtils.setPos(mTxtnormal, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtsbs, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmpanorama, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtnormal2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtsbs2, 0, 0, 0, 0, 0, 0);
					MyGuiUtils.setPos(mTxtmpanorama2, 0, 0, 0, 0, 0, 0);
			}
		};
		// This posts to UnityPlayer.currentActivity, not to this instance, so the task runs on
		// that activity's UI thread.
		UnityPlayer.currentActivity.runOnUiThread(hide);	
	}
	
	/**
	 * Hides the list popup. The flag is cleared before posting, so repeated calls post only one
	 * task until ListShow runs again.
	 */
	public void ListHide()
	{
		if(mpopupwindowshow == true)
		{
        	mpopupwindowshow = false;
			Runnable hide =new Runnable()
			{
		 		@Override
				public void run() 
				{
					// The popup may already be gone or never have been created by the time the
					// task runs, so its state is checked again here on the UI thread.
					if(mPopupWindow != null && mPopupWindow.isShowing())
					{
						// listbuttonrectinit runs before dismiss, so it still sees the popup while
						// it is showing.
						listbuttonrectinit();
				         mPopupWindow.dismiss();
					}
				}
			};
			UnityPlayer.currentActivity.runOnUiThread(hide);	
		}
	}

	/**
	 * Shows the list popup for the current nVideoSource. mpopupwindowshow is not set here, so
	 * every call made while it is false posts its own task.
	 */
	public void ListShow()
	{
		if(mpopupwindowshow == false)
		{
			Runnable Show =new Runnable()
			{
		 		@Override
				public void run() 
				{
					// The isShowing test runs when the task executes. Posted tasks run in order,
					// so a task runs setup again only if the popup is not showing by then.
					if(mPopupWindow != null && !mPopupWindow.isShowing())
					{
						if(nVideoSource == 0)
						{
							initPopupWindow2();
						}
						else
						{
							initYoutubePopUp();
							
						}
					}
				}
			};
			UnityPlayer.currentActivity.runOnUiThread(Show);	
		}
	}

	/**
	 * 0 marks playback as running. Any other value marks it as stopped.
	 */
	public void videoplay(int show){
		if(show==0)
			isPlay=true;
		else
			isPlay=false;
	}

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
		verticalSeekBar.setProgress(currentvolume);
		verticalSeekBar2.setProgress(currentvolume);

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
		m_bShowPlayMenu = false; //init status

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

			verticalSeekBar.setProgress(currentvolume);
			verticalSeekBar2.setProgress(currentvolume);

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

		m_bButtonControlEnable = false;
		if(m_bDecoView) {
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

		nHandType  = gestureindex[8];


		// Copied into a final local so the UI-thread runnable sees the value read at this call.
		final int temphandtype  = nHandType;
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


			else if(x < forwardrect.right  && x > forwardrect.left && y > forwardrect.top&& y < forwardrect.bottom) {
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

			else if(x < forwardrect2.right  && x > forwardrect2.left && y > forwardrect2.top&& y < forwardrect2.bottom) {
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
			}else if(x < ScreenMovestoprect2.right  && x > ScreenMovestoprect2.left && y > ScreenMovestoprect2.top&& y < ScreenMovestoprect2.bottom) {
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
				m_nCurrentZoomRatio  -= 1;
				if( m_nCurrentZoomRatio < 0 )
					m_nCurrentZoomRatio  = 0;
				SendZoomRatio(m_nCurrentZoomRatio);
			}
			else if(x < rZoomPlus2.right  && x > rZoomPlus2.left && y > rZoomPlus2.top&& y < rZoomPlus2.bottom) {
				m_nCurrentZoomRatio  -= 1;
				if( m_nCurrentZoomRatio < 0 )
					m_nCurrentZoomRatio  = 0;
				SendZoomRatio(m_nCurrentZoomRatio);
			}
			else if(x < rZoomMinus.right  && x > rZoomMinus.left && y > rZoomMinus.top&& y < rZoomMinus.bottom) {
				m_nCurrentZoomRatio  += 1;
				if( m_nCurrentZoomRatio > m_nMaxZoomRatio )
					m_nCurrentZoomRatio  = m_nMaxZoomRatio;
				SendZoomRatio(m_nCurrentZoomRatio);
			}
			else if(x < rZoomMinus2.right  && x > rZoomMinus2.left && y > rZoomMinus2.top&& y < rZoomMinus2.bottom) {
				m_nCurrentZoomRatio  += 1;
				if( m_nCurrentZoomRatio > m_nMaxZoomRatio )
					m_nCurrentZoomRatio  = m_nMaxZoomRatio;

				SendZoomRatio(m_nCurrentZoomRatio);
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
		// window becomes the new gyroFps. Resetting the count to zero makes the next call start a
		// new window at its own time.
		if(gyrodatarate+1000<System.currentTimeMillis())
		{
			
			if(gyrodatacount!=0)
			{
				gyroFps = gyrodatacount;
				// The cap keeps the lookback loop inside the ring buffer. If gyroFps exceeded
				// pCursorPos.length, posindex - i could fall below -length and the wrapped index
				// would still be negative.
				if(gyroFps>pCursorPos.length) gyroFps = pCursorPos.length;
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
			
			for(int i = 0 ; i < gyroFps ;i++)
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
			// 100..105 fail. It also needs more than gyroFps samples since the last click, so a
			// cursor held still repeats the click at most once per window.
			if(!chk||maxvaluex-minvaluex>=5||maxvaluey-minvaluey>=5 || ncheckCount<= gyroFps) return;
			ncheckCount = 0;
			
					// In search mode only the home and list rects react, each sending the back
					// event. Any other dwell is consumed by the return without reaching the checks
					// below.
					if(bSearchActivity)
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
							UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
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
							});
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
							UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
							mpopupwindowshow = false;
							if( mPopupWindow != null&&mPopupWindow.isShowing() ) 
							{
								listbuttonrectinit();
								mPopupWindow.dismiss();
							}
							
							initPopupSetting();
							previewchangeimge(true);
							}
							});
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
					else if(posx2<uprect2.right&&posx2>uprect2.left&&posy2>uprect2.top&&posy2<uprect2.bottom)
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
						
						if(posx2<forwardrect.right&&posx2>forwardrect.left&&posy2>forwardrect.top&&posy2<forwardrect.bottom)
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
						else if(posx2<forwardrect2.right&&posx2>forwardrect2.left&&posy2>forwardrect2.top&&posy2<forwardrect2.bottom)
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
						else if(posx2<ScreenMovestoprect2.right&&posx2>ScreenMovestoprect2.left&&posy2>ScreenMovestoprect2.top&&posy2<ScreenMovestoprect2.bottom)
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

    // Handles an accelerometer-triggered click: depending on the gesture mode it shows the
    // menu/cursor, routes the cursor position to the button under it, or toggles the preview.
    public void SendAccEvent2() {
        // While m_bTouchEvent is set, accelerometer clicks are ignored entirely.
        if(!m_bTouchEvent) {

            // Only modes 0, 1 and 2 are handled. Any other value, including the default 5, makes
            // this method a no-op.
            if (nCamGestureUse == 0) {

                // Reopening the menu restores the play menu to its last _isVisiblePlayMenu state.
                if (_isVisible == false) {
                    ShowMenu();
                    if (_isVisiblePlayMenu)
                        ShowPlayMenu();
                    else
                        HidePlayMenu();
                    // EventTime is refreshed on every handled click. A click that hits nothing
                    // leaves it unchanged.
                    EventTime = System.currentTimeMillis();
                }

                // The first click after the cursor was hidden only shows and places it; no button
                // is hit-tested. The x is a quarter of the width, and the y is a quarter of the
                // height in scene 1 and half elsewhere. On 1920x1080 that gives (480, 270) or
                // (480, 540). In scene 1 with bSearchActivity set, the cursor is not moved.
                if (iscursorshow == false) {
                    EventTime = System.currentTimeMillis();
                    cmdShowCursor();
                    if (mSceneNum == 1) {
                        if(!bSearchActivity) {
                            if (m_CurService != null)
                                m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 4, true);
                            else if (m_CurService != null)
                                m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 2, true);
                        }
                    } else {
                        if (m_CurService != null)
                            m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 2, true);
                    }
                } else {
                    // Without a cursor service the position stays (0, 0), and hit-testing runs on
                    // that point.
                    int x = 0;
                    int y = 0;
                    if (m_CurService != null) {
                        x = m_CurService.curposx;
                        y = m_CurService.curposy;
                    }

                    // Only the home and list rects respond during the search activity. All four
                    // clear m_bSearchFind before sending the back event.
                    if (bSearchActivity) {

                        // The comparisons are strict, so a cursor exactly on a rect edge hits
                        // nothing. The rects are read without null checks and must be assigned
                        // before a cursor is shown.
                        if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom) {
                            EventTime = System.currentTimeMillis();
                            m_bSearchFind = false;
                            sendKeboarddViewBackEvent();
                        } else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom) {
                            EventTime = System.currentTimeMillis();
                            m_bSearchFind = false;
                            sendKeboarddViewBackEvent();
                        } else if (x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom) {
                            EventTime = System.currentTimeMillis();
                            m_bSearchFind = false;
                            sendKeboarddViewBackEvent();
                        } else if (x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom) {
                            EventTime = System.currentTimeMillis();
                            m_bSearchFind = false;
                            sendKeboarddViewBackEvent();
                        }

                    } else {

                        // In scene 7 every click goes straight to touchEvent without any
                        // hit-testing here.
                        if (mSceneNum == 7) {
                            touchEvent(x, y);
                        } else {

                            // Runs for every click in these scenes, before and independent of
                            // which rect is hit.
                            buttonimagechangeClick(x, y);
                            // Branches are tried in order and the first containing rect wins.
                            // Reordering changes which button gets a click where rects overlap.
                            if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom) {

                                EventTime = System.currentTimeMillis();

                                // Home in scene 1 switches to scene 7, which must happen before
                                // the popup is torn down and rebuilt below. In any other scene,
                                // Home goes to Unity when in scene 7 and to ControlbuttonShow
                                // otherwise.
                                if (mSceneNum != 1) {
                                    if (mSceneNum == 7) {
                                        // Nothing reaches Unity until PluginObj is longer than two
                                        // characters. The default " " has length 1, so Home and
                                        // BackBtn are silently dropped until it is set.
                                        if (PluginObj.length() > 2) {

                                            UnityPlayer.UnitySendMessage(PluginObj, "Home", Test2);
                                        }
                                    } else {
                                        ControlbuttonShow();
                                    }
                                } else {
                                    mSceneNum=7;
                                    mpopupwindowshow = false;
                                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                        // listbuttonrectinit runs only when the popup was showing,
                                        // and before it is dismissed.
                                        listbuttonrectinit();
                                        mPopupWindow.dismiss();
                                    }
                                    initPopupSetting();
                                    previewchangeimge(true);
                                }

                            } else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom) {
                                EventTime = System.currentTimeMillis();

                                if (mSceneNum != 1) {
                                    if (mSceneNum == 7) {
                                        if (PluginObj.length() > 2) {
                                            // Same handling as homrect1 above.
                                            UnityPlayer.UnitySendMessage(PluginObj, "Home", Test2);
                                        }
                                    } else {
                                        ControlbuttonShow();
                                    }
                                } else {
                                    mSceneNum=7;
                                    mpopupwindowshow = false;
                                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                        listbuttonrectinit();
                                        mPopupWindow.dismiss();
                                    }
                                    initPopupSetting();
                                    previewchangeimge(true);
                                }

                            } else if (x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom) {

                                EventTime = System.currentTimeMillis();

                                if (mSceneNum != 1) {
                                    if (PluginObj.length() > 2) {
                                        UnityPlayer.UnitySendMessage(PluginObj, "BackBtn", Test2);
                                    }
                                } else {

                                    // requestEndApplication is posted to the UI thread of
                                    // UnityPlayer.currentActivity rather than run on the calling
                                    // thread.
                                    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            requestEndApplication();
                                        }
                                    });

                                }
                            } else if (x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom) {

                                EventTime = System.currentTimeMillis();

                                if (mSceneNum != 1) {
                                    if (PluginObj.length() > 2) {
                                        UnityPlayer.UnitySendMessage(PluginObj, "BackBtn", Test2);
                                    }
                                } else {
                                    // Same handling as listrect1 above.
                                    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            requestEndApplication();
                                        }
                                    });
                                }
                            } else if (x < rPopUpView.right && x > rPopUpView.left && y > rPopUpView.top && y < rPopUpView.bottom && mSceneNum == 1) {

                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);

                            } else if (x < uprect.right && x > uprect.left && y > uprect.top && y < uprect.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);

                            } else if (x < uprect2.right && x > uprect2.left && y > uprect2.top && y < uprect2.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);

                            } else if (x < downrect.right && x > downrect.left && y > downrect.top && y < downrect.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < downrect2.right && x > downrect2.left && y > downrect2.top && y < downrect2.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < settingrect.right && x > settingrect.left && y > settingrect.top && y < settingrect.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < settingrect2.right && x > settingrect2.left && y > settingrect2.top && y < settingrect2.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < searchgrect.right && x > searchgrect.left && y > searchgrect.top && y < searchgrect.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < searchgrect2.right && x > searchgrect2.left && y > searchgrect2.top && y < searchgrect2.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            }

                            // This test is separate from the chain above, not part of it. A point
                            // that hits a top-level button and a play-menu button fires both.
                            if (_isVisiblePlayMenu) {
                                if (x < forwardrect.right && x > forwardrect.left && y > forwardrect.top && y < forwardrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < playrect.right && x > playrect.left && y > playrect.top && y < playrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < pauserect.right && x > pauserect.left && y > pauserect.top && y < pauserect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < backrect.right && x > backrect.left && y > backrect.top && y < backrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < forwardrect2.right && x > forwardrect2.left && y > forwardrect2.top && y < forwardrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < playrect2.right && x > playrect2.left && y > playrect2.top && y < playrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < pauserect2.right && x > pauserect2.left && y > pauserect2.top && y < pauserect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < backrect2.right && x > backrect2.left && y > backrect2.top && y < backrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < progressrect1.right && x > progressrect1.left && y > progressrect1.top && y < progressrect1.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < progressrect2.right && x > progressrect2.left && y > progressrect2.top && y < progressrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < volumeuprect.right && x > volumeuprect.left && y > volumeuprect.top && y < volumeuprect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < volumedownrect.right && x > volumedownrect.left && y > volumedownrect.top && y < volumedownrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < volumeuprect2.right && x > volumeuprect2.left && y > volumeuprect2.top && y < volumeuprect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < volumedownrect2.right && x > volumedownrect2.left && y > volumedownrect2.top && y < volumedownrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomxrect.right && x > zoomxrect.left && y > zoomxrect.top && y < zoomxrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomyrect.right && x > zoomyrect.left && y > zoomyrect.top && y < zoomyrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomorirect.right && x > zoomorirect.left && y > zoomorirect.top && y < zoomorirect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomxrect2.right && x > zoomxrect2.left && y > zoomxrect2.top && y < zoomxrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomyrect2.right && x > zoomyrect2.left && y > zoomyrect2.top && y < zoomyrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomorirect2.right && x > zoomorirect2.left && y > zoomorirect2.top && y < zoomorirect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < ScreenMoverect.right && x > ScreenMoverect.left && y > ScreenMoverect.top && y < ScreenMoverect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < ScreenMoverect2.right && x > ScreenMoverect2.left && y > ScreenMoverect2.top && y < ScreenMoverect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < ScreenMovestoprect.right && x > ScreenMovestoprect.left && y > ScreenMovestoprect.top && y < ScreenMovestoprect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < ScreenMovestoprect2.right && x > ScreenMovestoprect2.left && y > ScreenMovestoprect2.top && y < ScreenMovestoprect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rnormal.right && x > rnormal.left && y > rnormal.top && y < rnormal.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rsbs.right && x > rsbs.left && y > rsbs.top && y < rsbs.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rpano.right && x > rpano.left && y > rpano.top && y < rpano.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rnormal2.right && x > rnormal2.left && y > rnormal2.top && y < rnormal2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rsbs2.right && x > rsbs2.left && y > rsbs2.top && y < rsbs2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rpano2.right && x > rpano2.left && y > rpano2.top && y < rpano2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rsbstop2.right && x > rsbstop2.left && y > rsbstop2.top && y < rsbstop2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rsbstop.right && x > rsbstop.left && y > rsbstop.top && y < rsbstop.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rZoomPlus.right && x > rZoomPlus.left && y > rZoomPlus.top && y < rZoomPlus.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rZoomPlus2.right && x > rZoomPlus2.left && y > rZoomPlus2.top && y < rZoomPlus2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rZoomMinus.right && x > rZoomMinus.left && y > rZoomMinus.top && y < rZoomMinus.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rZoomMinus2.right && x > rZoomMinus2.left && y > rZoomMinus2.top && y < rZoomMinus2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (mSceneNum != 1 && mSceneNum != 7) {
                                    SendSetvZoom(5);
                                    if (_isVisible) {
                                        mMouseinit = false;
                                        if (m_CurService != null)
                                            m_CurService.Update(mScreenSize2.x, mScreenSize2.y, true);

                                        HideMenu();
                                        cmdHideCursor();
                                    }
                                } else {
                                    if (m_CurService != null)
                                        m_CurService.Update(mScreenSize2.x, mScreenSize2.y, true);
                                }
                            }
                        }
                    }
                }
            }
            else if(nCamGestureUse == 2) {
                // Mode 2 toggles the preview on mbPreviewEnable and does nothing in scenes 1 and
                // 7. This method only reads that flag and never sets it.
                if (mSceneNum != 1 && mSceneNum != 7) {

                    if(!mbPreviewEnable) {

                        // The preview is started at half the width and the full height, for
                        // example 960 by 1080 on a 1920x1080 screen.
                        PreviewStart(mScreenSize2.x/2, mScreenSize2.y, 0);
                        // Unity is told "1" on start and "0" on stop. Unlike the mode 0 messages,
                        // these are sent without the PluginObj length check.
                        UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "1");
                        // If the menu is hidden, the preview is shown at once with the stored
                        // position and size fields.
                        if(!_isVisible)
                        {
                            ShowPreivew(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight,mPreviewposx2);
                        }
                    }
                    else
                    {
                        UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "0");
                        // Stopping runs in this order: stop the mouse thread, clear mMouseinit,
                        // hide the cursor, then post message 0 to mOverlayHandler.
                        MouseThreadStop();
                        mMouseinit = false;
                        cmdHideCursor();

                        mOverlayHandler.sendEmptyMessage(0);

                        if (mSceneNum != 1 && mSceneNum != 7) {
                            SendSetvZoom(5);
                            if(_isVisible)
                            {
                                if (m_CurService != null)
                                    m_CurService.Update(mScreenSize2.x, mScreenSize2.y, true);

                                HideMenu();
                                cmdHideCursor();
                            }
                        }
                    }

                }

            }
            else if(nCamGestureUse == 1) {
                // Mode 1 also ignores scenes 1 and 7.
                if (mSceneNum != 1 && mSceneNum != 7) {

                    // The first click sets mbPreEnable and stamps VmouseEventTime. The next click
                    // hides the menu, and HideMenu clears the flag, so clicks alternate.
                    if(!mbPreEnable) {
                        VmouseEventTime = System.currentTimeMillis();
                        mbPreEnable=true;
                        if(!_isVisible)
                        {
                            ShowPreivew(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight,mPreviewposx2);
                        }
                    }else if(mbPreEnable)
                    {
                        HideMenu();
                    }
                }
            }
        }
    }

	public void ShowPreivew(int x, int y, int width, int height, int x2)
	{
        mbPreEnable = true;

        int total_width = width;
        int total_height = height;

        int offset_y = (int) (total_height * 0.6f);

        int offset_y2 = (total_height - offset_y) / 2;

        nOverlaywidth = (int) (total_width * 0.5);
        nOverlayheight = (int) (height * 0.7);

        // Integer division throughout. Example at height 1080: viewheight 67, viewtotal 402,
        // btnheight 67, viewstart 339.
        int viewheight = (mScreenSize2.y / 4 * 2) / 8;
        int viewtotal = viewheight * 6;
        int btnheight = viewtotal / 6;
        int viewstart = (mScreenSize2.y / 2) - viewtotal/2;

        // previews sit centred in the 3rd and 8th tenth of the screen width, in the 3rd button row
        int progresssize = (mScreenSize2.x/10);
        // Example at width 1920: preview 192x144, placed at x 384 and x 1344, y 434 (from 434.5,
        // truncated).
        int preview_width = progresssize;
        int preview_height = (int)(preview_width*0.75);
        int previewpos_x =  (int)(progresssize*2 + progresssize/2.0f - preview_width/2.0f);
        int previewpos_x2 =  (int)(progresssize*7 + progresssize/2.0f - preview_width/2.0f);
        int previewpos_y =  (int)(btnheight*2 + viewstart + btnheight/2.0f - preview_height/2.0f);

        int addoffset = mScreenSize2.x/10 - mScreenSize2.x/8;

        // Final copies so the Runnable below can capture them.
        final int previewpos_x_f = previewpos_x ;
        final int previewpos_x2_f = previewpos_x2 ;
        final int previewpos_y_f = previewpos_y ;

        // Example: 192x144 gives a finger size of 105x93.
        final int finger_width = (int)(preview_width * 0.55f);
        final int finger_height = (int)(preview_height * 0.65f);


        // These fields must match the rectangle the UI thread gives the finger views below.
        // Example: x 427, x2 1387, y 459.
        mfinger_x = ((preview_width - finger_width)/2) + previewpos_x;
        mfinger_y = ((preview_height - finger_height)/2) + previewpos_y;
        mfinger_x2 = ((preview_width - finger_width)/2) + previewpos_x2;

        mfinger_width = finger_width;
        mfinger_height = finger_height;

        final int preview_width_f = preview_width;
        final int preview_height_f = preview_height;

        // View changes run on the UI thread, since this may be called from another thread.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                mPreview2.setAlpha(0.5f);
                mPreview.setAlpha(0.5f);

                // mPreview2 takes the left slot and mPreview the right.
                MyGuiUtils.setPos(mPreview2, preview_width_f, preview_height_f, previewpos_x_f, previewpos_y_f, 0, 0);
                MyGuiUtils.setPos(mPreview, preview_width_f, preview_height_f, previewpos_x2_f, previewpos_y_f, 0, 0);


                MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,previewpos_x_f + (((preview_width_f - finger_width)/2)), previewpos_y_f + (((preview_height_f - finger_height)/2)), 0, 0);
                MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height,previewpos_x2_f + (((preview_width_f - finger_width)/2)), previewpos_y_f + (((preview_height_f - finger_height)/2)), 0, 0);

                // Clearing pending what-0 messages first leaves only one queued, however often
                // this runs.
                mOverlayHandler.removeMessages(0);
                mOverlayHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Same layout as ShowPreivew, but it leaves mbPreEnable unchanged.
     */
    public void ShowPreivew2(int x, int y, int width, int height, int x2)
    {

        int total_width = width;
        int total_height = height;

        int offset_y = (int) (total_height * 0.6f);

        int offset_y2 = (total_height - offset_y) / 2;

        nOverlaywidth = (int) (total_width * 0.5);
        nOverlayheight = (int) (height * 0.7);

        int viewheight = (mScreenSize2.y / 4 * 2) / 8;
        int viewtotal = viewheight * 6;
        int btnheight = viewtotal / 6;
        int viewstart = (mScreenSize2.y / 2) - viewtotal/2;

        // previews sit centred in the 3rd and 8th tenth of the screen width, in the 3rd button row
        int progresssize = (mScreenSize2.x/10);
        int preview_width = progresssize;
        int preview_height = (int)(preview_width*0.75);
        int previewpos_x =  (int)(progresssize*2 + progresssize/2.0f - preview_width/2.0f);
        int previewpos_x2 =  (int)(progresssize*7 + progresssize/2.0f - preview_width/2.0f);
        int previewpos_y =  (int)(btnheight*2 + viewstart + btnheight/2.0f - preview_height/2.0f);

        int addoffset = mScreenSize2.x/10 - mScreenSize2.x/8;

        final int previewpos_x_f = previewpos_x ;
        final int previewpos_x2_f = previewpos_x2 ;
        final int previewpos_y_f = previewpos_y ;

        final int finger_width = (int)(preview_width * 0.55f);
        final int finger_height = (int)(preview_height * 0.65f);

        mfinger_x = ((preview_width - finger_width)/2) + previewpos_x;
        mfinger_y = ((preview_height - finger_height)/2) + previewpos_y;
        mfinger_x2 = ((preview_width - finger_width)/2) + previewpos_x2;

        mfinger_width = finger_width;
        mfinger_height = finger_height;

        final int preview_width_f = preview_width;
        final int preview_height_f = preview_height;

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                mPreview2.setAlpha(0.5f);
                mPreview.setAlpha(0.5f);

                MyGuiUtils.setPos(mPreview2, preview_width_f, preview_height_f, previewpos_x_f, previewpos_y_f, 0, 0);
                MyGuiUtils.setPos(mPreview, preview_width_f, preview_height_f, previewpos_x2_f, previewpos_y_f, 0, 0);


                MyGuiUtils.setPos(mFingerImageview,finger_width,finger_height,previewpos_x_f + (((preview_width_f - finger_width)/2)), previewpos_y_f + (((preview_height_f - finger_height)/2)), 0, 0);
                MyGuiUtils.setPos(mFingerImageview2,finger_width,finger_height,previewpos_x2_f + (((preview_width_f - finger_width)/2)), previewpos_y_f + (((preview_height_f - finger_height)/2)), 0, 0);

                mOverlayHandler.removeMessages(0);
                mOverlayHandler.sendEmptyMessage(0);
            }
        });
    }

	
	public void youttubesearch() {

        // Does nothing when no popup exists yet or it is already hidden.
        if(mPopupWindow != null && mPopupWindow.isShowing()) {

            // The list button rects are reset before the popup is dismissed.
            listbuttonrectinit();
            mPopupWindow.dismiss();

            mpopupwindowshow = false;
        }
	    	
		// Runs whether or not a popup was closed.
		initkeyboard();

	}

    /**
     * Fetches the next page of search results in the background. The rows are added to the adapter
     * on the UI thread through UnityPlayer.currentActivity.
     */
    private class getNextResultsTask extends AsyncTask<Void, Void, List<VideoItem>> {

        @Override
        protected List<VideoItem> doInBackground(Void... params) {

            // The page size checked below has to equal NUM_RESULTS as passed to getSearch, or a
            // full page will look short and end paging early.
            List<VideoItem> videos = search.getNextResults();
            // A short page means there is nothing more to load
            if(videos.size() < NUM_RESULTS){
                resultsList.setOnScrollListener(null);
            }
            return videos;
        }
        protected void onPostExecute(final List<VideoItem> videoItems) {
            super.onPostExecute(videoItems);
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.addAll(videoItems);
                }
            });
        }
    }

    /**
     * Builds and shows the video list popup. The mpopupwindowshow guard means only one popup is
     * built at a time; it is cleared before each dismiss. The Rect fields used below must already
     * exist, because this method only sets their coordinates.
     */
    private void initYoutubePopUp() {
        if (!mpopupwindowshow) {
            if (m_bDecoView) {
                // Pending hide and show messages are dropped first so a queued hide cannot run
                // after the show posted 1 ms later, keeping the system bars visible while the list
                // is open.
                mSystemBarHideHandler.removeMessages(0);
                mSystemBarShowHandler.removeMessages(0);
                mSystemBarShowHandler.sendEmptyMessageDelayed(0, 1);
            }
            // The names are swapped: srcWidth holds the screen's y and srcHeight its x. All sizes
            // below follow that usage.
            int srcWidth = mScreenSize2.y;
            int srcHeight = mScreenSize2.x;
            int srcStatusbar = MyGuiUtils.getStatusBarHeight(this);
            int nwidth = srcHeight;
            int nheight = srcWidth - srcStatusbar;
            int widthMargin = (int) ((nwidth / 8.0f) + 0.5f);
            int totalWidthMargin = widthMargin * 2;
            int heightMargin = (int) ((nheight / 8.0f) + 0.5f);
            int totalHeightMargin = heightMargin * 2;
            int half = nwidth / 2;
            int eighthWidth = nwidth / 8;
            // Example with mScreenSize2 = (1920, 1080): viewheight = 154, the first popupheight =
            // 308, popuplistbutton = 77, popuplistheight = 231. The list starts at 462, and the
            // button strip runs from 693 to 770.
            int viewheight = srcWidth / 7;
            popupheight = viewheight * 2;
            popuplistbutton = popupheight / 4;
            popuplistheight = popupheight - popuplistbutton;
            popuplistbutton = popuplistbutton;
            // The earlier value of popupheight only serves to derive the list and button heights.
            // From here on the popup spans the full srcWidth, 1080 in the example.
            popupheight = srcWidth;
            RelativeLayout layout = new RelativeLayout(this);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    popupheight));
            layout.setBackgroundColor(Color.TRANSPARENT);

            resultsList = new ListView(this);
            resultsList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, popuplistheight));

            LinearLayout btnlayout = new LinearLayout(this);
            btnlayout.setOrientation(LinearLayout.HORIZONTAL);
            btnlayout.setGravity(Gravity.BOTTOM);

            RelativeLayout btnlayout3 = new RelativeLayout(this);
            btnlayout3.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    viewheight * 3));
            RelativeLayout btnlayout2 = new RelativeLayout(this);
            btnlayout2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    popuplistbutton));


            rPopUpView.left = 0;
            rPopUpView.right = mScreenSize2.x;
            rPopUpView.top = viewheight * 3;
            rPopUpView.bottom = viewheight * 3 + popuplistheight;
            mListhighlight = MyImageButton.createImageButton(this, 0, 0, null, 1);
            mListhighlight.setBackgroundColor(Color.LTGRAY);
            mListhighlight.setAlpha(0.2f);

            mListhighlight2 = MyImageButton.createImageButton(this, 0, 0, null, 1);
            mListhighlight2.setBackgroundColor(Color.LTGRAY);
            mListhighlight2.setAlpha(0.2f);

            mListhighlight3 = MyImageButton.createImageButton(this, 0, 0, null, 1);
            mListhighlight3.setBackgroundColor(Color.LTGRAY);
            mListhighlight3.setAlpha(0.2f);

            mUpbtn = new ImageButton(this);
            mUpbtn.setBackgroundResource(R.drawable.up);

            mUpbtn2 = new ImageButton(this);
            mUpbtn2.setBackgroundResource(R.drawable.up);

            mDownbtn = new ImageButton(this);
            mDownbtn.setBackgroundResource(R.drawable.down);

            mDownbtn2 = new ImageButton(this);
            mDownbtn2.setBackgroundResource(R.drawable.down);

            mSearchbtn = new ImageButton(this);
            mSearchbtn.setBackgroundResource(R.drawable.search2);

            mSearchbtn2 = new ImageButton(this);
            mSearchbtn2.setBackgroundResource(R.drawable.search2);
            // Three equal bands cover the list area, each popuplistheight / 3 high (77 in the
            // example). highlightrect..highlightrect3 below must keep the same values.
            MyGuiUtils.setPos(mListhighlight, srcHeight, popuplistheight / 3, 0, viewheight * 3, 0, 0);
            MyGuiUtils.setPos(mListhighlight2, srcHeight, popuplistheight / 3, 0, viewheight * 3 + popuplistheight / 3, 0, 0);
            MyGuiUtils.setPos(mListhighlight3, srcHeight, popuplistheight / 3, 0, viewheight * 3 + popuplistheight / 3 + popuplistheight / 3, 0, 0);

            int xpos = nwidth / 8;
            MyGuiUtils.setPos(resultsList, srcHeight, popuplistheight, 0, viewheight * 3, 0, 0);
            MyGuiUtils.setPos(btnlayout2, srcHeight, popuplistbutton, 0, popuplistheight + viewheight * 3, 0, 0);
            // The strip is drawn twice, with the second copy shifted right by half. Example with
            // nwidth = 1920 and popuplistbutton = 77: up at 278, down at 604, search at 442,
            // search2 at 1402, up2 at 1238, down2 at 1564. Buttons are drawn 5 px smaller than
            // their hit rects.
            MyGuiUtils.setPos(mUpbtn, popuplistbutton - 5, popuplistbutton - 5, (int) (xpos + popuplistbutton / 2.0f), 10, 0, 0);
            MyGuiUtils.setPos(mDownbtn, popuplistbutton - 5, popuplistbutton - 5, (int) (xpos * 2 + (xpos - popuplistbutton) - popuplistbutton / 2.0f), 10, 0, 0);
            MyGuiUtils.setPos(mSearchbtn, popuplistbutton - 5, popuplistbutton - 5, half / 2 - (popuplistbutton) / 2, 10, 0, 0);
            MyGuiUtils.setPos(mSearchbtn2, popuplistbutton - 5, popuplistbutton - 5, half / 2 + half - popuplistbutton / 2, 10, 0, 0);
            MyGuiUtils.setPos(mUpbtn2, popuplistbutton - 5, popuplistbutton - 5, (int) (half + xpos + popuplistbutton / 2.0f), 10, 0, 0);
            MyGuiUtils.setPos(mDownbtn2, popuplistbutton - 5, popuplistbutton - 5, (int) (xpos * 2 + half + (xpos - popuplistbutton) - popuplistbutton / 2.0f), 10, 0, 0);

            // These hit rects must match the setPos calls above, moved down by the strip's top
            // (viewheight * 3 + popuplistheight) plus the same y offset of 10. If either side
            // changes, both must change.
            uprect.left = (int) (xpos + popuplistbutton / 2.0f);
            uprect.right = uprect.left + popuplistbutton;
            uprect.top = viewheight * 3 + 10 + popuplistheight;
            uprect.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;
            uprect2.left = (int) (half + xpos + popuplistbutton / 2.0f);
            uprect2.right = uprect2.left + popuplistbutton;
            uprect2.top = viewheight * 3 + 10 + popuplistheight;
            uprect2.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;
            downrect.left = (int) (xpos * 2 + (xpos - popuplistbutton) - popuplistbutton / 2.0f);
            downrect.right = downrect.left + popuplistbutton;
            downrect.top = viewheight * 3 + 10 + popuplistheight;
            downrect.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;
            downrect2.left = (int) (xpos * 2 + half + (xpos - popuplistbutton) - popuplistbutton / 2.0f);
            downrect2.right = downrect2.left + popuplistbutton;
            downrect2.top = viewheight * 3 + 10 + popuplistheight;
            downrect2.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;

            searchgrect.left = half / 2 - popuplistbutton / 2;
            searchgrect.right = half / 2 - popuplistbutton / 2 + popuplistbutton;
            searchgrect.top = viewheight * 3 + 10 + popuplistheight;
            searchgrect.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;
            searchgrect2.left = half / 2 + half - popuplistbutton / 2;
            searchgrect2.right = half / 2 + half - popuplistbutton / 2 + popuplistbutton;
            searchgrect2.top = viewheight * 3 + 10 + popuplistheight;
            searchgrect2.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;

            highlightrect.left = 0;
            highlightrect.right = srcHeight;
            highlightrect.top = viewheight * 3;
            highlightrect.bottom = viewheight * 3 + popuplistheight / 3;

            highlightrect2.left = 0;
            highlightrect2.right = srcHeight;
            highlightrect2.top = viewheight * 3 + popuplistheight / 3;
            highlightrect2.bottom = highlightrect2.top + popuplistheight / 3;

            highlightrect3.left = 0;
            highlightrect3.right = srcHeight;
            highlightrect3.top = viewheight * 3 + popuplistheight / 3 + popuplistheight / 3;
            highlightrect3.bottom = highlightrect3.top + popuplistheight / 3;


            btnlayout2.addView(mSearchbtn);
            btnlayout2.addView(mSearchbtn2);
            btnlayout2.addView(mUpbtn);
            btnlayout2.addView(mDownbtn);
            btnlayout2.addView(mUpbtn2);
            btnlayout2.addView(mDownbtn2);
            layout.addView(btnlayout3);

            layout.addView(mListhighlight);
            layout.addView(mListhighlight2);
            layout.addView(mListhighlight3);
            layout.addView(resultsList);
            layout.addView(btnlayout2);
            mListhighlight.setVisibility(View.INVISIBLE);
            mListhighlight2.setVisibility(View.INVISIBLE);
            mListhighlight3.setVisibility(View.INVISIBLE);

            mSearchbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // m_bButtonControlEnable is set when a video is picked. While it is true, all
                    // strip buttons do nothing.
                    if (!m_bButtonControlEnable) {
                        mpopupwindowshow = false;
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            listbuttonrectinit();
                        }
                        initkeyboard();
                    }
                }
            });
            mSearchbtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonControlEnable) {
                        mpopupwindowshow = false;
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            listbuttonrectinit();
                            mPopupWindow.dismiss();
                        }
                        initkeyboard();
                    }
                }
            });

            mUpbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonControlEnable) {
                        adapter.notifyDataSetChanged();
                        int currentpos = resultsList.getFirstVisiblePosition();
                        // "Up" moves the first visible row forward by three, one row per highlight
                        // band. Only the "down" buttons clamp, and they clamp at 0.
                        int setpos = currentpos + 3;
                        resultsList.setSelection(setpos);
                    }
                }
            });
            mUpbtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonControlEnable) {
                        adapter.notifyDataSetChanged();
                        int currentpos = resultsList.getFirstVisiblePosition();
                        int setpos = currentpos + 3;
                        resultsList.setSelection(setpos);
                    }
                }
            });

            mDownbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonControlEnable) {
                        adapter.notifyDataSetChanged();
                        int currentpos = resultsList.getFirstVisiblePosition();
                        int setpos = currentpos - 3;
                        if (setpos < 0) {
                            setpos = 0;
                        }
                        resultsList.setSelection(setpos);
                    }
                }
            });
            mDownbtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonControlEnable) {
                        adapter.notifyDataSetChanged();
                        int currentpos = resultsList.getFirstVisiblePosition();
                        int setpos = currentpos - 3;
                        if (setpos < 0) {
                            setpos = 0;
                        }
                        resultsList.setSelection(setpos);
                    }
                }
            });
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Hit tests below use strict comparisons, so a touch exactly on a rect's edge
                    // matches nothing.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Only ACTION_DOWN is acted on. The gyro sums restart at each new
                            // touch.
                            sumx_gyro = 0;
                            sumy_gyro = 0;
                            // The cursor is shown automatically only when nCamGestureUse is 0, its
                            // default being 5. It starts at a quarter of each screen dimension,
                            // and EventTime records when.
                            if (nCamGestureUse == 0 && !iscursorshow) {
                                cmdShowCursor();

                                if (m_CurService != null) {
                                    m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 4, true);
                                }
                                EventTime = System.currentTimeMillis();
                            }

                            // Both home areas close the popup and reopen the settings view.
                            // listbuttonrectinit runs before the dismiss here.
                            if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom) {
                                mSceneNum = 7;
                                mpopupwindowshow = false;
                                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                    listbuttonrectinit();
                                    mPopupWindow.dismiss();
                                }
                                initPopupSetting();
                                previewchangeimge(true);

                            } else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom) {
                                mSceneNum = 7;
                                mpopupwindowshow = false;
                                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                    listbuttonrectinit();
                                    mPopupWindow.dismiss();
                                }
                                initPopupSetting();
                                previewchangeimge(true);
                            }

                            if (x < listrect1.right && x > listrect1.left &&
                                    y > listrect1.top && y < listrect1.bottom) {
                                requestEndApplication();
                            } else if (x < listrect2.right && x > listrect2.left &&
                                    y > listrect2.top && y < listrect2.bottom) {
                                requestEndApplication();
                            }
                            break;
                    }
                    // Returning false leaves the event unconsumed by this listener.
                    return false;
                }
            });
            View popupView = layout;
            popupView.setBackgroundColor(Color.TRANSPARENT);
            Display display = getWindowManager().getDefaultDisplay();
            int top = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
            int width = display.getWidth();
            int height = popupheight;
            this.mTop = top;
            // The popup is as wide as the display and popupheight tall. It takes no focus and
            // ignores outside touches.
            mPopupWindow = new PopupWindow(popupView, width, height, true);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(false);

            // The content view is made focusable in touch mode so the key listener can receive the
            // back key.
            mPopupWindow.getContentView().setFocusableInTouchMode(true);
            mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The application ends on release of the back key, not on press.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                        requestEndApplication();
                        return true;
                    } else
                        return false;
                }
            });

            YouTubeConnector connector = new YouTubeConnector(mPopupWindow.getContentView().getContext());
            // The search term comes from m_strSearchName, so it must be set before the popup is
            // built.
            search = connector.getSearch(m_strSearchName, NUM_RESULTS);
            adapter = new VideoAdapter2(mPopupWindow.getContentView().getContext());
            resultsList.setAdapter(adapter);

            resultsList.setOnScrollListener(new EndlessScrollListener() {
                @Override
                public void loadMore(int page, int totalItemCount) {
                    getNextResultsTask task = new getNextResultsTask();
                    task.execute();
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // When scrolling stops (state 0, idle), the first visible row is snapped to
                    // the top so rows line up with the three highlight bands.
                    if (scrollState == 0)
                        resultsList.setSelection(resultsList.getFirstVisiblePosition());
                }
            });

            resultsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    final VideoItem video = (VideoItem) adapter.getItem(position);
                    // Blocks the strip buttons while the chosen video's info is being fetched.
                    m_bButtonControlEnable = true;
                    new FetchVideoInfoTask().execute(video.id);
                }
            });

            // The flag is set only once the window is showing, and the preview is then
            // repositioned over it.
            mPopupWindow.showAtLocation(popupView, 0, 0, 0);
            mpopupwindowshow = true;
            mPopupWindow.update();
            PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);
        }
    }

	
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
		bSearchActivity = true;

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
		final boolean bsearch = bSearchActivity;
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
						mzoomori.setButtonImage(R.drawable.origin_gray, R.drawable.origin_gray);
						mzoomori2.setButtonImage(R.drawable.origin_gray, R.drawable.origin_gray);
						
					}
					else
					{
						if(mstrVersion != "Free")
						{
							mzoomori.setButtonImage(R.drawable.origin, R.drawable.origin);
							mzoomori2.setButtonImage(R.drawable.origin, R.drawable.origin);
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
						mSearchbtn.setBackgroundResource(R.drawable.search_gray);
						mSearchbtn2.setBackgroundResource(R.drawable.search_gray);
					}
					else
					{
						mSearchbtn.setBackgroundResource(R.drawable.search2);
						mSearchbtn2.setBackgroundResource(R.drawable.search2);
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
		uprect2.left = 0;
		uprect2.right = 0;
		uprect2.top = 0;
		uprect2.bottom = 0;
		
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

	/*
	 * Hit-tests a touch position against the on-screen buttons and moves the
	 * highlighted button image to the button under it; outside all buttons the
	 * highlight is cleared.
	 */
	public void buttonimagechange(int x, int y)
	{
		// Returning here, before any rect is read, means the rects may still be null while hidden.
		// The highlighted index is not reset, so the same button stays highlighted after showing
		// again.
		if (_isVisible == false) {
			return;
		}

		// A point hits a rect only when it lies strictly inside; points on an edge miss. For
		// example, with left 100 and right 200, x = 100 or 200 misses and x = 101..199 hits, and a
		// rect with zero width never matches. Branches are tested top to bottom and the first
		// match wins, so rects after the matching one are never read.
		if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom)
		{
			// Every branch follows the same three cases. A different button is highlighted: reset
			// it, then highlight the new one. None is highlighted: just highlight. The same button
			// is already highlighted: do nothing, so moving within a button never calls
			// changeimage again.
			if (m_nbuttonindex != -1 && m_nbuttonindex != 0)
			{
				// The old image must be reset before m_nbuttonindex is overwritten, since that
				// field is the only record of which image to reset.
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 0;
				changeimage(0, true);
			}
			else if (m_nbuttonindex != 0)
			{
				// Reached only when the index is -1, so there is no previous image to reset.
				m_nbuttonindex = 0;
				changeimage(0, true);
			}
		}
		else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom)
		{
			// homrect2 shares index 0 with homrect1, so moving from one to the other keeps the
			// highlight without any changeimage call.
			if (m_nbuttonindex != -1 && m_nbuttonindex != 0)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 0;
				changeimage(0, true);
			}
			else if (m_nbuttonindex != 0)
			{
				m_nbuttonindex = 0;
				changeimage(0, true);
			}
		}
		else if (x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom)
		{
			// The list button pair uses index 1; the up, down, setting and search pairs below use
			// 19, 20, 21 and 22.
			if (m_nbuttonindex != -1 && m_nbuttonindex != 1)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 1;
				changeimage(1, true);
			}
			else if (m_nbuttonindex != 1)
			{
				m_nbuttonindex = 1;
				changeimage(1, true);
			}
		}
		else if (x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 1)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 1;
				changeimage(1, true);
			}
			else if (m_nbuttonindex != 1)
			{
				m_nbuttonindex = 1;
				changeimage(1, true);
			}
		}
		else if (x < uprect.right && x > uprect.left && y > uprect.top && y < uprect.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 19)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 19;
				changeimage(19, true);
			}
			else if (m_nbuttonindex != 19)
			{
				m_nbuttonindex = 19;
				changeimage(19, true);
			}
		}
		else if (x < uprect2.right && x > uprect2.left && y > uprect2.top && y < uprect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 19)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 19;
				changeimage(19, true);
			}
			else if (m_nbuttonindex != 19)
			{
				m_nbuttonindex = 19;
				changeimage(19, true);
			}
		}
		else if (x < downrect.right && x > downrect.left && y > downrect.top && y < downrect.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 20)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 20;
				changeimage(20, true);
			}
			else if (m_nbuttonindex != 20)
			{
				m_nbuttonindex = 20;
				changeimage(20, true);
			}
		}
		else if (x < downrect2.right && x > downrect2.left && y > downrect2.top && y < downrect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 20)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 20;
				changeimage(20, true);
			}
			else if (m_nbuttonindex != 20)
			{
				m_nbuttonindex = 20;
				changeimage(20, true);
			}
		}
		else if (x < settingrect.right && x > settingrect.left && y > settingrect.top && y < settingrect.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 21)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 21;
				changeimage(21, true);
			}
			else if (m_nbuttonindex != 21)
			{
				m_nbuttonindex = 21;
				changeimage(21, true);
			}
		}
		else if (x < settingrect2.right && x > settingrect2.left && y > settingrect2.top && y < settingrect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 21)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 21;
				changeimage(21, true);
			}
			else if (m_nbuttonindex != 21)
			{
				m_nbuttonindex = 21;
				changeimage(21, true);
			}
		}
		else if (x < searchgrect.right && x > searchgrect.left && y > searchgrect.top && y < searchgrect.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 22)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 22;
				changeimage(22, true);
			}
			else if (m_nbuttonindex != 22)
			{
				m_nbuttonindex = 22;
				changeimage(22, true);
			}
		}
		else if (x < searchgrect2.right && x > searchgrect2.left && y > searchgrect2.top && y < searchgrect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 22)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 22;
				changeimage(22, true);
			}
			else if (m_nbuttonindex != 22)
			{
				m_nbuttonindex = 22;
				changeimage(22, true);
			}
		}

		else if (x < forwardrect.right && x > forwardrect.left && y > forwardrect.top && y < forwardrect.bottom)
					{
						// Media buttons use forward 17, play 15, pause 16 and back 18. All four
						// first copies are tested before any second copy.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 17)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 17;
							changeimage(17, true);
						}
						else if (m_nbuttonindex != 17)
						{
							m_nbuttonindex = 17;
							changeimage(17, true);
						}
					}
					else if (x < playrect.right && x > playrect.left && y > playrect.top && y < playrect.bottom)
			{
				if (m_nbuttonindex != -1 && m_nbuttonindex != 15)
				{
					changeimage(m_nbuttonindex, false);

					m_nbuttonindex = 15;
					changeimage(15, true);
				}
				else if (m_nbuttonindex != 15)
				{
					m_nbuttonindex = 15;
					changeimage(15, true);
				}
			}
			else if (x < pauserect.right && x > pauserect.left && y > pauserect.top && y < pauserect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 16)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 16;
							changeimage(16, true);
						}
						else if (m_nbuttonindex != 16)
						{
							m_nbuttonindex = 16;
							changeimage(16, true);
						}
					}
			else if (x < backrect.right && x > backrect.left && y > backrect.top && y < backrect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 18)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 18;
							changeimage(18, true);
						}
						else if (m_nbuttonindex != 18)
						{
							m_nbuttonindex = 18;
							changeimage(18, true);
						}
				  }
			else if (x < forwardrect2.right && x > forwardrect2.left && y > forwardrect2.top && y < forwardrect2.bottom)
				{
					if (m_nbuttonindex != -1 && m_nbuttonindex != 17)
							{
									changeimage(m_nbuttonindex, false);

									m_nbuttonindex = 17;
									changeimage(17, true);
							}
								else if (m_nbuttonindex != 17)
					{
						m_nbuttonindex = 17;
						changeimage(17, true);
					}
					}
				else if (x < playrect2.right && x > playrect2.left && y > playrect2.top && y < playrect2.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 15)
								{
										changeimage(m_nbuttonindex, false);

										m_nbuttonindex = 15;
										changeimage(15, true);
								}
								else if (m_nbuttonindex != 15)
					{
						m_nbuttonindex = 15;
						changeimage(15, true);
					}
					}
					else if (x < pauserect2.right && x > pauserect2.left && y > pauserect2.top && y < pauserect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 16)
									{
											changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 16;
													changeimage(16, true);
											}
													else if (m_nbuttonindex != 16)
									{
											m_nbuttonindex = 16;
											changeimage(16, true);
									}
						}
			else if (x < backrect2.right && x > backrect2.left && y > backrect2.top && y < backrect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 18)
									{
											changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 18;
													changeimage(18, true);
											}
													else if (m_nbuttonindex != 18)
									{
											m_nbuttonindex = 18;
											changeimage(18, true);
									}
						}
			else if (x < volumeuprect.right && x > volumeuprect.left && y > volumeuprect.top && y < volumeuprect.bottom)
					{
						// Volume up is 13 and volume down is 14, for both copies.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 13)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 13;
							changeimage(13, true);
						}
						else if (m_nbuttonindex != 13)
						{
							m_nbuttonindex = 13;
							changeimage(13, true);
						}
					}
			else if (x < volumedownrect.right && x > volumedownrect.left && y > volumedownrect.top && y < volumedownrect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 14)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 14;
							changeimage(14, true);
						}
						else if (m_nbuttonindex != 14)
						{
							m_nbuttonindex = 14;
							changeimage(14, true);
						}
					}
			else if (x < volumeuprect2.right && x > volumeuprect2.left && y > volumeuprect2.top && y < volumeuprect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 13)
									{
											changeimage(m_nbuttonindex, false);

											m_nbuttonindex = 13;
											changeimage(13, true);
									}
							else if (m_nbuttonindex != 13)
									{
											m_nbuttonindex = 13;
											changeimage(13, true);
									}
						}
				else if (x < volumedownrect2.right && x > volumedownrect2.left && y > volumedownrect2.top && y < volumedownrect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 14)
									{
											changeimage(m_nbuttonindex, false);

											m_nbuttonindex = 14;
											changeimage(14, true);
									}
									else if (m_nbuttonindex != 14)
									{
											m_nbuttonindex = 14;
											changeimage(14, true);
									}
						}
			else if (x < zoomxrect.right && x > zoomxrect.left && y > zoomxrect.top && y < zoomxrect.bottom)
					{
						// Zoom x, y and ori are 6, 7 and 8. The second copies follow the first set
						// and reuse the same indices.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 6)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 6;
							changeimage(6, true);
						}
						else if (m_nbuttonindex != 6)
						{
							m_nbuttonindex = 6;
							changeimage(6, true);
						}
					}
			else if (x < zoomyrect.right && x > zoomyrect.left && y > zoomyrect.top && y < zoomyrect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 7)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 7;
							changeimage(7, true);
						}
						else if (m_nbuttonindex != 7)
						{
							m_nbuttonindex = 7;
							changeimage(7, true);
						}
					}
			else if (x < zoomorirect.right && x > zoomorirect.left && y > zoomorirect.top && y < zoomorirect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 8)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 8;
							changeimage(8, true);
						}
						else if (m_nbuttonindex != 8)
						{
							m_nbuttonindex = 8;
							changeimage(8, true);
						}
					}
			else if (x < zoomxrect2.right && x > zoomxrect2.left && y > zoomxrect2.top && y < zoomxrect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 6)
									{
											changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 6;
													changeimage(6, true);
											}
							else if (m_nbuttonindex != 6)
									{
											m_nbuttonindex = 6;
											changeimage(6, true);
									}
						}
			else if (x < zoomyrect2.right && x > zoomyrect2.left && y > zoomyrect2.top && y < zoomyrect2.bottom)
			{
				if (m_nbuttonindex != -1 && m_nbuttonindex != 7)
						{
								changeimage(m_nbuttonindex, false);

										m_nbuttonindex = 7;
										changeimage(7, true);
						}
								else if (m_nbuttonindex != 7)
			{
				m_nbuttonindex = 7;
				changeimage(7, true);
			}
					}
			else if (x < zoomorirect2.right && x > zoomorirect2.left && y > zoomorirect2.top && y < zoomorirect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 8)
					{
							changeimage(m_nbuttonindex, false);

									m_nbuttonindex = 8;
									changeimage(8, true);
							}
									else if (m_nbuttonindex != 8)
					{
							m_nbuttonindex = 8;
							changeimage(8, true);
					}
		}

					else if (x < ScreenMoverect.right && x > ScreenMoverect.left && y > ScreenMoverect.top && y < ScreenMoverect.bottom)
					{
						// Both ScreenMove rects give index 2.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 2)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 2;
							changeimage(2, true);
						}
						else if (m_nbuttonindex != 2)
						{
							m_nbuttonindex = 2;
							changeimage(2, true);
						}
					}

					else if (x < ScreenMoverect2.right && x > ScreenMoverect2.left && y > ScreenMoverect2.top && y < ScreenMoverect2.bottom)
											{
												if (m_nbuttonindex != -1 && m_nbuttonindex != 2)
												{
													changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 2;
													changeimage(2, true);
												}
												else if (m_nbuttonindex != 2)
												{
													m_nbuttonindex = 2;
													changeimage(2, true);
												}
											}

						else if (x < ScreenMovestoprect2.right && x > ScreenMovestoprect2.left && y > ScreenMovestoprect2.top && y < ScreenMovestoprect2.bottom)
											{
												// ScreenMovestoprect2 is tested before
												// ScreenMovestoprect. Both give index 3, so where
												// they overlap the result is the same and the order
												// only decides which rect is read first.
												if (m_nbuttonindex != -1 && m_nbuttonindex != 3)
												{
													changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 3;
													changeimage(3, true);
												}
												else if (m_nbuttonindex != 3)
												{
													m_nbuttonindex = 3;
													changeimage(3, true);
												}
											}

						else if (x < ScreenMovestoprect.right && x > ScreenMovestoprect.left && y > ScreenMovestoprect.top && y < ScreenMovestoprect.bottom)
												{
													if (m_nbuttonindex != -1 && m_nbuttonindex != 3)
													{
														changeimage(m_nbuttonindex, false);

														m_nbuttonindex = 3;
														changeimage(3, true);
													}
													else if (m_nbuttonindex != 3)
													{
														m_nbuttonindex = 3;
														changeimage(3, true);
													}
												}

					else if (x < rnormal.right && x > rnormal.left && y > rnormal.top && y < rnormal.bottom)
					{
						// Normal, sbs and pano are 9, 10 and 12. Index 11 belongs to the sbstop
						// pair further down.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 9)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 9;
							changeimage(9, true);
						}
						else if (m_nbuttonindex != 9)
						{
							m_nbuttonindex = 9;
							changeimage(9, true);
						}

					}
			else if (x < rsbs.right && x > rsbs.left && y > rsbs.top && y < rsbs.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 10)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 10;
							changeimage(10, true);
						}
						else if (m_nbuttonindex != 10)
						{
							m_nbuttonindex = 10;
							changeimage(10, true);
						}

					}
			else if (x < rpano.right && x > rpano.left && y > rpano.top && y < rpano.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 12)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 12;
							changeimage(12, true);
						}
						else if (m_nbuttonindex != 12)
						{
							m_nbuttonindex = 12;
							changeimage(12, true);
						}

					}
			else if (x < rnormal2.right && x > rnormal2.left && y > rnormal2.top && y < rnormal2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 9)
									{
											changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 9;
													changeimage(9, true);
									}
									else if (m_nbuttonindex != 9)
									{
											m_nbuttonindex = 9;
											changeimage(9, true);
									}

						}
			else if (x < rsbs2.right && x > rsbs2.left && y > rsbs2.top && y < rsbs2.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 10)
						{
								changeimage(m_nbuttonindex, false);

										m_nbuttonindex = 10;
										changeimage(10, true);
						}
								else if (m_nbuttonindex != 10)
			{
				m_nbuttonindex = 10;
				changeimage(10, true);
			}

					}
			else if (x < rpano2.right && x > rpano2.left && y > rpano2.top && y < rpano2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 12)
					{
							changeimage(m_nbuttonindex, false);

									m_nbuttonindex = 12;
									changeimage(12, true);
							}
									else if (m_nbuttonindex != 12)
					{
							m_nbuttonindex = 12;
							changeimage(12, true);
					}

		}



					else if (x < rsbstop2.right && x > rsbstop2.left && y > rsbstop2.top && y < rsbstop2.bottom)
					      {
							  // rsbstop2 is tested before rsbstop, and both give index 11.
							  if (m_nbuttonindex != -1 && m_nbuttonindex != 11)
							  {
								  changeimage(m_nbuttonindex, false);

								  m_nbuttonindex = 11;
								  changeimage(11, true);
							  }
							  else if (m_nbuttonindex != 11)
							  {
								  m_nbuttonindex = 11;
								  changeimage(11, true);
							  }
					      }

					else if (x < rsbstop.right && x > rsbstop.left && y > rsbstop.top && y < rsbstop.bottom)
					      {
							  if (m_nbuttonindex != -1 && m_nbuttonindex != 11)
							  {
								  changeimage(m_nbuttonindex, false);

								  m_nbuttonindex = 11;
								  changeimage(11, true);
							  }
							  else if (m_nbuttonindex != 11)
							  {
								  m_nbuttonindex = 11;
								  changeimage(11, true);
							  }
					      }

					else if (x < highlightrect.right && x > highlightrect.left && y > highlightrect.top && y < highlightrect.bottom)
					      {
							  // The three highlight rects are separate buttons, so moving between
							  // them resets one image and sets another.
							  if (m_nbuttonindex != -1 && m_nbuttonindex != 23)
							  {
								  changeimage(m_nbuttonindex, false);

								  m_nbuttonindex = 23;
								  changeimage(23, true);
							  }
							  else if (m_nbuttonindex != 23)
							  {
								  m_nbuttonindex = 23;
								  changeimage(23, true);
							  }
						  }

				else if (x < highlightrect2.right && x > highlightrect2.left && y > highlightrect2.top && y < highlightrect2.bottom)
						  {
							  if (m_nbuttonindex != -1 && m_nbuttonindex != 24)
							  {
								  changeimage(m_nbuttonindex, false);

								  m_nbuttonindex = 24;
								  changeimage(24, true);
							  }
							  else if (m_nbuttonindex != 24)
							  {
								  m_nbuttonindex = 24;
								  changeimage(24, true);
							  }
						  }

				else if (x < highlightrect3.right && x > highlightrect3.left && y > highlightrect3.top && y < highlightrect3.bottom)
						   {
								   if (m_nbuttonindex != -1 && m_nbuttonindex != 25)
								   {
										   changeimage(m_nbuttonindex, false);

										   m_nbuttonindex = 25;
										   changeimage(25, true);
								   }
								   else if (m_nbuttonindex != 25)
								   {
										   m_nbuttonindex = 25;
										   changeimage(25, true);
								   }
						   }

						// ScreenMode button
						  else if (x < ScreenModerect.right && x > ScreenModerect.left && y > ScreenModerect.top && y < ScreenModerect.bottom)
						  {
								  if (m_nbuttonindex != -1 && m_nbuttonindex != 26)
								  {
										  changeimage(m_nbuttonindex, false);

										  m_nbuttonindex = 26;
										  changeimage(26, true);
								  }
								  else if (m_nbuttonindex != 26)
								  {
										  m_nbuttonindex = 26;
										  changeimage(26, true);
								  }
						   }


						 // InputMode button
						  else if (x < InputModerect.right && x > InputModerect.left && y > InputModerect.top && y < InputModerect.bottom)
						  {
								  if (m_nbuttonindex != -1 && m_nbuttonindex != 27)
								  {
										  changeimage(m_nbuttonindex, false);

										  m_nbuttonindex = 27;
										  changeimage(27, true);
								  }
								  else if (m_nbuttonindex != 27)
								  {
										  m_nbuttonindex = 27;
										  changeimage(27, true);
								  }
						  }

						// HandGesture button
						  else if (x < HandGesturerect.right && x > HandGesturerect.left && y > HandGesturerect.top && y < HandGesturerect.bottom)
						   {
								   if (m_nbuttonindex != -1 && m_nbuttonindex != 28)
								   {
										   changeimage(m_nbuttonindex, false);

										   m_nbuttonindex = 28;
										   changeimage(28, true);
								   }
								   else if (m_nbuttonindex != 28)
								   {
										   m_nbuttonindex = 28;
										   changeimage(28, true);
								   }
						   }


						  // videolist button
						 else if (x < videolistrect.right && x > videolistrect.left && y > videolistrect.top && y < videolistrect.bottom)
						   {
								   if (m_nbuttonindex != -1 && m_nbuttonindex != 29)
								   {
										   changeimage(m_nbuttonindex, false);

										   m_nbuttonindex = 29;
										   changeimage(29, true);
								   }
								   else if (m_nbuttonindex != 29)
								   {
										   m_nbuttonindex = 29;
										   changeimage(29, true);
								   }
						  }

						 // CameraSelect button
						 else if (x < CameraSelectrect.right && x > CameraSelectrect.left && y > CameraSelectrect.top && y < CameraSelectrect.bottom)
						   {
								   if (m_nbuttonindex != -1 && m_nbuttonindex != 30)
								   {
										   changeimage(m_nbuttonindex, false);

										   m_nbuttonindex = 30;
										   changeimage(30, true);
								   }
								   else if (m_nbuttonindex != 30)
								   {
										   m_nbuttonindex = 30;
										   changeimage(30, true);
								   }
						  }

						 else if (x < rZoomPlus.right && x > rZoomPlus.left && y > rZoomPlus.top && y < rZoomPlus.bottom)
						 {
								 // Both zoom plus rects give index 31, and both zoom minus rects
								 // below give index 32.
								 if (m_nbuttonindex != -1 && m_nbuttonindex != 31)
								 {
									 changeimage(m_nbuttonindex, false);

									 m_nbuttonindex = 31;
									 changeimage(31, true);
								 }
								 else if (m_nbuttonindex != 31)
								 {
									 m_nbuttonindex = 31;
									 changeimage(31, true);
								 }
						 }

						 else if (x < rZoomPlus2.right && x > rZoomPlus2.left && y > rZoomPlus2.top && y < rZoomPlus2.bottom)
						 {
								 if (m_nbuttonindex != -1 && m_nbuttonindex != 31)
								 {
									 changeimage(m_nbuttonindex, false);

									 m_nbuttonindex = 31;
									 changeimage(31, true);
								 }
								 else if (m_nbuttonindex != 31)
								 {
									 m_nbuttonindex = 31;
									 changeimage(31, true);
								 }
						 }

						 else if (x < rZoomMinus.right && x > rZoomMinus.left && y > rZoomMinus.top && y < rZoomMinus.bottom)
						{
								if (m_nbuttonindex != -1 && m_nbuttonindex != 32)
								{
									changeimage(m_nbuttonindex, false);

									m_nbuttonindex = 32;
									changeimage(32, true);
								}
								else if (m_nbuttonindex != 32)
								{
									m_nbuttonindex = 32;
									changeimage(32, true);
								}
						}

						else if (x < rZoomMinus2.right && x > rZoomMinus2.left && y > rZoomMinus2.top && y < rZoomMinus2.bottom)
				       {
					           if (m_nbuttonindex != -1 && m_nbuttonindex != 32)
					           {
					                changeimage(m_nbuttonindex, false);

					                m_nbuttonindex = 32;
					                changeimage(32, true);
				                 }
					             else if (m_nbuttonindex != 32)
					             {
						               m_nbuttonindex = 32;
						               changeimage(32, true);
					             }
				    }

					else 
					{
						// The point is outside every rect, so the highlight is cleared.
						// changeimage is called only when something was highlighted, so it is
						// never called with -1.
						if (m_nbuttonindex != -1)
						{
							changeimage(m_nbuttonindex, false);
						}
						
						// The index is reset even when it is already -1. The next hit on any
						// button then takes the "nothing to reset" path.
						m_nbuttonindex = -1;
						
					}
		
	}
	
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
	public void keyboardveiwdisable(String str)
	{
		// Closes the search keyboard popup, so mPopupWindow must already exist and str must be
		// non-null.
		previewchangeimge(false);
		bSearchActivity = false;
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
			Searchvideogrid(m_strSearchName);
			initPopupWindow2();
		}
		else
		{
			initYoutubePopUp();
		}
	}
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
			else if(x < uprect2.right && x > uprect2.left && y > uprect2.top && y < uprect2.bottom)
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
			else if(x < forwardrect.right&& x > forwardrect.left && y > forwardrect.top && y < forwardrect.bottom)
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
			else if(x < forwardrect2.right && x > forwardrect2.left && y > forwardrect2.top && y < forwardrect2.bottom)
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
			else if(x < ScreenMovestoprect2.right && x > ScreenMovestoprect2.left && y > ScreenMovestoprect2.top && y < ScreenMovestoprect2.bottom)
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

    private Rect backrect = null;
    private Rect forwardrect = null;
    private Rect backrect2 = null;
    private Rect forwardrect2 = null;
    private Rect progressrect1 = null;
    private Rect progressrect2 = null;
    private Rect playrect = null;
    private Rect playrect2 = null;
    private Rect pauserect = null;
    private Rect pauserect2 = null;

    public Rect homrect1 = null, homrect2 = null;
    public Rect listrect1 = null, listrect2 = null;

    private Rect volumedownrect = null, volumedownrect2 = null;
    private Rect volumeuprect = null, volumeuprect2 = null;

    private Rect ZoonControlstoprect = null, ZoonControlstoprect2 = null;
    private Rect ZoonControlrect = null, ZoonControlrect2 = null;
    private Rect ScreenMoverect = null, ScreenMoverect2 = null;
    private Rect ScreenMovestoprect = null, ScreenMovestoprect2 = null;

    private Rect rZoomPlus = null, rZoomMinus = null;
    private Rect rZoomPlus2 = null, rZoomMinus2 = null;
    private Rect rnormal = null, rsbs = null, rpano = null, rnormal2 = null, rsbs2 = null, rpano2 = null, rsbstop = null, rsbstop2 = null;

    private Rect    zoomxrect = null,   zoomxrect2 = null;
    private Rect    zoomyrect = null,   zoomyrect2 = null;
    private Rect    zoomorirect = null, zoomorirect2 = null;
    /**
     * Switches between the two layouts, play menu shown or hidden, and recomputes rects and views
     * in the same call.
     */
    void ControlbuttonShow() {
        m_bShowPlayMenu = !m_bShowPlayMenu;
        ShowPlayMenu();
    }
    /**
     * Lays out both halves in two steps. First it writes every control Rect field on the calling
     * thread, then it posts the view placements to the UI thread. The Rect fields start as null
     * and are updated in place, so all of them, and mHome1/mHome2, must be allocated before the
     * first call.
     */
    public void ShowPlayMenu() {

        // displayWidth holds the screen's y extent, and every vertical size below derives from it.
        // mScreenSize2 starts at (0, 0), so it must be filled before the first call, or every size
        // and position comes out 0.
        int displayWidth = mScreenSize2.y;
        int displayHeight = displayWidth - MyGuiUtils.getStatusBarHeight(this);
        int displaywidth = mScreenSize2.x / 2;
        int nBtnsize = mScreenSize2.x / 8;
        /* Base Button Size*/
        int nSecondbarheight = displayWidth / 4 * 2 / 8;
        // Worked example for a 1920x1080 screen: nSecondbarheight = 1080/4*2/8 = 67 (integer
        // division at each step), nSecondbarheight2 = 67*6/8 = 50, and m5secondwidth = 540 - 402/2
        // = 339. Six rows of 67 px starting at 339 end at 741, leaving 339 px above and below, so
        // the control column is centred vertically.
        int nSecondbarheight2 = nSecondbarheight * 6 / 8;
        int m5secondwidth = displayWidth / 2 - nSecondbarheight * 6 / 2;

        // Both are (int)(nSecondbarheight * 1.2), e.g. (int)(67 * 1.2) = 80. nButtonMarginX is
        // also the width of the home, list, zoom-axis and screen-mode rects.
        int nButtonMarginX = (int) (nSecondbarheight * 1.2);
        int nPlayBtnSize = (int) (nSecondbarheight * 1.2);

        int fontsize = displayWidth / 4 * 2 / 4;
        // playbtnwidth splits the width into ten columns. A left-half control at column c has its
        // right-half twin at c + 5, offset by 5 * playbtnwidth. That is exactly half the screen
        // when the width is a multiple of 10: 1920 gives 192-px columns and an offset of 960.
        int playbtnwidth = mScreenSize2.x / 10;
        int playbtnheight = mScreenSize2.x / 16;
        int nGap = mScreenSize2.y / 4;
        int nPreviewWidth = playbtnwidth;
        // The preview is one column wide at 4:3, which gives 192 x 144 on a 1920x1080 screen.
        int nPreviewHeight = (int) (nPreviewWidth * 0.75);

        // The Runnable below reads these copies, fixed at call time, plus other effectively final
        // locals. It reads m_bShowPlayMenu, m_nScreenMenu and m_nScreenStatus straight from the
        // fields when it runs. A change to those three between posting and running reaches the
        // views but not the rects computed here.
        boolean isplay2 = isPlay;
        boolean screenmove2 = bScreenMove;
        int PreviewHeight = mPreviewHeight;
        int PreviewWidth = mPreviewWidth;
        int Scenenum = mSceneNum;
        boolean ZoomControl = bZoomControl;

        // Centres the preview on columns 2.5 and 7.5. With 192-px columns the left start is 384 +
        // 96 - 96 = 384 and the right start is 1344. nPreviewStart3 centres it on the middle of
        // row 2 (counting from 0): (int)(134 + 339 + 33.5 - 72) = 434.
        int nPreviewStart = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPreviewWidth / 2.0f);
        int nPreviewStart2 = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPreviewWidth / 2.0f);
        int nPreviewStart3 = (int) (nSecondbarheight * 2 + m5secondwidth + nSecondbarheight / 2.0f - nPreviewHeight / 2.0f);
        // This value is negative: one tenth minus one eighth of the width, -48 px on a 1920-wide
        // screen. It is added to the top-row and side buttons to pull them left. The preview,
        // progress bars and the back/play/forward row do not use it.
        int nShift_X = mScreenSize2.x / 10 - mScreenSize2.x / 8;

        volumeuprect.left = (int) (playbtnwidth * 3 - nSecondbarheight * 1.2);
        volumeuprect.top = m5secondwidth;
        volumeuprect.right = (int) (playbtnwidth * 3 - nSecondbarheight * 1.2) + nSecondbarheight;
        volumeuprect.bottom = m5secondwidth + nSecondbarheight;
        volumedownrect.left = (int) (playbtnwidth * 3 - nSecondbarheight * 1.2);
        volumedownrect.top = nSecondbarheight * 3 + m5secondwidth;
        volumedownrect.right = (int) (playbtnwidth * 3 - nSecondbarheight * 1.2) + nSecondbarheight;
        volumedownrect.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;

        volumeuprect2.left = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2);
        volumeuprect2.top = m5secondwidth;
        volumeuprect2.right = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nSecondbarheight;
        volumeuprect2.bottom = m5secondwidth + nSecondbarheight;

        volumedownrect2.left = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2);
        volumedownrect2.top = nSecondbarheight * 3 + m5secondwidth;
        volumedownrect2.right = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nSecondbarheight;
        volumedownrect2.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;

        // These are cleared first so zoom plus/minus stay empty while the play menu is shown; only
        // the m_bShowPlayMenu == false branch below gives them a size.
        rZoomPlus.left = 0;
        rZoomPlus.top = 0;
        rZoomPlus.right = 0;
        rZoomPlus.bottom = 0;
        rZoomMinus.left = 0;
        rZoomMinus.top = 0;
        rZoomMinus.right = 0;
        rZoomMinus.bottom = 0;

        rZoomPlus2.left = 0;
        rZoomPlus2.top = 0;
        rZoomPlus2.right = 0;
        rZoomPlus2.bottom = 0;
        rZoomMinus2.left = 0;
        rZoomMinus2.top = 0;
        rZoomMinus2.right = 0;
        rZoomMinus2.bottom = 0;

        int nTemp = volumedownrect2.top - volumeuprect2.bottom - 20;
        int nWidthbtn = mScreenSize2.x / 4;
        int nWidthbtn2 = mScreenSize2.x / 4 + mScreenSize2.x / 2;
        int mPreviewposy = this.mPreviewposy;

        // Play and pause share one slot. The one not matching isPlay gets an all-zero rect, and
        // the Runnable likewise sizes only the matching view. nPlayBtnSize / 2 is integer division
        // before the float add: (int)(384 + 96 - 40) = 440 puts an 80-px button centred on column
        // 2.5.
        if (isPlay) {
            pauserect.left = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f);
            pauserect.top = nSecondbarheight * 5 + m5secondwidth;
            pauserect.right = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f) + nPlayBtnSize;
            pauserect.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
            playrect.left = 0;
            playrect.top = 0;
            playrect.right = 0;
            playrect.bottom = 0;
            pauserect2.left = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f);
            pauserect2.top = nSecondbarheight * 5 + m5secondwidth;
            pauserect2.right = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f) + nPlayBtnSize;
            pauserect2.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
            playrect2.left = 0;
            playrect2.top = 0;
            playrect2.right = 0;
            playrect2.bottom = 0;
        } else {
            playrect.left = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f);
            playrect.top = nSecondbarheight * 5 + m5secondwidth;
            playrect.right = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f) + nPlayBtnSize;
            playrect.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
            pauserect.left = 0;
            pauserect.top = 0;
            pauserect.right = 0;
            pauserect.bottom = 0;
            playrect2.left = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f);
            playrect2.top = nSecondbarheight * 5 + m5secondwidth;
            playrect2.right = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f) + nPlayBtnSize;
            playrect2.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
            pauserect2.left = 0;
            pauserect2.top = 0;
            pauserect2.right = 0;
            pauserect2.bottom = 0;
        }
        // Row 5 starts at 339 + 5 * 67 = 674 on 1080. With 192-px columns, back spans 288..368,
        // play 440..520 and forward 576..656.
        backrect.left = (int) (playbtnwidth + playbtnwidth / 2.0f);
        backrect.top = nSecondbarheight * 5 + m5secondwidth;
        backrect.right = (int) (playbtnwidth + playbtnwidth / 2.0f) + nPlayBtnSize;
        backrect.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
        forwardrect.left = playbtnwidth * 3;
        forwardrect.top = nSecondbarheight * 5 + m5secondwidth;
        forwardrect.right = playbtnwidth * 3 + nPlayBtnSize;
        forwardrect.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
        backrect2.left = (int) (playbtnwidth * 6 + playbtnwidth / 2.0f);
        backrect2.top = nSecondbarheight * 5 + m5secondwidth;
        backrect2.right = (int) (playbtnwidth * 6 + playbtnwidth / 2.0f) + nPlayBtnSize;
        backrect2.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
        forwardrect2.left = playbtnwidth * 8;
        forwardrect2.top = nSecondbarheight * 5 + m5secondwidth;
        forwardrect2.right = playbtnwidth * 8 + nPlayBtnSize;
        forwardrect2.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;

        // The rect is padded with fixed pixels, 50 wider and 70 tall, while the mProgBar view is 2
        // * playbtnwidth by nSecondbarheight. The padding does not scale with screen size.
        progressrect1.left = (int) (playbtnwidth + playbtnwidth / 2.0f);
        progressrect1.top = nSecondbarheight * 4 + m5secondwidth;
        progressrect1.right = (int) (playbtnwidth + playbtnwidth / 2.0f) + playbtnwidth * 2 + 50;
        progressrect1.bottom = nSecondbarheight * 4 + m5secondwidth + 70;
        progressrect2.left = (int) (playbtnwidth * 6 + playbtnwidth / 2.0f);
        progressrect2.top = nSecondbarheight * 4 + m5secondwidth;
        progressrect2.right = (int) (playbtnwidth * 6 + playbtnwidth / 2.0f) + playbtnwidth * 2 + 50;
        progressrect2.bottom = nSecondbarheight * 4 + m5secondwidth + 70;

        // The zoom-axis, screen-mode and screen-move rects are only recomputed in scenes 2 and 5.
        // In other scenes they keep what the previous call left, unless the hidden-menu branch
        // below zeroes them.
        if (Scenenum == 5 || Scenenum == 2) {
            // m_nScreenMenu == 1 removes the zoom x/y/original buttons, and the screen-move
            // buttons further down, from both halves.
            if (m_nScreenMenu != 1) {
                // Zoom-axis buttons sit 0.6 * nSecondbarheight left of column 2, then shifted:
                // (int)(384 - 40.2) - 48 = 295, width nButtonMarginX (80). The x button is on the
                // top row, y at 2h - h/2 (440), and original at row 3 (540).
                zoomxrect.left = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomxrect.left += nShift_X;
                zoomxrect.top = m5secondwidth;
                zoomxrect.right = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomxrect.right += nShift_X + nButtonMarginX;
                zoomxrect.bottom = m5secondwidth + nSecondbarheight;

                zoomyrect.left = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomyrect.left += nShift_X;
                zoomyrect.top = nSecondbarheight * 2 + m5secondwidth - (nSecondbarheight / 2);
                zoomyrect.right = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomyrect.right += nShift_X + nButtonMarginX;
                zoomyrect.bottom = nSecondbarheight * 2 + m5secondwidth - (nSecondbarheight / 2) + nSecondbarheight;

                zoomorirect.left = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomorirect.left += nShift_X;
                zoomorirect.top = nSecondbarheight * 3 + m5secondwidth;
                zoomorirect.right = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomorirect.right += nShift_X + nButtonMarginX;
                zoomorirect.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;
                /////////////////////////////////////////////////////////Second Button/////////////////////
                zoomxrect2.left = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomxrect2.left += nShift_X;
                zoomxrect2.top = m5secondwidth;
                zoomxrect2.right = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomxrect2.right += nShift_X + nButtonMarginX;
                zoomxrect2.bottom = m5secondwidth + nSecondbarheight;

                zoomyrect2.left = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomyrect2.left += nShift_X;
                zoomyrect2.top = nSecondbarheight * 2 + m5secondwidth - (nSecondbarheight / 2);
                zoomyrect2.right = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomyrect2.right += nShift_X + nButtonMarginX;
                zoomyrect2.bottom = nSecondbarheight * 2 + m5secondwidth - (nSecondbarheight / 2) + nSecondbarheight;

                zoomorirect2.left = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomorirect2.left += nShift_X;
                zoomorirect2.top = +nSecondbarheight * 3 + m5secondwidth;
                zoomorirect2.right = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomorirect2.right += nShift_X + nButtonMarginX;
                zoomorirect2.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;
            } else {
                zoomxrect.left = 0;
                zoomxrect.top = 0;
                zoomxrect.right = 0;
                zoomxrect.bottom = 0;
                zoomyrect.left = 0;
                zoomyrect.top = 0;
                zoomyrect.right = 0;
                zoomyrect.bottom = 0;
                zoomorirect.left = 0;
                zoomorirect.top = 0;
                zoomorirect.right = 0;
                zoomorirect.bottom = 0;
                /////////////////////////////////////////////////////////Second Button/////////////////////
                zoomxrect2.left = 0;
                zoomxrect2.top = 0;
                zoomxrect2.right = 0;
                zoomxrect2.bottom = 0;

                zoomyrect2.left = 0;
                zoomyrect2.top = 0;
                zoomyrect2.right = 0;
                zoomyrect2.bottom = 0;

                zoomorirect2.left = 0;
                zoomorirect2.top = 0;
                zoomorirect2.right = 0;
                zoomorirect2.bottom = 0;
            }

            // The four screen-mode slots stack at column 3 plus nButtonMarginX. normal is at the
            // top, sbs 1.5 slots down, sbstop 3 slots down, and pano 4 slots plus
            // (nSecondbarheight - nSecondbarheight2) down. The slot matching m_nScreenStatus is
            // zeroed (1 normal, 2 sbs, 3 pano, 4 sbstop), and any other value keeps all four. On
            // 1920x1080 the left x is (int)(576 + 80) - 48 = 608, and the tops are 339, 414, 489
            // and 556.
            if (m_nScreenStatus == 1) {
                rnormal.left = 0;
                rnormal.top = 0;
                rnormal.right = 0;
                rnormal.bottom = 0;
                rsbs.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.left += nShift_X;
                rsbs.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.right += nShift_X + nButtonMarginX;
                rsbs.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.left += nShift_X;
                rsbstop.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.right += nShift_X + nButtonMarginX;
                rsbstop.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.left += nShift_X;
                rpano.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.right += nShift_X + nButtonMarginX;
                rpano.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

                /////////////////////////////////////////////////////////Second Button//////////////////////////////////
                rnormal2.left = 0;
                rnormal2.top = 0;
                rnormal2.right = 0;
                rnormal2.bottom = 0;
                rsbs2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.left += nShift_X;
                rsbs2.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.right += nShift_X + nButtonMarginX;
                rsbs2.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.left += nShift_X;
                rsbstop2.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.right += nShift_X + nButtonMarginX;
                rsbstop2.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.left += nShift_X;
                rpano2.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.right += nShift_X + nButtonMarginX;
                rpano2.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

            } else if (m_nScreenStatus == 2) {
                rnormal.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.left += nShift_X;
                rnormal.top = m5secondwidth;
                rnormal.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.right += nShift_X + nButtonMarginX;
                rnormal.bottom = m5secondwidth + nSecondbarheight2;
                rsbs.left = 0;
                rsbs.top = 0;
                rsbs.right = 0;
                rsbs.bottom = 0;
                rsbstop.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.left += nShift_X;
                rsbstop.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.right += nShift_X + nButtonMarginX;
                rsbstop.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.left += nShift_X;
                rpano.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.right += nShift_X + nButtonMarginX;
                rpano.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

                /////////////////////////////////////////////////////////Second Button/////////////////////
                rnormal2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.left += nShift_X;
                rnormal2.top = m5secondwidth;
                rnormal2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.right += nShift_X + nButtonMarginX;
                rnormal2.bottom = m5secondwidth + nSecondbarheight2;
                rsbs2.left = 0;
                rsbs2.top = 0;
                rsbs2.right = 0;
                rsbs2.bottom = 0;
                rsbstop2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.left += nShift_X;
                rsbstop2.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.right += nShift_X + nButtonMarginX;
                rsbstop2.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.left += nShift_X;
                rpano2.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.right += nShift_X + nButtonMarginX;
                rpano2.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

            } else if (m_nScreenStatus == 4) {
                rnormal.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.left += nShift_X;
                rnormal.top = m5secondwidth;
                rnormal.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.right += nShift_X + nButtonMarginX;
                rnormal.bottom = m5secondwidth + nSecondbarheight2;
                rsbs.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.left += nShift_X;
                rsbs.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.right += nShift_X + nButtonMarginX;
                rsbs.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop.left = 0;
                rsbstop.top = 0;
                rsbstop.right = 0;
                rsbstop.bottom = 0;
                rpano.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.left += nShift_X;
                rpano.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.right += nShift_X + nButtonMarginX;
                rpano.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

                /////////////////////////////////////////////////////////Second Button/////////////////////
                rnormal2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.left += nShift_X;
                rnormal2.top = m5secondwidth;
                rnormal2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.right += nShift_X + nButtonMarginX;
                rnormal2.bottom = m5secondwidth + nSecondbarheight2;
                rsbs2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.left += nShift_X;
                rsbs2.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.right += nShift_X + nButtonMarginX;
                rsbs2.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop2.left = 0;
                rsbstop2.top = 0;
                rsbstop2.right = 0;
                rsbstop2.bottom = 0;
                rpano2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.left += nShift_X;
                rpano2.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.right += nShift_X + nButtonMarginX;
                rpano2.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

            } else if (m_nScreenStatus == 3) {
                rnormal.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.left += nShift_X;
                rnormal.top = m5secondwidth;
                rnormal.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.right += nShift_X + nButtonMarginX;
                rnormal.bottom = m5secondwidth + nSecondbarheight2;
                rsbs.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.left += nShift_X;
                rsbs.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.right += nShift_X + nButtonMarginX;
                rsbs.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.left += nShift_X;
                rsbstop.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.right += nShift_X + nButtonMarginX;
                rsbstop.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano.left = 0;
                rpano.top = 0;
                rpano.right = 0;
                rpano.bottom = 0;
                /////////////////////////////////////////////////////////Second Button/////////////////////
                rnormal2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.left += nShift_X;
                rnormal2.top = m5secondwidth;
                rnormal2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.right += nShift_X + nButtonMarginX;
                rnormal2.bottom = m5secondwidth + nSecondbarheight2;
                rsbs2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.left += nShift_X;
                rsbs2.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.right += nShift_X + nButtonMarginX;
                rsbs2.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.left += nShift_X;
                rsbstop2.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.right += nShift_X + nButtonMarginX;
                rsbstop2.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano2.left = 0;
                rpano2.top = 0;
                rpano2.right = 0;
                rpano2.bottom = 0;
            } else {
                rnormal.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.left += nShift_X;
                rnormal.top = m5secondwidth;
                rnormal.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.right += nShift_X + nButtonMarginX;
                rnormal.bottom = m5secondwidth + nSecondbarheight2;
                rsbs.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.left += nShift_X;
                rsbs.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.right += nShift_X + nButtonMarginX;
                rsbs.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.left += nShift_X;
                rsbstop.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.right += nShift_X + nButtonMarginX;
                rsbstop.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.left += nShift_X;
                rpano.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.right += nShift_X + nButtonMarginX;
                rpano.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

                /////////////////////////////////////////////////////////Second Button/////////////////////
                rnormal2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.left += nShift_X;
                rnormal2.top = m5secondwidth;
                rnormal2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.right += nShift_X + nButtonMarginX;
                rnormal2.bottom = m5secondwidth + nSecondbarheight2;
                rsbs2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.left += nShift_X;
                rsbs2.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.right += nShift_X + nButtonMarginX;
                rsbs2.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.left += nShift_X;
                rsbstop2.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.right += nShift_X + nButtonMarginX;
                rsbstop2.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.left += nShift_X;
                rpano2.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.right += nShift_X + nButtonMarginX;
                rpano2.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

            }

            // screenmove2 picks which button of the pair gets a rect: true sizes the stop rects
            // and zeroes the move rects, and false does the reverse. Both sit on the top row at
            // playbtnwidth + nSecondbarheight + nShift_X, which is 192 + 67 - 48 = 211 on the left
            // and 1171 on the right.
            if (screenmove2) {
                if (m_nScreenMenu != 1) {
                    ScreenMovestoprect.left = playbtnwidth + nSecondbarheight;
                    ScreenMovestoprect.left += nShift_X;
                    ScreenMovestoprect.top = m5secondwidth;
                    ScreenMovestoprect.right = playbtnwidth + nSecondbarheight;
                    ScreenMovestoprect.right += nShift_X + nButtonMarginX;
                    ScreenMovestoprect.bottom = m5secondwidth + nSecondbarheight;
                    ScreenMovestoprect2.left = playbtnwidth * 6 + nSecondbarheight;
                    ScreenMovestoprect2.left += nShift_X;
                    ScreenMovestoprect2.top = m5secondwidth;
                    ScreenMovestoprect2.right = playbtnwidth * 6 + nSecondbarheight;
                    ScreenMovestoprect2.right += nShift_X + nButtonMarginX;
                    ScreenMovestoprect2.bottom = m5secondwidth + nSecondbarheight;
                } else {
                    ScreenMovestoprect.left = 0;
                    ScreenMovestoprect.top = 0;
                    ScreenMovestoprect.right = 0;
                    ScreenMovestoprect.bottom = 0;
                    ScreenMovestoprect2.left = 0;
                    ScreenMovestoprect2.top = 0;
                    ScreenMovestoprect2.right = 0;
                    ScreenMovestoprect2.bottom = 0;
                }

                ScreenMoverect.left = 0;
                ScreenMoverect.top = 0;
                ScreenMoverect.right = 0;
                ScreenMoverect.bottom = 0;

                ScreenMoverect2.left = 0;
                ScreenMoverect2.top = 0;
                ScreenMoverect2.right = 0;
                ScreenMoverect2.bottom = 0;

                if (ZoomControl) {
                    ZoonControlrect.left = 0;
                    ZoonControlrect.top = 0;
                    ZoonControlrect.right = 0;
                    ZoonControlrect.bottom = 0;

                    ZoonControlrect2.left = 0;
                    ZoonControlrect2.top = 0;
                    ZoonControlrect2.right = 0;
                    ZoonControlrect2.bottom = 0;
                } else {
                    ZoonControlstoprect.left = 0;
                    ZoonControlstoprect.top = 0;
                    ZoonControlstoprect.right = 0;
                    ZoonControlstoprect.bottom = 0;

                    ZoonControlstoprect.left = 0;
                    ZoonControlstoprect2.top = 0;
                    ZoonControlstoprect2.right = 0;
                    ZoonControlstoprect2.bottom = 0;
                }

            } else {
                if (m_nScreenMenu != 1) {
                    ScreenMoverect.left = playbtnwidth + nSecondbarheight;
                    ScreenMoverect.left += nShift_X;
                    ScreenMoverect.top = m5secondwidth;
                    ScreenMoverect.right = playbtnwidth + nSecondbarheight;
                    ScreenMoverect.right += nShift_X + nButtonMarginX;
                    ScreenMoverect.bottom = m5secondwidth + nSecondbarheight;

                    ScreenMoverect2.left = playbtnwidth * 6 + nSecondbarheight;
                    ScreenMoverect2.left += nShift_X;
                    ScreenMoverect2.top = m5secondwidth;
                    ScreenMoverect2.right = playbtnwidth * 6 + nSecondbarheight;
                    ScreenMoverect2.right += nShift_X + nButtonMarginX;
                    ScreenMoverect2.bottom = m5secondwidth + nSecondbarheight;
                } else {
                    ScreenMoverect.left = 0;
                    ScreenMoverect.top = 0;
                    ScreenMoverect.right = 0;
                    ScreenMoverect.bottom = 0;

                    ScreenMoverect2.left = 0;
                    ScreenMoverect2.top = 0;
                    ScreenMoverect2.right = 0;
                    ScreenMoverect2.bottom = 0;
                }

                if (m_nScreenMenu != 1) {
                    ScreenMovestoprect.left = 0;
                    ScreenMovestoprect.top = 0;
                    ScreenMovestoprect.right = 0;
                    ScreenMovestoprect.bottom = 0;
                    ScreenMovestoprect2.left = 0;
                    ScreenMovestoprect2.top = 0;
                    ScreenMovestoprect2.right = 0;
                    ScreenMovestoprect2.bottom = 0;
                } else {
                    if (ZoomControl) {
                        ZoonControlrect.left = 0;
                        ZoonControlrect.top = 0;
                        ZoonControlrect.right = 0;
                        ZoonControlrect.bottom = 0;

                        ZoonControlrect2.left = 0;
                        ZoonControlrect2.top = 0;
                        ZoonControlrect2.right = 0;
                        ZoonControlrect2.bottom = 0;
                    } else {
                        ZoonControlstoprect.left = 0;
                        ZoonControlstoprect.top = 0;
                        ZoonControlstoprect.right = 0;
                        ZoonControlstoprect.bottom = 0;

                        ZoonControlstoprect.left = 0;
                        ZoonControlstoprect2.top = 0;
                        ZoonControlstoprect2.right = 0;
                        ZoonControlstoprect2.bottom = 0;
                    }
                }
            }
        }

        // With the play menu hidden, volume moves to column 4 and zoom plus/minus to column 2,
        // both pulled left by 1.2 * nSecondbarheight and by nShift_X. The zoom-axis, screen-move
        // and screen-mode rects are zeroed, so these groups never hold a size at the same time.
        // Example: volume up spans (int)(768 - 80.4) - 48 = 639 to 706.
        if (m_bShowPlayMenu == false) {
            volumeuprect.left = (int) (playbtnwidth * 4 - nSecondbarheight * 1.2);
            volumeuprect.left += nShift_X;
            volumeuprect.top = m5secondwidth;
            volumeuprect.right = (int) (playbtnwidth * 4 - nSecondbarheight * 1.2);
            volumeuprect.right += nShift_X + nSecondbarheight;
            volumeuprect.bottom = m5secondwidth + nSecondbarheight;
            volumedownrect.left = (int) (playbtnwidth * 4 - nSecondbarheight * 1.2);
            volumedownrect.left += nShift_X;
            volumedownrect.top = nSecondbarheight * 3 + m5secondwidth;
            volumedownrect.right = (int) (playbtnwidth * 4 - nSecondbarheight * 1.2);
            volumedownrect.right += nShift_X + nSecondbarheight;
            volumedownrect.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;

            volumeuprect2.left = (int) (playbtnwidth * 9 - nSecondbarheight * 1.2);
            volumeuprect2.left += nShift_X;
            volumeuprect2.top = m5secondwidth;
            volumeuprect2.right = (int) (playbtnwidth * 9 - nSecondbarheight * 1.2);
            volumeuprect2.right += nShift_X + nSecondbarheight;
            volumeuprect2.bottom = m5secondwidth + nSecondbarheight;
            volumedownrect2.left = (int) (playbtnwidth * 9 - nSecondbarheight * 1.2);
            volumedownrect2.left += nShift_X;
            volumedownrect2.top = nSecondbarheight * 3 + m5secondwidth;
            volumedownrect2.right = (int) (playbtnwidth * 9 - nSecondbarheight * 1.2);
            volumedownrect2.right += nShift_X + nSecondbarheight;
            volumedownrect2.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;

            // Right and bottom derive from the already shifted left and top, so the rect is
            // exactly nSecondbarheight square: 255..322 on the 1920x1080 example.
            rZoomPlus.left = (int) (playbtnwidth * 2 - nSecondbarheight * 1.2);
            rZoomPlus.left += nShift_X;
            rZoomPlus.top = m5secondwidth;
            rZoomPlus.right = rZoomPlus.left + nSecondbarheight;
            rZoomPlus.bottom = rZoomPlus.top + nSecondbarheight;

            rZoomMinus.left = (int) (playbtnwidth * 2 - nSecondbarheight * 1.2);
            rZoomMinus.left += nShift_X;
            rZoomMinus.top = nSecondbarheight * 3 + m5secondwidth;
            rZoomMinus.right = rZoomMinus.left + nSecondbarheight;
            rZoomMinus.bottom = rZoomMinus.top + nSecondbarheight;

            rZoomPlus2.left = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2);
            rZoomPlus2.left += nShift_X;
            rZoomPlus2.top = m5secondwidth;
            rZoomPlus2.right = rZoomPlus2.left + nSecondbarheight;
            rZoomPlus2.bottom = rZoomPlus2.top + nSecondbarheight;

            rZoomMinus2.left = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2);
            rZoomMinus2.left += nShift_X;
            rZoomMinus2.top = nSecondbarheight * 3 + m5secondwidth;
            rZoomMinus2.right = rZoomMinus2.left + nSecondbarheight;
            rZoomMinus2.bottom = rZoomMinus2.top + nSecondbarheight;

            zoomxrect.left = 0;
            zoomxrect.top = 0;
            zoomxrect.right = 0;
            zoomxrect.bottom = 0;
            zoomyrect.left = 0;
            zoomyrect.top = 0;
            zoomyrect.right = 0;
            zoomyrect.bottom = 0;
            zoomorirect.left = 0;
            zoomorirect.top = 0;
            zoomorirect.right = 0;
            zoomorirect.bottom = 0;
            /////////////////////////////////////////////////////////Second Button/////////////////////
            zoomxrect2.left = 0;
            zoomxrect2.top = 0;
            zoomxrect2.right = 0;
            zoomxrect2.bottom = 0;

            zoomyrect2.left = 0;
            zoomyrect2.top = 0;
            zoomyrect2.right = 0;
            zoomyrect2.bottom = 0;

            zoomorirect2.left = 0;
            zoomorirect2.top = 0;
            zoomorirect2.right = 0;
            zoomorirect2.bottom = 0;

            ScreenMoverect.left = 0;
            ScreenMoverect.top = 0;
            ScreenMoverect.right = 0;
            ScreenMoverect.bottom = 0;

            ScreenMoverect2.left = 0;
            ScreenMoverect2.top = 0;
            ScreenMoverect2.right = 0;
            ScreenMoverect2.bottom = 0;

            ScreenMovestoprect.left = 0;
            ScreenMovestoprect.top = 0;
            ScreenMovestoprect.right = 0;
            ScreenMovestoprect.bottom = 0;
            ScreenMovestoprect2.left = 0;
            ScreenMovestoprect2.top = 0;
            ScreenMovestoprect2.right = 0;
            ScreenMovestoprect2.bottom = 0;
            ZoonControlstoprect.left = 0;
            ZoonControlstoprect.top = 0;
            ZoonControlstoprect.right = 0;
            ZoonControlstoprect.bottom = 0;
            ZoonControlstoprect.left = 0;
            ZoonControlstoprect2.top = 0;
            ZoonControlstoprect2.right = 0;
            ZoonControlstoprect2.bottom = 0;
            ZoonControlrect.left = 0;
            ZoonControlrect.top = 0;
            ZoonControlrect.right = 0;
            ZoonControlrect.bottom = 0;
            ZoonControlrect2.left = 0;
            ZoonControlrect2.top = 0;
            ZoonControlrect2.right = 0;
            ZoonControlrect2.bottom = 0;

            rnormal.left = 0;
            rnormal.top = 0;
            rnormal.right = 0;
            rnormal.bottom = 0;
            rsbs.left = 0;
            rsbs.top = 0;
            rsbs.right = 0;
            rsbs.bottom = 0;
            rpano.left = 0;
            rpano.top = 0;
            rpano.right = 0;
            rpano.bottom = 0;

            rnormal2.left = 0;
            rnormal2.top = 0;
            rnormal2.right = 0;
            rnormal2.bottom = 0;
            rsbs2.left = 0;
            rsbs2.top = 0;
            rsbs2.right = 0;
            rsbs2.bottom = 0;
            rpano2.left = 0;
            rpano2.top = 0;
            rpano2.right = 0;
            rpano2.bottom = 0;

            rsbstop.left = 0;
            rsbstop.top = 0;
            rsbstop.right = 0;
            rsbstop.bottom = 0;
            rsbstop2.left = 0;
            rsbstop2.top = 0;
            rsbstop2.right = 0;
            rsbstop2.bottom = 0;

        }

        // Showing the play menu takes the volume rects away; zoom plus/minus are already empty
        // from the reset near the top.
        if (m_bShowPlayMenu == true) {
            volumeuprect.left = 0;
            volumeuprect.top = 0;
            volumeuprect.right = 0;
            volumeuprect.bottom = 0;
            volumedownrect.left = 0;
            volumedownrect.top = 0;
            volumedownrect.right = 0;
            volumedownrect.bottom = 0;

            volumeuprect2.left = 0;
            volumeuprect2.top = 0;
            volumeuprect2.right = 0;
            volumeuprect2.bottom = 0;
            volumedownrect2.left = 0;
            volumedownrect2.top = 0;
            volumedownrect2.right = 0;
            volumedownrect2.bottom = 0;
        }

        int tempbackgroundx = mScreenSize2.x;
        int tempbackgroundy = mScreenSize2.y;
        int tempscenenumber = mSceneNum;
        boolean tempbsearch = bSearchActivity;
        int tempngestureuse = nCamGestureUse;

        // mMouseinit is a Boolean, and unboxing it here throws NullPointerException if it is ever
        // set to null.
        boolean initFinger2 = mMouseinit;
        // The finger overlay covers 55% x 65% of the preview, centred in it. On the 192x144
        // preview that is 105x93 at (427, 459) for the left copy and at x 1387 for the right.
        int nFingerWidth = (int) (nPreviewWidth * 0.55f);
        int nFingerHeight = (int) (nPreviewHeight * 0.65f);

        // These are stored in fields, but the Runnable recomputes the same expressions instead of
        // reading them, so both places must change together.
        mfinger_x = nPreviewStart + (nPreviewWidth - nFingerWidth) / 2;
        mfinger_y = nPreviewStart3 + (nPreviewHeight - nFingerHeight) / 2;
        mfinger_x2 = nPreviewStart2 + (nPreviewWidth - nFingerWidth) / 2;

        // The home rect matches the mHome1 view placed in the Runnable: left (int)(384 + 40.0) -
        // 48 = 376, width nButtonMarginX, top row. list starts a column later, at 576 - 48 = 528.
        homrect1.left = (int) (playbtnwidth * 2 + nButtonMarginX / 2.0);
        homrect1.left += nShift_X;
        homrect1.right = homrect1.left + nButtonMarginX;
        homrect1.top = m5secondwidth;
        homrect1.bottom = m5secondwidth + nSecondbarheight;

        homrect2.left = (int) (playbtnwidth * 7 + nButtonMarginX / 2.0);
        homrect2.left += nShift_X;
        homrect2.right = homrect2.left + nButtonMarginX;
        homrect2.top = m5secondwidth;
        homrect2.bottom = m5secondwidth + nSecondbarheight;

        listrect1.left = (int) (playbtnwidth * 3);
        listrect1.left += nShift_X;
        listrect1.right = listrect1.left + nButtonMarginX;
        listrect1.top = m5secondwidth;
        listrect1.bottom = m5secondwidth + nSecondbarheight;

        listrect2.left = (int) (playbtnwidth * 8);
        listrect2.left += nShift_X;
        listrect2.right = listrect2.left + nButtonMarginX;
        listrect2.top = m5secondwidth;
        listrect2.bottom = m5secondwidth + nSecondbarheight;

        // Views may only be resized on the UI thread, so every setPos call is posted through
        // Unity's current activity. runOnUiThread runs the block at once when already on that
        // thread and queues it otherwise. All Rect fields are written before this point, so their
        // values are settled before any view moves.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mPreview2 goes in the left half and mPreview in the right, both at y
                // nPreviewStart3.
                MyGuiUtils.setPos(mPreview2, nPreviewWidth, nPreviewHeight, nPreviewStart, nPreviewStart3, 0, 0);
                MyGuiUtils.setPos(mPreview, nPreviewWidth, nPreviewHeight, nPreviewStart2, nPreviewStart3, 0, 0);
                // The overlay is placed only while tempngestureuse (nCamGestureUse at call time)
                // is nonzero and mMouseinit was false at call time.
                if (tempngestureuse != 0 && initFinger2 == false) {
                    MyGuiUtils.setPos(mFingerImageview, nFingerWidth, nFingerHeight, nPreviewStart + (nPreviewWidth - nFingerWidth) / 2, nPreviewStart3 + (nPreviewHeight - nFingerHeight) / 2, 0, 0);
                    MyGuiUtils.setPos(mFingerImageview2, nFingerWidth, nFingerHeight, nPreviewStart2 + (nPreviewWidth - nFingerWidth) / 2, nPreviewStart3 + (nPreviewHeight - nFingerHeight) / 2, 0, 0);
                    // Removing any queued message 0 before sending a new one keeps repeated
                    // layouts from stacking overlay updates; at most one stays pending.
                    mOverlayHandler.removeMessages(0);
                    mOverlayHandler.sendEmptyMessage(0);

                }

                // Scene 1 shows the home icon only when bSearchActivity was true at call time.
                // Scene 7 always shows it, and every other scene shows the set icon. Both halves
                // always get the same image.
                if (tempscenenumber == 1) {
                    if (tempbsearch == false) {
                        mHome1.setButtonImage(R.drawable.set, R.drawable.set);
                        mHome2.setButtonImage(R.drawable.set, R.drawable.set);
                    } else {
                        mHome1.setButtonImage(R.drawable.home, R.drawable.home);
                        mHome2.setButtonImage(R.drawable.home, R.drawable.home);
                    }
                } else if (tempscenenumber == 7) {
                    mHome1.setButtonImage(R.drawable.home, R.drawable.home);
                    mHome2.setButtonImage(R.drawable.home, R.drawable.home);
                } else {
                    mHome1.setButtonImage(R.drawable.set, R.drawable.set);
                    mHome2.setButtonImage(R.drawable.set, R.drawable.set);
                }

                MyGuiUtils.setPos(mHome1, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 2 + nButtonMarginX / 2.0) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mHome2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 7 + nButtonMarginX / 2.0) + nShift_X, m5secondwidth, 0, 0);

                MyGuiUtils.setPos(mlist1, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 3) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mlist2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 8) + nShift_X, m5secondwidth, 0, 0);

                MyGuiUtils.setPos(mBackground, tempbackgroundx, tempbackgroundy, 0, 0, 0, 0);
                MyGuiUtils.setPos(mProgBar, playbtnwidth * 2, nSecondbarheight, (int) (playbtnwidth + playbtnwidth / 2.0f), m5secondwidth + nSecondbarheight * 4, 0, 0);
                MyGuiUtils.setPos(mProgBar2, playbtnwidth * 2, nSecondbarheight, (int) (playbtnwidth * 6 + playbtnwidth / 2.0f), m5secondwidth + nSecondbarheight * 4, 0, 0);

                // Volume, zoom plus/minus and the vertical bars are placed unconditionally first.
                // When m_bShowPlayMenu is set, the block below collapses them to 0x0 again, so
                // that block must stay after these calls.
                MyGuiUtils.setPos(mvolumeup, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mvolumedown, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                MyGuiUtils.setPos(mvolumeup2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mvolumedown2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                // The vertical bar fills the gap between the plus and minus buttons. It is 2h - 10
                // tall and starts 5 px under row 1: 124 px from y 411 to 535, leaving 5 px above
                // the minus button at 540. It is half a button wide (33 px) at x (int)(768 - 40.2
                // - 20.1) - 48 = 659. Its centre at 675 sits near the 672 centre of the 639..706
                // volume button.
                MyGuiUtils.setPos(verticalSeekBar, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                MyGuiUtils.setPos(verticalSeekBar2, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                MyGuiUtils.setPos(verticalZoomBar, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                MyGuiUtils.setPos(verticalZoomBar2, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                MyGuiUtils.setPos(mzoomplus, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mzoomminus, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                MyGuiUtils.setPos(mzoomplus2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mzoomminus2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);

                if (m_bShowPlayMenu) {
                    // setPos with width and height 0 collapses a view to 0x0 at the origin, which
                    // is how controls are taken away throughout this block.
                    MyGuiUtils.setPos(verticalZoomBar, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(verticalZoomBar2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomplus, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomminus, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomplus2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomminus2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mvolumeup, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mvolumedown, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mvolumeup2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mvolumedown2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(verticalSeekBar, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(verticalSeekBar2, 0, 0, 0, 0, 0, 0);

                    // Scene-specific views are placed only in scenes 2 and 5 while the play menu
                    // is shown. In other scenes with the menu shown, they keep their previous
                    // placement.
                    if (Scenenum == 5 || Scenenum == 2) {
                        if (m_nScreenMenu != 1) {
                            MyGuiUtils.setPos(mzoomx, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mzoomy, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth + nSecondbarheight * 2 - (nSecondbarheight / 2), 0, 0);
                            MyGuiUtils.setPos(mzoomori, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                            MyGuiUtils.setPos(mzoomx2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mzoomy2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth + nSecondbarheight * 2 - (nSecondbarheight / 2), 0, 0);
                            MyGuiUtils.setPos(mzoomori2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                        } else {
                            MyGuiUtils.setPos(mzoomx, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoomy, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoomori, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoomx2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoomy2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoomori2, 0, 0, 0, 0, 0, 0);
                        }
                        // Same pairing as the rects: true shows the stop button and false the move
                        // button, at x 211 on the left half of the 1920 example.
                        if (screenmove2) {
                            //////////////////////////////////// Screen Move ///////////////////////////////

                            if (m_nScreenMenu != 1) {
                                MyGuiUtils.setPos(mscreenmovestopbtn, (int) (nSecondbarheight * 1.2), nSecondbarheight, playbtnwidth + nSecondbarheight + nShift_X, m5secondwidth, 0, 0);
                                MyGuiUtils.setPos(mscreenmovestopbtn2, (int) (nSecondbarheight * 1.2), nSecondbarheight, playbtnwidth * 6 + nSecondbarheight + nShift_X, m5secondwidth, 0, 0);

                                MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);
                            } else {
                                MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);

                                MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);
                            }
                            ///////////////////////////////// ZOOM CONTROL ///////////////////////////////////////////
                            if (ZoomControl) {
                                MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);

                                MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                            } else {
                                MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);

                                MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
                            }
                        } else {
                            //////////////////////////////////// Screen Move ///////////////////////////////
                            if (m_nScreenMenu != 1) {
                                MyGuiUtils.setPos(mscreenmovebtn, (int) (nSecondbarheight * 1.2), nSecondbarheight, playbtnwidth + nSecondbarheight + nShift_X, m5secondwidth, 0, 0);
                                MyGuiUtils.setPos(mscreenmovebtn2, (int) (nSecondbarheight * 1.2), nSecondbarheight, playbtnwidth * 6 + nSecondbarheight + nShift_X, m5secondwidth, 0, 0);

                                MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);
                            } else {
                                MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);

                                MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);
                            }
                            ///////////////////////////////// ZOOM CONTROL ///////////////////////////////////////////
                            if (m_nScreenMenu != 1) {
                                MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
                            } else {
                                if (ZoomControl) {
                                    MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                                } else {
                                    MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
                                }
                            }
                        }

                        // Mirrors the rect logic: the button for the current m_nScreenStatus gets
                        // 0x0 and the other three keep their slots. Heights use nSecondbarheight2
                        // and widths (int)(nSecondbarheight * 1.2).
                        if (m_nScreenStatus == 1) {
                            MyGuiUtils.setPos(mNor, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mSBS, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m360, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                            MyGuiUtils.setPos(mNor2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mSBS2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m3602, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                        } else if (m_nScreenStatus == 2) {
                            MyGuiUtils.setPos(mNor, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mSBStop, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m360, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                            MyGuiUtils.setPos(mNor2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mSBStop2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m3602, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                        } else if (m_nScreenStatus == 4) {
                            MyGuiUtils.setPos(mNor, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(m360, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                            MyGuiUtils.setPos(mNor2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(m3602, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);
                        } else if (m_nScreenStatus == 3) {
                            MyGuiUtils.setPos(mNor, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m360, 0, 0, 0, 0, 0, 0);

                            MyGuiUtils.setPos(mNor2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m3602, 0, 0, 0, 0, 0, 0);
                        } else {
                            MyGuiUtils.setPos(mNor, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m360, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                            MyGuiUtils.setPos(mNor2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m3602, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);
                        }
                    }
                } else {
                    // With the play menu hidden, volume and zoom plus/minus stay where the
                    // unconditional calls put them, repeated here. Every scene-specific view is
                    // collapsed, whatever the scene.
                    MyGuiUtils.setPos(mvolumeup, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                    MyGuiUtils.setPos(mvolumedown, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                    MyGuiUtils.setPos(mvolumeup2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                    MyGuiUtils.setPos(mvolumedown2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                    MyGuiUtils.setPos(verticalSeekBar, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                    MyGuiUtils.setPos(verticalSeekBar2, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                    MyGuiUtils.setPos(verticalZoomBar, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                    MyGuiUtils.setPos(verticalZoomBar2, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                    MyGuiUtils.setPos(mzoomplus, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                    MyGuiUtils.setPos(mzoomminus, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                    MyGuiUtils.setPos(mzoomplus2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                    MyGuiUtils.setPos(mzoomminus2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                    MyGuiUtils.setPos(mzoomx, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomy, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomori, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomx2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomy2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomori2, 0, 0, 0, 0, 0, 0);
                    //////////////////////////////////// Screen Move ///////////////////////////////
                    MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);

                    MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);
                    ///////////////////////////////// ZOOM CONTROL ///////////////////////////////////////////
                    MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);

                    MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                    // Screen
                    MyGuiUtils.setPos(mNor, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mSBS, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mSBStop, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(m360, 0, 0, 0, 0, 0, 0);

                    MyGuiUtils.setPos(mNor2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mSBS2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mSBStop2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(m3602, 0, 0, 0, 0, 0, 0);
                }

                // isplay2 is isPlay at call time, so the views agree with the play/pause rects
                // written before posting.
                if (isplay2) {
                    MyGuiUtils.setPos(mplay, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mpause, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                    MyGuiUtils.setPos(mplay2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mpause2, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                } else {
                    MyGuiUtils.setPos(mpause, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mplay, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                    MyGuiUtils.setPos(mpause2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mplay2, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                }

                // Back, forward and their twins are placed in every state; only play and pause
                // swap.
                MyGuiUtils.setPos(mback, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth + playbtnwidth / 2.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                MyGuiUtils.setPos(mforward, nPlayBtnSize, nPlayBtnSize, playbtnwidth * 3, m5secondwidth + nSecondbarheight * 5, 0, 0);

                MyGuiUtils.setPos(mback2, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 6 + playbtnwidth / 2.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                MyGuiUtils.setPos(mforward2, nPlayBtnSize, nPlayBtnSize, playbtnwidth * 8, m5secondwidth + nSecondbarheight * 5, 0, 0);
            }
        });
    }
    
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
					
			// With nheight2=154: popupheight=462, popuplistbutton=(int)(462/5.5)=84,
			// popuplistheight=378. Every setting row below is popuplistbutton pixels tall.
			popupheight = nheight2 * 3;
			popuplistbutton = (int)(popupheight / 5.5f);				
			popuplistheight = popupheight - popuplistbutton;
					
			popuplistbutton = popuplistbutton; 															
			// The final popup height is six row units (924 in the example), about 6/7 of the
			// screen y size.
			popupheight = nheight2 * 6;		

				
			LinearLayout mainLayout = new LinearLayout(this);    			
			mainLayout.setOrientation(LinearLayout.VERTICAL);
			// The root layout's fixed height is popupheight, and it is later used again as the
			// PopupWindow height.
			mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, popupheight));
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
			
			mCameraselect = MyImageButton.createImageButton(this, 0, 0, mCameraSelect, 1);
			
			mScreenMode2 = MyImageButton.createImageButton(this, 0, 0, mScreenModeEvent, 1);
		
			mInputMode2 = MyImageButton.createImageButton(this, 0, 0, mInputModeEvent, 1);
		
			mGesturemode2 = MyImageButton.createImageButton(this, 0, 0, mGestureModeEvent, 1);
		
			mVideolist2 = MyImageButton.createImageButton(this, 0, 0, mVideoListEvent, 1);
			
			mCameraselect2 = MyImageButton.createImageButton(this, 0, 0, mCameraSelect, 1);
		
			mScreenMode.setBackgroundColor(0xFF000000);
			mInputMode.setBackgroundColor(0xFF000000);
			mGesturemode.setBackgroundColor(0xFF000000);
			mVideolist.setBackgroundColor(0xFF000000);
			mCameraselect.setBackgroundColor(0xFF000000);
			
			mScreenMode2.setBackgroundColor(0xFF000000);
			mInputMode2.setBackgroundColor(0xFF000000);
			mGesturemode2.setBackgroundColor(0xFF000000);
			mVideolist2.setBackgroundColor(0xFF000000);
			mCameraselect2.setBackgroundColor(0xFF000000);
			
			nwidth3 = nwidth / 8;
				
			// Example: nbtnwidth=(int)(960*0.7)=672 for category buttons and most options; the
			// gesture options use the wider nbtnwidth2=768.
			int nbtnwidth = (int) (nwidth2 * 0.7);
			int nbtnwidth2 = (int) (nwidth2 * 0.8);
			
			int newNBtnY = 0;
			// The camera-select row is created and positioned but starts hidden in both columns.
			mCameraselect.setVisibility(View.INVISIBLE);
			mCameraselect2.setVisibility(View.INVISIBLE);
			mTxtCameraselect.setVisibility(View.INVISIBLE);
			mTxtCameraselect2.setVisibility(View.INVISIBLE);
			
			// In a RelativeLayout, later children draw on top. Labels are added after their
			// buttons, and option controls after the labels, so each layer covers the one before
			// it at the same position.
			btnlayout2.addView(mScreenMode);
			btnlayout2.addView(mInputMode);
			btnlayout2.addView(mGesturemode);
			btnlayout2.addView(mVideolist);
			btnlayout2.addView(mCameraselect);
			
			btnlayout2.addView(mScreenMode2);
			btnlayout2.addView(mInputMode2);
			btnlayout2.addView(mGesturemode2);
			btnlayout2.addView(mVideolist2);
			btnlayout2.addView(mCameraselect2);
					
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
			
			MyGuiUtils.setPos(mCameraselect, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton * 4, 0, 0);
			MyGuiUtils.setPos(mTxtCameraselect, nbtnwidth, popuplistbutton - 5, nbtnX1 - nbtnwidth / 2, popuplistbutton * 4, 0, 0);
			
			MyGuiUtils.setPos(mCameraselect2, nbtnwidth, popuplistbutton - 5, newNBtnY, popuplistbutton * 4, 0, 0);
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
			if(nHandType == 0) // Right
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
			// The popup spans the full display width but only popupheight tall, leaving the bottom
			// row unit of the screen outside it.
			int height = popupheight;
			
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
			mCameraselect.setVisibility(View.INVISIBLE);

			mScreenMode2.setVisibility(View.INVISIBLE);
			mInputMode2.setVisibility(View.INVISIBLE);
			mGesturemode2.setVisibility(View.INVISIBLE);
			mVideolist2.setVisibility(View.INVISIBLE);
			mCameraselect2.setVisibility(View.INVISIBLE);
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
				nCamGestureUse, nScreenVR, nVideoSource, nCameraSelect, nHandType);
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
		final int handtypetemp = nHandType;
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

		final int width = mPreviewWidth;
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
							x + ((width - finger_width) / 2), y + ((height - finger_height) / 2), 0, 0);
					MyGuiUtils.setPos(mFingerImageview2, finger_width, finger_height,
							x2 + ((width - finger_width) / 2), y + ((height - finger_height) / 2), 0, 0);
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
		bSearchActivity = true;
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
			popupheight = viewheight * 2;
			popuplistbutton = popupheight / 4;
			popuplistheight = popupheight - popuplistbutton;
			popuplistbutton = popuplistbutton;
			popupheight = popupheight + 30 + (viewheight * 2);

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
			int yoffset = (int) (30.0f * (mScreenSize2.y / 1080.0f));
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
			int height = popupheight;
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
		m_nCurrentZoomRatio = Ratio - 1;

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


	/**
	 * Shows only the four screen-mode buttons and hides every other group; INVISIBLE keeps the
	 * hidden views' layout space, so the visible group does not shift between modes.
	 */
	public void SetScreenMode() {

		// m_nSettingindex records which group is open: 1 screen, 2 input, 3 gesture, 4 video list.
		m_nSettingindex = 1;   		
		ShowSettingBtn(false);
			// 모드별로 버튼 숨김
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
	
	/**
	 * Shows only the camera-full, camera-sleep and gyro buttons and both copies of each.
	 */
	public void SetInputMode() {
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
	
	/**
	 * Shows only the volume, swipe and left/right-hand controls.
	 */
	public void SetGestureMode() {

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
	
	/**
	 * Shows only the storage/YouTube source buttons.
	 */
	public void SetVideoListMode() {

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
	
	/**
	 * Shows only the rear/front camera buttons.
	 */
	public void SetCameraSelectMode() {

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
	/**
	 * Caches a row's child views so recycled rows are refilled without being rebuilt.
	 */
	public class Holder {
		  TextView tv;
		  ImageView img;
		  TextView tv1;
		  ImageView img1;
		 }
	
	public class VideoAdapter extends BaseAdapter{
        private Context vContext;
        private LayoutInflater inflater;
        public LinearLayout layout;
        public VideoAdapter(Context c){

            vContext=c;
            inflater = (LayoutInflater)vContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The name and bitmap arrays must hold at least this many entries, or getView indexes
            // past their end.
            return m_search_videocount;
        }

        @Override
        public Object getItem(int position) {
            return position;

        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        TextView videoname;
        TextView videoname1;
        ImageView videoimage;
        ImageView videoimage1;
        TextView tmp;
        TextView tmp1;
        TextView tmp2;
        TextView tmp3;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
           Holder holder ;

            if(convertView==null){
             holder = new Holder();

                layout = new LinearLayout(vContext);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                // In portrait the width comes from the point's y and the height from its x;
                // landscape swaps them back, and both subtract the status bar from the height.
                int srcWidth = mScreenSize2.y;
                int srcHeight = mScreenSize2.x;
                int srcStatusbar = MyGuiUtils.getStatusBarHeight(vContext);

                videoname = new TextView(vContext);
                videoname.setTextSize(8f);
                videoname.setGravity(Gravity.LEFT);

                videoname1 = new TextView(vContext);
                videoname1.setTextSize(8f);
                videoname.setGravity(Gravity.LEFT);

                tmp = new TextView(vContext);
                tmp.setGravity(Gravity.LEFT);
                tmp1 = new TextView(vContext);
                tmp1.setGravity(Gravity.LEFT);
                tmp2 = new TextView(vContext);
                tmp2.setGravity(Gravity.LEFT);
                tmp3 = new TextView(vContext);
                tmp3.setGravity(Gravity.LEFT);


                videoimage = new ImageView(vContext);
                videoimage1 = new ImageView(vContext);
                int width;
                int height;
                int widthmarker;
                int widthmarker2;
                int heightmarker;
                int heightmarker2;
                int halfwidth;
                if (MyGuiUtils.isDispPort(vContext) == true) {
                    width = srcWidth;
                    height = srcHeight - srcStatusbar;
                    widthmarker = (int)(width / 8.0f + 0.5f);
                    widthmarker2 = widthmarker * 8;
                    heightmarker = (int)(height / 16.0f + 0.5f);
                    heightmarker2 = heightmarker * 4;
                    halfwidth = width / 2;
                } else {
                    width = srcHeight;
                    height = srcWidth - srcStatusbar;
                    widthmarker = (int)(width / 8.0f + 0.5f);
                    widthmarker2 = widthmarker * 2;
                    heightmarker = (int)(height / 8.0f + 0.5f);
                    heightmarker2 = heightmarker * 2;
                    halfwidth = width / 2;
                }
                // The row is sixteen units wide: spacer 2, image 1, name 4, spacer 1, spacer 2,
                // image 1, name 4, spacer 1. Width 1080 gives itemwidth 67 and a 1072 px row,
                // leaving 8 px from integer division.
                int itemwidth = width / 16;
                tmp = new TextView(vContext);
                tmp.setGravity(Gravity.LEFT);
                tmp1 = new TextView(vContext);
                tmp1.setGravity(Gravity.LEFT);
                // Every child is popuplistheight / 3 - 1 tall, so 900 gives 299 px. While
                // popuplistheight is still 0 the height is -1, which LinearLayout reads as
                // MATCH_PARENT.
                LinearLayout.LayoutParams mIL = new LinearLayout.LayoutParams(itemwidth * 2, popuplistheight / 3 -1);
                tmp.setLayoutParams(mIL);
                tmp.setGravity(Gravity.CENTER_VERTICAL);

                LinearLayout.LayoutParams mIL1 = new LinearLayout.LayoutParams(itemwidth, popuplistheight / 3 -1);


                tmp1.setLayoutParams(mIL1);
                tmp1.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams mIL2 = new LinearLayout.LayoutParams(itemwidth * 2, popuplistheight / 3 -1);

                tmp2.setLayoutParams(mIL2);
                tmp2.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams mIL3 = new LinearLayout.LayoutParams(itemwidth, popuplistheight / 3 -1);

                tmp3.setLayoutParams(mIL3);
                tmp3.setGravity(Gravity.CENTER_VERTICAL);

                LinearLayout.LayoutParams imagemp = new LinearLayout.LayoutParams(itemwidth * 1, popuplistheight / 3 -1);
                videoimage.setLayoutParams(imagemp);
                LinearLayout.LayoutParams textviewmp = new LinearLayout.LayoutParams(itemwidth * 4, popuplistheight / 3 -1);
                videoname.setLayoutParams(textviewmp);
                videoname.setGravity(Gravity.LEFT);
                videoname.setTextSize(10f);
                LinearLayout.LayoutParams imagemp1 = new LinearLayout.LayoutParams(itemwidth * 1, popuplistheight / 3 -1);
                videoimage1.setLayoutParams(imagemp1);
                LinearLayout.LayoutParams textviewmp1 = new LinearLayout.LayoutParams(itemwidth * 4, popuplistheight / 3 -1);
                videoname1.setLayoutParams(textviewmp1);
                videoname1.setGravity(Gravity.LEFT);
                videoname1.setTextSize(10f);



                // The order of addView sets the left-to-right order of the sixteen units above.
                layout.addView(tmp);
                layout.addView(videoimage);
                layout.addView(videoname);
                layout.addView(tmp1);
                layout.addView(tmp2);
                layout.addView(videoimage1);
                layout.addView(videoname1);
                layout.addView(tmp3);

                convertView = layout;
                holder.tv=videoname;
                holder.img=videoimage;
                holder.tv1=videoname1;
                holder.img1=videoimage1;	
                holder.img.setPadding(4, 4, 4, 4);		
                holder.img1.setPadding(4, 4, 4, 4);	
                // The tag lets the else branch recover the holder when the ListView hands back a
                // recycled row.
                convertView.setTag(holder);
            }            
            else {
            holder = (Holder) convertView.getTag();
            }

            // strip the four-character extension from the name
            String id = msearch_videoname[position];
            // A name shorter than four characters makes substring throw
            // StringIndexOutOfBoundsException.
            String idlength =id.substring(0, id.length() - 4);

            // Both halves of the row are filled from the same position.
            holder.tv.setText(idlength);
            holder.tv1.setText(idlength);
            holder.img.setImageBitmap(msearch_mvideobitmap[position]);
            holder.img1.setImageBitmap(msearch_mvideobitmap[position]);
            return convertView;
        }

		public void addAll(List<VideoItem> videoItems) {
			
		}
    }
	 private String youtubeid=null;
	 
	   /**
	    * doInBackground runs off the UI thread and only uses the first id passed; onPostExecute
	    * runs on the UI thread, so it may touch the popup and views.
	    */
	   private class FetchVideoInfoTask extends AsyncTask<String, Void, VideoInfoUtil.VideoInfo> {
		      @Override
		      protected VideoInfoUtil.VideoInfo doInBackground(String... ids) {
			          return new VideoInfoUtil.VideoInfo(ids[0]);
			        }


			      @Override
			      protected void onPostExecute(VideoInfoUtil.VideoInfo result) {
			          videoInfo = result;
			          if (!result.fail) {
			              // Builds one "quality - format" label per format, in the order the
			              // formats list gives them.
			              qualities = new ArrayList<String>();
			              for (VideoInfoUtil.Format fmt : result.formats)
			                  qualities.add(fmt.quality + " - " + fmt.format);
			              mpopupwindowshow = false;
							// The popup is closed and the menu hidden before the address is sent
							// to Unity.
							if (mPopupWindow!=null&&mPopupWindow.isShowing()) {
								listbuttonrectinit();
								mPopupWindow.dismiss();

							}
						    HideMenu();
						    
						    

							   // Takes the first format's URL; an empty formats list throws
							   // IndexOutOfBoundsException here.
							   youtubeid=videoInfo.formats.get(0).url;
						    // PluginObj starts as a single space, so the message is sent only
						    // after a receiver name longer than two characters has been assigned.
						    if (PluginObj.length()>2 ) {
						    	UnityPlayer.UnitySendMessage(PluginObj, "youtubeaddress", youtubeid);

							}
				             
			          } else {
			              // On failure the popup stays open and only the reason is shown as a
			              // toast.
			              m_bButtonControlEnable = false;
			              Toast.makeText(getApplicationContext(), result.failreason, Toast.LENGTH_LONG).show();
			          }
			      }

		    }
	   
	   
	   /**
	    * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
	    * clause at the caller; the RuntimeException return type only lets callers write "throw
	    * rethrow(e)" so the compiler sees the branch end.
	    */
	   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       throw (T) thrown;
}
}
