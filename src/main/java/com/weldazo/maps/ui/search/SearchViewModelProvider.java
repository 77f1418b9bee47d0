/*
 * Builds SearchViewModel instances from four javax.inject providers. get() pulls a value from each
 * provider on every call and passes them to the view model constructor, while newInstance does the
 * same with values the caller already holds.
 */
package com.weldazo.maps.ui.search;

import android.app.Application;

import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.ui.search.data.repository.SearchRepository;
import com.galvivio.app.module.http.repository.PlaceRepository;

import javax.inject.Provider;

public final class SearchViewModelProvider implements Provider<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PlaceRepository> httpRepositoryProvider;

  private final Provider<RemoteConfig> appSettingsProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until get() runs.
   */
  public SearchViewModelProvider(
      Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PlaceRepository> httpRepositoryProvider,
      Provider<RemoteConfig> appSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.httpRepositoryProvider = httpRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static SearchViewModelProvider create(
      Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PlaceRepository> httpRepositoryProvider,
      Provider<RemoteConfig> appSettingsProvider) {
    return new SearchViewModelProvider(applicationProvider, searchRepositoryProvider, httpRepositoryProvider, appSettingsProvider);
  }

  /**
   * Argument order matches the SearchViewModel constructor: application, search repository, place
   * repository, remote config.
   */
  public static SearchViewModel newInstance(Application application, SearchRepository searchRepository, PlaceRepository placeRepository, RemoteConfig remoteConfig) {
    return new SearchViewModel(application, searchRepository, placeRepository, remoteConfig);
  }

  @Override
  public SearchViewModel get() {
    // Each call creates a new SearchViewModel; whether the dependencies are shared between calls
    // depends only on what the providers return.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), httpRepositoryProvider.get(), appSettingsProvider.get());
  }
}
