/*
 * A ViewModel that keeps a geofence repository and a device repository. Both are set once in the
 * constructor and are never reassigned, and no member in the code here reads them.
 */
package com.weldazo.devices.ui.alarms.geofence.create;

import androidx.lifecycle.ViewModel;

import com.weldazo.devices.repository.DeviceRepository2;
import com.weldazo.devices.repository.GeofenceRepository;

public class CreateGeoFenceViewModel extends ViewModel {

    private final GeofenceRepository geoFenceRepository;
    private final DeviceRepository2 deviceRepository;

    public CreateGeoFenceViewModel(GeofenceRepository repository, DeviceRepository2 deviceRepository) {
        this.geoFenceRepository = repository;
        this.deviceRepository = deviceRepository;
    }
}
