// Stand-in for blessed-android 2.x (not served on Maven Central): BluetoothPeripheralCallback.
package com.welie.blessed;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BluetoothPeripheralCallback {
    public void onCharacteristicWrite(BluetoothPeripheral peripheral, byte[] value,
            BluetoothGattCharacteristic characteristic, GattStatus status) {
    }

    public void onCharacteristicUpdate(BluetoothPeripheral peripheral, byte[] value,
            BluetoothGattCharacteristic characteristic, GattStatus status) {
    }

    public void onNotificationStateUpdate(BluetoothPeripheral peripheral,
            BluetoothGattCharacteristic characteristic, GattStatus status) {
    }

    public void onReadRemoteRssi(BluetoothPeripheral peripheral, int rssi, GattStatus status) {
    }
}
