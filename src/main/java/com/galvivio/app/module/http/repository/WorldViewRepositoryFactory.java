/*
 * Provider for WorldViewRepository that resolves two dependencies, ApiServices and AppUtils, on
 * every get() and passes them to the constructor in that order. create wraps both providers, and
 * newInstance takes already resolved values.
 */
package com.galvivio.app.module.http.repository;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class WorldViewRepositoryFactory implements Provider<WorldViewRepository> {
    private final Provider<ApiServices> servicesProvider;
    private final Provider<AppUtils> configProvider;

    public WorldViewRepositoryFactory(Provider<ApiServices> servicesProvider, Provider<AppUtils> configProvider) {
        this.servicesProvider = servicesProvider;
        this.configProvider = configProvider;
    }

    public static WorldViewRepositoryFactory create(Provider<ApiServices> servicesProvider, Provider<AppUtils> configProvider) {
        return new WorldViewRepositoryFactory(servicesProvider, configProvider);
    }

    public static WorldViewRepository newInstance(ApiServices services, AppUtils config) {
        return new WorldViewRepository(services, config);
    }

    @Override
    public WorldViewRepository get() {
        // Both providers are queried on each call, so whether ApiServices or AppUtils is shared
        // between repositories depends on how those providers are scoped.
        return newInstance(servicesProvider.get(), configProvider.get());
    }
}
