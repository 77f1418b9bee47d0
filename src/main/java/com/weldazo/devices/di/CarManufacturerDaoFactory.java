/*
 * Supplies CarManufacturerDao to the dependency graph by passing the DeviceDatabase from its
 * provider to AppModule.provideCarManufacturerDao. Nothing is cached here, so each get call
 * resolves the database and asks the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.CarManufacturerDao;
import com.weldazo.devices.db.DeviceDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarManufacturerDaoFactory implements Provider<CarManufacturerDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public CarManufacturerDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarManufacturerDao get() {
    // The database provider is consulted on each call rather than once when the factory is built.
    return provideCarManufacturerDao(module, databaseProvider.get());
  }

  public static CarManufacturerDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new CarManufacturerDaoFactory(module, databaseProvider);
  }

  public static CarManufacturerDao provideCarManufacturerDao(AppModule instance,
      DeviceDatabase database) {
    // A null from the module turns into a NullPointerException here, so callers get a DAO or an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCarManufacturerDao(database));
  }
}
