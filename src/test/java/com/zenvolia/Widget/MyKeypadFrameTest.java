/*
 * Robolectric tests of MyKeypadFrame, whose keys sit in a 3 by 4 grid in portrait and 4 by 3 in
 * landscape. Each test creates the frame in a plain activity and lays it out with resizeContents,
 * then idles past the frame's 500 ms delayed build of hit rectangles. Only then does it move a
 * virtual pointer with setVMouseEvent. Events 0 and 2 move the pointer and colour the key under it
 * red, leaving every other key blue. Event 3 returns that key's id, and event 1 clears the
 * highlight and hides the pointer. Every other call in these tests returns KEYPAD_ID_UNKNOWN.
 */
package com.zenvolia.Widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J17: the keypad frame lays its keys out by orientation, highlights the key under the pointer, reports it on evt 3. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class MyKeypadFrameTest {
	private MyKeypadFrame frame;

	/** Lays the keys out and waits past the delayed (500 ms) build of the hit rectangles. */
	private void resize(boolean port, int w, int h, int wm, int hm) {
		frame.resizeContents(port, w, h, wm, hm);
		// 600 ms covers the 500 ms delay. Idling less leaves the hit rectangles unbuilt, so
		// pointer events find no key, as the last test shows.
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
	}

	/** A frame shown in an activity, its keys not laid out yet. */
	private void create() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		frame = MyKeypadFrame.createKeypadFrame(activity, 100, MyKeypadFrame.KEYPADFRAME_VMOUSE_STYLE_NORMAL);
		activity.setContentView(frame);
	}

	private void show(boolean port, int w, int h, int wm, int hm) {
		create();
		resize(port, w, h, wm, hm);
	}

	private TextView key(int id) {
		// Ids are looked up with findViewById, and assertOnlyRed walks 0 to KEYPAD_ID_MAX - 1, so
		// the key ids form that range.
		return (TextView) frame.findViewById(id);
	}

	private void assertKey(int id, String label, int left, int top, int w, int h) {
		TextView key = key(id);
		assertEquals(label, key.getText().toString());
		assertEquals(label + " left", left, key.getLeft());
		assertEquals(label + " top", top, key.getTop());
		assertEquals(label + " width", w, key.getWidth());
		assertEquals(label + " height", h, key.getHeight());
	}

	private void assertOnlyRed(int id) {
		// Each key's background must be a ColorDrawable. An id outside the range, such as -1,
		// expects every key to be blue.
		for (int i = 0; i < MyKeypadFrame.KEYPAD_ID_MAX; i++)
			assertEquals("key " + i, i == id ? Color.RED : Color.BLUE, ((ColorDrawable) key(i).getBackground()).getColor());
	}

	@Test
	public void laysKeysOutThreeByFourInPortraitAndFourByThreeInLandscape() {
		// 300x400, margins 15/12: keys 90x91, columns at 0/105/210, rows at 0/103/206/309.
		show(true, 300, 400, 15, 12);
		// Derivation: width (300 - 2*15)/3 = 90 with 15 px gaps, and height (400 - 3*12)/4 = 91
		// with 12 px gaps. Clear, 0 and exit fill the bottom row.
		assertKey(MyKeypadFrame.KEYPAD_ID_1, "1", 0, 0, 90, 91);
		assertKey(MyKeypadFrame.KEYPAD_ID_6, "6", 210, 103, 90, 91);
		assertKey(MyKeypadFrame.KEYPAD_ID_CLEAR, "clear", 0, 309, 90, 91);
		assertKey(MyKeypadFrame.KEYPAD_ID_0, "0", 105, 309, 90, 91);
		assertKey(MyKeypadFrame.KEYPAD_ID_EXIT, "exit", 210, 309, 90, 91);

		// 400x300, margins 16/12: keys 88x92, columns at 0/104/208/312, rows at 0/104/208.
		resize(false, 400, 300, 16, 12);
		// Derivation: width (400 - 3*16)/4 = 88 and height (300 - 2*12)/3 = 92. Key 4 ends the
		// first row and 5 starts the second.
		assertKey(MyKeypadFrame.KEYPAD_ID_4, "4", 312, 0, 88, 92);
		assertKey(MyKeypadFrame.KEYPAD_ID_5, "5", 0, 104, 88, 92);
		assertKey(MyKeypadFrame.KEYPAD_ID_9, "9", 104, 208, 88, 92);
		assertKey(MyKeypadFrame.KEYPAD_ID_0, "0", 208, 208, 88, 92);
		assertKey(MyKeypadFrame.KEYPAD_ID_EXIT, "exit", 312, 208, 88, 92);
	}

	@Test
	public void highlightsTheKeyUnderThePointerAndClickEndReturnsIt() {
		show(false, 400, 300, 16, 12);
		// The pointer view is the child right after the keys.
		View pointer = frame.getChildAt(MyKeypadFrame.KEYPAD_ID_MAX);

		assertEquals(MyKeypadFrame.KEYPAD_ID_UNKNOWN, frame.setVMouseEvent(0, 150, 150));
		// (150, 150) lies in column 104..192 and row 104..196, which is key 6. The pointer's
		// position is only laid out after the next idle.
		assertOnlyRed(MyKeypadFrame.KEYPAD_ID_6);
		assertEquals(View.VISIBLE, pointer.getVisibility());
		ShadowLooper.idleMainLooper();
		assertEquals(150, pointer.getLeft());
		assertEquals(150, pointer.getTop());

		// The gap between 5 (0..88) and 6 (104..192) is split at its middle.
		assertEquals(MyKeypadFrame.KEYPAD_ID_UNKNOWN, frame.setVMouseEvent(2, 95, 150));
		// The midpoint of the gap 88..104 is 96, so x 95 still maps to 5 and 97 maps to 6. No
		// point in the gap is left without a key.
		assertOnlyRed(MyKeypadFrame.KEYPAD_ID_5);
		frame.setVMouseEvent(2, 97, 150);
		assertOnlyRed(MyKeypadFrame.KEYPAD_ID_6);
		frame.setVMouseEvent(2, 350, 250);
		assertOnlyRed(MyKeypadFrame.KEYPAD_ID_EXIT);
		// (350, 250) is in the last column, 312..400, and the last row, 208..300.
		assertEquals(MyKeypadFrame.KEYPAD_ID_EXIT, frame.setVMouseEvent(3, 350, 250));

		assertEquals(MyKeypadFrame.KEYPAD_ID_UNKNOWN, frame.setVMouseEvent(1, 350, 250));
		assertOnlyRed(-1);
		assertEquals(View.INVISIBLE, pointer.getVisibility());
		// After the reset, the same spot highlights again, so event 1 leaves no state that blocks
		// the next press.
		frame.setVMouseEvent(0, 350, 250); // the same key pressed again
		assertOnlyRed(MyKeypadFrame.KEYPAD_ID_EXIT);
	}

	@Test
	public void pointerBeforeTheHitRectanglesAndDeInitBeforeTheirBuildDoNotCrash() {
		create();
		// There is no idle after resizeContents, so the hit rectangles are still pending and the
		// pointer events must find no key rather than throw.
		frame.resizeContents(false, 400, 300, 16, 12);
		assertEquals(MyKeypadFrame.KEYPAD_ID_UNKNOWN, frame.setVMouseEvent(0, 150, 150));
		frame.setVMouseEvent(2, 350, 250);
		// deInit runs before the pending build. Idling past 500 ms then lets that build fire after
		// teardown, and the test passes only if nothing throws.
		frame.deInit();
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
	}
}
