/*
 * Second Dagger provider of ApiServices, drawing from the module's provideOutpostAuthService
 * rather than provideApiService. Like the first provider, it is uncached and turns a null result
 * into a NullPointerException.
 */
package com.weldazo.maps.di;

import com.galvivio.app.module.http.services.ApiServices;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondApiServicesFactory implements Provider<ApiServices> {
  private final AppModule module;

  public SecondApiServicesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiServices get() {
    return provideSecondApiServices(module);
  }

  public static SecondApiServicesFactory create(AppModule module) {
    return new SecondApiServicesFactory(module);
  }

  public static ApiServices provideSecondApiServices(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOutpostAuthService());
  }
}
