/*
 * Builds GeoFencesViewModel from one geofence repository provider. get() asks the provider for a
 * repository on every call and passes it to newInstance, which calls the constructor. create wraps
 * the provider in a new factory.
 */
package com.weldazo.devices.ui.alarms.settings.zones;

import com.weldazo.devices.repository.GeofenceRepository;

import javax.inject.Provider;

public final class GeoFencesViewModelFactory implements Provider<GeoFencesViewModel> {
    private final Provider<GeofenceRepository> repositoryProvider;

    public GeoFencesViewModelFactory(Provider<GeofenceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GeoFencesViewModelFactory create(Provider<GeofenceRepository> repositoryProvider) {
        return new GeoFencesViewModelFactory(repositoryProvider);
    }

    public static GeoFencesViewModel newInstance(GeofenceRepository repository) {
        return new GeoFencesViewModel(repository);
    }

    @Override
    public GeoFencesViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
