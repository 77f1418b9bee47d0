/*
 * Supplies `ClaimViewModel` instances for injection through a raw `javax.inject.Provider`, each
 * built from an `ApiServices` object taken from a wrapped provider. The static `create` and
 * `newInstance` helpers let callers build the factory or the view model without a provider.
 */
package com.weldazo.maps.ui.userprofile;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class ApiServiceRepositoryFactory implements Provider {
     private final Provider<ApiServices> serviceProvider;

     public ApiServiceRepositoryFactory(Provider<ApiServices> serviceProvider) {
          this.serviceProvider = serviceProvider;
     }

     public static ApiServiceRepositoryFactory create(Provider<ApiServices> serviceProvider) {
          return new ApiServiceRepositoryFactory(serviceProvider);
     }

     /**
      * Builds a view model straight from a given `ApiServices`, with no provider involved.
      */
     public static ClaimViewModel newInstance(ApiServices apiServices) {
          return new ClaimViewModel(apiServices);
     }

     @Override
     public ClaimViewModel get() {
          // Asks the wrapped provider again on every call, so each `get` returns a new
          // `ClaimViewModel`.
          return newInstance(this.serviceProvider.get());
     }
}
