/*
 * Dagger provider for ApiServices that keeps no cache: each get() goes through the static
 * provideApiServices to the module's provideApiService, and checkNotNullFromProvides turns a null
 * from the module into a NullPointerException.
 */
package com.weldazo.maps.di;

import com.galvivio.app.module.http.services.ApiServices;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServicesFactory implements Provider<ApiServices> {
  private final AppModule module;

  public ApiServicesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiServices get() {
    return provideApiServices(module);
  }

  public static ApiServicesFactory create(AppModule module) {
    return new ApiServicesFactory(module);
  }

  public static ApiServices provideApiServices(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService());
  }
}
