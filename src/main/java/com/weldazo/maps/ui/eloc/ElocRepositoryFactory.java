/*
 * Builds an ElocRepository around an ApiServices taken from the wrapped provider. get() asks that
 * provider on each call and passes the result to newInstance, which constructs a new repository
 * every time.
 */
package com.weldazo.maps.ui.eloc;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class ElocRepositoryFactory implements Provider<ElocRepository> {
  private final Provider<ApiServices> apiServicesProvider;

  public ElocRepositoryFactory(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  /**
   * Static entry points let callers wrap a provider, or build a repository from an ApiServices
   * they already have.
   */
  public static ElocRepositoryFactory create(Provider<ApiServices> apiServicesProvider) {
    return new ElocRepositoryFactory(apiServicesProvider);
  }

  public static ElocRepository newInstance(ApiServices apiServices) {
    return new ElocRepository(apiServices);
  }

  @Override
  public ElocRepository get() {
    return newInstance(apiServicesProvider.get());
  }
}
