/*
 * Supplies CarColorDao to the dependency graph by passing the DeviceDatabase from its provider to
 * AppModule.provideCarColorDao. Nothing is cached here, so each get call resolves the database and
 * calls the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.CarColorDao;
import com.weldazo.devices.db.DeviceDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarColorDaoFactory implements Provider<CarColorDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public CarColorDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarColorDao get() {
    // The database comes from its provider on every call, not once at construction.
    return provideCarColorDao(module, databaseProvider.get());
  }

  public static CarColorDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new CarColorDaoFactory(module, databaseProvider);
  }

  public static CarColorDao provideCarColorDao(AppModule instance, DeviceDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null DAO leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideCarColorDao(database));
  }
}
