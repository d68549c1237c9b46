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
	public Bitmap backgrounimage;
	public Bitmap fingerimage;
	public Bitmap backgrounimagetemp;
	public Bitmap fingerimagetemp;
	public Bitmap cursortemp;

	//큰화면
	public Rect listrect1;
	public Rect searchgrect;
	private Rect backrect;
	private Rect frowardrect;
	private Rect zoomorirect;
	private Rect zoomxrect;
	private Rect zoomyrect;
	private Rect zoomuprect;
	private Rect zoomdownrect;
	private Rect pauserect;
	private Rect playrect;
	public Rect uprect;
	public Rect downrect;
	private Rect volumeuprect;
	private Rect volumedownrect;
	public Rect homrect1;
	public Rect settingrect;
	private Rect rnormal;
	private Rect rsbs;
	private Rect rpano;
	private Rect rsbstop;
	private Rect ZoonControlrect;
	private Rect ZoonControlstoprect;
	private Rect ScreenMoverect;
	private Rect ScreenMovestoprect;
	private Rect ScreenMoverect2;
	private Rect ScreenMovestoprect3;
	private Rect ScreenModerect;
	private Rect InputModerect;
	private Rect HandGesturerect;
	private Rect videolistrect;
	private Rect CameraSelectrect;
	private Rect rZoomMinus;
	private Rect rZoomMinus2;
	private Rect rZoomPlus ;
	private Rect rZoomPlus2 ;
	public Rect highlightrect;
	public Rect highlightrect2;
	public Rect highlightrect3;
	private Rect progressrect1;



	//작은 화면
	public Rect listrect2;
	public Rect searchgrect2;
	private Rect backrect2;
	private Rect frowardrect2;
	private Rect zoomorirect2;
	private Rect zoomxrect2;
	private Rect zoomyrect2;
	private Rect zoomuprect2;
	private Rect zoomdownrect2;
	private Rect pauserect2;
	private Rect playrect2;
	private Rect volumedownrect2;
	private Rect volumeuprect2;
	public Rect homrect2;
	public Rect downrect2;
	public Rect upret2;
	public Rect settingrect2;
	private Rect rnormal2;
	private Rect rsbs2;
	private Rect rpano2;
	private Rect rsbstop2;
	private Rect ZoonControlrect2;
	private Rect ZoonControlstoprect2;
	private Rect rectKeyboard;
	private Rect rectKeyboard2;
	private Rect rPopUpView;
	public Rect homrect3;
	public Rect homrect4;
	private Rect progressrect2;

	int SCREEN_ORIENT;
	public int current_orientation;
	public int mScreenSizeWidth;
	public int mScreenSizeHeight;
	private TextureView mTextureView;
	OrientationEventListener myOrientationEventListener;
	ProgressDialog progressDialog;
	EditText searchedit;
	EditText searchedit2;
	private boolean bCameGestureUse;

	private int mTop;
	private String mstrVersion = "Pro";
	boolean m_bTouchEvent = false;
	private int m_nSettingindex = 0;
	private boolean m_bDecoVidew = false;
	private int m_nBaseViewset = 0;
	private boolean m_bShowSystembar = false;
	private boolean m_bSensorEnable = true;

	private CheckBox[] mCheckBoxs;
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
	private boolean m_bCursorSevice = false;
	private int MaxVolume = 15;
	private int m_nVolumevalue = 1;
	private int currentvolume = 0;
	private int nOrientationAngle = 0;
	private int m_nMaxZoomRatio = 7;
	private int m_nCurrenZoomRatio = 3;
	private boolean m_bShowPalyMenu = false;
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
	private Point[] pCursorPos;
    private int m_nbuttonindex = -1;
	public String m_strSearchName = "#360";
	public boolean bSearchView = false;
	public boolean isnun = false;
	public boolean isupper = false;
    public boolean bSearchAtivity = false; 
    private boolean m_bButtonContrlEnable = false;
    
    private IabHelper mHelper;
    private Set<BluetoothDevice> pairedDevices;
    
    // (arbitrary) request code for the purchase flow
    static final int RC_REQUEST = 10001;
    
    static public int TIME_OUT = 1001;

    private int NUM_RESULTS = 25;
    private long EventTime = 0;
    private long gyrodatarate = 0;
    private int gyrodatacount = 0;
    private int gyorFps = 100;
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
	private String[] mserach_videoname;//검색 비디오리스트
	private String[] mbluetoothname;//블루투스 이름
	private String[] mbluetoothaddress;//블루투스 주소
	private Bitmap[] mvideobitmap;//스토리지 비디오 섬네일
	private Bitmap[] mserach_mvideobitmap;//검색 비디오 섬네일
	private String[] mvideopath;//스토리지 비디오 패스
	private String[] mserach_mvideopath;//검색 비디오 패스
	private int nbluetoothNum = 0;
	public int nZoomMotionUse = 1;
	public int nVolumeMotionUse = 1;
	public int nSeekMotionUse = 1;
	public int nCamGestureUse = 5;
	public int nScreenVR = 1;
	public int nVideoSource = 0;
	public int nCameraSelect = 0;
	public int nHnadType = 0;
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
	public Bitmap PreviewBitmap;
	
	boolean _isVisible = true;
	boolean _isVisibleChanged,_isVisiblePlayMenu = false;
	boolean mbPreEnable = false;
	private GLSurfaceView mGLSurfaceView = null;
	public int rotation = 0;

	private String youtubeid;



	protected UnityPlayer mUnityPlayer;         // don't change the name of this variable; referenced from native code

	private SparseArray<AlertDialog> _dialogs;

	private Thread mTouchThread;
	PopupWindow mPopupWindow,mPopupYoutube;
	private Dialog mMainDialog;


    private boolean mIsApplicationStated = false;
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
	private MyImageButton mzoopup = null;
	private MyImageButton mzoopdown = null;
	private MyImageButton mzoopori = null;
	
	private MyImageButton mzoomx2 = null;
	private MyImageButton mzoomy2 = null;
	private MyImageButton mzoopup2 = null;
	private MyImageButton mzoopdown2 = null;
	private MyImageButton mzoopori2 = null;
	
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
	private MyImageButton mCameraslect = null;
	
	private MyImageButton mScreenMode2 = null;
	private MyImageButton mInputMode2 = null;
	private MyImageButton mGesturemode2 = null;
	private MyImageButton mVideolist2 = null;
	private MyImageButton mCameraslect2 = null;
	
	private MyImageButton mListhighlight = null;
	private MyImageButton mListhighlight2 = null;
	private MyImageButton mListhighlight3 = null;

	private MyTextView mTxtInput = null;
	
	private int nOverlaywidth = 0;
	private int nOverlayheight = 0;
	private int ovelay_X = 0;
	private int ovelay_Y = 0;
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
	private ImageButton mSerachbtn = null;
	private ImageButton mSerachbtn2 = null;
    private ImageButton mSettingbtn = null;
	private ImageButton mSettingbtn2 = null;

	public CursorService m_CurService = null;

	private int mPreviewWidth = 0;
	private int mPreviewHeight = 0;
	private int mPreviewposx = 0;
	private int mPreviewposx2 = 0;
	private int mPreviewposy = 0;
	private int poupheight = 0;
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
}
