package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.vo.Geofence;

import java.util.List;

/**
 * The user's geofences, cached from the server.
 */
public abstract class GeoFenceDao {
    public abstract void insert(Geofence geofence);

    public abstract void insertGeoFences(List<Geofence> geofences);

    public abstract LiveData<List<Geofence>> loadGeoFences();

    public abstract LiveData<List<Geofence>> loadByIds(List<Long> geofenceIds);

    public abstract void deleteGeoFence(long geofenceId);

    public abstract void deleteGeoFences();
}
