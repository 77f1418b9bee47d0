/*
 * Provider for ApiConfig: get() pulls the Application from its provider and passes it to
 * AppModule.provideLocationUtils, which constructs a new ApiConfig. AppModule.provideRetrofit
 * registers that ApiConfig as Retrofit's call adapter factory, and a null result fails the
 * Preconditions check with NullPointerException.
 */
package com.weldazo.devices.di;

import android.app.Application;

import com.weldazo.devices.util.ApiConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LocationUtilsFactory implements Provider<ApiConfig> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public LocationUtilsFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiConfig get() {
    // No result is kept between calls.
    return provideLocationUtils(module, applicationProvider.get());
  }

  public static LocationUtilsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new LocationUtilsFactory(module, applicationProvider);
  }

  public static ApiConfig provideLocationUtils(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUtils(application));
  }
}
