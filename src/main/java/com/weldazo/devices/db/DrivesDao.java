/*
 * Declares access to stored DrivesResponse entries: a lookup by entity and a start and end range,
 * a full list, and inserts.
 */
package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.api.DrivesResponse;

import java.util.List;

public abstract class DrivesDao {


    /**
     * Observes one entry that matches the entity and both range bounds.
     */
    public abstract LiveData<DrivesResponse> loadById(long entityId, long start,long end);


    public abstract LiveData<List<DrivesResponse>> loadDrives();

    public abstract void insertDrives(List<DrivesResponse> entities);

    public abstract long createEntityIfNotExists(DrivesResponse entity);

    public abstract void insert(DrivesResponse... entities);



}
