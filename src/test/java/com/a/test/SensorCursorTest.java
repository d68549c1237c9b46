package com.a.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.a.test.VideoListTest.idle;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.a.test.host.Host;
import com.zenvolia.GestureLib.GestureManager;
import com.zenvolia.Views.KeyboardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** J4 gyroscope cursor and J5 accelerometer tap, fed to the listener the gesture thread registers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class SensorCursorTest {
	private UnityPlayerNativeActivity activity;
	private SensorManager sensors;

	@After
	public void tearDown() {
		Host.finish();
	}

	/** Starts the app, waits for its sensor listener, sets the input mode as Unity's settings do. */
	private void start(int mode) throws Exception {
		activity = Host.start();
		sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Object handler = ReflectionHelpers.getField(GestureManager.sharedManager(), "mEventHandler");
		for (int i = 0; i < 200 && ReflectionHelpers.getField(handler, "mUnityActivity") != activity; i++)
			Thread.sleep(10);
		assertSame(activity, ReflectionHelpers.getField(handler, "mUnityActivity"));
		assertTrue(StartTest.sensorsListening(true));
		activity.ReceiveSetting("1 1 1 " + mode + " 1 0 0 1 1");
	}

	private void send(int type, int n, float x, float y) {
		Sensor sensor = sensors.getDefaultSensor(type);
		float z = type == Sensor.TYPE_ACCELEROMETER ? 9.8f : 0;
		for (int i = 0; i < n; i++)
			shadowOf(sensors).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] { x, y, z }).build());
	}

	private void gyro(int n, float x, float y) {
		send(Sensor.TYPE_GYROSCOPE, n, x, y);
	}

	private void accel(int n, float x) {
		send(Sensor.TYPE_ACCELEROMETER, n, x, 0);
	}

	/** A knock on the headset: enough steady samples, then a swing out and back. */
	private void jolt() {
		accel(200, 0);
		accel(1, 3);
		accel(1, 0);
	}

	private boolean cursorShown() {
		return activity.m_CurService.isShowCursor();
	}

	private Point cursor() {
		return new Point(activity.m_CurService.curposx, activity.m_CurService.curposy);
	}

	/** Home in the menu scene opens the settings popup in scene 7. */
	private boolean settingsShown() {
		PopupWindow popup = ReflectionHelpers.getField(activity, "mPopupWindow");
		return (int) ReflectionHelpers.getField(activity, "mSceneNum") == 7 && popup != null && popup.isShowing();
	}

	private static int sent(String message) {
		return Collections.frequency(Host.unityMessages(), "UnitySendMessage(" + message + ")");
	}

	@Test
	public void gyroGoesToUnityAndMovesTheShownCursor() throws Exception {
		start(0);
		activity.InitVideoScene(1, 0);
		gyro(1, 1f, 0.5f);
		assertEquals(1, sent("MouseEvent, Gyro, 1.000000 0.500000 0.000000"));
		assertFalse(cursorShown());
		assertEquals(new Point(0, 0), cursor());

		jolt();
		idle(60);
		assertEquals(new Point(480, 270), cursor());
		gyro(1, 1f, 0.5f); // 0.29 and 0.14 degrees turned, times 20, truncated
		assertTrue(cursorShown());
		assertEquals(new Point(475, 272), cursor());
	}

	@Test
	public void cursorHeldWithin5PxForOneMeasuredSecondClicksHome() throws Exception {
		start(0);
		activity.PreviewPos(540, 160, 160, 200, 1500); // Home at 437..517 x 220..300
		activity.InitVideoScene(1, 0);
		gyro(20, 0, 0); // the rate is measured over real seconds: end this one now
		ReflectionHelpers.setField(activity, "gyrodatarate", System.currentTimeMillis() - 1001);
		gyro(1, 0, 0); // 21 samples in that second
		jolt();
		idle(60);
		assertEquals(new Point(480, 270), cursor());

		gyro(21, 0, 0); // still, but not more than one second of samples yet
		gyro(1, 1f, 0); // a 5 px drift
		gyro(19, 0, 0);
		assertEquals(new Point(475, 270), cursor());
		assertFalse(settingsShown());
		gyro(1, 0, 0); // the last second all at (475, 270)
		assertTrue(settingsShown());
	}

	@Test
	public void cursorAndMenuHideAfter8IdleSecondsOutsideTheMenuScenes() throws Exception {
		start(0);
		activity.InitVideoScene(2, 0);
		jolt();
		idle(60);
		gyro(1, 0, 0);
		assertTrue(cursorShown() && activity._isVisible);
		ReflectionHelpers.setField(activity, "EventTime", System.currentTimeMillis() - 8001); // real time
		gyro(1, 0, 0);
		assertFalse(cursorShown());
		assertFalse(activity._isVisible);

		activity.InitVideoScene(1, 0); // the menu scene keeps them
		jolt();
		idle(60);
		ReflectionHelpers.setField(activity, "EventTime", System.currentTimeMillis() - 8001);
		gyro(1, 0, 0);
		assertTrue(cursorShown() && activity._isVisible);
	}

	@Test
	public void joltTaps50MsLaterShowingTheCursorThenClickingUnderIt() throws Exception {
		start(0);
		activity.PreviewPos(540, 160, 160, 200, 1500); // Home at 437..517 x 220..300
		activity.InitVideoScene(1, 0);
		jolt();
		idle(40);
		assertFalse(cursorShown());
		idle(20);
		assertTrue(cursorShown());
		assertEquals(new Point(480, 270), cursor());

		jolt();
		idle(60);
		assertTrue(settingsShown());
	}

	@Test
	public void joltNeedsBothSwingsWithin10SamplesEnoughSamplesAndASteadyGyro() throws Exception {
		start(0);
		activity.InitVideoScene(2, 0);
		accel(30, 0);
		accel(1, 3);
		accel(1, 0);
		idle(60);
		assertFalse(cursorShown()); // too soon after the start
		accel(167, 0);
		accel(2, 3); // out in ring slot 199, back in slot 1
		accel(1, 0);
		idle(60);
		assertTrue(cursorShown());

		activity.InitVideoScene(2, 0);
		accel(200, 0);
		accel(21, 3); // out, never back
		idle(60);
		assertFalse(cursorShown());
		gyro(199, 0, 0);
		gyro(5, 2f, 0); // the rate changes in gyro ring slot 199
		jolt();
		idle(60);
		assertFalse(cursorShown());
	}

	@Test
	public void tapTogglesThePreviewInModes1And2OutsideTheMenuScenes() throws Exception {
		start(1);
		activity.InitVideoScene(1, 0);
		jolt();
		idle(60);
		assertTrue(activity._isVisible && activity.mbPreEnable); // the menu scene ignores it

		activity.InitVideoScene(2, 0); // menu and preview hidden
		jolt();
		idle(60);
		assertTrue(activity.mbPreEnable); // the preview alone, in its menu-less place
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) activity.mPreview2.getLayoutParams();
		assertEquals(new Point(384, 434), new Point(p.leftMargin, p.topMargin));
		jolt();
		idle(60);
		assertFalse(activity.mbPreEnable);

		activity.ReceiveSetting("1 1 1 2 1 0 0 1 1");
		jolt();
		idle(60);
		assertEquals(1, sent("VideoPlayer, ReceviePreviewStatus, 1"));
		assertEquals(View.VISIBLE, activity.mPreview.getVisibility());
		jolt();
		idle(60);
		assertEquals(1, sent("VideoPlayer, ReceviePreviewStatus, 0"));
		assertEquals(View.INVISIBLE, activity.mPreview.getVisibility());
	}

	@Test
	public void touchSuppressesTapsFor100Ms() throws Exception {
		start(0);
		activity.InitVideoScene(2, 0);
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		jolt(); // runs 50 ms after the touch
		idle(60);
		assertTrue(cursorShown() && activity._isVisible);
		assertEquals(0, sent("MouseEvent, SendSetZoom, 5"));
		idle(50);
		jolt(); // clicks on no control: the video scene hides menu and cursor
		idle(60);
		assertFalse(cursorShown() || activity._isVisible);
		assertEquals(1, sent("MouseEvent, SendSetZoom, 5"));
	}

	@Test
	public void tapOnHomeInSearchDropsTheTypedText() throws Exception {
		start(0);
		activity.PreviewPos(540, 160, 160, 200, 1500); // Home at 437..517 x 220..300
		activity.InitVideoScene(1, 0);
		jolt();
		idle(60);
		activity.youttubesearch(); // the search keyboard, text typed, then a tap on Home
		KeyboardView keyboard = ReflectionHelpers.getField(activity, "keyboardView");
		((EditText) keyboard.findViewById(R.id.searchEditText)).setText("beach");
		jolt();
		idle(60);
		assertFalse(activity.bSearchActivity);
		assertEquals("#360", activity.m_strSearchName);
	}

	@Test
	public void sensorsStopOnEveryPauseAndRestartOnResume() throws Exception {
		start(0);
		for (int i = 0; i < 2; i++) { // Android pauses and resumes the app
			Host.controller.pause();
			assertFalse(StartTest.sensorsListening(false));
			Host.controller.resume();
			assertTrue(StartTest.sensorsListening(true));
		}
		activity.SendPauseEvent(0); // Unity does
		assertFalse(StartTest.sensorsListening(false));
		activity.SendPauseEvent(1);
		assertTrue(StartTest.sensorsListening(true));
		Host.controller.pause();
		assertFalse(StartTest.sensorsListening(false));
	}
}
