/*
 * Supplies DeviceDetailsDao to the dependency graph by passing the DeviceDatabase from its
 * provider to AppModule.provideDeviceDetailsDao. This class keeps no result, so each get call
 * resolves the database and asks the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DeviceDetailsDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceDetailsDaoFactory implements Provider<DeviceDetailsDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public DeviceDetailsDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceDetailsDao get() {
    // The database provider is read on every call rather than once when the factory is made.
    return provideDeviceDetailsDao(module, databaseProvider.get());
  }

  public static DeviceDetailsDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new DeviceDetailsDaoFactory(module, databaseProvider);
  }

  public static DeviceDetailsDao provideDeviceDetailsDao(AppModule instance,
      DeviceDatabase database) {
    // A null returned by the module becomes a NullPointerException here instead of a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDetailsDao(database));
  }
}
