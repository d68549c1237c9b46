package com.a.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.a.test.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: Robolectric is its Android host. Builds the Activity on the host's
 * stand-ins, opens Unity's menu scene as Unity does, prints the messages sent to Unity and writes
 * a screenshot of the window to target/screenshot.png.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		activity.InitVideoScene(1, 0);
		activity.ShowVideoList();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		System.out.println("Messages to Unity: " + Host.unityMessages().size());
		for (String message : Host.unityMessages())
			System.out.println("Unity: " + message);

		// The window and the popups over it, each at its place on the screen
		View window = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shot);
		for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
			WindowManager.LayoutParams place = (WindowManager.LayoutParams) root.getLayoutParams();
			canvas.save();
			canvas.translate(place.x, place.y);
			root.draw(canvas);
			canvas.restore();
		}
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png");
	}
}
