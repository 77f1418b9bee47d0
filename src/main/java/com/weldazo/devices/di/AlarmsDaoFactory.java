/*
 * Provides AlarmsDao: get() pulls a DeviceDatabase from its provider and hands it, with the
 * AppModule, to the static provideAlarmsDao, which works without a factory instance.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.AlarmsDao;
import com.weldazo.devices.db.DeviceDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AlarmsDaoFactory implements Provider<AlarmsDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public AlarmsDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AlarmsDao get() {
    // A fresh database lookup happens on every call.
    return provideAlarmsDao(module, databaseProvider.get());
  }

  public static AlarmsDaoFactory create(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    return new AlarmsDaoFactory(module, databaseProvider);
  }

  public static AlarmsDao provideAlarmsDao(AppModule instance, DeviceDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmsDao(database));
  }
}
