/*
 * Tests the search keyboard that opens in a popup over the local video list. Keys are pressed
 * either by Button clicks or by a cursor dwelling over them through sendMsgVMouseEvent. The
 * keyboard holds two copies of each key layout (ENG/ENG2 and NUM/NUM2) and two edit fields, and
 * typed() requires the fields to agree after every step. The list and popup helpers come from
 * VideoListTest, and tearDown ends each test's host.
 */
package com.a.test;

import static com.a.test.VideoListTest.cursorClick;
import static com.a.test.VideoListTest.idle;
import static com.a.test.VideoListTest.popup;
import static com.a.test.VideoListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.a.test.host.Host;
import com.zenvolia.Views.KeyboardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

/** J10: the search keyboard over the local video list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class SearchKeyboardTest {
	/**
	 * The view ids of the four key layouts searched by key().
	 */
	static final int ENG = R.id.engKeyLayout, ENG2 = R.id.engKeyLayout2, NUM = R.id.numKeyLayout, NUM2 = R.id.numKeyLayout2;

	@After
	public void tearDown() {
		Host.finish();
	}

	static KeyboardView keyboard(UnityPlayerNativeActivity a) {
		return ReflectionHelpers.getField(a, "keyboardView");
	}

	/** The key with exactly this label in one of the four key layouts. */
	static Button key(UnityPlayerNativeActivity a, int layout, String label) {
		ArrayList<View> found = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches any text containing the label, ignoring case; "a" would
		// also find "ABC" and "Space", so only an exact match is returned.
		keyboard(a).findViewById(layout).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found)
			if (((Button) v).getText().toString().equals(label))
				return (Button) v;
		throw new AssertionError("no key " + label);
	}

	static void type(UnityPlayerNativeActivity a, int layout, String... labels) {
		for (String label : labels)
			key(a, layout, label).performClick();
	}

	/** The text of both fields, which must agree. */
	static String typed(UnityPlayerNativeActivity a) {
		String left = ((EditText) keyboard(a).findViewById(R.id.searchEditText)).getText().toString();
		assertEquals(left, ((EditText) keyboard(a).findViewById(R.id.searchEditText2)).getText().toString());
		return left;
	}

	/** A cursor move (event 2) to the middle of a letter key. */
	static void hover(UnityPlayerNativeActivity a, String label) {
		hover(a, key(a, ENG, label));
	}

	/** A cursor move (event 2) to the middle of a view. */
	static void hover(UnityPlayerNativeActivity a, View b) {
		int[] at = new int[2];
		b.getLocationOnScreen(at);
		// Event 2 moves the cursor to the view's on-screen centre, for example (100 + 40/2, 50 +
		// 30/2) = (120, 65) for a 40x30 view at (100, 50).
		a.sendMsgVMouseEvent(2, at[0] + b.getWidth() / 2, at[1] + b.getHeight() / 2, 0, 0, 0);
	}

	@Test
	public void searchButtonOpensKeyboardAndSearchShowsTheMatchingVideos() throws Exception {
		UnityPlayerNativeActivity activity = VideoListTest.openList();
		VideoListTest.click(activity, "mSearchbtn");
		assertTrue(activity.bSearchActivity);
		assertTrue(popup(activity).isShowing());
		// The keyboard sits directly inside the popup's content view.
		assertSame(popup(activity).getContentView(), keyboard(activity).getParent());
		type(activity, ENG, "w", "a");
		// Keys from either copy feed both fields, so the two halves together spell "walk".
		type(activity, ENG2, "l", "k");
		assertEquals("walk", typed(activity));
		// Search leaves search mode and keeps the text as the search name; the popup stays open,
		// filtered to matching rows.
		type(activity, ENG2, "Search");
		idle(300);
		assertFalse(activity.bSearchActivity);
		assertEquals("walk", activity.m_strSearchName);
		assertTrue(popup(activity).isShowing());
		assertEquals(Arrays.asList("Beach walk"), rows(activity));
	}

	@Test
	public void cursorOpensKeyboardDwellTypesAfterAboutPoint8SecondsAndHomeCancels() throws Exception {
		UnityPlayerNativeActivity activity = VideoListTest.openList();
		activity.PreviewPos(400, 40, 200, 150, 1360); // Unity places the preview and its home/list buttons
		cursorClick(activity, "searchgrect");
		assertTrue(activity.bSearchActivity);
		// Without a shown cursor, hovering would not dwell.
		activity.sendMsgVMouseEvent(0, 960, 540, 0, 0, 0); // the hand appears: the cursor shows

		// The first move starts the dwell. At about 200 ms nothing is typed, and at about 900 ms,
		// past 0.8 s, the key types.
		hover(activity, "w");
		Thread.sleep(200);
		hover(activity, "w");
		assertEquals("", typed(activity)); // still dwelling
		Thread.sleep(700);
		hover(activity, "w");
		assertEquals("w", typed(activity)); // over 0.8 s on the key types it
		hover(activity, "w");
		assertEquals("w", typed(activity)); // once
		idle(150); // the key's 100 ms release
		// Leaving e after 600 ms types nothing. r then needs its own 0.8 s: still nothing at 300
		// ms, typed by 900 ms.
		hover(activity, "e");
		Thread.sleep(600);
		hover(activity, "r");
		Thread.sleep(300);
		hover(activity, "r");
		assertEquals("w", typed(activity)); // another key starts its own dwell
		Thread.sleep(600);
		hover(activity, "r");
		assertEquals("wr", typed(activity));

		cursorClick(activity, "homrect1");
		assertFalse(activity.bSearchActivity);
		assertEquals("#360", activity.m_strSearchName); // the previous name stays
		assertTrue(popup(activity).isShowing());
		// Cancelling keeps the previous name, and the list shows every video again.
		assertEquals(Arrays.asList("Gesture demo", "Beach walk"), rows(activity));
	}

	@Test
	public void firstKeyReplacesThePresetTextAndDelRemovesOneCharacter() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		activity.nVideoSource = 1; // the YouTube source presets "#360"
		activity.youttubesearch();
		assertEquals("#360", typed(activity));
		// The first key replaces the preset text rather than appending to it.
		type(activity, ENG, "v");
		assertEquals("v", typed(activity));
		type(activity, ENG2, "r");
		assertEquals("vr", typed(activity));
		type(activity, ENG, "DEL");
		assertEquals("v", typed(activity));
		type(activity, ENG2, "DEL");
		assertEquals("", typed(activity));
		// DEL on an empty field leaves it empty.
		type(activity, ENG, "DEL");
		assertEquals("", typed(activity));
	}

	@Test
	public void keys123AndAbcSwapTheLayoutsInBothCopiesAndDigitsAndSpaceAppend() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		activity.youttubesearch();
		KeyboardView keyboard = keyboard(activity);
		// 123 hides both English copies and shows both number copies; the checks wait for the main
		// looper to run.
		type(activity, ENG, "123");
		idle(150);
		for (int layout : new int[] { ENG, ENG2 })
			assertEquals(View.INVISIBLE, keyboard.findViewById(layout).getVisibility());
		for (int layout : new int[] { NUM, NUM2 })
			assertEquals(View.VISIBLE, keyboard.findViewById(layout).getVisibility());
		type(activity, NUM, "7");
		type(activity, NUM2, "0");
		assertEquals("70", typed(activity));
		type(activity, NUM, "DEL");
		assertEquals("7", typed(activity));
		type(activity, NUM2, "ABC");
		idle(150);
		for (int layout : new int[] { ENG, ENG2 })
			assertEquals(View.VISIBLE, keyboard.findViewById(layout).getVisibility());
		for (int layout : new int[] { NUM, NUM2 })
			assertEquals(View.INVISIBLE, keyboard.findViewById(layout).getVisibility());
		// Space appends a single space, so the text becomes "7 a".
		type(activity, ENG2, "Space", "a");
		assertEquals("7 a", typed(activity));
	}

	@Test
	public void showingAgainClearsBothFieldsAndADwellOnDeleteFiresOnce() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		activity.youttubesearch();
		idle(100);
		KeyboardView keyboard = keyboard(activity);
		type(activity, ENG, "a");
		// Hiding and showing the keyboard clears both fields, so "b" replaces "a" rather than
		// following it.
		keyboard.setVisibility(View.GONE);
		keyboard.setVisibility(View.VISIBLE);
		type(activity, ENG, "b");
		assertEquals("b", typed(activity));

		View del = keyboard.findViewById(R.id.deleteBtn);
		activity.sendMsgVMouseEvent(0, 960, 540, 0, 0, 0); // the hand appears: the cursor shows
		hover(activity, del);
		// A 900 ms dwell on delete removes one character, the "b".
		Thread.sleep(900);
		hover(activity, del);
		assertEquals("", typed(activity)); // over 0.8 s on delete clears
		type(activity, ENG, "c");
		hover(activity, del);
		assertEquals("c", typed(activity)); // the next move starts a new dwell
	}

	/** What the keyboard's Search does with the typed text. */
	static void search(UnityPlayerNativeActivity a, String text) {
		a.youttubesearch();
		a.keyboardveiwdisable(text);
		idle(300);
	}

	@Test
	public void searchMatchesNamesFallsBackToAllAndCancelKeepsTheSearchName() throws Exception {
		// Adds a third video whose name also holds "walk".
		VideoListTest.writeVideos("Movies/Night walk.mp4");
		UnityPlayerNativeActivity activity = VideoListTest.openList();
		activity.PreviewPos(400, 40, 200, 150, 1360);
		search(activity, "walk");
		assertEquals(Arrays.asList("Beach walk", "Night walk"), rows(activity));
		search(activity, "Walk"); // no name holds it (case counts): every video
		assertEquals("Walk", activity.m_strSearchName);
		assertEquals(Arrays.asList("Gesture demo", "Beach walk", "Night walk"), rows(activity));
		// An empty search matches every video, leaving three rows.
		search(activity, "");
		assertEquals("", activity.m_strSearchName);
		assertEquals(3, VideoListTest.list(activity).getAdapter().getCount());

		search(activity, "walk");
		// The text typed after reopening is thrown away when the search is cancelled.
		activity.youttubesearch();
		type(activity, ENG, "x");
		activity.UnityBackKeyEvent(); // Unity's back in scene 1 cancels the search
		idle(300);
		assertFalse(activity.bSearchActivity);
		assertEquals("walk", activity.m_strSearchName);
		assertEquals(Arrays.asList("Beach walk", "Night walk"), rows(activity));

		activity.youttubesearch();
		idle(200);
		type(activity, ENG, "y");
		Rect list = ReflectionHelpers.getField(activity, "listrect2");
		long now = SystemClock.uptimeMillis(); // a touch on the List button cancels too
		// A touch at the centre of listrect2, dispatched to the popup's root view, cancels the
		// search just as back does.
		popup(activity).getContentView().getRootView()
				.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, list.centerX(), list.centerY(), 0));
		idle(300);
		assertFalse(activity.bSearchActivity);
		assertEquals("walk", activity.m_strSearchName);
		assertEquals(Arrays.asList("Beach walk", "Night walk"), rows(activity));
	}
}
