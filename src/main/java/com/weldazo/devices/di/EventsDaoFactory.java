/*
 * Supplies EventsDao to the dependency graph by handing the DeviceDatabase from its provider to
 * AppModule.provideEventsDao. Nothing is cached here, so each get call resolves the database and
 * calls the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.EventsDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsDaoFactory implements Provider<EventsDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public EventsDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventsDao get() {
    // The database is resolved on every call rather than held from construction.
    return provideEventsDao(module, databaseProvider.get());
  }

  public static EventsDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new EventsDaoFactory(module, databaseProvider);
  }

  public static EventsDao provideEventsDao(AppModule instance, DeviceDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsDao(database));
  }
}
