/*
 * Supplies AlarmsRepository instances through javax.inject.Provider. The stored providers are
 * resolved only inside get(), and each call constructs a new repository with its own rate limiter.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.AlarmsDao;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.AppExecutors;

import javax.inject.Provider;

public final class AlarmsRepositoryFactory implements Provider<AlarmsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceDatabase> databaseProvider;

  private final Provider<AlarmsDao> alarmsDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public AlarmsRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<AlarmsDao> alarmsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.alarmsDaoProvider = alarmsDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public AlarmsRepository get() {
    // Calls get() on each of the four providers once per call, in the order the AlarmsRepository
    // constructor takes them.
    return newInstance(
        appExecutorsProvider.get(),
        databaseProvider.get(),
        alarmsDaoProvider.get(),
        devicesServiceProvider.get());
  }

  /**
   * Static factory that stores the providers without resolving any of them.
   */
  public static AlarmsRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<AlarmsDao> alarmsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new AlarmsRepositoryFactory(
        appExecutorsProvider, databaseProvider, alarmsDaoProvider, devicesServiceProvider);
  }

  /** Proxies {@link AlarmsRepository#AlarmsRepository(AppExecutors, DeviceDatabase, AlarmsDao, DevicesService)}. */
  public static AlarmsRepository newInstance(
      AppExecutors appExecutors,
      DeviceDatabase database,
      AlarmsDao alarmsDao,
      DevicesService devicesService) {
    // Builds the repository directly from instances the caller already holds.
    return new AlarmsRepository(appExecutors, database, alarmsDao, devicesService);
  }
}
