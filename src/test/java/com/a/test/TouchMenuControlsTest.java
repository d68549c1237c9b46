/*
 * Exercises the in-scene menus and playback controls by calling the activity's public methods and
 * by dispatching touches and keys at screen points, then checks the hit rectangles and layout
 * params it stores and the Unity messages Host records. Each control has a left-eye and a
 * right-eye copy 960 px apart, and a hidden control is expected to have an empty rect and all-zero
 * layout params. The first touch on a hidden menu only shows it, so touch tests tap (10, 10) first
 * to make the next touches hit controls. messagesSince slices the record after a count saved
 * before the actions.
 */
package com.a.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.a.test.VideoListTest.idle;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.a.test.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * J6 touch and keys, J7 menus, J8 playback controls on a 1920x1080 screen, in video scene 2.
 * Without the play menu: volume x 639..706 (right eye 1599..1666), zoom +/- 255..322, home
 * 376..456, back/play/forward y 674..754, progress 288..722 x 607..677. With it: screen move
 * 211..291, zoom x/y/orig 295..375, screen kinds 608..688 (right eye 1568..1648).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class TouchMenuControlsTest {
	private UnityPlayerNativeActivity a;
	/**
	 * Volume is read from the system music stream, so volume tests compare it with both on-screen
	 * bars.
	 */
	private AudioManager audio;

	@Before
	public void setUp() throws Exception {
		// A fresh activity per test, so menu state from one test never reaches another.
		a = Host.start();
		audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
	}

	@After
	public void tearDown() {
		Host.finish();
	}

	private void touch(int x, int y) {
		long t = SystemClock.uptimeMillis();
		// Only a down event is sent; the activity acts on it alone, and an up at the same point is
		// expected to send nothing.
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private <T> T f(String name) {
		return ReflectionHelpers.getField(a, name);
	}

	private void assertRect(String name, int l, int t, int r, int b) {
		// Rect equality compares all four edges, so a hidden control must be exactly Rect(0, 0, 0,
		// 0).
		assertEquals(name, new Rect(l, t, r, b), f(name));
	}

	/** A view's placement as MyGuiUtils.setPos left it: width, height, left, top. */
	private List<Integer> pos(String name) {
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) ((View) f(name)).getLayoutParams();
		// A hidden view is expected to have all four values zero.
		return Arrays.asList(p.width, p.height, p.leftMargin, p.topMargin);
	}

	private List<String> messagesSince(int n) {
		List<String> all = Host.unityMessages();
		// The result is a view on Host's list starting at the saved count n, not a copy.
		return all.subList(n, all.size());
	}

	private String last() {
		// Throws if no message has been recorded yet.
		return Host.unityMessages().get(Host.unityMessages().size() - 1);
	}

	private static String msg(String obj, String method, String arg) {
		return "UnitySendMessage(" + obj + ", " + method + ", " + arg + ")";
	}

	private void assertVolume(int v) {
		assertEquals(v, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(v, ((ProgressBar) f("verticalSeekBar")).getProgress());
		assertEquals(v, ((ProgressBar) f("verticalSeekBar2")).getProgress());
	}

	@Test
	public void j7MenusPlaceAndCollapseBothEyes() {
		a.InitVideoScene(2, 0);
		// Entering scene 2 starts with the menu hidden and sends SendScreenLock 0.
		assertEquals(msg(Host.MOUSE, "SendScreenLock", "0"), last());
		assertFalse(a._isVisible);
		assertRect("homrect1", 0, 0, 0, 0);
		assertEquals(0, (int) pos("mHome2").get(0));

		a.ShowMenu();
		a.ShowPlayMenu();
		assertTrue(a._isVisible);
		// The play menu controls sit at y 339 to 406; the right eye's volume is the left one moved
		// 960 px.
		assertRect("volumeuprect", 639, 339, 706, 406);
		assertRect("volumeuprect2", 1599, 339, 1666, 406);
		assertRect("rZoomPlus2", 1215, 339, 1282, 406);
		assertRect("homrect2", 1336, 339, 1416, 406);
		assertRect("rnormal", 0, 0, 0, 0);
		assertEquals(Arrays.asList(67, 67, 639, 339), pos("mvolumeup"));
		assertEquals(Arrays.asList(67, 67, 1599, 339), pos("mvolumeup2"));

		// The control buttons take over: volume gets an empty rect while zoom axis and screen kind
		// buttons are placed, the screen kinds 50 px tall against 67 and 80 for the others.
		a.ControlbuttonShow();
		assertRect("volumeuprect", 0, 0, 0, 0);
		assertRect("zoomxrect", 295, 339, 375, 406);
		assertRect("zoomxrect2", 1255, 339, 1335, 406);
		assertRect("rnormal", 608, 339, 688, 389);
		assertRect("rnormal2", 1568, 339, 1648, 389);
		assertRect("rpano2", 1568, 556, 1648, 606);
		assertEquals(Arrays.asList(80, 50, 608, 339), pos("mNor"));
		assertEquals(Arrays.asList(80, 50, 1568, 339), pos("mNor2"));
		assertEquals(Arrays.asList(0, 0, 0, 0), pos("mvolumeup2"));

		// ProgressHide also empties the screen kind and play rects and their layouts.
		a.ProgressHide();
		assertRect("rnormal2", 0, 0, 0, 0);
		assertRect("playrect2", 0, 0, 0, 0);
		assertEquals(Arrays.asList(0, 0, 0, 0), pos("mNor2"));
		assertEquals(Arrays.asList(0, 0, 0, 0), pos("mplay"));

		a.ShowPlayMenu();
		// HideMenu clears every rect and layout whichever menu was shown last.
		a.HideMenu();
		assertFalse(a._isVisible);
		assertRect("homrect1", 0, 0, 0, 0);
		assertRect("volumeuprect2", 0, 0, 0, 0);
		assertEquals(Arrays.asList(0, 0, 0, 0), pos("mvolumeup2"));
		assertEquals(Arrays.asList(0, 0, 0, 0), pos("mHome1"));
	}

	@Test
	public void j7PlayStateProgressSwipeCircleAndHomeIcon() {
		a.InitVideoScene(2, 0);
		// After videoplay(0) the pause control takes play's place at 440..520; ProgressShow(1)
		// brings play back.
		a.videoplay(0);
		a.ShowPlayMenu();
		assertRect("pauserect", 440, 674, 520, 754);
		assertRect("playrect", 0, 0, 0, 0);
		a.ProgressShow(1);
		a.ShowPlayMenu();
		assertRect("pauserect2", 0, 0, 0, 0);
		assertRect("playrect2", 1400, 674, 1480, 754);
		assertEquals(Arrays.asList(80, 80, 1400, 674), pos("mplay2"));

		// Max goes first: with the old max 100 the other order would clamp 250 to 100.
		a.SetProgress(300, 250);
		for (String bar : new String[] { "mProgBar", "mProgBar2" }) {
			assertEquals(300, ((ProgressBar) f(bar)).getMax());
			assertEquals(250, ((ProgressBar) f(bar)).getProgress());
		}

		a.PreviewPos(300, 500, 200, 150, 1260);
		a.ShowSwipe();
		// The right eye's arrow is the left one moved 960 px, 350 to 1310.
		assertEquals(Arrays.asList(100, 100, 350, 400), pos("mright"));
		assertEquals(Arrays.asList(100, 100, 1310, 400), pos("mright2"));
		// After mouse event code 12, ShowSwipe places the left arrow where the right one was.
		a.sendMsgVMouseEvent(12, 0, 0, 0, 0, 0);
		a.ShowSwipe();
		assertEquals(Arrays.asList(100, 100, 350, 400), pos("mleft"));
		assertEquals(Arrays.asList(100, 100, 1310, 400), pos("mleft2"));
		a.HideSwipe();
		for (String v : new String[] { "mleft", "mleft2", "mright", "mright2" })
			assertEquals(v, Arrays.asList(0, 0, 0, 0), pos(v));

		// A circle gesture steps the volume only while circle mode is 0; otherwise it zooms.
		a.ReceiveSetting("0 1 0 5 0 0 0 1 0");
		// Mouse event code 9 with circle mode 0 steps the music volume from 0 to 1.
		a.sendMsgVMouseEvent(9, 0, 0, 0, 0, 0);
		assertVolume(1);
		a.SetCircleGesture(1);
		// With circle mode 1 the same event leaves volume at 1 and sends SendSetZoom 0.
		a.sendMsgVMouseEvent(9, 0, 0, 0, 0, 0);
		assertVolume(1);
		assertEquals(msg(Host.MOUSE, "SendSetZoom", "0"), last());

		// The flag picks the Home drawable for both copies: home for true, set for false;
		// mBaseImage is read by reflection.
		a.previewchangeimge(true);
		assertEquals(R.drawable.home, (int) ReflectionHelpers.getField(f("mHome1"), "mBaseImage"));
		assertEquals(R.drawable.home, (int) ReflectionHelpers.getField(f("mHome2"), "mBaseImage"));
		a.previewchangeimge(false);
		assertEquals(R.drawable.set, (int) ReflectionHelpers.getField(f("mHome2"), "mBaseImage"));
	}

	@Test
	public void j6TouchShowsHiddenMenuThenHitsControlsOrHides() {
		a.InitVideoScene(2, 0);
		int n = Host.unityMessages().size();
		// This touch only shows the menu: no message is sent although (480, 700) lies on play.
		touch(480, 700);
		assertTrue(a._isVisible);
		assertRect("playrect", 440, 674, 520, 754);
		assertEquals(n, Host.unityMessages().size());

		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 480, 700, 0));
		assertEquals(n, Host.unityMessages().size());
		// (400, 370) is Home on the play menu; it sends nothing and swaps in the control buttons,
		// as zoomxrect shows.
		touch(400, 370);
		assertEquals(n, Host.unityMessages().size());
		assertRect("zoomxrect", 295, 339, 375, 406);

		// A touch on no control hides the menu and sends SendSetZoom 5.
		touch(10, 10);
		assertEquals(msg(Host.MOUSE, "SendSetZoom", "5"), last());
		assertFalse(a._isVisible);
		assertRect("playrect", 0, 0, 0, 0);
	}

	@Test
	public void j6VolumeKeysStepMusicAndShowMenuOutsideScenes1And7() {
		a.InitVideoScene(2, 0);
		assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertTrue(a._isVisible);
		assertRect("volumeuprect", 639, 339, 706, 406);
		assertVolume(1);
		assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
		assertVolume(1);
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertVolume(0);

		a.InitVideoScene(1, 0);
		a.HideMenu();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(a._isVisible);
		assertVolume(1);
	}

	@Test
	public void j6TouchEventInjectsATapThroughTheWindow() throws Exception {
		a.InitVideoScene(2, 0);
		a.ShowMenu();
		a.ShowPlayMenu();
		// The tap is injected from mTouchThread; the loop alternates looper idling with real
		// sleeps until that thread ends and the forward message arrives, for at most 200 rounds.
		a.touchEvent(1580, 700);
		Thread thread = f("mTouchThread");
		for (int i = 0; i < 200 && (thread.isAlive() || !last().contains("forwardbtn")); i++) {
			idle(10);
			Thread.sleep(10);
		}
		idle(10);
		assertEquals(msg(Host.MOUSE, "forwardbtn", "No"), last());
		assertTrue(a._isVisible);
	}

	@Test
	public void j8ControlsSendTheirMessages() {
		a.InitVideoScene(2, 0);
		touch(10, 10);
		int n = Host.unityMessages().size();
		// In order: back, play, then pause on the same button, forward, progress middle, right-eye
		// volume up (no message), a zoom step, Home swapping in control buttons, a zoom axis,
		// screen move, and two screen kinds that also notify the plugin object.
		touch(320, 700);
		touch(480, 700);
		touch(480, 700);
		touch(1570, 700);
		touch(1435, 620);
		touch(1630, 370);
		assertVolume(1);
		touch(290, 570);
		touch(400, 370);
		touch(1290, 470);
		touch(1200, 370);
		touch(1630, 360);
		touch(640, 580);
		String m = Host.MOUSE, p = Host.PLUGIN;
		assertEquals(Arrays.asList(msg(m, "backbutn", "No"), msg(m, "playbtn", "No"), msg(m, "pausebtn", "No"),
				msg(m, "forwardbtn", "No"), msg(m, "setprogresspos", "0.500000"), msg(m, "RecevieZoomRatio", "5"),
				msg(m, "SendSetZoom", "3"), msg(m, "SendScreenLock", "1"),
				msg(m, "ReceiveViewkind", "1"), msg(p, "ReceivenalyticsMode", "1"),
				msg(m, "ReceiveViewkind", "3"), msg(p, "ReceivenalyticsMode", "3")), messagesSince(n));
		// SendSetZoom 3 also moves verticalZoomBar to 3.
		assertEquals(3, ((ProgressBar) f("verticalZoomBar")).getProgress());
		// The panorama kind takes the zoom-axis and screen-move buttons away.
		assertRect("zoomxrect2", 0, 0, 0, 0);
		assertRect("ScreenMovestoprect2", 0, 0, 0, 0);

		// Ratio 6 gives index 5 and both bars 2, that is 7 minus the index, the same inversion as
		// index 0 showing 7 in zoomRatioStaysWithin0And7.
		a.ReceiveZoomRatio(6);
		assertEquals(5, (int) f("m_nCurrentZoomRatio"));
		assertEquals(2, ((ProgressBar) f("verticalZoomBar")).getProgress());
		assertEquals(2, ((ProgressBar) f("verticalZoomBar2")).getProgress());
	}

	@Test
	public void hitTestIsFirstMatchWithStrictEdges() {
		a.InitVideoScene(2, 0);
		touch(10, 10);
		// y 675 lies in both the back button and the progress bar: back is tested first.
		touch(300, 675);
		// Back is listed before the progress bar in the hit order, so it wins where the two
		// overlap.
		assertEquals(msg(Host.MOUSE, "backbutn", "No"), last());
		// y 674 is the play button's top edge, so it misses play and hits the progress bar.
		touch(480, 674);
		// The value is (480 - 288) / (722 - 288 - 60) = 192 / 374 = 0.513369.
		assertEquals(msg(Host.MOUSE, "setprogresspos", "0.513369"), last());
		// x 608 is the list button's right edge: nothing is hit, so the menu closes.
		touch(608, 370);
		assertEquals(msg(Host.MOUSE, "SendSetZoom", "5"), last());
		assertFalse(a._isVisible);
	}

	@Test
	public void setprogressposIsOffsetOverWidthLess60() {
		a.InitVideoScene(2, 0);
		touch(10, 10);
		touch(475, 620);
		// (475 - 288) / 374 = 187 / 374 = 0.5; at x 700, 412 / 374 = 1.101604, a value the test
		// expects to go past 1.
		assertEquals(msg(Host.MOUSE, "setprogresspos", "0.500000"), last());
		touch(700, 620);
		assertEquals(msg(Host.MOUSE, "setprogresspos", "1.101604"), last());
	}

	@Test
	public void volumeStaysWithinZeroAndMax() {
		a.InitVideoScene(2, 0);
		touch(10, 10);
		touch(670, 570);
		assertVolume(0);
		// currentvolume follows the stream: a volume down at 0 stays 0, and 16 ups from 0 stop at
		// the stream maximum of 15.
		assertEquals(0, (int) f("currentvolume"));
		for (int i = 0; i < 16; i++)
			touch(670, 370);
		assertVolume(15);
		assertEquals(15, (int) f("currentvolume"));
		assertEquals(1.5f, (float) f("mvolumerange"), 0f);
	}

	@Test
	public void zoomRatioStaysWithin0And7() {
		a.InitVideoScene(2, 0);
		touch(10, 10);
		for (int i = 0; i < 4; i++)
			touch(290, 370);
		// Four zoom steps down end at index 0 and send 1, one more than the index; the bar shows
		// 7.
		assertEquals(msg(Host.MOUSE, "RecevieZoomRatio", "1"), last());
		assertEquals(0, (int) f("m_nCurrentZoomRatio"));
		assertEquals(7, ((ProgressBar) f("verticalZoomBar")).getProgress());
		for (int i = 0; i < 8; i++)
			touch(1250, 570);
		// Eight steps up end at index 7 and send 8; the right eye's bar shows 0.
		assertEquals(msg(Host.MOUSE, "RecevieZoomRatio", "8"), last());
		assertEquals(7, (int) f("m_nCurrentZoomRatio"));
		assertEquals(0, ((ProgressBar) f("verticalZoomBar2")).getProgress());
	}

	@Test
	public void freeVersionBlocksZoomAndScreenMove() {
		a.InitVideoScene(2, 0);
		touch(10, 10);
		touch(400, 370);
		// This string sets the eighth value to 0, against 1 at the later call; with it, zoom and
		// screen move touches send nothing and the menu stays up.
		a.ReceiveSetting("0 0 0 5 0 0 0 0 0");
		int n = Host.unityMessages().size();
		touch(330, 370);
		touch(250, 370);
		assertEquals(n, Host.unityMessages().size());
		assertFalse(f("bScreenMove"));
		assertTrue(a._isVisible);

		a.ReceiveSetting("0 0 0 5 0 0 0 1 0");
		touch(330, 370);
		touch(250, 370);
		assertTrue(f("bScreenMove"));
		// A second screen move touch turns it off, sending SendScreenLock 0 and then SendZzoomlock
		// 0.
		touch(250, 370);
		assertFalse(f("bScreenMove"));
		String m = Host.MOUSE;
		assertEquals(Arrays.asList(msg(m, "SendSetZoom", "2"), msg(m, "SendScreenLock", "1"),
				msg(m, "SendScreenLock", "0"), msg(m, "SendZzoomlock", "0")), messagesSince(n));
	}
}
