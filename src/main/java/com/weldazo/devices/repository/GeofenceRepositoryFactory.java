/*
 * Supplies GeofenceRepository instances through javax.inject.Provider. The four providers are
 * stored as given and resolved only inside get(), so every call builds a new repository with its
 * own limiter.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.GeoFenceDao;
import com.weldazo.devices.AppExecutors;

import javax.inject.Provider;

public final class GeofenceRepositoryFactory implements Provider<GeofenceRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceDatabase> databaseProvider;

  private final Provider<GeoFenceDao> geoFenceDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public GeofenceRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<GeoFenceDao> geoFenceDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.geoFenceDaoProvider = geoFenceDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public GeofenceRepository get() {
    // Resolves each provider once per call, in the GeofenceRepository constructor's order.
    return newInstance(
        appExecutorsProvider.get(),
        databaseProvider.get(),
        geoFenceDaoProvider.get(),
        devicesServiceProvider.get());
  }

  /**
   * Static factory that wraps the providers without resolving them.
   */
  public static GeofenceRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<GeoFenceDao> geoFenceDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new GeofenceRepositoryFactory(
        appExecutorsProvider, databaseProvider, geoFenceDaoProvider, devicesServiceProvider);
  }

  /** Proxies {@link GeofenceRepository#GeofenceRepository(AppExecutors, DeviceDatabase, GeoFenceDao, DevicesService)}. */
  public static GeofenceRepository newInstance(
      AppExecutors appExecutors,
      DeviceDatabase database,
      GeoFenceDao geoFenceDao,
      DevicesService devicesService) {
    // Direct construction from ready instances, for callers that hold no providers.
    return new GeofenceRepository(appExecutors, database, geoFenceDao, devicesService);
  }
}
