/*
 * Provides the OkHttpClient by handing the Application from its provider to
 * AppModule.provideOkHttpClient, which returns the client the Application holds. Each get() asks
 * the Application again, so whether one client is shared depends on what the Application returns.
 */
package com.weldazo.devices.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Dagger provider for OkHttpClient; the Application returned by its provider must implement
 * GeofenceController.
 */
public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public OkHttpClientFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, applicationProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Application application) {
    // A null client from the Application throws NullPointerException here instead of reaching
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application));
  }
}
