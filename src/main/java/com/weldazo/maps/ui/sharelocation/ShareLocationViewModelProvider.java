/*
 * Builds ShareLocationViewModel objects from five javax.inject providers: a shared-location
 * repository, app executors, two device DAOs and a devices service. get() resolves each provider
 * once per call and passes the values, in constructor order, to a new view model. newInstance
 * takes values that are already built, and create is a static alias for the constructor.
 */
package com.weldazo.maps.ui.sharelocation;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.db.DeviceDetailsDao;

import javax.inject.Provider;

public final class ShareLocationViewModelProvider implements Provider<ShareLocationViewModel> {
  /**
   * Providers are kept rather than values, so each dependency is looked up only when get() runs,
   * and again on every later call.
   */
  private final Provider<SharedLocationRepository> shareLocationModelProvider;

  private final Provider<AppExecutors> deviceRepositoryProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DeviceDetailsDao> deviceDetailsDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public ShareLocationViewModelProvider(
      Provider<SharedLocationRepository> shareLocationModelProvider,
      Provider<AppExecutors> deviceRepositoryProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.shareLocationModelProvider = shareLocationModelProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.deviceDetailsDaoProvider = deviceDetailsDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  public static ShareLocationViewModelProvider create(
      Provider<SharedLocationRepository> shareLocationModelProvider,
      Provider<AppExecutors> deviceRepositoryProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new ShareLocationViewModelProvider(shareLocationModelProvider, deviceRepositoryProvider, deviceDaoProvider, deviceDetailsDaoProvider, devicesServiceProvider);
  }

  /**
   * The arguments reach the ShareLocationViewModel constructor in the same order they arrive here.
   */
  public static ShareLocationViewModel newInstance(SharedLocationRepository sharedLocationRepository, AppExecutors appExecutors, DeviceDao deviceDao, DeviceDetailsDao deviceDetailsDao, DevicesService devicesService) {
    return new ShareLocationViewModel(sharedLocationRepository, appExecutors, deviceDao, deviceDetailsDao, devicesService);
  }

  @Override
  public ShareLocationViewModel get() {
    // The AppExecutors come from deviceRepositoryProvider, and each call yields a distinct view
    // model.
    return newInstance(shareLocationModelProvider.get(), deviceRepositoryProvider.get(), deviceDaoProvider.get(), deviceDetailsDaoProvider.get(), devicesServiceProvider.get());
  }
}
