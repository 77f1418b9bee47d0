/*
 * Supplies DrivesDao to the dependency graph by passing the DeviceDatabase from its provider to
 * AppModule.provideDrivesDao. No result is kept, so every get call resolves the database and asks
 * the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DrivesDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrivesDaoFactory implements Provider<DrivesDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public DrivesDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DrivesDao get() {
    // The database provider is read on each call, not once at construction.
    return provideDrivesDao(module, databaseProvider.get());
  }

  public static DrivesDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new DrivesDaoFactory(module, databaseProvider);
  }

  public static DrivesDao provideDrivesDao(AppModule instance, DeviceDatabase database) {
    // A null from the module becomes a NullPointerException here, so callers get a DAO or an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDrivesDao(database));
  }
}
