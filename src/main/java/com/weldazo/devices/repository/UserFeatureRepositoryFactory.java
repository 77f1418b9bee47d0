/*
 * Builds UserFeatureRepository instances for javax.inject from providers of AppExecutors,
 * DevicesService and UserFeatureDao. Each get() call resolves all three providers at that moment
 * and constructs a new repository. create wraps the providers in a factory, and newInstance builds
 * a repository directly from dependencies that are already resolved.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.UserFeatureDao;

import javax.inject.Provider;

public final class UserFeatureRepositoryFactory implements Provider<UserFeatureRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  private final Provider<UserFeatureDao> userFeatureDaoProvider;

  public UserFeatureRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<UserFeatureDao> userFeatureDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.devicesServiceProvider = devicesServiceProvider;
    this.userFeatureDaoProvider = userFeatureDaoProvider;
  }

  @Override
  public UserFeatureRepository get() {
    // Arguments follow the repository constructor's order: executors, service, DAO.
    return newInstance(appExecutorsProvider.get(), devicesServiceProvider.get(), userFeatureDaoProvider.get());
  }

  public static UserFeatureRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<DevicesService> devicesServiceProvider,
      Provider<UserFeatureDao> userFeatureDaoProvider) {
    return new UserFeatureRepositoryFactory(appExecutorsProvider, devicesServiceProvider, userFeatureDaoProvider);
  }

  public static UserFeatureRepository newInstance(AppExecutors appExecutors,
      DevicesService devicesService, UserFeatureDao userFeatureDao) {
    // Passes the dependencies straight to the UserFeatureRepository constructor.
    return new UserFeatureRepository(appExecutors, devicesService, userFeatureDao);
  }
}
