/*
 * Declares the storage operations for DevicesAuthToken records: list and varargs inserts, an
 * insert-if-absent that takes a Device and returns a long, and two deprecated observable reads.
 */
package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.DevicesAuthToken;

import java.util.List;

public abstract class AuthenticationDao {
    public abstract void insertEntities(List<DevicesAuthToken> devicesAuthTokens);
    public abstract void insert(DevicesAuthToken... authToken);
    public abstract long createEntityIfNotExists(Device device);
    @Deprecated
    public abstract LiveData<List<DevicesAuthToken>> loadEntities();
    @Deprecated
    public abstract LiveData<DevicesAuthToken> getAccessToken();
}
