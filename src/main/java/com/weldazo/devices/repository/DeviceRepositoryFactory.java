/*
 * Builds ImmobilizerRepository objects through javax.inject.Provider from providers for executors,
 * the device and device-details DAOs, the devices service and a NetworkChecker. Each provider is
 * resolved only when get() runs, and every call yields a new repository.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.db.DeviceDetailsDao;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.util.NetworkChecker;

import javax.inject.Provider;

public final class DeviceRepositoryFactory implements Provider<ImmobilizerRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DeviceDetailsDao> deviceDetailsDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  /**
   * Supplies the NetworkChecker passed to the constructor as its util argument.
   */
  private final Provider<NetworkChecker> utilProvider;

  public DeviceRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<NetworkChecker> utilProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.deviceDetailsDaoProvider = deviceDetailsDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ImmobilizerRepository get() {
    // Resolves all five providers once per call, in the ImmobilizerRepository constructor's order.
    return newInstance(
        appExecutorsProvider.get(),
        deviceDaoProvider.get(),
        deviceDetailsDaoProvider.get(),
        devicesServiceProvider.get(),
        utilProvider.get());
  }

  /**
   * Static factory that wraps the providers; none is called until get().
   */
  public static DeviceRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<NetworkChecker> utilProvider) {
    return new DeviceRepositoryFactory(
        appExecutorsProvider,
        deviceDaoProvider,
        deviceDetailsDaoProvider,
        devicesServiceProvider,
        utilProvider);
  }

  /** Proxies {@link ImmobilizerRepository#ImmobilizerRepository(AppExecutors, DeviceDao, DeviceDetailsDao, DevicesService, NetworkChecker)}. */
  public static ImmobilizerRepository newInstance(
      AppExecutors appExecutors,
      DeviceDao deviceDao,
      DeviceDetailsDao deviceDetailsDao,
      DevicesService devicesService,
      NetworkChecker util) {
    // Builds the repository directly from instances the caller already has.
    return new ImmobilizerRepository(
        appExecutors, deviceDao, deviceDetailsDao, devicesService, util);
  }
}
