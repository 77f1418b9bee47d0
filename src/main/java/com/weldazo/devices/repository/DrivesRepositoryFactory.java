/*
 * Supplies DrivesRepository instances through javax.inject.Provider. The stored providers are
 * resolved only in get(), and each call builds a fresh repository with its own rate limiter.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DrivesDao;
import com.weldazo.devices.AppExecutors;

import javax.inject.Provider;

public final class DrivesRepositoryFactory implements Provider<DrivesRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceDatabase> databaseProvider;

  private final Provider<DrivesDao> drivesDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public DrivesRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<DrivesDao> drivesDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.drivesDaoProvider = drivesDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public DrivesRepository get() {
    // Resolves the four providers once per call, in the DrivesRepository constructor's order.
    return newInstance(
        appExecutorsProvider.get(),
        databaseProvider.get(),
        drivesDaoProvider.get(),
        devicesServiceProvider.get());
  }

  /**
   * Static factory that keeps the providers without resolving them.
   */
  public static DrivesRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<DrivesDao> drivesDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new DrivesRepositoryFactory(
        appExecutorsProvider, databaseProvider, drivesDaoProvider, devicesServiceProvider);
  }

  /** Proxies {@link DrivesRepository#DrivesRepository(AppExecutors, DeviceDatabase, DrivesDao, DevicesService)}. */
  public static DrivesRepository newInstance(
      AppExecutors appExecutors,
      DeviceDatabase database,
      DrivesDao drivesDao,
      DevicesService devicesService) {
    // Builds the repository directly from instances, bypassing the providers.
    return new DrivesRepository(appExecutors, database, drivesDao, devicesService);
  }
}
