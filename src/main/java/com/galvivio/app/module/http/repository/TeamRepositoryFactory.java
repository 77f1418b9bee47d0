/*
 * Provider that builds a new TeamRepository per get() call, fetching ApiServices from the wrapped
 * provider each time. The static create and newInstance give the same results without a Provider
 * chain.
 */
package com.galvivio.app.module.http.repository;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class TeamRepositoryFactory implements Provider<TeamRepository> {
    private final Provider<ApiServices> servicesProvider;

    public TeamRepositoryFactory(Provider<ApiServices> servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    public static TeamRepositoryFactory create(Provider<ApiServices> servicesProvider) {
        return new TeamRepositoryFactory(servicesProvider);
    }

    public static TeamRepository newInstance(ApiServices service) {
        return new TeamRepository(service);
    }

    @Override
    public TeamRepository get() {
        // Caching is left to the caller, because every call constructs a new TeamRepository.
        return newInstance(servicesProvider.get());
    }
}
