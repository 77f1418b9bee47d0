/*
 * Dagger provider for AlarmDetailsDao, taken from AppModule using the DeviceDatabase a second
 * provider supplies. get() delegates to the static provideAlarmDetailsDao, which can also be
 * called directly with a database already in hand.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.AlarmDetailsDao;
import com.weldazo.devices.db.DeviceDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AlarmDetailsDaoFactory implements Provider<AlarmDetailsDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public AlarmDetailsDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AlarmDetailsDao get() {
    return provideAlarmDetailsDao(module, databaseProvider.get());
  }

  public static AlarmDetailsDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new AlarmDetailsDaoFactory(module, databaseProvider);
  }

  public static AlarmDetailsDao provideAlarmDetailsDao(AppModule instance,
      DeviceDatabase database) {
    // A null DAO from the module makes checkNotNullFromProvides throw NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmDetailsDao(database));
  }
}
