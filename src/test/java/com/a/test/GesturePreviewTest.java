/*
 * Robolectric tests that drive the activity's camera-preview and virtual-mouse entry points, then
 * read the results through reflection, Robolectric shadows and the UnitySendMessage calls that
 * Host records. Synthetic NV21 frames built by frame() go in through the shadow camera's preview
 * callback. The shared GestureManager opens the camera and handles work on its own thread, so
 * checks on that side go through the bounded poll in waitFor. startPreview and cameraPlayer reach
 * the camera through GestureManager's mEventHandler, and the other test classes reuse them along
 * with frame and waitFor. Every test begins with Host.start, which tearDown pairs with
 * Host.finish.
 */
package com.a.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.a.test.VideoListTest.idle;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.a.test.host.Host;
import com.zenvolia.GestureLib.GestureManager;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyVideoView;
import com.zenvolia.SystemConfig.SystemConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;


/** J2 camera gesture preview and J3 virtual mouse, with the camera and mouse-event rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class GesturePreviewTest {
	@After
	public void tearDown() {
		Host.finish();
	}

	/** A dark NV21 320x240 frame (luminance 0x40) with a bright 10x10 spot centred at (cx, cy); cx < 0: no spot. */
	static byte[] frame(int cx, int cy) {
		// NV21 holds a full-size luminance plane followed by interleaved chroma at quarter
		// resolution: 320*240 + 2*(160*120) = 115200 bytes, which is w*h*3/2.
		byte[] f = new byte[320 * 240 * 3 / 2];
		java.util.Arrays.fill(f, 0, 320 * 240, (byte) 0x40);
		// 0x80 is neutral chroma, so each pixel is plain grey at its luminance; 0x40 renders as
		// the opaque 0xFF404040 asserted later.
		java.util.Arrays.fill(f, 320 * 240, f.length, (byte) 0x80);
		// The cx >= 0 test in the loop condition is what skips the spot. The spot covers rows
		// cy-5..cy+4 and columns cx-5..cx+4, so callers keep cx within 5..315 and cy within 5..235
		// to stay inside the luminance plane without wrapping rows.
		for (int y = cy - 5; cx >= 0 && y < cy + 5; y++)
			java.util.Arrays.fill(f, y * 320 + cx - 5, y * 320 + cx + 5, (byte) 0xFF);
		return f;
	}

	/** Polls work done on the gesture manager's thread (bounded). */
	static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		// At most 250 tries 20 ms apart, so the wait gives up after about 5 seconds.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++)
			Thread.sleep(20);
		// Evaluates once more so the result reflects the final state; suppliers such as the one in
		// startPreview also capture values as a side effect here.
		return done.getAsBoolean();
	}

	static Object cameraPlayer() {
		// Both fields are private, so they are read by reflection.
		return ReflectionHelpers.getField(ReflectionHelpers.getField(GestureManager.sharedManager(), "mEventHandler"), "mCameraPlayer");
	}

	/** Unity's PreviewStart, then the camera the gesture thread opened and started (other than previous). */
	static Camera startPreview(UnityPlayerNativeActivity a, int camNum, Camera previous) throws InterruptedException {
		a.PreviewStart(1920, 1080, camNum);
		idle(150);
		Camera[] c = new Camera[1];
		// The one-element array lets the lambda hand back the camera it saw. Requiring a camera
		// other than previous makes a restart return the newly opened camera rather than the
		// released one.
		assertTrue(waitFor(() -> (c[0] = ReflectionHelpers.getField(cameraPlayer(), "mCamera")) != null && c[0] != previous
				&& shadowOf(c[0]).isPreviewing()));
		return c[0];
	}

	static boolean sent(String obj, String method, String arg) {
		// Matches only the exact text "UnitySendMessage(obj, method, arg)" that Host records.
		return Host.unityMessages().contains("UnitySendMessage(" + obj + ", " + method + ", " + arg + ")");
	}

	static Rect margins(View v) {
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) v.getLayoutParams();
		// Turns the margins and size into left, top, right, bottom. For example, PreviewPos(100,
		// 300, 400, 200, 1060) leaves preview2 at margins 100,300 with size 400x200, which gives
		// Rect(100, 300, 500, 500).
		return new Rect(p.leftMargin, p.topMargin, p.leftMargin + p.width, p.topMargin + p.height);
	}

	@Test
	public void previewShowsCameraFramesAndStops() throws Exception {
		UnityPlayerNativeActivity a = Host.start();
		// The orientation is set before the preview starts, and the camera player is expected to
		// pick it up as mOrientationAngle.
		a.OrientationChange(90);
		Camera cam = startPreview(a, 1, null);
		assertEquals(1, a.getCamNum());
		assertEquals(90, a.getOrientation());
		assertEquals(90, (int) ReflectionHelpers.getField(cameraPlayer(), "mOrientationAngle"));
		// The 320x240 preview size is the size that frame() builds.
		assertEquals("320x240", cam.getParameters().get("preview-size"));

		// A frame with no spot shows as flat 0x40 grey in the right-hand preview.
		shadowOf(cam).invokePreviewCallback(frame(-1, 0));
		ImageView preview = ReflectionHelpers.getField(a, "mPreview"), preview2 = ReflectionHelpers.getField(a, "mPreview2");
		assertEquals(0xFF404040, ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(10, 10));
		// The comparison is by identity: the left preview displays the very Bitmap held in
		// PreviewBitmap.
		assertTrue(((BitmapDrawable) preview2.getDrawable()).getBitmap() == a.PreviewBitmap);

		a.PreviewPos(100, 300, 400, 200, 1060);
		assertEquals(new Rect(100, 300, 500, 500), margins(preview2));
		assertEquals(new Rect(1060, 300, 1460, 500), margins(preview));
		// Both buttons are 80x80 squares centred on the previews' middle row, 300 + 200/2 = 400,
		// so they span 360..440. homrect1 sits just left of the left preview, ending at 77, and
		// listrect2 starts at the right preview's edge, 1460.
		assertEquals(new Rect(-3, 360, 77, 440), ReflectionHelpers.getField(a, "homrect1"));
		assertEquals(new Rect(1460, 360, 1540, 440), ReflectionHelpers.getField(a, "listrect2"));
		View finger = ReflectionHelpers.getField(a, "mFingerImageview");
		// The 220x130 finger is centred in preview2: 190 + 110 = 300 = 100 + 400/2, and 335 + 65 =
		// 400.
		assertEquals(new Rect(190, 335, 410, 465), margins(finger));
		a.OverlayMove(500, 1460);
		// OverlayMove moves only the finger's left edge to 500; its size and top stay the same.
		assertEquals(new Rect(500, 335, 720, 465), margins(finger));
		a.ShowFinger(false);
		assertEquals(new Rect(0, 0, 0, 0), margins(finger));
		a.InitVideoScene(2, 0);
		a.PreviewPos2(100, 300, 400, 200, 1060); // outside scenes 1 and 7: the screen grid
		assertEquals(new Rect(384, 434, 576, 578), margins(preview2));
		assertEquals(new Rect(427, 459, 532, 552), margins(finger)); // centred in the grid preview

		a.imageAlpha(128);
		// The alpha reaches the camera player on the gesture thread, so it is polled.
		assertTrue(waitFor(() -> (int) ReflectionHelpers.getField(cameraPlayer(), "mAlpha") == 128));
		a.MouseThreadStop();
		// The camera is released asynchronously. Afterwards it must have stopped previewing and
		// the preview image must be invisible.
		assertTrue(waitFor(() -> shadowOf(cam).isReleased()));
		assertFalse(shadowOf(cam).isPreviewing());
		assertEquals(View.INVISIBLE, preview.getVisibility());
	}

	@Test
	public void aFailedPushSkipsOneFrameAndTheSurfaceReportsItself() throws Exception {
		UnityPlayerNativeActivity a = Host.start();
		ShadowCamera cam = shadowOf(startPreview(a, 0, null));
		cam.invokePreviewCallback(null); // a frame too large for the buffer comes as null: the push fails
		cam.invokePreviewCallback(frame(-1, 0));
		cam.invokePreviewCallback(frame(-1, 0));
		// After the failed push, later frames still reach PreviewBitmap.
		assertEquals(0xFF404040, a.PreviewBitmap.getPixel(10, 10));

		java.util.List<MyVideoView> started = new java.util.ArrayList<MyVideoView>();
		a.myVideoView.setOnVideoViewEventListener(new MyVideoViewEventListener() {
			public void onVideoViewStart(MyVideoView v) { started.add(v); }
			public void onVideoViewStop(MyVideoView v) {}
		});
		a.myVideoView.surfaceCreated(a.myVideoView.getHolder());
		a.myVideoView.surfaceChanged(a.myVideoView.getHolder(), 0, 200, 200);
		// surfaceCreated and surfaceChanged are called directly; each one reports the view to the
		// listener, so the list ends up holding it twice.
		assertEquals(java.util.Arrays.asList(a.myVideoView, a.myVideoView), started);
	}

	@Test
	public void handSpotMovesHoversClicksAndHidesTheCursor() throws Exception {
		UnityPlayerNativeActivity a = Host.start();
		// Scene 2 is set before the preview so that the spot's cursor acts on this scene's
		// buttons.
		a.InitVideoScene(2, 0);
		ShadowCamera cam = shadowOf(startPreview(a, 0, null));
		cam.invokePreviewCallback(frame(40, 40));
		assertTrue(a.m_CurService.isShowCursor());
		cam.invokePreviewCallback(frame(80, 159)); // centroid (79, 158) -> (474, 711) on the play button
		// A centroid in the 320x240 frame scales to the 1920x1080 screen: x is multiplied by 6 (79
		// -> 474) and y by 4.5 (158 -> 711).
		assertEquals(474, a.m_CurService.curposx);
		assertEquals(711, a.m_CurService.curposy);
		ImageView play = ReflectionHelpers.getField(a, "mplay");
		// Hovering over play turns it grey but does not press it yet.
		assertEquals(R.drawable.play_gray, shadowOf(play.getDrawable()).getCreatedFromResId());
		assertFalse(sent(Host.MOUSE, "playbtn", "No"));
		// Holding the spot still for ten more frames turns the hover into a play click.
		for (int i = 0; i < 10; i++)
			cam.invokePreviewCallback(frame(80, 159));
		assertTrue(sent(Host.MOUSE, "playbtn", "No"));
		// A frame with no spot hides the cursor and sends a zoom of 5.
		cam.invokePreviewCallback(frame(-1, 0));
		assertFalse(a.m_CurService.isShowCursor());
		assertTrue(sent(Host.MOUSE, "SendSetZoom", "5"));
	}

	@Test
	public void cameraTakesFastestFpsRangeAndScalesExposure() throws Exception {
		UnityPlayerNativeActivity a = Host.start();
		Camera own = Camera.open(0); // the host camera's parameters, shared by every open of camera 0
		Camera.Parameters p = own.getParameters();
		own.release();
		// The parameters are shared by every open of camera 0, so they are saved here and restored
		// in finally to keep later tests unaffected.
		String saved = p.flatten();
		try {
			// Of the three ranges, two reach 30000; the one taken is (30000,30000), which also has
			// the higher minimum.
			p.set("preview-fps-range-values", "(15000,30000),(30000,30000),(10000,20000)");
			SystemConfig.getSharedConfig().setExposureValue(10);
			Camera cam = startPreview(a, 0, null);
			int[] range = new int[2];
			p.getPreviewFpsRange(range);
			assertArrayEquals(new int[] { 30000, 30000 }, range);
			assertEquals(5, p.getExposureCompensation()); // min -6, max 6: -12*10/100 + 6

			// Once auto-exposure lock is reported as supported, the preset compensation of 2 is
			// left unchanged on the next start.
			p.set("auto-exposure-lock-supported", "true");
			p.setExposureCompensation(2);
			// Passing the first camera makes startPreview wait for the newly opened one.
			cam = startPreview(a, 0, cam);
			assertEquals(2, p.getExposureCompensation());
			assertFalse(p.getAutoExposureLock());
			// A frame with a spot turns the auto-exposure lock on, and a frame without one turns
			// it off again.
			shadowOf(cam).invokePreviewCallback(frame(100, 100));
			assertTrue(p.getAutoExposureLock());
			shadowOf(cam).invokePreviewCallback(frame(-1, 0));
			assertFalse(p.getAutoExposureLock());
		} finally {
			p.unflatten(saved);
		}
	}

	@Test
	public void mouseEventsClampAndHold() throws Exception {
		UnityPlayerNativeActivity a = Host.start();
		a.InitVideoScene(2, 0);
		// Event 0 shows the cursor.
		a.sendMsgVMouseEvent(0, 10, 10, 0, 0, 0);
		assertTrue(a.m_CurService.isShowCursor());
		// Event 2 moves the cursor and clamps it to the screen: x 2500 becomes 1920 and y -40
		// becomes 0.
		a.sendMsgVMouseEvent(2, 2500, -40, 0, 0, 0);
		assertEquals(1920, a.m_CurService.curposx);
		assertEquals(0, a.m_CurService.curposy);
		// Event 101 reports SendMoveStop 1 and keeps the cursor shown. Event 100 reports 0 and
		// hides both the cursor and the activity's _isVisible flag.
		a.sendMsgVMouseEvent(101, 0, 0, 0, 0, 0);
		assertTrue(sent(Host.MOUSE, "SendMoveStop", "1"));
		assertTrue(a.m_CurService.isShowCursor());
		a.sendMsgVMouseEvent(100, 0, 0, 0, 0, 0);
		assertTrue(sent(Host.MOUSE, "SendMoveStop", "0"));
		assertFalse(a.m_CurService.isShowCursor());
		assertFalse((boolean) ReflectionHelpers.getField(a, "_isVisible"));
	}

	@Test
	public void circlesStepVolumeOrZoomAndSwipesSeek() throws Exception {
		UnityPlayerNativeActivity a = Host.start();
		a.InitVideoScene(2, 0);
		AudioManager am = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
		int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		// By default, event 9 raises the music volume by one step and event 10 lowers it by one.
		a.sendMsgVMouseEvent(9, 0, 0, 0, 0, 0);
		assertEquals(volume + 1, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		a.sendMsgVMouseEvent(10, 0, 0, 0, 0, 0);
		assertEquals(volume, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		// After SetCircleGesture(1), the same two events send zoom steps 0 and 1 instead, and the
		// volume stays where it was.
		a.SetCircleGesture(1);
		a.sendMsgVMouseEvent(9, 0, 0, 0, 0, 0);
		a.sendMsgVMouseEvent(10, 0, 0, 0, 0, 0);
		assertTrue(sent(Host.MOUSE, "SendSetZoom", "0"));
		assertTrue(sent(Host.MOUSE, "SendSetZoom", "1"));
		assertEquals(volume, am.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Event 11 is a forward swipe, sending an analytics "Swipe" and a forward press; event 12
		// sends the back press.
		a.sendMsgVMouseEvent(11, 0, 0, 0, 0, 0);
		assertTrue(sent(Host.PLUGIN, "Receivenalytics", "Swipe"));
		assertTrue(sent(Host.MOUSE, "forwardbtn", "No"));
		assertFalse(sent(Host.MOUSE, "backbutn", "No"));
		a.sendMsgVMouseEvent(12, 0, 0, 0, 0, 0);
		assertTrue(sent(Host.MOUSE, "backbutn", "No"));
	}
}
