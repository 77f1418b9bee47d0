// Stand-in for blessed-android 2.x (not served on Maven Central): BluetoothCentralManager, a Bluetooth LE central
// that finds no device: scans discover nothing and connection attempts fail (reported on the callback handler).
package com.welie.blessed;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class BluetoothCentralManager {
    private final BluetoothCentralManagerCallback callback;
    private final Handler callbackHandler;
    private final Map<String, BluetoothPeripheral> peripherals = new HashMap<>();
    private boolean scanning;

    public BluetoothCentralManager(Context context, BluetoothCentralManagerCallback callback, Handler handler) {
        this.callback = callback;
        this.callbackHandler = handler;
    }

    public void scanForPeripheralsWithNames(String... peripheralNames) {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** The peripheral with this MAC address (the same object for the same address). */
    public synchronized BluetoothPeripheral getPeripheral(String peripheralAddress) {
        BluetoothPeripheral peripheral = peripherals.get(peripheralAddress);
        if (peripheral == null) {
            peripheral = new BluetoothPeripheral(peripheralAddress, null);
            peripherals.put(peripheralAddress, peripheral);
        }
        return peripheral;
    }

    public void connectPeripheral(final BluetoothPeripheral peripheral, BluetoothPeripheralCallback peripheralCallback) {
        peripheral.state = ConnectionState.DISCONNECTED;
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectionFailed(peripheral, HciStatus.PAGE_TIMEOUT);
            }
        });
    }

    public void cancelConnection(BluetoothPeripheral peripheral) {
        if (peripheral != null) {
            peripheral.state = ConnectionState.DISCONNECTED;
        }
    }
}
