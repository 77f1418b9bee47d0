/*
 * Supplies ReportRepository instances for injection. Each one is built from an ApiServices and an
 * AppUtils pulled from the two providers at the moment it is requested.
 */
package com.weldazo.maps.api.repository;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Provider<ReportRepository> {
    private final Provider<ApiServices> serviceProvider;
    private final Provider<AppUtils> utilsProvider;

    public ApiRepositoryFactory(Provider<ApiServices> serviceProvider, Provider<AppUtils> utilsProvider) {
        this.serviceProvider = serviceProvider;
        this.utilsProvider = utilsProvider;
    }

    public static ApiRepositoryFactory create(Provider<ApiServices> serviceProvider, Provider<AppUtils> utilsProvider) {
        return new ApiRepositoryFactory(serviceProvider, utilsProvider);
    }

    public static ReportRepository newInstance(ApiServices service, AppUtils utils) {
        return new ReportRepository(service, utils);
    }

    @Override
    public ReportRepository get() {
        // Each call builds a new repository rather than caching one, so repeated get calls return
        // distinct instances.
        return newInstance(serviceProvider.get(), utilsProvider.get());
    }
}
