/*
 * Starts the activity with its Bluetooth flag off, calls each Bluetooth entry point once with
 * plain arguments, and then checks three things. No message sent to Unity contains the lowercase
 * word "bluetooth", no started activity asks to switch the adapter on, and bt is still null
 * afterwards. Host.finish ends the activity after the test.
 */
package com.a.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.a.test.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** J15: Bluetooth stays switched off by the code's own mbBluetoothuse = false. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class BluetoothOffTest {
	@After
	public void tearDown() {
		Host.finish();
	}

	@Test
	public void bluetoothCallsDoNoWorkAndSendNoMessage() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		// The flag is private, so it is read by reflection; the later checks only mean something
		// while it is false.
		assertFalse(ReflectionHelpers.<Boolean>getField(activity, "mbBluetoothuse"));
		assertNull(activity.bt);

		activity.BluetoothConnect("HC-06 serial");
		activity.BluetoothConnect(0);
		activity.onBlueToothSendData("play");
		activity.onBlueToothdisconnect();
		activity.SetPluginObj("OtherPlayer");

		for (String m : Host.unityMessages())
			assertFalse(m, m.contains("bluetooth"));
		// Each getNextStartedActivity call removes one intent from the queue, so the loop looks at
		// every activity started since launch.
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null;)
			assertFalse(BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(i.getAction()));
		assertNull(activity.bt);
	}
}
