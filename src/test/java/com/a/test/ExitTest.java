/*
 * Drives the activity's ways to exit: Unity-side calls, key and touch events on the list popup,
 * the exit dialogs' buttons, and pause events. It checks the toasts, the exact messages sent to
 * Unity, the dialogs, the cursor service and the gesture thread. The helpers share the host's
 * message log and its queues of started and stopped services, which tests empty first so that only
 * later changes count. The host clock is moved on with VideoListTest.idle.
 */
package com.a.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.a.test.VideoListTest.idle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.a.test.host.Host;
import com.zenvolia.GestureLib.GestureManager;
import com.zenvolia.Widget.CursorService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** J13: exit by Back twice, the exit dialogs, and pause. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class ExitTest {
	/**
	 * Whole messages as the host records them; count compares them exactly, so a changed argument
	 * counts as not sent.
	 */
	static final String PRESS_AGAIN = "Press back button again to finish.";
	static final String STOP = "UnitySendMessage(" + Host.PLUGIN + ", Receivenalyticsstop, click)";
	static final String FINISH = "UnitySendMessage(" + Host.PLUGIN + ", FinishApp, )";

	@After
	public void tearDown() {
		Host.finish();
	}

	/**
	 * Counts occurrences of the exact string, so 0 means never sent and 1 means sent once.
	 */
	static int count(String message) {
		return Collections.frequency(Host.unityMessages(), message);
	}

	/** Unity's menu scene: the preview spot, then the video list popup. */
	static PopupWindow openList(UnityPlayerNativeActivity activity) {
		// Sets the preview place before opening the list; the touch test relies on the list button
		// this layout gives.
		activity.PreviewPos(700, 50, 300, 200, 1660);
		activity.ShowVideoList();
		idle(20);
		// The popup is private, so it is read by reflection; the check fails if the list did not
		// open.
		PopupWindow popup = ReflectionHelpers.getField(activity, "mPopupWindow");
		assertTrue(popup.isShowing());
		return popup;
	}

	/** The last cursor-service intent started (or stopped) since the last look, or null. */
	static Intent lastService(boolean started) {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		Intent last = null;
		// Each getNext call removes one intent, so the loop empties the queue and keeps the last
		// one; a later call returns null if nothing has changed since.
		for (Intent i; (i = started ? app.getNextStartedService() : app.getNextStoppedService()) != null;)
			last = i;
		return last;
	}

	/** Checks what endApplication leaves: the cursor service stopped, the gesture thread gone. */
	static void assertEnded(UnityPlayerNativeActivity activity) {
		// Needs a stop since the last drain, or stopped is null and the test fails.
		Intent stopped = lastService(false);
		assertEquals(CursorService.class.getName(), stopped.getComponent().getClassName());
		assertFalse(ReflectionHelpers.<Boolean>getField(activity, "m_bCursorService"));
		assertNull(ReflectionHelpers.getField(GestureManager.sharedManager(), "mThread"));
	}

	@Test
	public void backTwiceInSceneOneAsksToExitAndNoRestartsPreview() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		// The width passed here, 960, shows up as mScreenSize.x on the next check.
		activity.PreviewStart(960, 1080, 0);
		PopupWindow popup = openList(activity);
		// Empties the stopped-service queue so that stops from start-up are not taken for
		// endApplication's.
		lastService(false);
		assertEquals(960, ReflectionHelpers.<Point>getField(activity, "mScreenSize").x);

		// The first press only arms the exit: a toast, no STOP message, and the popup stays open.
		activity.UnityBackKeyEvent();
		assertEquals(PRESS_AGAIN, ShadowToast.getTextOfLatestToast());
		assertEquals(0, count(STOP));
		assertTrue(popup.isShowing());

		// A second press within the window sends STOP and closes the popup, but FINISH waits for
		// the dialog's answer.
		activity.UnityBackKeyEvent();
		assertEquals(1, count(STOP));
		assertFalse(popup.isShowing());
		idle(20);
		assertEquals(0, count(FINISH));
		assertEnded(activity);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Program exit?", shadowOf(dialog).getMessage().toString());
		// Saying no puts the screen size back to mScreenSize2, turns the preview on again and
		// sends no FINISH.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(10);
		assertFalse(dialog.isShowing());
		assertEquals(ReflectionHelpers.<Point>getField(activity, "mScreenSize2"), ReflectionHelpers.<Point>getField(activity, "mScreenSize"));
		assertTrue(ReflectionHelpers.<Boolean>getField(activity, "mbPreviewEnable"));
		assertEquals(0, count(FINISH));
	}

	@Test
	public void popupBackKeyArmsAndListAreaQuitsThenYesFinishes() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		PopupWindow popup = openList(activity);
		View content = popup.getContentView();
		lastService(false);

		// Only the key's release counts.
		assertTrue(content.requestFocus());
		content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, ShadowToast.shownToastCount());
		content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(PRESS_AGAIN, ShadowToast.getTextOfLatestToast());
		assertEquals(0, count(STOP));

		// The list button right of the left preview: x 1000..1080, y 110..190.
		long now = SystemClock.uptimeMillis();
		// After the arming release, a down inside the button's area sends STOP and closes the
		// popup.
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1040, 150, 0);
		content.dispatchTouchEvent(down);
		assertEquals(1, count(STOP));
		assertFalse(popup.isShowing());
		idle(20);
		assertEquals(0, count(FINISH));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Saying yes sends FINISH once and ends the service and the gesture thread.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		assertEquals(1, count(FINISH));
		assertEnded(activity);
	}

	@Test
	public void backWindowClosesTwoSecondsAfterTheArmingPress() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		openList(activity);

		activity.UnityBackKeyEvent();
		// Real time passes beyond the two seconds, so the next press arms again (second toast)
		// instead of quitting.
		Thread.sleep(2200);
		activity.UnityBackKeyEvent();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(0, count(STOP));

		// This press comes within the new window, so it quits.
		activity.UnityBackKeyEvent();
		assertEquals(1, count(STOP));
	}

	@Test
	public void quitApplication2ShowsExitThenEndsAfterOneSecondRearmedByRepeat() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		lastService(false);

		// Showing a dialog moves the host's clock on a little: each step idles from its show.
		activity.QuitApplication2();
		idle(1);
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertEquals("Exit", shadowOf(progress).getMessage().toString());

		// A repeat drops the pending timeout and queues a new one, one second from now.
		idle(600);
		activity.QuitApplication2();
		idle(1);
		Dialog second = ShadowDialog.getLatestDialog();
		idle(950);
		assertEquals(0, count(FINISH));
		assertTrue(second.isShowing());
		assertNull(lastService(false));

		// At about 1050 ms after the repeat the new timeout has fired; one more second shows it
		// fires only once.
		idle(100);
		assertEquals(1, count(FINISH));
		assertFalse(second.isShowing());
		assertEnded(activity);
		idle(1000);
		assertEquals(1, count(FINISH));
	}

	@Test
	public void pauseEventStopsAndRestartsCursorServiceAndSensors() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		assertTrue(StartTest.sensorsListening(true));
		lastService(true);

		// Pause 0 stops the cursor service, clears its flag and stops the sensors; 1 starts them
		// again.
		activity.SendPauseEvent(0);
		assertEquals(CursorService.class.getName(), lastService(false).getComponent().getClassName());
		assertFalse(ReflectionHelpers.<Boolean>getField(activity, "m_bCursorService"));
		assertFalse(StartTest.sensorsListening(false));

		activity.SendPauseEvent(1);
		assertEquals(CursorService.class.getName(), lastService(true).getComponent().getClassName());
		assertTrue(StartTest.sensorsListening(true));
		// A repeated 1 starts no second service, so the queue holds nothing new.
		activity.SendPauseEvent(1);
		assertNull(lastService(true));
	}
}
