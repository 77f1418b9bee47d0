/*
 * Dagger provider for MapsHttpDatabase. Each get() asks the application provider for the
 * Application, then has the module build the database from it through the static provideDatabase.
 * No instance is kept here, so repeated get() calls reach the module each time, and a null result
 * throws a NullPointerException.
 */
package com.weldazo.maps.di;

import android.app.Application;

import com.galvivio.app.module.http.db.MapsHttpDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpDatabaseFactory implements Provider<MapsHttpDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public HttpDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapsHttpDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static HttpDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new HttpDatabaseFactory(module, applicationProvider);
  }

  public static MapsHttpDatabase provideDatabase(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapsHttpDatabase(application));
  }
}
