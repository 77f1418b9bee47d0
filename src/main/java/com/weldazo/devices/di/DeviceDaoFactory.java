/*
 * Supplies DeviceDao to the dependency graph by handing the DeviceDatabase from its provider to
 * AppModule.provideDeviceDao. No result is kept, so every get call resolves the database and calls
 * the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.db.DeviceDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceDaoFactory implements Provider<DeviceDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public DeviceDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceDao get() {
    // The database is fetched from its provider on each call, not captured at construction.
    return provideDeviceDao(module, databaseProvider.get());
  }

  public static DeviceDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new DeviceDaoFactory(module, databaseProvider);
  }

  public static DeviceDao provideDeviceDao(AppModule instance, DeviceDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so the
    // caller never sees a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDao(database));
  }
}
