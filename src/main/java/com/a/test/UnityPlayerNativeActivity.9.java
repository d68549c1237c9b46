package com.a.test;
import android.app.NativeActivity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.provider.MediaStore;
import android.view.Display;
import android.view.WindowManager;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.Widget.MyImageView;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends NativeActivity implements
		MyVideoViewEventListener {

	private float anglex = 0;
	private float angley = 0;// 角度
	private float initanglex = 0;
	private float initangley = 0;// 初始角度
	private float sumx = 0;
	private float sumy = 0;
	private long EventTime = 0;
	private long VmouseEventTime = 0;

	// 视频索引
	private String[] mvideoname;
	private String[] mvideopath;

	private Bitmap mvideobitmap[];

	private String[] mserach_videoname;
	private String[] mserach_mvideopath;

	private Bitmap mserach_mvideobitmap[];
	private int nvideocount = 0;
	private int m_search_videocount = 0;
	boolean _isVisible = true;
	boolean mbPreEnable = false;
	private boolean iscursorshow = false;
	private int mSceneNum = 1;

	private Boolean mMouseinit = false;
	private String EventGameObj = " ";
	private String PluginObj = " ";

	private Point mScreenSize = new Point();

	public Point mScreenSize2 = new Point();

	public CursorService m_CurService = null;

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
		anglex = sumx * 0.005f / (float) Math.PI * (float) 180.0;
		angley = sumy * 0.005f / (float) Math.PI * (float) 180.0;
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


	private int mCamNum = 0;

	private boolean mbPreviewEnable = false;


	public int getCamNum()
	{
		return mCamNum;
	}

	public Bitmap PreviewBitmap;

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

	public MyImageView mPreview = null;

	public MyImageView mPreview2 = null;

	// 根据关键字搜索对应的视频库
	private void Searchvidoegrid(String name) {

		int search_count = 0;
		// The search arrays have the cursor's length, so search_count can never overflow them.
		for (int i = 0; i < nvideocount; i++) {
			if (mvideoname[i].contains(name) == true) {
				mserach_videoname[search_count] = mvideoname[i];
				mserach_mvideopath[search_count] = mvideopath[i];
				mserach_mvideobitmap[search_count] = mvideobitmap[i];
				search_count++;

			}
		}
		m_search_videocount = search_count;
		// If nothing matches, the search list falls back to every video. An empty name matches
		// every entry.
		if (m_search_videocount == 0) {
			for (int i = 0; i < nvideocount; i++) {
				mserach_videoname[search_count] = mvideoname[i];
				mserach_mvideopath[search_count] = mvideopath[i];
				mserach_mvideobitmap[search_count] = mvideobitmap[i];
				search_count++;
			}
			m_search_videocount = search_count;
		}
	}

	private int video_column_index;
	private String videoFolder = "GestureVideo";

	public int nCamGestureUse = 5;

	private int imageindex;

	private Cursor videocursor;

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

		mserach_videoname = new String[nvideocount];
		mserach_mvideopath = new String[nvideocount];
		mserach_mvideobitmap = new Bitmap[nvideocount];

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
				imageindex = (int) videocursor.getInt(video_column_index);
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
				imageindex = (int) videocursor.getInt(video_column_index);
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

			mserach_videoname[i] = mvideoname[i];
			mserach_mvideopath[i] = mvideopath[i];
			mserach_mvideobitmap[i] = mvideobitmap[i];
		}

	}

	private Bitmap getImage(int id) {
		Bitmap bm = MediaStore.Video.Thumbnails.getThumbnail(
				getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, null);
		return bm;
	}

}
