/*
 * Builds FaultDescriptionRepository instances for javax.inject from providers of AppExecutors,
 * DevicesService and FaultDescriptionDao. Each get() call resolves all three providers at that
 * moment and constructs a new repository. create wraps the providers in a factory, and newInstance
 * builds a repository directly from dependencies that are already resolved.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.FaultDescriptionDao;

import javax.inject.Provider;

public final class FaultRepositoryFactory implements Provider<FaultDescriptionRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  private final Provider<FaultDescriptionDao> faultDescriptionDaoProvider;

  public FaultRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<FaultDescriptionDao> faultDescriptionDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.devicesServiceProvider = devicesServiceProvider;
    this.faultDescriptionDaoProvider = faultDescriptionDaoProvider;
  }

  @Override
  public FaultDescriptionRepository get() {
    // Arguments follow the repository constructor's order: executors, service, DAO, which differs
    // from the order in the other device factories.
    return newInstance(appExecutorsProvider.get(), devicesServiceProvider.get(), faultDescriptionDaoProvider.get());
  }

  public static FaultRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<FaultDescriptionDao> faultDescriptionDaoProvider) {
    return new FaultRepositoryFactory(appExecutorsProvider, devicesServiceProvider, faultDescriptionDaoProvider);
  }

  public static FaultDescriptionRepository newInstance(AppExecutors appExecutors,
      DevicesService devicesService, FaultDescriptionDao faultDescriptionDao) {
    // Passes the dependencies straight to the FaultDescriptionRepository constructor.
    return new FaultDescriptionRepository(appExecutors, devicesService, faultDescriptionDao);
  }
}
