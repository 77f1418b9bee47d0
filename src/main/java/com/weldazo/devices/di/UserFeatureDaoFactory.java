/*
 * Supplies UserFeatureDao to the dependency graph by handing the DeviceDatabase from its provider
 * to AppModule.provideUserFeatureDao. Nothing is cached here, so each get call resolves the
 * database and calls the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.UserFeatureDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFeatureDaoFactory implements Provider<UserFeatureDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public UserFeatureDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserFeatureDao get() {
    // The database provider is read on every call, not once when the factory is built.
    return provideUserFeatureDao(module, databaseProvider.get());
  }

  public static UserFeatureDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new UserFeatureDaoFactory(module, databaseProvider);
  }

  public static UserFeatureDao provideUserFeatureDao(AppModule instance, DeviceDatabase database) {
    // A null from the module becomes a NullPointerException here, so this method returns a DAO or
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideUserFeatureDao(database));
  }
}
