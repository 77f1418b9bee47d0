/*
 * Provider for DeviceTrailsFilterPreferences: get() takes the Application from its provider and
 * passes it to AppModule.provideTrailFilter, which constructs new preferences over the application
 * context. The static method can be called directly, and a null result throws NullPointerException
 * through Dagger's Preconditions.
 */
package com.weldazo.devices.di;

import android.app.Application;

import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TrailFilterFactory implements Provider<DeviceTrailsFilterPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public TrailFilterFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceTrailsFilterPreferences get() {
    // Each call creates another preferences object; nothing is cached here.
    return provideTrailFilter(module, applicationProvider.get());
  }

  public static TrailFilterFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new TrailFilterFactory(module, applicationProvider);
  }

  public static DeviceTrailsFilterPreferences provideTrailFilter(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrailFilter(application));
  }
}
