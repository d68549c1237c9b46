// Replacement for the Bluetooth serial-port library's constants: request codes, the Intent extra
// that carries a device address, the connection states and the device targets.
package app.akexorcist.bluetoothspp;

public class BluetoothState {
	// Connection states, as getServiceState() answers them
	public static final int STATE_NULL = -1;		// service not set up (or stopped)
	public static final int STATE_NONE = 0;		// set up, not connected
	public static final int STATE_CONNECTING = 2;
	public static final int STATE_CONNECTED = 3;

	// Device targets for startService / setDeviceTarget
	public static final boolean DEVICE_ANDROID = true;
	public static final boolean DEVICE_OTHER = false;

	// Activity request codes
	public static final int REQUEST_CONNECT_DEVICE = 384;
	public static final int REQUEST_ENABLE_BT = 385;

	// Extra of a device-list result Intent holding the chosen device's address
	public static final String EXTRA_DEVICE_ADDRESS = "device_address";
}
