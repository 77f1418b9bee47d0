/*
 * Builds AlarmConfigRepository objects through javax.inject.Provider from six providers, one of
 * which yields a UserFeatureRepository. The providers are stored as given and resolved only inside
 * get(), so each call returns a new AlarmConfigRepository. Unlike most of these factories, the
 * device DAO comes first in the argument order, ahead of the executors.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.db.GeoFenceDao;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.util.NetworkChecker;

import javax.inject.Provider;

public final class DeviceGeofenceRepositoryFactory implements Provider<AlarmConfigRepository> {
  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  private final Provider<GeoFenceDao> geoFenceDaoProvider;

  /**
   * Provider of a UserFeatureRepository, whose instance is handed to AlarmConfigRepository as its
   * userFeatureRepository argument.
   */
  private final Provider<UserFeatureRepository> dataSourceProvider;

  /**
   * Supplies the NetworkChecker passed as the last constructor argument.
   */
  private final Provider<NetworkChecker> utilProvider;

  public DeviceGeofenceRepositoryFactory(
      Provider<DeviceDao> deviceDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<GeoFenceDao> geoFenceDaoProvider,
      Provider<UserFeatureRepository> dataSourceProvider,
      Provider<NetworkChecker> utilProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.devicesServiceProvider = devicesServiceProvider;
    this.geoFenceDaoProvider = geoFenceDaoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public AlarmConfigRepository get() {
    // Resolves each provider once per call, in the constructor's order: device DAO, executors,
    // service, geofence DAO, the UserFeatureRepository and the NetworkChecker.
    return newInstance(
        deviceDaoProvider.get(),
        appExecutorsProvider.get(),
        devicesServiceProvider.get(),
        geoFenceDaoProvider.get(),
        dataSourceProvider.get(),
        utilProvider.get());
  }

  /**
   * Static factory that stores the six providers without resolving them.
   */
  public static DeviceGeofenceRepositoryFactory create(
      Provider<DeviceDao> deviceDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<GeoFenceDao> geoFenceDaoProvider,
      Provider<UserFeatureRepository> dataSourceProvider,
      Provider<NetworkChecker> utilProvider) {
    return new DeviceGeofenceRepositoryFactory(
        deviceDaoProvider,
        appExecutorsProvider,
        devicesServiceProvider,
        geoFenceDaoProvider,
        dataSourceProvider,
        utilProvider);
  }

  /** Proxies {@link AlarmConfigRepository#AlarmConfigRepository(DeviceDao, AppExecutors, DevicesService, GeoFenceDao, UserFeatureRepository, NetworkChecker)}. */
  public static AlarmConfigRepository newInstance(
      DeviceDao deviceDao,
      AppExecutors appExecutors,
      DevicesService devicesService,
      GeoFenceDao geoFenceDao,
      UserFeatureRepository userFeatureRepository,
      NetworkChecker util) {
    // Direct construction from ready instances, with no providers involved.
    return new AlarmConfigRepository(
        deviceDao, appExecutors, devicesService, geoFenceDao, userFeatureRepository, util);
  }
}
