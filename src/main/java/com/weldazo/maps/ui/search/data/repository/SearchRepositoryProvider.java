/*
 * Supplies SearchRepository objects: get() asks the stored ApiServices provider for a value on
 * each call and wraps it in a new repository, and newInstance builds one from an ApiServices
 * already in hand.
 */
package com.weldazo.maps.ui.search.data.repository;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class SearchRepositoryProvider implements Provider<SearchRepository> {
  private final Provider<ApiServices> apiServicesProvider;

  public SearchRepositoryProvider(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  public static SearchRepositoryProvider create(Provider<ApiServices> apiServicesProvider) {
    return new SearchRepositoryProvider(apiServicesProvider);
  }

  public static SearchRepository newInstance(ApiServices apiServices) {
    return new SearchRepository(apiServices);
  }

  @Override
  public SearchRepository get() {
    return newInstance(apiServicesProvider.get());
  }
}
