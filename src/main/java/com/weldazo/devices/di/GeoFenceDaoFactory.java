/*
 * Supplies GeoFenceDao to the dependency graph by handing the DeviceDatabase from its provider to
 * AppModule.provideGeoFenceDao. Nothing is cached here, so each get call resolves the database and
 * calls the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.GeoFenceDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoFenceDaoFactory implements Provider<GeoFenceDao> {
  private final AppModule module;

  private final Provider<DeviceDatabase> databaseProvider;

  public GeoFenceDaoFactory(AppModule module, Provider<DeviceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GeoFenceDao get() {
    // The database is taken from its provider on every call, not once at construction.
    return provideGeoFenceDao(module, databaseProvider.get());
  }

  public static GeoFenceDaoFactory create(AppModule module,
      Provider<DeviceDatabase> databaseProvider) {
    return new GeoFenceDaoFactory(module, databaseProvider);
  }

  public static GeoFenceDao provideGeoFenceDao(AppModule instance, DeviceDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers receive a DAO or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoFenceDao(database));
  }
}
