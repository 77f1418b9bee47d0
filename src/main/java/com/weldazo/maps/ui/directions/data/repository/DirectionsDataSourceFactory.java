/*
 * Supplies FuelTollRepository instances built from the ApiServices and AppUtils that two injected
 * providers return.
 */
package com.weldazo.maps.ui.directions.data.repository;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class DirectionsDataSourceFactory implements Provider {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AppUtils> httpUtilsProvider;

  public DirectionsDataSourceFactory(Provider<ApiServices> apiServicesProvider,
      Provider<AppUtils> httpUtilsProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.httpUtilsProvider = httpUtilsProvider;
  }

  /**
   * Both providers are resolved on every call and a new repository is built each time; nothing is
   * cached here.
   */
  @Override
  public FuelTollRepository get() {
    return newInstance(apiServicesProvider.get(), httpUtilsProvider.get());
  }

  public static DirectionsDataSourceFactory create(Provider<ApiServices> apiServicesProvider,
      Provider<AppUtils> httpUtilsProvider) {
    return new DirectionsDataSourceFactory(apiServicesProvider, httpUtilsProvider);
  }

  /**
   * Takes concrete dependencies directly, so a repository can be built without going through
   * providers.
   */
  public static FuelTollRepository newInstance(ApiServices apiServices, AppUtils httpUtils) {
    return new FuelTollRepository(apiServices, httpUtils);
  }
}
