/*
 * Builds DeviceRepository2 instances for javax.inject. Each get() call resolves all four providers
 * at that moment and constructs a new repository, so cachedPlace and rateLimiter are not shared
 * between repositories from separate get() calls. create wraps the providers in a factory, and
 * newInstance builds a repository directly from dependencies that are already resolved.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DeviceDetailsDao;

import javax.inject.Provider;

public final class DeviceRepositoryFactory2 implements Provider<DeviceRepository2> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<DeviceDatabase> databaseProvider;

  private final Provider<DeviceDetailsDao> deviceDetailsDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public DeviceRepositoryFactory2(Provider<AppExecutors> executorsProvider,
      Provider<DeviceDatabase> databaseProvider, Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.databaseProvider = databaseProvider;
    this.deviceDetailsDaoProvider = deviceDetailsDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public DeviceRepository2 get() {
    // Providers are resolved in the constructor's parameter order: executors, database, DAO,
    // service.
    return newInstance(executorsProvider.get(), databaseProvider.get(), deviceDetailsDaoProvider.get(), devicesServiceProvider.get());
  }

  public static DeviceRepositoryFactory2 create(Provider<AppExecutors> executorsProvider,
      Provider<DeviceDatabase> databaseProvider, Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new DeviceRepositoryFactory2(executorsProvider, databaseProvider, deviceDetailsDaoProvider, devicesServiceProvider);
  }

  /**
   * Passes the dependencies straight to the constructor in the order of its parameters.
   */
  public static DeviceRepository2 newInstance(AppExecutors appExecutors, DeviceDatabase database,
      DeviceDetailsDao deviceDetailsDao, DevicesService devicesService) {
    return new DeviceRepository2(appExecutors, database, deviceDetailsDao, devicesService);
  }
}
