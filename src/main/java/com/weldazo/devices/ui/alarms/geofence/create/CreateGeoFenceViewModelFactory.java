/*
 * Builds CreateGeoFenceViewModel instances for a javax.inject Provider graph. get() asks each
 * repository provider for an instance at call time and passes both to newInstance, which calls the
 * view model constructor directly. The static create and newInstance methods let callers build the
 * factory or the view model without calling a constructor themselves.
 */
package com.weldazo.devices.ui.alarms.geofence.create;

import com.weldazo.devices.repository.DeviceRepository2;
import com.weldazo.devices.repository.GeofenceRepository;

import javax.inject.Provider;

public final class CreateGeoFenceViewModelFactory implements Provider<CreateGeoFenceViewModel> {
  private final Provider<GeofenceRepository> geoFenceRepositoryProvider;

  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  public CreateGeoFenceViewModelFactory(Provider<GeofenceRepository> geoFenceRepositoryProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider) {
    this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Each call builds a new view model. Whether the repositories are shared between view models
   * depends only on what the two providers return.
   */
  @Override
  public CreateGeoFenceViewModel get() {
    return newInstance(geoFenceRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static CreateGeoFenceViewModelFactory create(
      Provider<GeofenceRepository> geoFenceRepositoryProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider) {
    return new CreateGeoFenceViewModelFactory(geoFenceRepositoryProvider, deviceRepositoryProvider);
  }

  public static CreateGeoFenceViewModel newInstance(GeofenceRepository repository,
      DeviceRepository2 deviceRepository) {
    return new CreateGeoFenceViewModel(repository, deviceRepository);
  }
}
