package com.zenvolia.Widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.a.test.UnityPlayerNativeActivity;

/**
 * The cursor window's view. It draws the activity's scaled cursor bitmap with its top left corner
 * at the last position given to Update. Nothing is drawn while the cursor is hidden.
 */
public class OverlayView extends View {

	private int mPosX = 0;
	private int mPosY = 0;
	private boolean mCursorShown = false;

	public OverlayView(Context context) {
		super(context);
	}

	/**
	 * Only stores the position; the caller asks for the redraw.
	 */
	public void Update(int x, int y) {
		mPosX = x;
		mPosY = y;
	}

	/**
	 * Only stores the state; the caller asks for the redraw.
	 */
	public void ShowCursor(boolean status) {
		mCursorShown = status;
	}

	public boolean isCursorShown() {
		return mCursorShown;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!mCursorShown)
			return;

		UnityPlayerNativeActivity activity = UnityPlayerNativeActivity.getInstance();
		if (activity == null)
			return;
		// cursror is made in the activity's image setup; before that there is nothing to draw.
		Bitmap cursor = activity.cursror;
		if (cursor == null || cursor.isRecycled())
			return;

		canvas.drawBitmap(cursor, mPosX, mPosY, null);
	}
}
