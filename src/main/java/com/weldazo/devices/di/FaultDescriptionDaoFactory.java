/*
 * Supplies FaultDescriptionDao to the dependency graph by passing the DeviceDatabase from its
 * provider to AppModule.provideFaultDescriptionDao. This class keeps no result, so each get call
 * resolves the database and asks the module once more.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.FaultDescriptionDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaultDescriptionDaoFactory implements Provider<FaultDescriptionDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public FaultDescriptionDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FaultDescriptionDao get() {
    // The database provider is consulted on each call, not captured when the factory is created.
    return provideFaultDescriptionDao(module, databaseProvider.get());
  }

  public static FaultDescriptionDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new FaultDescriptionDaoFactory(module, databaseProvider);
  }

  public static FaultDescriptionDao provideFaultDescriptionDao(AppModule instance,
      DeviceDatabase database) {
    // A null returned by the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFaultDescriptionDao(database));
  }
}
