package com.a.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.a.test.VideoListTest.idle;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.a.test.host.Host;
import com.zenvolia.youtube.util.VideoAdapter2;
import com.zenvolia.youtube.util.VideoItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J11: YouTube results, paging and pick, against the local replacement of the service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class YouTubeTest {
	static final String UNKNOWN = "Video xNlac1Liayj is unavailable."; // the catalogue's third #360 video has no streams
	UnityPlayerNativeActivity activity;

	@After
	public void tearDown() {
		Host.finish();
	}

	/** Idles the main looper 50 ms at a time while other threads work, until the condition holds (10 s at most). */
	static boolean await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			idle(50);
			Thread.sleep(25);
		}
		return condition.getAsBoolean();
	}

	/** Starts the app on YouTube, as Unity hands over the saved settings, and opens the list. */
	ListView openYouTubeList(String settings) throws Exception {
		activity = Host.start();
		activity.ReceiveSetting(settings);
		activity.InitVideoScene(1, 0);
		activity.PreviewPos(540, 160, 160, 200, 1500); // Home at 437..517 and 1397..1477, y 220..300
		activity.ShowVideoList();
		assertTrue(await(() -> adapter() != null && adapter().getCount() > 0));
		return ReflectionHelpers.getField(activity, "resultsList");
	}

	VideoAdapter2 adapter() {
		return ReflectionHelpers.getField(activity, "adapter");
	}

	PopupWindow popup() {
		return ReflectionHelpers.getField(activity, "mPopupWindow");
	}

	List<String> addresses() {
		List<String> sent = new ArrayList<String>();
		for (String m : Host.unityMessages())
			if (m.startsWith("UnitySendMessage(" + Host.PLUGIN + ", youtubeaddress, "))
				sent.add(m.substring(m.lastIndexOf(", ") + 2, m.length() - 1));
		return sent;
	}

	/** A touch on the screen goes to the window on top, the list popup, placed at (0, 0). */
	static void tap(Rect r) {
		long t = SystemClock.uptimeMillis();
		Host.touchScreen(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
		Host.touchScreen(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
		idle(200);
	}

	@Test
	public void j11SearchesPagesAndPicksAResult() throws Exception {
		ListView list = openYouTubeList("1 1 1 5 1 1 0 0 1");
		assertTrue(popup().isShowing());
		assertEquals(25, adapter().getCount());
		VideoItem first = (VideoItem) adapter().getItem(0);
		assertEquals("Coral reef dive", first.title);
		assertEquals(4 * 60 + 13, (int) first.duration);

		// Each row shows the title, and Picasso puts the service's thumbnail into both halves.
		LinearLayout row = (LinearLayout) list.getChildAt(0);
		assertEquals("Coral reef dive", ((TextView) row.getChildAt(2)).getText().toString());
		assertEquals("Coral reef dive", ((TextView) row.getChildAt(6)).getText().toString());
		assertTrue(await(() -> ((ImageView) row.getChildAt(1)).getDrawable() != null
				&& ((ImageView) row.getChildAt(5)).getDrawable() != null));

		// Scrolled near its end, the list loads the next page; that page is short, so paging stops.
		list.setSelection(22);
		assertTrue(await(() -> adapter().getCount() == 27));
		assertEquals("Tea garden in the rain", ((VideoItem) adapter().getItem(26)).title);
		assertNull(ReflectionHelpers.getField(list, "mOnScrollListener"));

		// A pick sends the first stream's address to Unity and closes the list and the menu.
		list.setSelection(0);
		idle(100);
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertTrue(await(() -> !popup().isShowing()));
		assertEquals(1, addresses().size());
		assertTrue(addresses().get(0).endsWith("/videoplayback?id=7viRXAr7KqF&quality=hd720"));
		assertFalse(activity._isVisible);
	}

	@Test
	public void cursorClickOnABandPicksItsRowAndAnUnknownVideoOnlyToasts() throws Exception {
		ListView list = openYouTubeList("1 1 1 5 1 1 0 0 1");
		Rect third = ReflectionHelpers.getField(activity, "highlightrect3");
		activity.sendMsgVMouseEvent(3, third.centerX(), third.centerY(), 0, 0, 0);
		assertTrue(await(() -> ShadowToast.getLatestToast() != null));
		assertEquals(UNKNOWN, ShadowToast.getTextOfLatestToast());
		assertTrue(popup().isShowing());
		assertTrue(addresses().isEmpty());
		list.setSelection(3); // the list's buttons work again after the failed pick
		idle(100);
		VideoListTest.click(activity, "mDownbtn");
		assertEquals(0, list.getFirstVisiblePosition());

		Rect second = ReflectionHelpers.getField(activity, "highlightrect2");
		activity.sendMsgVMouseEvent(3, second.centerX(), second.centerY(), 0, 0, 0);
		assertTrue(await(() -> !popup().isShowing()));
		assertEquals(1, addresses().size());
		assertTrue(addresses().get(0).endsWith("/videoplayback?id=wV52UVeGOQI&quality=medium"));
	}

	@Test
	public void accelerometerTapOnTheThirdRowTapsThatRow() throws Exception {
		openYouTubeList("1 1 1 0 1 1 0 0 1"); // gyro and accelerometer mode
		activity.SendAccEvent2(); // the first tap shows the cursor
		Rect third = ReflectionHelpers.getField(activity, "highlightrect3");
		activity.m_CurService.Update(third.centerX(), third.centerY(), true);
		activity.SendAccEvent2();
		assertTrue(await(() -> ShadowToast.getLatestToast() != null));
		assertEquals(UNKNOWN, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeOnTheListOpensTheSettingsAndBackReturnsToTheList() throws Exception {
		openYouTubeList("1 1 1 5 1 1 0 0 1");
		for (String home : new String[] { "homrect1", "homrect2" }) {
			PopupWindow list = popup();
			tap(ReflectionHelpers.getField(activity, home));
			assertFalse(list.isShowing());
			assertEquals(home, 7, (int) ReflectionHelpers.getField(activity, "mSceneNum"));
			assertTrue(popup().isShowing());

			activity.UnityBackKeyEvent();
			idle(100);
			assertEquals(1, (int) ReflectionHelpers.getField(activity, "mSceneNum"));
			assertTrue(await(() -> popup().isShowing() && adapter().getCount() == 25));
		}
		assertNull(ShadowToast.getLatestToast()); // no "press back again to finish"
	}
}
