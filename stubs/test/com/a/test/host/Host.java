// Host stand-in: what the phone and Unity's player give the app before its menu scene opens.
// It makes two video files under external storage (one in GestureVideo/), registers the media
// store stand-in, describes a back camera, adds a gyroscope and an accelerometer, delivers the
// touches the app injects, and builds the Activity as Android would, with the app's YouTube
// settings pointing at the local replacement of the service (YouTubeService).
package com.a.test.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.input.IInputManager;
import android.hardware.input.InputManagerGlobal;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.a.test.UnityPlayerNativeActivity;
import com.zenvolia.GestureLib.GestureManager;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.youtube.util.VideoInfoUtil;
import com.zenvolia.youtube.util.YouTubeConnector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class Host {
	public static final String PLUGIN = "VideoPlayer";
	public static final String MOUSE = "MouseEvent";

	public static ActivityController<UnityPlayerNativeActivity> controller;

	/** The device's side: videos, media store, camera and sensors. */
	public static void setUpDevice() throws IOException {
		File storage = Environment.getExternalStorageDirectory();
		writeVideo(new File(storage, "Movies/Beach walk.mp4"));
		writeVideo(new File(storage, "GestureVideo/Video/Gesture demo.mp4"));
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);

		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);

		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		pointAtYouTubeService();
	}

	/** Points the app's YouTube settings at the local replacement of the service; gives its address. */
	public static String pointAtYouTubeService() throws IOException {
		String youtube = YouTubeService.address();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(YouTubeConnector.PREF_API_URL, youtube + "/youtube/v3")
				.putString(VideoInfoUtil.PREF_INFO_URL, youtube).commit();
		return youtube;
	}

	private static void writeVideo(File f) throws IOException {
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(new byte[1024]);
		}
	}

	/** Starts the app as in a new process and gives it the names of Unity's objects, as Unity does. */
	public static UnityPlayerNativeActivity start() throws IOException {
		setUpDevice();
		deliverInjectedTouches();
		// A new process has no gesture manager yet: its sample buffers would carry over otherwise.
		ReflectionHelpers.setStaticField(GestureManager.class, "__sharedGestureManager", null);
		controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class).create().start().resume().visible();
		UnityPlayerNativeActivity activity = controller.get();
		// The app asked for its cursor service; the device starts it.
		Robolectric.buildService(CursorService.class).create();
		activity.SetPluginObj(PLUGIN);
		activity.SetMouseEventObject(MOUSE);
		return activity;
	}

	private static Object injector;

	/** The device's input service: each touch the app injects reaches the top touchable window. */
	private static void deliverInjectedTouches() {
		InputManagerGlobal input = InputManagerGlobal.getInstance();
		IInputManager service = ReflectionHelpers.getField(input, "mIm");
		if (service == injector)
			return;
		Handler main = new Handler(Looper.getMainLooper());
		ReflectionHelpers.setField(input, "mIm", injector = Proxy.newProxyInstance(IInputManager.class.getClassLoader(),
				new Class<?>[] { IInputManager.class }, (proxy, method, args) -> {
					if (!method.getName().startsWith("injectInputEvent"))
						return method.invoke(service, args);
					MotionEvent event = MotionEvent.obtain((MotionEvent) args[0]);
					main.post(() -> touchScreen(event));
					return true;
				}));
	}

	/** Hands a touch to the top window that takes touches, as the screen does. */
	public static void touchScreen(MotionEvent event) {
		List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
		for (int i = windows.size() - 1; i >= 0; i--) {
			WindowManager.LayoutParams place = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
			if ((place.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
				windows.get(i).dispatchTouchEvent(event);
				return;
			}
		}
	}

	/** Ends the app as its own exit does, so that its gesture thread stops before the next run. */
	public static void finish() {
		if (controller != null)
			controller.get().endApplication();
		controller = null;
	}

	/** Every message the app sent to Unity so far, as "object method arg". */
	public static List<String> unityMessages() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			messages.add(item.msg);
		return messages;
	}
}
