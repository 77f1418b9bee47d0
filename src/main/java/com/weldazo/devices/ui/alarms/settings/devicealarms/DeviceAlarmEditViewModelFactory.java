/*
 * Builds DeviceAlarmsViewModel instances for a javax.inject Provider graph. get() pulls an
 * alarm-config repository and a geofence repository from their providers at call time and passes
 * them to newInstance. newInstance calls the constructor in that argument order, and create wraps
 * the two providers in a new factory.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms;

import com.weldazo.devices.repository.AlarmConfigRepository;
import com.weldazo.devices.repository.GeofenceRepository;

import javax.inject.Provider;

public final class DeviceAlarmEditViewModelFactory implements Provider<DeviceAlarmsViewModel> {
    private final Provider<AlarmConfigRepository> repositoryProvider;

    private final Provider<GeofenceRepository> geoFenceRepositoryProvider;

    public DeviceAlarmEditViewModelFactory(Provider<AlarmConfigRepository> repositoryProvider, Provider<GeofenceRepository> geoFenceRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
    }

    public static DeviceAlarmEditViewModelFactory create(Provider<AlarmConfigRepository> repositoryProvider, Provider<GeofenceRepository> geoFenceRepositoryProvider) {
        return new DeviceAlarmEditViewModelFactory(repositoryProvider, geoFenceRepositoryProvider);
    }

    public static DeviceAlarmsViewModel newInstance(AlarmConfigRepository repository, GeofenceRepository geoFenceRepository) {
        return new DeviceAlarmsViewModel(repository, geoFenceRepository);
    }

    /**
     * Each call creates a new view model. The providers decide whether repositories are shared.
     */
    @Override
    public DeviceAlarmsViewModel get() {
        return newInstance(repositoryProvider.get(), geoFenceRepositoryProvider.get());
    }
}
