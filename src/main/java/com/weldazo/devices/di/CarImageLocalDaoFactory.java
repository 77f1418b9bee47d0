/*
 * Dagger provider of CarImageLocalDao: get() takes a DeviceDatabase from its provider and routes
 * it, with the AppModule, through the static provideCarImageLocalDao. That method calls the module
 * and throws NullPointerException if the DAO comes back null.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.CarImageLocalDao;
import com.weldazo.devices.db.DeviceDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CarImageLocalDaoFactory implements Provider<CarImageLocalDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public CarImageLocalDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarImageLocalDao get() {
    // No DAO is cached; each call repeats the database lookup and the module call.
    return provideCarImageLocalDao(module, databaseProvider.get());
  }

  public static CarImageLocalDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new CarImageLocalDaoFactory(module, databaseProvider);
  }

  public static CarImageLocalDao provideCarImageLocalDao(AppModule instance,
      DeviceDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarImageLocalDao(database));
  }
}
