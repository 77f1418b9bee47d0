/*
 * Callback contract for Bluetooth availability, device discovery, connection and status events;
 * only onNavisorDiscovered carries data, and NavisorService reports comparable events through
 * broadcast Intents instead.
 */
package com.weldazo.navisor;

import com.welie.blessed.BluetoothPeripheral;

public interface OnBleConnectionListener {

    void onBleNotFound();

    void onBleConnected();

    void onBleDisconnected();

    void onNavisorDiscovered(BluetoothPeripheral peripheral);

    void onNavisorConnected();

    void onNavisorConnectionFailed();

    void onNavisorDisconnected();

    void onBatteryLevelChanged();

    void onBrightnessLevelChanged();

    void onAutoBrightnessStatusChanged();

    void onChargingStatusChanged();

    void onCrashDetected();

    void onCrashSosCancelled();
}
