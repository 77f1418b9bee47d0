/*
 * Supplies AlarmLogRepository instances through javax.inject.Provider. The four dependency
 * providers are stored at construction and resolved only when get() runs. Every get() call builds
 * a new repository, so each result gets its own rate limiter instead of sharing one.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.AlarmDetailsDao;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.AppExecutors;

import javax.inject.Provider;

public final class AlarmLogRepositoryFactory implements Provider<AlarmLogRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceDatabase> databaseProvider;

  private final Provider<AlarmDetailsDao> alarmDetailsDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public AlarmLogRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<AlarmDetailsDao> alarmDetailsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.alarmDetailsDaoProvider = alarmDetailsDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public AlarmLogRepository get() {
    // Resolves every provider once per call, in the order the AlarmLogRepository constructor takes
    // its arguments.
    return newInstance(
        appExecutorsProvider.get(),
        databaseProvider.get(),
        alarmDetailsDaoProvider.get(),
        devicesServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; none is resolved until get().
   */
  public static AlarmLogRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<AlarmDetailsDao> alarmDetailsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new AlarmLogRepositoryFactory(
        appExecutorsProvider, databaseProvider, alarmDetailsDaoProvider, devicesServiceProvider);
  }

  /** Proxies {@link AlarmLogRepository#AlarmLogRepository(AppExecutors, DeviceDatabase, AlarmDetailsDao, DevicesService)}. */
  public static AlarmLogRepository newInstance(
      AppExecutors appExecutors,
      DeviceDatabase database,
      AlarmDetailsDao alarmDetailsDao,
      DevicesService devicesService) {
    // Builds a repository straight from ready instances, for callers that hold no providers.
    return new AlarmLogRepository(appExecutors, database, alarmDetailsDao, devicesService);
  }
}
