/*
 * Provides HomeworkRepository instances through javax.inject. It keeps a provider for ApiServices
 * and one for AppUtils, and on each get call it asks both for a value and passes them to the
 * repository constructor through newInstance. Whether those values are shared or fresh depends on
 * the providers handed to create.
 */
package com.galvivio.app.module.http.homework;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class HomeworkRepositoryFactory implements Provider<HomeworkRepository> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AppUtils> requestHelperProvider;

  public HomeworkRepositoryFactory(Provider<ApiServices> apiServicesProvider,
      Provider<AppUtils> requestHelperProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static HomeworkRepositoryFactory create(Provider<ApiServices> apiServicesProvider,
      Provider<AppUtils> requestHelperProvider) {
    return new HomeworkRepositoryFactory(apiServicesProvider, requestHelperProvider);
  }

  public static HomeworkRepository newInstance(ApiServices apiServices, AppUtils requestHelper) {
    return new HomeworkRepository(apiServices, requestHelper);
  }

  @Override
  public HomeworkRepository get() {
    // Builds a new repository on every call; nothing is cached here.
    return newInstance(apiServicesProvider.get(), requestHelperProvider.get());
  }
}
