/*
 * Provider of DeviceDatabase: get() hands the Application from its provider to
 * AppModule.provideDeviceDatabase, which builds a Room database over entities.db. Nothing is
 * cached here, so every get() builds another database object, and sharing one instance depends on
 * the caller caching it.
 */
package com.weldazo.devices.di;

import android.app.Application;

import com.weldazo.devices.db.DeviceDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DeviceDatabaseFactory implements Provider<DeviceDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public DeviceDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceDatabase get() {
    // The Application is fetched from its provider on each call as well.
    return provideDeviceDatabase(module, applicationProvider.get());
  }

  public static DeviceDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new DeviceDatabaseFactory(module, applicationProvider);
  }

  public static DeviceDatabase provideDeviceDatabase(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDatabase(application));
  }
}
