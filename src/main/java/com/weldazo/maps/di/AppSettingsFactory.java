/*
 * Dagger provider for RemoteConfig: each get() calls the module's provideRemoteConfig again
 * through the static provideAppSettings, with no caching, and a null from the module raises a
 * NullPointerException instead of being returned.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.RemoteConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsFactory implements Provider<RemoteConfig> {
  private final AppModule module;

  public AppSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return provideAppSettings(module);
  }

  public static AppSettingsFactory create(AppModule module) {
    return new AppSettingsFactory(module);
  }

  public static RemoteConfig provideAppSettings(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
