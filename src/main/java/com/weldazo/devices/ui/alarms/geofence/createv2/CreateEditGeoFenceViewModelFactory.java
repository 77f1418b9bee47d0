/*
 * Builds GeofenceCreateViewModel instances for a javax.inject Provider graph. get() pulls a
 * geofence repository and a device repository from their providers at call time and passes them to
 * newInstance, which calls the view model constructor. create wraps the two providers in a new
 * factory.
 */
package com.weldazo.devices.ui.alarms.geofence.createv2;

import com.weldazo.devices.repository.DeviceRepository2;
import com.weldazo.devices.repository.GeofenceRepository;

import javax.inject.Provider;

public final class CreateEditGeoFenceViewModelFactory implements Provider<GeofenceCreateViewModel> {
    private final Provider<GeofenceRepository> geoFenceRepositoryProvider;

    private final Provider<DeviceRepository2> deviceRepositoryProvider;

    public CreateEditGeoFenceViewModelFactory(Provider<GeofenceRepository> geoFenceRepositoryProvider, Provider<DeviceRepository2> deviceRepositoryProvider) {
        this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    public static CreateEditGeoFenceViewModelFactory create(Provider<GeofenceRepository> geoFenceRepositoryProvider, Provider<DeviceRepository2> deviceRepositoryProvider) {
        return new CreateEditGeoFenceViewModelFactory(geoFenceRepositoryProvider, deviceRepositoryProvider);
    }

    public static GeofenceCreateViewModel newInstance(GeofenceRepository repository, DeviceRepository2 deviceRepository) {
        return new GeofenceCreateViewModel(repository, deviceRepository);
    }

    /**
     * Every call yields a fresh view model. Whether the repositories are shared depends only on
     * the providers.
     */
    @Override
    public GeofenceCreateViewModel get() {
        return newInstance(geoFenceRepositoryProvider.get(), deviceRepositoryProvider.get());
    }
}
