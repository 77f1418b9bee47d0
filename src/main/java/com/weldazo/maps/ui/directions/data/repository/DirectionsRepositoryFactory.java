/*
 * Supplies DirectionsRepository instances. Each of the four dependencies (SharedPreferences,
 * AppUtils, ApiServices and Application) comes from its own injected provider and is passed to the
 * repository constructor.
 */
package com.weldazo.maps.ui.directions.data.repository;

import android.app.Application;
import android.content.SharedPreferences;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class DirectionsRepositoryFactory implements Provider {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppUtils> httpUtilsProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<Application> applicationProvider;

  public DirectionsRepositoryFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppUtils> httpUtilsProvider, Provider<ApiServices> apiServicesProvider,
      Provider<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.httpUtilsProvider = httpUtilsProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves all four providers in the order preferences, utils, services, application,
   * and returns a new repository; any sharing of instances has to happen inside the providers.
   */
  @Override
  public DirectionsRepository get() {
    return newInstance(preferencesProvider.get(), httpUtilsProvider.get(), apiServicesProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static DirectionsRepositoryFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<AppUtils> httpUtilsProvider,
      Provider<ApiServices> apiServicesProvider, Provider<Application> applicationProvider) {
    return new DirectionsRepositoryFactory(preferencesProvider, httpUtilsProvider, apiServicesProvider, applicationProvider);
  }

  /**
   * Builds the repository straight from concrete dependencies, without any provider lookups.
   */
  public static DirectionsRepository newInstance(SharedPreferences preferences, AppUtils httpUtils,
      ApiServices apiServices, Application application) {
    return new DirectionsRepository(preferences, httpUtils, apiServices, application);
  }
}
