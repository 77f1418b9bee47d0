/*
 * Provider that constructs a new EarthObservationRepository on every get() and pulls ApiServices
 * from the wrapped provider at that moment. create wraps a provider, and newInstance builds
 * directly from an ApiServices already in hand.
 */
package com.galvivio.app.module.http.repository;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class EarthObservationRepositoryFactory implements Provider<EarthObservationRepository> {
    private final Provider<ApiServices> servicesProvider;

    public EarthObservationRepositoryFactory(Provider<ApiServices> servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    public static EarthObservationRepositoryFactory create(Provider<ApiServices> servicesProvider) {
        return new EarthObservationRepositoryFactory(servicesProvider);
    }

    public static EarthObservationRepository newInstance(ApiServices services) {
        return new EarthObservationRepository( services);
    }

    @Override
    public EarthObservationRepository get() {
        // servicesProvider.get() runs on each call, so the provider's own scoping decides whether
        // ApiServices is shared.
        return newInstance(servicesProvider.get());
    }
}
