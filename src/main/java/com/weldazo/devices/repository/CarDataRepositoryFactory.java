/*
 * Builds CarCareRepository objects through javax.inject.Provider from seven dependency providers:
 * executors, the devices service, a NetworkChecker and four DAOs (care, device, colour and
 * manufacturer). The providers are kept as given and resolved only inside get(). Each get() call
 * returns a newly constructed repository.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.CarCareDao;
import com.weldazo.devices.db.CarColorDao;
import com.weldazo.devices.db.CarManufacturerDao;
import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.util.NetworkChecker;

import javax.inject.Provider;

public final class CarDataRepositoryFactory implements Provider<CarCareRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  private final Provider<CarCareDao> carCareDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<CarColorDao> carColorDaoProvider;

  /**
   * Supplies the NetworkChecker that is passed as the constructor's util argument.
   */
  private final Provider<NetworkChecker> utilProvider;

  /**
   * Its instance is the last constructor argument, after the NetworkChecker.
   */
  private final Provider<CarManufacturerDao> carManufacturerDaoProvider;

  public CarDataRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<CarCareDao> carCareDaoProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<CarColorDao> carColorDaoProvider,
      Provider<NetworkChecker> utilProvider,
      Provider<CarManufacturerDao> carManufacturerDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.devicesServiceProvider = devicesServiceProvider;
    this.carCareDaoProvider = carCareDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.carColorDaoProvider = carColorDaoProvider;
    this.utilProvider = utilProvider;
    this.carManufacturerDaoProvider = carManufacturerDaoProvider;
  }

  @Override
  public CarCareRepository get() {
    // Resolves each of the seven providers once per call. The argument order follows the
    // CarCareRepository constructor, which places the device DAO between the care and colour DAOs.
    return newInstance(
        appExecutorsProvider.get(),
        devicesServiceProvider.get(),
        carCareDaoProvider.get(),
        deviceDaoProvider.get(),
        carColorDaoProvider.get(),
        utilProvider.get(),
        carManufacturerDaoProvider.get());
  }

  /**
   * Static wrapper that stores the providers without resolving any of them.
   */
  public static CarDataRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<CarCareDao> carCareDaoProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<CarColorDao> carColorDaoProvider,
      Provider<NetworkChecker> utilProvider,
      Provider<CarManufacturerDao> carManufacturerDaoProvider) {
    return new CarDataRepositoryFactory(
        appExecutorsProvider,
        devicesServiceProvider,
        carCareDaoProvider,
        deviceDaoProvider,
        carColorDaoProvider,
        utilProvider,
        carManufacturerDaoProvider);
  }

  /** Proxies {@link CarCareRepository#CarCareRepository(AppExecutors, DevicesService, CarCareDao, DeviceDao, CarColorDao, NetworkChecker, CarManufacturerDao)}. */
  public static CarCareRepository newInstance(
      AppExecutors appExecutors,
      DevicesService devicesService,
      CarCareDao carCareDao,
      DeviceDao deviceDao,
      CarColorDao carColorDao,
      NetworkChecker util,
      CarManufacturerDao carManufacturerDao) {
    // Direct construction from ready instances, for callers that hold the dependencies rather than
    // providers.
    return new CarCareRepository(
        appExecutors,
        devicesService,
        carCareDao,
        deviceDao,
        carColorDao,
        util,
        carManufacturerDao);
  }
}
