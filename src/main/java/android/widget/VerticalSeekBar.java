package android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * A SeekBar laid out and drawn upright: the bar is measured and sized with width and height
 * swapped, and the canvas is turned a quarter turn, so progress 0 sits at the bottom and the
 * maximum at the top.
 */
public class VerticalSeekBar extends SeekBar {

	public VerticalSeekBar(Context context) {
		super(context);
	}

	/**
	 * The SeekBar lays out its track along what it takes for the width, which here is the view's
	 * height.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	/**
	 * Turned -90 degrees and moved down by the height, the horizontal bar's left end lands at the
	 * bottom of the view and its right end at the top.
	 */
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		canvas.rotate(-90);
		canvas.translate(-getHeight(), 0);
		super.onDraw(canvas);
	}

	/**
	 * A touch at the bottom gives 0 and one at the top the maximum; points outside the view are
	 * held to its ends.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled())
			return false;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			int height = getHeight();
			if (height <= 0)
				break;
			float y = event.getY();
			if (y < 0)
				y = 0;
			if (y > height)
				y = height;
			setProgress(getMax() - (int) (getMax() * y / height));
			// Lays the thumb and track out again for the new progress under the swapped sizes.
			onSizeChanged(getWidth(), getHeight(), 0, 0);
			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		}
		return true;
	}
}
