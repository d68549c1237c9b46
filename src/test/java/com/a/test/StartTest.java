/*
 * Starts the activity through Host and checks what launch sets up: the video names found in
 * storage, the folder tree under GestureVideo, sensor listeners, the view nesting under
 * UnityPlayer, and system bar hiding when the display's real size exceeds its usable size.
 * sensorsListening is static so other tests can wait on the gesture thread, which registers its
 * listeners off the test thread.
 */
package com.a.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;

import com.a.test.host.Host;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

/** J1: the app starts on its host and builds what it needs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class StartTest {
	@After
	public void tearDown() {
		Host.finish();
	}

	/** Polls the gesture thread's sensor registration until it is as awaited (or 2 s pass). */
	static boolean sensorsListening(boolean awaited) throws InterruptedException {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Keeps waiting while the listener set's emptiness still equals awaited, meaning the
		// awaited state is not reached; the result is the final state, so the caller's assertion
		// reports a timeout as a wrong state.
		for (int i = 0; i < 100 && shadowOf(sensors).getListeners().isEmpty() == awaited; i++)
			Thread.sleep(20);
		return !shadowOf(sensors).getListeners().isEmpty();
	}

	@Test
	public void startsWithVideosFoldersSensorsAndOverlay() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();

		String[] names = ReflectionHelpers.getField(activity, "mvideoname");
		// Only the first two names are compared, since the array can hold more slots than
		// nvideocount.
		assertEquals(2, (int) ReflectionHelpers.getField(activity, "nvideocount"));
		assertArrayEquals(new String[] { "Gesture demo.mp4", "Beach walk.mp4" }, Arrays.copyOf(names, 2));

		File root = new File(Environment.getExternalStorageDirectory(), "GestureVideo");
		for (String folder : new String[] { "Video", "Stereovideo", "360video" })
			assertTrue(folder, new File(root, folder).isDirectory());

		assertTrue(sensorsListening(true));

		View player = activity.findViewById(android.R.id.content);
		ViewParent parent = activity.mContentView.getParent();
		assertTrue(parent instanceof UnityPlayer);
		// The content view sits inside a UnityPlayer, which sits directly in the window's content
		// frame.
		assertTrue(((View) parent).getParent() == player);
		assertTrue(activity.m_CurService != null);
	}

	@Test
	public void hidesSystemBarsOnlyWhenUsableSizeDiffersFromRealSize() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		// With the default display the real and usable sizes agree, so no system bars are hidden.
		assertFalse(ReflectionHelpers.<Boolean>getField(activity, "m_bDecoView"));
		Host.finish();

		Display display = ShadowDisplay.getDefaultDisplay();
		// A real height above the usable 1080 makes the next start hide the navigation bar and
		// report 1200 as the screen height.
		shadowOf(display).setRealHeight(1200);
		activity = Host.start();
		assertTrue(ReflectionHelpers.<Boolean>getField(activity, "m_bDecoView"));
		assertEquals(1200, activity.getScreenHeight());
		int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
		assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
}
