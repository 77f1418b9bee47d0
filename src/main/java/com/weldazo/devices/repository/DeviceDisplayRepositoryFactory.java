/*
 * Builds DevicesRepository objects through javax.inject.Provider from five providers: executors,
 * three DAOs for devices, device details and display data, and the devices service. Each is
 * resolved only when get() runs, and every call produces a new repository.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.db.DeviceDetailsDao;
import com.weldazo.devices.db.DeviceDisplayDataDao;
import com.weldazo.devices.AppExecutors;

import javax.inject.Provider;

public final class DeviceDisplayRepositoryFactory implements Provider<DevicesRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DeviceDetailsDao> deviceDetailsDaoProvider;

  private final Provider<DeviceDisplayDataDao> deviceDisplayDataDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public DeviceDisplayRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DeviceDisplayDataDao> deviceDisplayDataDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.deviceDetailsDaoProvider = deviceDetailsDaoProvider;
    this.deviceDisplayDataDaoProvider = deviceDisplayDataDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public DevicesRepository get() {
    // Resolves all five providers once per call, in the order of the DevicesRepository
    // constructor: executors, the three DAOs, then the service.
    return newInstance(
        appExecutorsProvider.get(),
        deviceDaoProvider.get(),
        deviceDetailsDaoProvider.get(),
        deviceDisplayDataDaoProvider.get(),
        devicesServiceProvider.get());
  }

  /**
   * Static factory that wraps the providers without calling any of them.
   */
  public static DeviceDisplayRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DeviceDisplayDataDao> deviceDisplayDataDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new DeviceDisplayRepositoryFactory(
        appExecutorsProvider,
        deviceDaoProvider,
        deviceDetailsDaoProvider,
        deviceDisplayDataDaoProvider,
        devicesServiceProvider);
  }

  /** Proxies {@link DevicesRepository#DevicesRepository(AppExecutors, DeviceDao, DeviceDetailsDao, DeviceDisplayDataDao, DevicesService)}. */
  public static DevicesRepository newInstance(
      AppExecutors appExecutors,
      DeviceDao deviceDao,
      DeviceDetailsDao deviceDetailsDao,
      DeviceDisplayDataDao deviceDisplayDataDao,
      DevicesService devicesService) {
    // Constructs the repository directly from instances, bypassing the providers.
    return new DevicesRepository(
        appExecutors, deviceDao, deviceDetailsDao, deviceDisplayDataDao, devicesService);
  }
}
