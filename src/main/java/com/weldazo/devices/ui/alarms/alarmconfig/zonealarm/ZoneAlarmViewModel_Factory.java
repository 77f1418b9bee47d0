/*
 * Builds ZoneAlarmViewModel instances from two repositories, an AlarmConfigRepository and a
 * GeofenceRepository, each held behind its own provider. get() fetches both on every call and
 * passes them to newInstance. The static create and newInstance methods build the factory or the
 * view model directly.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.zonealarm;

import com.weldazo.devices.repository.AlarmConfigRepository;
import com.weldazo.devices.repository.GeofenceRepository;

import javax.inject.Provider;

public final class ZoneAlarmViewModel_Factory implements Provider<ZoneAlarmViewModel> {
  private final Provider<AlarmConfigRepository> devicesRepositoryProvider;

  private final Provider<GeofenceRepository> geoFencesRepositoryProvider;

  public ZoneAlarmViewModel_Factory(Provider<AlarmConfigRepository> devicesRepositoryProvider,
      Provider<GeofenceRepository> geoFencesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.geoFencesRepositoryProvider = geoFencesRepositoryProvider;
  }

  @Override
  public ZoneAlarmViewModel get() {
    // Order matters here: the alarm-config repository goes first and the geofence repository
    // second, as newInstance and the ZoneAlarmViewModel constructor take them.
    return newInstance(devicesRepositoryProvider.get(), geoFencesRepositoryProvider.get());
  }

  public static ZoneAlarmViewModel_Factory create(
      Provider<AlarmConfigRepository> devicesRepositoryProvider,
      Provider<GeofenceRepository> geoFencesRepositoryProvider) {
    return new ZoneAlarmViewModel_Factory(devicesRepositoryProvider, geoFencesRepositoryProvider);
  }

  public static ZoneAlarmViewModel newInstance(AlarmConfigRepository devicesRepository,
      GeofenceRepository geoFencesRepository) {
    // No checks on either repository; both are handed straight to the view model's constructor.
    return new ZoneAlarmViewModel(devicesRepository, geoFencesRepository);
  }
}
