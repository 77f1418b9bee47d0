/*
 * Backs the geofence list. The repository's geofence LiveData is requested once, with the flag set
 * to true, when the view model is built, and every getGeofences call returns that same instance.
 * Deletes go straight to the repository and return a new LiveData on each call. entityId is public
 * and is written by the fragment.
 */
package com.weldazo.devices.ui.alarms.settings.zones;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.weldazo.devices.api.SimpleResponse;
import com.weldazo.devices.repository.GeofenceRepository;
import com.weldazo.devices.vo.Geofence;
import com.weldazo.devices.vo.Resource;

import java.util.List;

public class GeoFencesViewModel extends ViewModel {
    public long entityId;
    private GeofenceRepository repository;
    private LiveData<Resource<List<Geofence>>> geofences;

    public GeoFencesViewModel(GeofenceRepository repository) {
        this.repository = repository;
        this.geofences = repository.getGeofences(true);
    }

    /**
     * The caller must observe the returned LiveData to see the request's progress and result.
     */
    public LiveData<Resource<SimpleResponse>> deleteGeofence(long id) {
        return repository.deleteGeofence(id);
    }

    public LiveData<Resource<List<Geofence>>> getGeofences() {
        return geofences;
    }

}
