package com.a.test;
import android.app.NativeActivity;
import android.graphics.Point;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyImageButton;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener
{
	public int nCamGestureUse = 5;
	boolean _isVisible = true;
	private int mSceneNum = 1;
	private MyImageButton mleft = null;
	private MyImageButton mright = null;
	private MyImageButton mleft2 = null;
	private MyImageButton mright2 = null;
	private boolean bswipeleft = false;
	private String PluginObj = " ";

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


	public Point mScreenSize2 = new Point();
	private int mPreviewWidth = 0;
	private int mPreviewHeight = 0;
	private int mPreviewposx = 0;
	private int mPreviewposx2 = 0;
	private int mPreviewposy = 0;

	private boolean mbPreviewEnable = false;


}
