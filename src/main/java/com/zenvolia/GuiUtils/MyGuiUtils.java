/*
 * Static helpers for Android views: loading drawables from resource ids, placing views in a
 * RelativeLayout with fixed size and margins, reading the default display's rotation, converting
 * between dip and pixels with the display density, and looking up the status bar height. Each
 * helper takes what it needs as arguments and keeps no state.
 */
package com.zenvolia.GuiUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class MyGuiUtils
{
	public static final int MY_WRAP_CONTENT = 0x00000001;
	public static final int MY_FILL_PARENT  = 0x00000002;
	 
	/**
	 * Returns null for resource id 0; otherwise decodes the full bitmap and stretches it to
	 * exactly w by h with filtering, without keeping the aspect ratio.
	 */
	public static Drawable getScaledDrawableFromResource(Context context, int iResourceId, int w, int h)
	{
		Drawable drawable = null;
		if(iResourceId != 0)
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), iResourceId, options), w, h, true);
			drawable = new BitmapDrawable(context.getResources(), bitmap);
		}
		return drawable;
	}

	public static Drawable getDrawableFromResource(Context context, int iResourceId)
	{
		Drawable drawable = null;
		if(iResourceId != 0)
			drawable = context.getResources().getDrawable(iResourceId);
		return drawable;
	}

	/**
	 * Replaces the view's layout params with a w by h box pinned to the parent's left and top, so
	 * the left and top margins act as its position.
	 */
	public static void setPos(View v, int w, int h, int align_left, int align_top, int align_right, int align_bottom)
	{
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
		params.addRule(android.widget.RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(android.widget.RelativeLayout.ALIGN_PARENT_TOP);
		
		params.setMargins(align_left, 
						  align_top,
						  align_right,
						  align_bottom);
		
		v.setLayoutParams(params);
	}
	
	// Re setting layout!!
	public static void setMargin(View v, int left, int top, int right, int bottom)
	{
		// The view must already carry RelativeLayout.LayoutParams or the cast throws; setting the
		// params again makes the layout pick up the new margins.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)v.getLayoutParams();
		params.setMargins(left, top, right, bottom);
		v.setLayoutParams(params);
	}

	/**
	 * True for rotation 0 or 180, the display's natural orientation and its upside-down form.
	 */
	public static boolean isDispPort(Context context)
	{
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		int rotation = wm.getDefaultDisplay().getRotation();
		
		boolean bRet = false;
		bRet |= (rotation == Surface.ROTATION_0);
		bRet |= (rotation == Surface.ROTATION_180);
		return bRet;
	}
	
	public static int getDisplayRotation(Context context)
	{
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		return disp.getRotation();
	}
	
	/**
	 * The result is truncated: 15 dip at density 1.5 gives 22.5, returned as 22.
	 */
	public static int getPixelFromDip(Context context, int dip)
	{
		DisplayMetrics dm = new DisplayMetrics();
	    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	    Display disp = wm.getDefaultDisplay();
	    disp.getMetrics(dm);
	    
	    return (int)(dip * dm.density);
	}
	
	/**
	 * Also truncates: 100 px at density 3.0 gives 33.3, returned as 33.
	 */
	public static int getDipFromPixel(Context context, int pixel)
	{
		DisplayMetrics dm = new DisplayMetrics();
	    WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	    Display disp = wm.getDefaultDisplay();
	    disp.getMetrics(dm);
	    
	    return (int)(pixel / dm.density);
	}
	
	/**
	 * getIdentifier returns 0 when the dimension is not found, and the height then stays 0.
	 */
	public static int getStatusBarHeight(Context context)
	{
		int height = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
	    if (resourceId > 0)
	    	height = context.getResources().getDimensionPixelSize(resourceId);
	    return height;
	}
}
