// Stand-in for blessed-android 2.x (not served on Maven Central): BluetoothPeripheral. No device is ever
// connected here, so it has no services: lookups find nothing and GATT requests are refused.
package com.welie.blessed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public class BluetoothPeripheral {
    private final String address;
    private final String name;
    transient ConnectionState state = ConnectionState.DISCONNECTED;

    BluetoothPeripheral(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public ConnectionState getState() {
        return state;
    }

    /** The characteristic of a discovered service, or null (no services without a connection). */
    public BluetoothGattCharacteristic getCharacteristic(UUID serviceUUID, UUID characteristicUUID) {
        return null;
    }

    public boolean readCharacteristic(UUID serviceUUID, UUID characteristicUUID) {
        return false;
    }

    public boolean writeCharacteristic(UUID serviceUUID, UUID characteristicUUID, byte[] value, WriteType writeType) {
        return false;
    }

    public boolean setNotify(BluetoothGattCharacteristic characteristic, boolean enable) {
        return false;
    }

    public boolean isNotifying(BluetoothGattCharacteristic characteristic) {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BluetoothPeripheral && address.equals(((BluetoothPeripheral) o).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }
}
