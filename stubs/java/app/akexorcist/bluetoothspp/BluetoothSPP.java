// Replacement for the Bluetooth serial-port library: one outgoing RFCOMM connection over the
// serial port profile (SPP UUID) to a device given by address. Received text is handed over line
// by line; send() writes a line. Listeners are called on the main thread.
package app.akexorcist.bluetoothspp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

public class BluetoothSPP {
	private static final String TAG = "BluetoothSPP";
	private static final UUID UUID_SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public interface OnDataReceivedListener {
		void onDataReceived(byte[] data, String message);
	}

	public interface BluetoothConnectionListener {
		void onDeviceConnected(String name, String address);
		void onDeviceDisconnected();
		void onDeviceConnectionFailed();
	}

	private final BluetoothAdapter mAdapter;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnDataReceivedListener mDataListener;
	private BluetoothConnectionListener mConnectionListener;
	private int mState = BluetoothState.STATE_NULL;
	private boolean mDeviceTarget = BluetoothState.DEVICE_OTHER;	// recorded; every target uses SPP
	private BluetoothSocket mSocket;
	private OutputStream mOut;

	public BluetoothSPP(Context context) {
		BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
		mAdapter = manager != null ? manager.getAdapter() : null;
	}

	public boolean isBluetoothAvailable() {
		return mAdapter != null;
	}

	public boolean isBluetoothEnabled() {
		return mAdapter != null && mAdapter.isEnabled();
	}

	public synchronized boolean isServiceAvailable() {
		return mState != BluetoothState.STATE_NULL;
	}

	public void setOnDataReceivedListener(OnDataReceivedListener listener) {
		mDataListener = listener;
	}

	public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
		mConnectionListener = listener;
	}

	public synchronized int getServiceState() {
		return mState;
	}

	public void setDeviceTarget(boolean isAndroid) {
		mDeviceTarget = isAndroid;
	}

	public synchronized void setupService() {
		if (mState == BluetoothState.STATE_NULL)
			mState = BluetoothState.STATE_NONE;
	}

	/**
	 * This stub only records the target and moves the state to STATE_NONE. The library's
	 * startService also starts listening for incoming connections, which the stub never does, so
	 * only connect() can link a device.
	 */
	public void startService(boolean isAndroid) {
		setupService();
		mDeviceTarget = isAndroid;
	}

	public synchronized void stopService() {
		if (mSocket != null) close(mSocket);	// the read thread reports the disconnection
		mState = BluetoothState.STATE_NULL;
	}

	public synchronized void disconnect() {
		if (mSocket != null) close(mSocket);
	}

	// The address comes in the extra BluetoothState.EXTRA_DEVICE_ADDRESS.
	public void connect(Intent data) {
		if (data != null)
			connect(data.getStringExtra(BluetoothState.EXTRA_DEVICE_ADDRESS));
	}

	public void connect(final String address) {
		if (mAdapter == null || address == null)
			return;
		synchronized (this) {
			if (mSocket != null) close(mSocket);
			mSocket = null;
			mOut = null;
			mState = BluetoothState.STATE_CONNECTING;
		}
		new Thread("BluetoothSPP-connect") {
			public void run() {
				BluetoothSocket socket = null;
				try {
					mAdapter.cancelDiscovery();
					BluetoothDevice device = mAdapter.getRemoteDevice(address);
					// This stub always uses the SPP UUID. The library picks a different UUID when
					// the target is an Android device.
					socket = device.createRfcommSocketToServiceRecord(UUID_SPP);
					socket.connect();
					connected(socket);
				} catch (IOException | SecurityException | IllegalArgumentException e) {
					Log.e(TAG, "connect to " + address + " failed", e);
					if (socket != null) close(socket);
					synchronized (BluetoothSPP.this) {
						if (mState == BluetoothState.STATE_CONNECTING) mState = BluetoothState.STATE_NONE;
					}
					mHandler.post(new Runnable() {
						public void run() {
							if (mConnectionListener != null) mConnectionListener.onDeviceConnectionFailed();
						}
					});
				}
			}
		}.start();
	}

	// Writes the text followed by a line end.
	public void send(String data) {
		OutputStream out;
		synchronized (this) {
			out = mOut;
		}
		if (out == null || data == null)
			return;
		try {
			out.write((data + "\r\n").getBytes(UTF8));
			out.flush();
		} catch (IOException e) {
			Log.e(TAG, "send failed", e);
			disconnect();
		}
	}

	private void connected(final BluetoothSocket socket) throws IOException {
		final InputStream in = socket.getInputStream();
		synchronized (this) {
			mSocket = socket;
			mOut = socket.getOutputStream();
			mState = BluetoothState.STATE_CONNECTED;
		}
		String name = null;
		final String address = socket.getRemoteDevice().getAddress();
		try {
			name = socket.getRemoteDevice().getName();
		} catch (SecurityException e) {
			Log.w(TAG, "no permission to read the device name");
		}
		final String fName = name;
		mHandler.post(new Runnable() {
			public void run() {
				if (mConnectionListener != null) mConnectionListener.onDeviceConnected(fName, address);
			}
		});
		new Thread("BluetoothSPP-read") {
			public void run() {
				readLines(socket, in);
			}
		}.start();
	}

	// Hands each received line (without its "\n" or "\r\n") to the data listener until the
	// connection ends, then reports the disconnection.
	private void readLines(BluetoothSocket socket, InputStream in) {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		try {
			int b;
			while ((b = in.read()) != -1) {
				if (b != '\n') {
					line.write(b);
					continue;
				}
				byte[] bytes = line.toByteArray();
				line.reset();
				int n = bytes.length;
				if (n > 0 && bytes[n - 1] == '\r') n--;
				final byte[] data = java.util.Arrays.copyOf(bytes, n);
				final String message = new String(data, UTF8);
				mHandler.post(new Runnable() {
					public void run() {
						if (mDataListener != null) mDataListener.onDataReceived(data, message);
					}
				});
			}
		} catch (IOException e) {
			// closed here or connection lost
		}
		close(socket);
		synchronized (this) {
			if (mSocket != socket)
				return;
			mSocket = null;
			mOut = null;
			if (mState == BluetoothState.STATE_CONNECTED) mState = BluetoothState.STATE_NONE;
		}
		mHandler.post(new Runnable() {
			public void run() {
				if (mConnectionListener != null) mConnectionListener.onDeviceDisconnected();
			}
		});
	}

	private static void close(BluetoothSocket socket) {
		try {
			socket.close();
		} catch (IOException e) {
		}
	}
}
