/*
 * Builds SavedItemsRepository objects from an ApiServices and an AppUtils. get() asks each
 * Provider for a value on every call and passes both to newInstance, while create() only wraps the
 * two providers; newInstance can also be called directly with values already resolved.
 */
package com.weldazo.maps.ui.fragments;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class ApiServicesFactory implements Provider {
  private final Provider<ApiServices> servicesProvider;

  private final Provider<AppUtils> utilsProvider;

  public ApiServicesFactory(Provider<ApiServices> servicesProvider,
      Provider<AppUtils> utilsProvider) {
    this.servicesProvider = servicesProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SavedItemsRepository get() {
    return newInstance(servicesProvider.get(), utilsProvider.get());
  }

  public static ApiServicesFactory create(Provider<ApiServices> servicesProvider,
      Provider<AppUtils> utilsProvider) {
    return new ApiServicesFactory(servicesProvider, utilsProvider);
  }

  public static SavedItemsRepository newInstance(ApiServices services, AppUtils utils) {
    return new SavedItemsRepository(services, utils);
  }
}
