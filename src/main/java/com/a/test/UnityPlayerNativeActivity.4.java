package com.a.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NativeActivity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.akexorcist.bluetoothspp.BluetoothSPP;
import app.akexorcist.bluetoothspp.BluetoothState;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Purchase;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyLayout;
import com.zenvolia.Widget.MyVideoView;
import com.unity3d.player.UnityPlayer;
import java.lang.reflect.Method;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {
  
    
	protected UnityPlayer mUnityPlayer;

	private static UnityPlayerNativeActivity __sharedAppMain = null;

	public Bitmap PreviewBitmap=null;
    
   
	private Point[] pCursorPos = null;
	private Point mScreenSize = new Point();
	public Point mScreenSize2 = new Point();
	private int[] realSize = new int[2];

	private IabHelper mHelper;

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

	

	public Rect uprect;
	public Rect upret2;
	
	public Rect downrect;
	public Rect downrect2;
	

	public Rect listrect1;
	public Rect listrect2;
	public Rect homrect1;
	public Rect homrect2;
	public Rect searchgrect;
	public Rect searchgrect2;
	public Rect settingrect;
	public Rect settingrect2;
	public Rect homrect3;
	public Rect homrect4;
	private Rect progressrect1;
	private Rect progressrect2;
	private Rect backrect;
	private Rect backrect2;
	private Rect playrect;
	private Rect pauserect;
	private Rect frowardrect;
	private Rect playrect2;
	private Rect pauserect2;
	private Rect frowardrect2;
	private Rect volumeuprect;
	private Rect volumeuprect2;
	private Rect volumedownrect;
	private Rect volumedownrect2;
	private Rect zoomxrect2;
	private Rect zoomyrect2;
	private Rect zoomuprect2;
	private Rect zoomdownrect2;
	private Rect zoomorirect2;
	private Rect zoomxrect;
	private Rect zoomyrect;
	private Rect zoomuprect;
	private Rect zoomdownrect;
	private Rect zoomorirect;

	private Rect ScreenMoverect;
	private Rect ScreenMoverect2;
	private Rect ScreenMovestoprect;
	private Rect ScreenMovestoprect3;
	private Rect ZoonControlrect;
	private Rect ZoonControlstoprect;
	private Rect ZoonControlrect2;
	private Rect ZoonControlstoprect2;
	private Rect rnormal;
	private Rect rsbs;
	private Rect rpano;
	private Rect rsbstop;
	private Rect rnormal2;
	private Rect rsbs2;
	private Rect rpano2;
	private Rect rsbstop2;

	private Rect rPopUpView;

	private Rect rectKeyboard;
	private Rect rectKeyboard2;
	public Rect highlightrect;
	public Rect highlightrect2;
	public Rect highlightrect3;

	private Rect ScreenModerect;
	private Rect InputModerect;
	private Rect HandGesturerect;
	private Rect videolistrect;
	private Rect CameraSelectrect;
	
	private Rect rZoomPlus;
	private Rect rZoomPlus2;
	private Rect rZoomMinus;
	private Rect rZoomMinus2;

	private boolean m_bDecoVidew = false;
	private int m_nBaseViewset = 0;
	private boolean m_bCursorSevice = false;
	private int MaxVolume = 15;
	private int currentvolume = 0;

	public String m_strSearchName = "#360";    
	public boolean bSearchAtivity = false;
	private boolean mbBluetoothuse = false;
	BluetoothSPP bt = null;
	
	private BluetoothAdapter mBluetoothAdapter = null;
	   private String [] mbluetoothname;
	   private String [] mbluetoothaddress;
	    private Set<BluetoothDevice> pairedDevices;
	    private int nbluetoothNum=0;


	boolean _isVisiblePlayMenu = false;
	
	
	private int mSceneNum=1;


	protected MyLayout mContentView = null;
	public MyVideoView myVideoView = null;

	private String PluginObj = " ";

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
			m_bDecoVidew = true;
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
		upret2 = new Rect(0,0,0,0);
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
		frowardrect = new Rect(0,0,0,0);
		backrect2 = new Rect(0,0,0,0);
		playrect2 = new Rect(0,0,0,0);
		pauserect2 = new Rect(0,0,0,0);
		frowardrect2 = new Rect(0,0,0,0);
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
		ScreenMovestoprect3= new Rect(0,0,0,0);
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
		
		if(!m_bCursorSevice)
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
				bSearchAtivity = false;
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
					if(devicename.indexOf(mbluetoothname[i]) > 0)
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
}
