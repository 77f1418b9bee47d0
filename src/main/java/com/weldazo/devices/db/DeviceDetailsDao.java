/*
 * Declares reads and writes for DeviceDetails rows, with LiveData for observed reads and direct
 * calls for writes.
 */
package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.vo.DeviceDetails;

import java.util.List;

public abstract class DeviceDetailsDao {


    public abstract LiveData<DeviceDetails> loadById(long entityId);


    public abstract LiveData<List<DeviceDetails>> loadEntities();

    /**
     * Two overloads take the same ids as an array or as a list.
     */
    public abstract LiveData<List<DeviceDetails>> getAllSharedEntities(String[] entityIds);

    public abstract LiveData<List<DeviceDetails>> getAllSharedEntities(List<String> entityIds);

    public abstract void insertEntities(List<DeviceDetails> entities);

    public abstract long createEntityIfNotExists(DeviceDetails entity);

    public abstract void insert(DeviceDetails... entities);

    /**
     * entityId is the fourth argument, between heading and timestamp, so the position of each
     * value matters.
     */
    public abstract void update(double latitude,double longitude,float heading, long entityId, long timestamp, double speed, long movementStatus);

    public abstract LiveData<Integer> getImmobilizerState(long entityId);

    public abstract void updateImmobilizerStatus(Integer status, long entityId);




}
