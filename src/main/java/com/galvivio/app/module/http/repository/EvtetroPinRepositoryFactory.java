package com.galvivio.app.module.http.repository;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

/**
 * Provider that builds a new EvtetroPinRepository on every get(), resolving ApiServices from its
 * provider on each call. Any reuse is up to the caller.
 */
public final class EvtetroPinRepositoryFactory implements Provider<EvtetroPinRepository> {

  private final Provider<ApiServices> servicesProvider;

  public EvtetroPinRepositoryFactory(Provider<ApiServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static EvtetroPinRepositoryFactory create(Provider<ApiServices> servicesProvider) {
    return new EvtetroPinRepositoryFactory(servicesProvider);
  }

  public static EvtetroPinRepository newInstance(ApiServices services) {
    return new EvtetroPinRepository(services);
  }

  @Override
  public EvtetroPinRepository get() {
    return newInstance(servicesProvider.get());
  }
}
