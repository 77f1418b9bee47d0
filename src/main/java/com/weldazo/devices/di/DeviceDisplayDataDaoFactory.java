/*
 * Supplies DeviceDisplayDataDao to the dependency graph by handing the DeviceDatabase from its
 * provider to AppModule.provideDeviceDisplayDataDao. Nothing is cached here, so each get call
 * resolves the database and calls the module once more.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DeviceDisplayDataDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceDisplayDataDaoFactory implements Provider<DeviceDisplayDataDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public DeviceDisplayDataDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceDisplayDataDao get() {
    // The database is resolved from its provider on every call, not held from construction.
    return provideDeviceDisplayDataDao(module, databaseProvider.get());
  }

  public static DeviceDisplayDataDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new DeviceDisplayDataDaoFactory(module, databaseProvider);
  }

  public static DeviceDisplayDataDao provideDeviceDisplayDataDao(AppModule instance,
      DeviceDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method returns a DAO or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDisplayDataDao(database));
  }
}
