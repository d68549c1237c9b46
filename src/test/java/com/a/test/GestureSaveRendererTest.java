/*
 * Tests the gesture library's sensor-log and camera-image saving, plus the call sequence of
 * OpenGLRenderer. Saved files are found through the paths recorded by ShadowMediaScannerConnection
 * and polled with GesturePreviewTest.waitFor, because writing happens on the gesture thread; the
 * camera helpers also come from GesturePreviewTest. The renderer test records GL10 calls through a
 * dynamic proxy, so no GL context is needed. makeDirectory is checked inside a fresh temporary
 * directory.
 */
package com.a.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.a.test.VideoListTest.idle;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;

import com.a.test.host.Host;
import com.zenvolia.GestureLib.GestureLogSaver;
import com.zenvolia.GestureLib.GestureManager;
import com.zenvolia.Widget.OpenGLRenderer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** J16 gesture log and image save, J18 GL renderer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class GestureSaveRendererTest {
	@After
	public void tearDown() {
		Host.finish();
	}

	/** The scanned path ending in suffix, waiting for the gesture thread. */
	static File scanned(String suffix) throws InterruptedException {
		String[] path = new String[1];
		// Each poll iterates a fresh copy of the recorded paths. path[0] holds the last path
		// checked, which is the match once anyMatch returns true.
		assertTrue(GesturePreviewTest.waitFor(() -> new ArrayList<String>(ShadowMediaScannerConnection.getSavedPaths()).stream()
				.anyMatch(p -> (path[0] = p).endsWith(suffix))));
		return new File(path[0]);
	}

	@Test
	public void logHoldsOneLinePerAccelerometerEvent() throws Exception {
		UnityPlayerNativeActivity a = Host.start();
		StartTest.sensorsListening(true);
		a.ReceiveSaveLogStart();
		idle(20);
		Object handler = ReflectionHelpers.getField(GestureManager.sharedManager(), "mEventHandler");
		// mIsSavingLog is set on the gesture thread, so it is polled before sending events.
		assertTrue(GesturePreviewTest.waitFor(() -> ReflectionHelpers.<Boolean>getField(handler, "mIsSavingLog")));

		SensorManager sm = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
		Sensor gyro = sm.getDefaultSensor(Sensor.TYPE_GYROSCOPE), acc = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Each accelerometer event writes one line: the accelerometer x, y, z followed by the
		// latest gyroscope x, y, z. Values use six decimals and lines end in CRLF, so the one
		// gyroscope event appears on both lines.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyro, new float[] { 0.1f, 0.2f, 0.3f }).build());
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[] { 0.5f, 9.8f, 1f }).build());
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[] { 0.25f, 9.75f, 1.5f }).build());
		a.ReceiveSaveLogStop();
		idle(20);

		File log = scanned(".log");
		// The log folder is fixed when the app first loads GestureLogSaver (the host's external storage then).
		assertEquals(new File(GestureLogSaver.SAVE_LOG_FILE_PATH, "macron/log"), log.getParentFile());
		assertEquals(Environment.getExternalStorageDirectory().getName(), new File(GestureLogSaver.SAVE_LOG_FILE_PATH).getName());
		// The file name is LOG_ followed by eight digits, an underscore, six digits and .log.
		assertTrue(log.getName().matches("LOG_\\d{8}_\\d{6}\\.log"));
		assertEquals("0.500000 9.800000 1.000000 0.100000 0.200000 0.300000\r\n"
				+ "0.250000 9.750000 1.500000 0.100000 0.200000 0.300000\r\n", new String(Files.readAllBytes(log.toPath())));
	}

	@Test
	public void savedImageIsTheNextFrameAndIsScanned() throws Exception {
		UnityPlayerNativeActivity a = Host.start();
		Camera cam = GesturePreviewTest.startPreview(a, 0, null);
		a.ImageSave();
		// ImageSave only raises mSaveFileFlag; the next frame that arrives is the one written.
		assertTrue(GesturePreviewTest.waitFor(() -> ReflectionHelpers.<Boolean>getField(GesturePreviewTest.cameraPlayer(), "mSaveFileFlag")));
		byte[] frame = GesturePreviewTest.frame(160, 120);
		shadowOf(cam).invokePreviewCallback(frame);

		File image = scanned(".pgm");
		assertEquals(new File(Environment.getExternalStorageDirectory(), "macron/capture"), image.getParentFile());
		byte[] bytes = Files.readAllBytes(image.toPath());
		// The file is a binary PGM: a P5 header with width, height and 255 as the maximum value,
		// followed by the 76800 luminance bytes only, with no chroma.
		byte[] header = "P5\n320 240\n255\n".getBytes();
		assertArrayEquals(header, Arrays.copyOf(bytes, header.length));
		assertArrayEquals(Arrays.copyOf(frame, 320 * 240), Arrays.copyOfRange(bytes, header.length, bytes.length));
		// A second frame after the save must not add a file. The sleep gives the gesture thread
		// time to write if it were going to.
		shadowOf(cam).invokePreviewCallback(frame); // one request saves one frame
		Thread.sleep(100);
		assertEquals(1, image.getParentFile().list().length);
	}

	@Test
	public void rendererSetsGlStateProjectionAndFrame() {
		List<String> calls = new ArrayList<String>();
		List<Object[]> args = new ArrayList<Object[]>();
		// Each call is recorded as its name plus its arguments; calls without arguments are shown
		// as [].
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> {
			calls.add(m.getName() + Arrays.toString(a == null ? new Object[0] : a));
			args.add(a);
			return null;
		});
		OpenGLRenderer r = new OpenGLRenderer();
		r.onSurfaceCreated(gl, null);
		r.onSurfaceChanged(gl, 800, 400);
		r.onDrawFrame(gl);
		assertEquals(Arrays.asList("glClearColor[0.5, 0.5, 0.5, 0.5]", "glShadeModel[" + GL10.GL_SMOOTH + "]",
				"glEnable[" + GL10.GL_TEXTURE_2D + "]", "glClearDepthf[1.0]", "glEnable[" + GL10.GL_DEPTH_TEST + "]",
				"glDepthFunc[" + GL10.GL_LEQUAL + "]", "glHint[" + GL10.GL_PERSPECTIVE_CORRECTION_HINT + ", " + GL10.GL_NICEST + "]",
				"glViewport[0, 0, 800, 400]", "glMatrixMode[" + GL10.GL_PROJECTION + "]", "glLoadIdentity[]"), calls.subList(0, 10));
		Object[] f = args.get(10); // glFrustumf(left, right, bottom, top, near, far) from the 45 degree perspective
		assertTrue(calls.get(10).startsWith("glFrustumf"));
		float top = (float) f[3];
		// top = near * tan(fovy / 2), with near 0.1 and a fovy of 45 degrees, whose half is PI/8.
		// Right is top times the aspect ratio 800/400 = 2, and far is 100.
		assertEquals(0.1f * (float) Math.tan(Math.PI / 8), top, 1e-6f);
		assertEquals(2 * top, (float) f[1], 1e-6f);
		assertEquals(100f, (float) f[5], 0f);
		// After the frustum, the renderer switches back to the modelview matrix. Each frame then
		// clears colour and depth and moves the scene 2 units away.
		assertEquals(Arrays.asList("glMatrixMode[" + GL10.GL_MODELVIEW + "]", "glLoadIdentity[]",
				"glClear[" + (GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT) + "]", "glLoadIdentity[]",
				"glTranslatef[0.0, 0.0, -2.0]"), calls.subList(11, calls.size()));
	}

	@Test
	public void makeDirectoryBuildsEachFolderAndSkipsAFileName() throws Exception {
		File base = Files.createTempDirectory("mkdir").toFile();
		// A dot inside a middle folder name such as b.c does not stop it from being made.
		GestureLogSaver.makeDirectory(base + "/a/b.c/d");
		assertTrue(new File(base, "a/b.c/d").isDirectory());
		// A last part containing a dot is treated as a file name: its folders are made but the
		// file itself is not.
		GestureLogSaver.makeDirectory(base + "/e/f/name.log");
		assertTrue(new File(base, "e/f").isDirectory());
		assertFalse(new File(base, "e/f/name.log").exists());
		// Doubled and trailing slashes still produce the folder g.
		GestureLogSaver.makeDirectory(base + "//g/");
		assertTrue(new File(base, "g").isDirectory());
	}
}
