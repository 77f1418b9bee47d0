/*
 * Supplies CarCareDao from AppModule, taking the DeviceDatabase from an injected provider. The
 * static provideCarCareDao makes the call and rejects a null DAO with NullPointerException through
 * Dagger's Preconditions.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.CarCareDao;
import com.weldazo.devices.db.DeviceDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CarCareDaoFactory implements Provider<CarCareDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public CarCareDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarCareDao get() {
    // The database provider is asked on every get(), so this factory holds no DAO between calls.
    return provideCarCareDao(module, databaseProvider.get());
  }

  public static CarCareDaoFactory create(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    return new CarCareDaoFactory(module, databaseProvider);
  }

  public static CarCareDao provideCarCareDao(AppModule instance, DeviceDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarCareDao(database));
  }
}
