/*
 * Drives the settings popup through taps on its views, touches at the centres of the activity's
 * stored hit rectangles, cursor clicks sent as mouse events, and calls Unity would make, then
 * reads private fields back by reflection. Each test first builds the menu scene, because Home
 * opens settings from there, and tearDown ends the activity between tests. Every touch goes to the
 * root of whichever popup mPopupWindow currently shows, so a popup must be open before any touch
 * helper runs. The values sent back to Unity are found by scanning the recorded Unity messages
 * from the newest end.
 */
package com.a.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.a.test.VideoListTest.idle;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.a.test.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** J12: the settings popup, its option pairs, leaving it, and ReceiveSetting from Unity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class SettingsTest {
	/**
	 * The activity under test, set by openMenuScene; every test calls that first, so the helpers
	 * below fail with a null pointer if used before it.
	 */
	UnityPlayerNativeActivity a;

	@After
	public void tearDown() {
		Host.finish();
	}

	/** Unity's menu scene: scene 1, the preview beside which the home and list buttons sit, the list. */
	void openMenuScene() throws Exception {
		a = Host.start();
		// Scene 1 is the menu scene, where the Home rectangles open the settings popup.
		a.InitVideoScene(1, 0);
		// The home and list rectangles the tests touch later sit beside the preview, so this call
		// has to come before any touch on them.
		a.PreviewPos(384, 250, 192, 144, 1344);
		a.ShowVideoList();
		// The idle lets the list popup finish showing, since later touches are dispatched to that
		// popup's root view.
		idle(500);
	}

	<T> T f(String name) {
		// The return type is inferred from the caller, so a field of another type fails with a
		// ClassCastException at the call site, not here.
		return ReflectionHelpers.getField(a, name);
	}

	int i(String name) {
		// The explicit Integer type argument lets the value unbox to int; a null field would throw
		// on unboxing.
		return ReflectionHelpers.<Integer>getField(a, name);
	}

	View popupRoot() {
		// The window root of the current popup, so touches reach any of its views;
		// assertSettingsOpen and assertLeftToList compare it with the roots of known views to tell
		// the settings and list popups apart.
		return this.<PopupWindow>f("mPopupWindow").getContentView().getRootView();
	}

	void touch(int x, int y) {
		View root = popupRoot();
		long t = SystemClock.uptimeMillis();
		// Down and up share the down time t and come 50 ms apart at the same point, so the popup's
		// views see one short tap.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The idle lets posted click handling and popup changes run before the test asserts.
		idle(200);
	}

	void touch(String rect) {
		// The rectangles are the activity's own hit areas in screen coordinates, so their centre
		// lands inside the control they guard.
		Rect r = f(rect);
		touch(r.centerX(), r.centerY());
	}

	/** A tap on a view of the popup, at its centre on the screen. */
	void tap(String view) {
		View v = f(view);
		int[] at = new int[2];
		// The view's top left within the popup window, the frame touch uses; a view at (100, 40)
		// sized 80 by 50 is touched at (140, 65).
		v.getLocationInWindow(at);
		touch(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
	}

	void cursorClick(String rect) {
		Rect r = f(rect);
		// Goes through sendMsgVMouseEvent instead of the popup's views, so the activity's own
		// rectangle hit test decides what is clicked.
		a.sendMsgVMouseEvent(3, r.centerX(), r.centerY(), 0, 0, 0);
		idle(200);
	}

	boolean checked(String view) {
		return this.<CompoundButton>f(view).isChecked();
	}

	/** Both eye copies of an option show the same state. */
	void assertPair(String view, boolean on) {
		// The view name is the assertion message, so a failure says which copy disagreed; the
		// other eye's copy is the same field name with 2 appended.
		assertEquals(view, on, checked(view));
		assertEquals(view + "2", on, checked(view + "2"));
	}

	boolean visible(String view) {
		// INVISIBLE and GONE both count as not visible.
		return this.<View>f(view).getVisibility() == View.VISIBLE;
	}

	String lastSetting() {
		// Walks from the newest message down, so the result is the latest ReceiveSetting, or null
		// when none has been sent since the host started.
		List<String> m = Host.unityMessages();
		for (int k = m.size() - 1; k >= 0; k--)
			if (m.get(k).contains("ReceiveSetting"))
				return m.get(k);
		return null;
	}

	/** The settings popup is the one showing, on its category page, in scene 7. */
	void assertSettingsOpen() {
		assertEquals(7, i("mSceneNum"));
		assertTrue(this.<PopupWindow>f("mPopupWindow").isShowing());
		// mScreenMode belonging to the shown popup proves the settings popup is up, not the list
		// popup that shares mPopupWindow.
		assertSame(popupRoot(), this.<View>f("mScreenMode").getRootView());
		// Index 0 is the category page; the tests below see pages 1 to 4 set it to their own
		// number.
		assertEquals(0, i("m_nSettingindex"));
	}

	/** Settings left: scene 1, and the storage list popup is open again. */
	void assertLeftToList() {
		assertEquals(1, i("mSceneNum"));
		assertTrue(this.<PopupWindow>f("mPopupWindow").isShowing());
		// The list view belonging to the shown popup proves the list popup came back, not merely
		// that some popup is showing.
		assertSame(popupRoot(), this.<View>f("videolist").getRootView());
	}

	@Test
	public void homeOpensSettingsAChoiceChangesAndHomeSendsIt() throws Exception {
		openMenuScene();
		// The checks asserted next are the popup's defaults, since no ReceiveSetting has been sent
		// in this test.
		touch("homrect1");
		assertSettingsOpen();
		assertPair("mCheckVRScreen", true);
		assertPair("mCheckStorageVideo", true);
		assertPair("mRadioRightHand", true);

		// mInputMode opens page 2, the input choices.
		tap("mInputMode");
		assertEquals(2, i("m_nSettingindex"));
		assertTrue(visible("mCheckGyro") && visible("mCheckGyro2"));
		// Checking gyro clears the full camera choice in both copies; the choices of a page act as
		// one group.
		tap("mCheckGyro");
		assertPair("mCheckGyro", true);
		assertPair("mCheckCameraFull", false);

		// Leaving by Home sends the settings; gyro shows up as 0 in the fourth value, matching
		// nCamGestureUse.
		touch("homrect1");
		assertLeftToList();
		assertEquals(0, a.nCamGestureUse);
		assertEquals("UnitySendMessage(VideoPlayer, ReceiveSetting, 1 1 1 0 1 0 0 0)", lastSetting());
	}

	@Test
	public void cursorClicksOpenAPageChooseNormalReturnAndLeaveByList() throws Exception {
		openMenuScene();
		// homrect2 is the right eye's Home; a cursor click there opens settings just as a touch on
		// homrect1 does.
		cursorClick("homrect2");
		assertSettingsOpen();

		// The same rectangle means a different control per page: on page 1 the InputModerect area
		// holds the Normal choice.
		cursorClick("ScreenModerect");
		assertEquals(1, i("m_nSettingindex"));
		cursorClick("InputModerect");
		assertPair("mCheckNormalScreen", true);
		assertPair("mCheckVRScreen", false);
		assertEquals(0, a.nScreenVR);

		// On a page, listrect1 returns to the category page while the scene stays 7.
		cursorClick("listrect1");
		assertEquals(0, i("m_nSettingindex"));
		assertTrue(visible("mScreenMode") && visible("mTxtVideolist2"));
		assertFalse(visible("mCheckNormalScreen"));
		assertEquals(7, i("mSceneNum"));

		// On the category page the list rectangle leaves settings; the fifth value 0 follows
		// nScreenVR now being 0, against 1 in the other tests.
		cursorClick("listrect2");
		assertLeftToList();
		assertEquals("UnitySendMessage(VideoPlayer, ReceiveSetting, 1 1 1 5 0 0 0 0)", lastSetting());
	}

	@Test
	public void listTouchAndUnityBackReturnFromAPageThenBackLeaves() throws Exception {
		openMenuScene();
		touch("homrect1");
		// mVideolist2 opens page 4, the video source choices; listrect2 then returns to the
		// categories.
		tap("mVideolist2");
		assertEquals(4, i("m_nSettingindex"));
		assertTrue(visible("mCheckStorageVideo"));
		touch("listrect2");
		assertEquals(0, i("m_nSettingindex"));
		assertFalse(visible("mCheckStorageVideo"));
		assertTrue(visible("mVideolist"));

		tap("mGesturemode");
		assertEquals(3, i("m_nSettingindex"));
		// On a page, Unity's back only returns to the categories and sends nothing, as the null
		// lastSetting shows; on the category page it leaves settings.
		a.UnityBackKeyEvent();
		idle(100);
		assertEquals(0, i("m_nSettingindex"));
		assertFalse(visible("mRadioLeftHand"));
		assertNull(lastSetting());

		a.UnityBackKeyEvent();
		idle(200);
		assertLeftToList();
		assertEquals("UnitySendMessage(VideoPlayer, ReceiveSetting, 1 1 1 5 1 0 0 0)", lastSetting());
	}

	@Test
	public void checkingEitherCopyChecksItsPartnerAndClearsTheOtherChoices() throws Exception {
		openMenuScene();
		touch("homrect1");

		// Tapping either eye's copy is expected to set both copies and clear the other choice of
		// its group.
		tap("mScreenMode");
		tap("mCheckNormalScreen2");
		assertPair("mCheckNormalScreen", true);
		assertPair("mCheckVRScreen", false);
		assertEquals(0, a.nScreenVR);
		tap("mCheckVRScreen");
		assertPair("mCheckVRScreen", true);
		assertPair("mCheckNormalScreen", false);
		assertEquals(1, a.nScreenVR);

		touch("listrect1");
		tap("mInputMode2");
		tap("mCheckCamerSleep2");
		assertPair("mCheckCamerSleep", true);
		assertPair("mCheckCameraFull", false);
		assertPair("mCheckGyro", false);

		touch("listrect1");
		tap("mGesturemode");
		tap("mRadioLeftHand2");
		assertPair("mRadioLeftHand", true);
		assertPair("mRadioRightHand", false);
		assertEquals(1, a.nHandType);
		// Volume and swipe are separate checkboxes, not a group: both can end unchecked, each with
		// its own field.
		tap("mCheckUseVolume2");
		tap("mCheckSwipe");
		assertPair("mCheckUseVolume", false);
		assertPair("mCheckSwipe", false);
		assertEquals(0, a.nVolumeMotionUse);
		assertEquals(0, a.nSeekMotionUse);
		tap("mCheckSwipe2");
		assertPair("mCheckSwipe", true);
		assertEquals(1, a.nSeekMotionUse);

		touch("listrect1");
		tap("mVideolist");
		tap("mCheckYoutubeVideo2");
		assertPair("mCheckYoutubeVideo", true);
		assertPair("mCheckStorageVideo", false);
		assertEquals(1, a.nVideoSource);

		// The camera page has no visible category row; its pair works by the same listener.
		this.<CompoundButton>f("mCheckFrontCamera2").setChecked(true);
		assertPair("mCheckFrontCamera", true);
		assertPair("mCheckRearCamera", false);
		assertEquals(1, a.nCameraSelect);
	}

	@Test
	public void uncheckingTheOnlySelectedChoiceOfAGroupChecksItAgainInBothCopies() throws Exception {
		openMenuScene();
		touch("homrect1");
		tap("mInputMode");
		tap("mCheckCameraFull");
		// One checked choice per group; mCheckCameraFull was just checked so the input group also
		// holds a single selection.
		String[] selected = { "mCheckVRScreen", "mCheckCameraFull", "mRadioRightHand", "mCheckStorageVideo",
				"mCheckRearCamera" };
		for (String view : selected) {
			// Unchecking the only checked choice, from either copy, leaves it checked in both
			// copies and the mapped fields unchanged.
			this.<CompoundButton>f(view + "2").setChecked(false);
			assertPair(view, true);
			this.<CompoundButton>f(view).setChecked(false);
			assertPair(view, true);
		}
		assertEquals(1, a.nScreenVR);
		assertEquals(0, a.nHandType);
		assertEquals(0, a.nVideoSource);
		assertEquals(0, a.nCameraSelect);
	}

	@Test
	public void sendSettingParaMapsTheInputChoiceAndKeepsTheOldValueWhenNoneIsChosen() throws Exception {
		openMenuScene();
		touch("homrect1");
		// With no input choice made yet, the fourth value stays 5, the value nCamGestureUse had
		// before.
		a.SendSettingPara();
		assertEquals("UnitySendMessage(VideoPlayer, ReceiveSetting, 1 1 1 5 1 0 0 0)", lastSetting());

		tap("mInputMode");
		String[] choices = { "mCheckCameraFull", "mCheckCamerSleep", "mCheckGyro" };
		// Full camera maps to 1, camera sleep to 2 and gyro to 0; each tap clears the group's
		// other choices before SendSettingPara reads them.
		int[] mapped = { 1, 2, 0 };
		for (int k = 0; k < 3; k++) {
			tap(choices[k]);
			a.SendSettingPara();
			assertEquals(mapped[k], a.nCamGestureUse);
			assertEquals("UnitySendMessage(VideoPlayer, ReceiveSetting, 1 1 1 " + mapped[k] + " 1 0 0 0)", lastSetting());
		}
	}

	@Test
	public void receiveSettingSetsTheFieldsTheFingerImageAndThePopupOpensWithThem() throws Exception {
		openMenuScene();
		a.ReceiveSetting("0 0 1 2 0 0 0 1 1");
		// Besides the option fields, the expected state covers mstrVersion, bZoomControl and the
		// finger image; the idle lets posted UI updates run first.
		idle(100);
		assertEquals(0, a.nZoomMotionUse);
		assertEquals(0, a.nVolumeMotionUse);
		assertEquals(1, a.nSeekMotionUse);
		assertEquals(2, a.nCamGestureUse);
		assertEquals(0, a.nScreenVR);
		assertEquals(0, a.nVideoSource);
		assertEquals(1, a.nHandType);
		assertEquals("Pro", f("mstrVersion"));
		assertFalse(ReflectionHelpers.<Boolean>getField(a, "bZoomControl"));
		// mResource on the image view tells which drawable was set; finger_red_l is expected with
		// nHandType 1.
		assertEquals(R.drawable.finger_red_l, (int) ReflectionHelpers.<Integer>getField(f("mFingerImageview2"), "mResource"));

		// The popup opened afterwards takes its checks from the received fields rather than its
		// defaults.
		touch("homrect1");
		assertSettingsOpen();
		assertPair("mCheckNormalScreen", true);
		assertPair("mCheckCamerSleep", true);
		assertPair("mCheckUseVolume", false);
		assertPair("mCheckSwipe", true);
		assertPair("mRadioLeftHand", true);
		assertPair("mRadioRightHand", false);
	}

	@Test
	public void freeVersionOpensWithTheDefaultChoicesAndLocksTheOthers() throws Exception {
		openMenuScene();
		a.ReceiveSetting("1 1 1 0 0 1 0 0 1");
		idle(100);
		assertEquals("Free", f("mstrVersion"));
		assertEquals(1, a.nHandType);
		assertTrue(ReflectionHelpers.<Boolean>getField(a, "bZoomControl"));
		assertEquals(R.drawable.finger_red_l, (int) ReflectionHelpers.<Integer>getField(f("mFingerImageview"), "mResource"));

		// With mstrVersion Free, opening the popup applies the default choices, so the fields read
		// after it, not the received values, are asserted.
		touch("homrect1");
		assertEquals(1, a.nScreenVR);
		assertEquals(1, a.nCamGestureUse);
		assertEquals(0, a.nZoomMotionUse);
		assertEquals(0, a.nVideoSource);
		assertPair("mCheckVRScreen", true);
		assertPair("mCheckCameraFull", true);
		assertPair("mCheckStorageVideo", true);

		tap("mScreenMode");
		// In the free version the Normal tap is ignored: VR stays checked in both copies and
		// nScreenVR stays 1.
		tap("mCheckNormalScreen");
		assertPair("mCheckVRScreen", true);
		assertEquals(1, a.nScreenVR);
	}
}
