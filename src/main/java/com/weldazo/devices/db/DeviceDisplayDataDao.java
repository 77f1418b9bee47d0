package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.vo.DeviceDataDisplay;

import java.util.List;

/**
 * The device list rows: each device joined with its latest details.
 */
public abstract class DeviceDisplayDataDao {
    public abstract LiveData<List<DeviceDataDisplay>> getDeviceDataDisplay();
}
