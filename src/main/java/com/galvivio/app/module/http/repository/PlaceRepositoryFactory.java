/*
 * Provider that builds a new PlaceRepository on each get() from the ApiServices its provider
 * returns at that moment. newInstance builds directly when an ApiServices is already at hand.
 */
package com.galvivio.app.module.http.repository;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class PlaceRepositoryFactory implements Provider<PlaceRepository> {

    private final Provider<ApiServices> servicesProvider;

    public PlaceRepositoryFactory(Provider<ApiServices> servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    public static PlaceRepositoryFactory create(Provider<ApiServices> servicesProvider) {
        return new PlaceRepositoryFactory(servicesProvider);
    }

    public static PlaceRepository newInstance(ApiServices services) {
        return new PlaceRepository(services);
    }


    @Override
    public PlaceRepository get() {
        // No instance is cached here, so repeated calls give distinct repositories.
        return newInstance(servicesProvider.get());
    }
}
