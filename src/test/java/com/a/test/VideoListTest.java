/*
 * Robolectric tests of the local video list popup. Each test starts the app through Host, fills
 * and opens the list with the same calls Unity makes, then drives it by item clicks, button clicks
 * or virtual cursor events. The activity's private fields are read by reflection. Files written to
 * external storage before the start join the two videos that appear when nothing is written. A
 * pick must close the popup, clear _isVisible and send the chosen absolute path to Unity as the
 * last message. The main looper is idled after each action so posted work has run before the
 * checks.
 */
package com.a.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.a.test.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J9: the local video list popup (video source on storage). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class VideoListTest {
	@After
	public void tearDown() {
		Host.finish();
	}

	/**
	 * Advances the main looper's clock by ms and runs every task that falls due in that time.
	 */
	static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** More videos under external storage; written before Host.start so the media store lists them. */
	static void writeVideos(String... paths) throws Exception {
		// Each file holds 1024 zero bytes, since only its path matters to the list. Missing parent
		// folders are created first, so "DCIM/Camera/Alpha.mp4" lands under the storage root's
		// DCIM/Camera.
		for (String path : paths) {
			File f = new File(Environment.getExternalStorageDirectory(), path);
			f.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(f)) {
				out.write(new byte[1024]);
			}
		}
	}

	/**
	 * Builds the path the same way writeVideos does, so it matches the absolute paths the activity
	 * stores and sends.
	 */
	static String path(String video) {
		return new File(Environment.getExternalStorageDirectory(), video).getAbsolutePath();
	}

	static String lastMessage() {
		// Throws IndexOutOfBoundsException if nothing has been sent to Unity yet.
		List<String> messages = Host.unityMessages();
		return messages.get(messages.size() - 1);
	}

	/** Starts the app, then opens Unity's menu scene and the list as Unity does. */
	static UnityPlayerNativeActivity openList() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		activity.InitVideoScene(1, 0);
		activity.ShowVideoList();
		// The 300 ms idle lets the popup show before any test reads it.
		idle(300);
		return activity;
	}

	static PopupWindow popup(UnityPlayerNativeActivity a) {
		return ReflectionHelpers.getField(a, "mPopupWindow");
	}

	static ListView list(UnityPlayerNativeActivity a) {
		return ReflectionHelpers.getField(a, "videolist");
	}

	static UnityPlayerNativeActivity.Holder row(UnityPlayerNativeActivity a, int i) {
		// Index i counts visible children, not adapter positions, so after paging row(a, 0) is the
		// first visible row. Each row view carries its Holder as its tag.
		return (UnityPlayerNativeActivity.Holder) list(a).getChildAt(i).getTag();
	}

	/** The names the visible rows show, each the same in both eye halves. */
	static List<String> rows(UnityPlayerNativeActivity a) {
		List<String> names = new ArrayList<String>();
		// Only visible children are read, so with more videos than fit, this returns just the
		// visible names (three in the tests below).
		for (int i = 0; i < list(a).getChildCount(); i++) {
			assertEquals(row(a, i).tv.getText().toString(), row(a, i).tv1.getText().toString());
			names.add(row(a, i).tv.getText().toString());
		}
		return names;
	}

	/** A cursor click (event 3) in the middle of the activity's hit area of that name. */
	static void cursorClick(UnityPlayerNativeActivity a, String rect) {
		// The field named by rect is read as a Rect. Event 3 at its centre acts as a click there,
		// and the 200 ms idle lets the resulting page or pick settle.
		Rect r = ReflectionHelpers.getField(a, rect);
		a.sendMsgVMouseEvent(3, r.centerX(), r.centerY(), 0, 0, 0);
		idle(200);
	}

	static void click(UnityPlayerNativeActivity a, String button) {
		((ImageButton) ReflectionHelpers.getField(a, button)).performClick();
		idle(100);
	}

	@Test
	public void showVideoListShowsEveryVideoAndAPickSendsItsPath() throws Exception {
		UnityPlayerNativeActivity activity = openList();
		assertTrue(popup(activity).isShowing());
		// Names are shown without the .mp4 extension, and the gesture folder's video comes before
		// Beach walk.
		assertEquals(Arrays.asList("Gesture demo", "Beach walk"), rows(activity));
		// Both image views of a row hold the very same Bitmap object from this array.
		Bitmap[] thumbs = ReflectionHelpers.getField(activity, "mvideobitmap");
		for (int i = 0; i < 2; i++) {
			assertNotNull(thumbs[i]);
			assertSame(thumbs[i], ((BitmapDrawable) row(activity, i).img.getDrawable()).getBitmap());
			assertSame(thumbs[i], ((BitmapDrawable) row(activity, i).img1.getDrawable()).getBitmap());
		}

		// Position 1 is Beach walk, so its absolute path is what Unity receives in the VideoPlayer
		// videoName message.
		list(activity).performItemClick(list(activity).getChildAt(1), 1, 1);
		assertFalse(popup(activity).isShowing());
		assertFalse(activity._isVisible);
		assertEquals("UnitySendMessage(VideoPlayer, videoName, " + path("Movies/Beach walk.mp4") + ")", lastMessage());
	}

	@Test
	public void listHideClosesTheListAndListShowTestOrShowVideoList2Reopen() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		activity.InitVideoScene(1, 0);
		activity.ShowVideoList2();
		idle(300);
		assertTrue(popup(activity).isShowing());
		activity.ListHide();
		idle(100);
		assertFalse(popup(activity).isShowing());
		// Hiding the list also empties the uprect hit area.
		assertTrue(((Rect) ReflectionHelpers.getField(activity, "uprect")).isEmpty());
		activity.ListShow();
		idle(300);
		assertTrue(popup(activity).isShowing());
		activity.ListHide();
		idle(100);
		// Test reopens the popup with the same two rows, as ListShow and ShowVideoList2 do.
		activity.Test();
		idle(300);
		assertTrue(popup(activity).isShowing());
		assertEquals(Arrays.asList("Gesture demo", "Beach walk"), rows(activity));
	}

	@Test
	public void videosInTheGestureFolderComeFirstThenTheOthersInStoreOrder() throws Exception {
		// Expected order: the gesture folder's videos first (Zeta, then Gesture demo), then Alpha
		// and Beach walk, four in all.
		writeVideos("DCIM/Camera/Alpha.mp4", "GestureVideo/360video/Zeta.mp4");
		UnityPlayerNativeActivity activity = openList();
		String[] paths = { path("GestureVideo/360video/Zeta.mp4"), path("GestureVideo/Video/Gesture demo.mp4"),
				path("DCIM/Camera/Alpha.mp4"), path("Movies/Beach walk.mp4") };
		// Names keep their extension here. The path array and its search copy hold the same order,
		// while the visible rows show only the first three names, without extensions.
		assertEquals(4, (int) ReflectionHelpers.getField(activity, "nvideocount"));
		assertArrayEquals(new String[] { "Zeta.mp4", "Gesture demo.mp4", "Alpha.mp4", "Beach walk.mp4" },
				ReflectionHelpers.getField(activity, "mvideoname"));
		assertArrayEquals(paths, ReflectionHelpers.getField(activity, "mvideopath"));
		assertArrayEquals(paths, ReflectionHelpers.getField(activity, "msearch_mvideopath"));
		assertEquals(Arrays.asList("Zeta", "Gesture demo", "Alpha"), rows(activity));
	}

	@Test
	public void buttonsAndCursorAreasPageByThreeWithinBoundsAndBandsPickTheirRow() throws Exception {
		UnityPlayerNativeActivity activity = openList();
		click(activity, "mUpbtn"); // two videos: nothing to page to
		assertEquals(0, list(activity).getFirstVisiblePosition());
		// Ends the first app so that a fresh one starts and lists the extra files.
		Host.finish();

		writeVideos("Movies/Clip 1.mp4", "Movies/Clip 2.mp4", "Movies/Clip 3.mp4", "Movies/Clip 4.mp4", "Movies/Clip 5.mp4");
		activity = openList();
		ListView list = list(activity);
		assertEquals(7, list.getAdapter().getCount());
		// Trace with seven videos and three rows: 0 to 3 (mUpbtn), then 4 rather than 6 because
		// the last page starts at 7 - 3, then 1 (downrect2), then 0 rather than -2, then 3
		// (uprect2).
		click(activity, "mUpbtn");
		assertEquals(3, list.getFirstVisiblePosition());
		cursorClick(activity, "uprect"); // the last page still shows three rows
		assertEquals(4, list.getFirstVisiblePosition());
		cursorClick(activity, "downrect2");
		assertEquals(1, list.getFirstVisiblePosition());
		click(activity, "mDownbtn2"); // stops at the top
		assertEquals(0, list.getFirstVisiblePosition());
		cursorClick(activity, "uprect2");
		assertEquals(Arrays.asList("Clip 2", "Clip 3", "Clip 4"), rows(activity));

		// The second band at first visible position 3 picks position 4, which is Clip 3.
		cursorClick(activity, "highlightrect2"); // the band over the second visible row
		assertFalse(popup(activity).isShowing());
		assertFalse(activity._isVisible);
		assertEquals("UnitySendMessage(VideoPlayer, videoName, " + path("Movies/Clip 3.mp4") + ")", lastMessage());
	}
}
