/*
 * Provider that builds an EmrContactsRepository per get() call, resolving ApiServices from its
 * provider each time. newInstance lets a caller that already holds an ApiServices skip the
 * provider.
 */
package com.galvivio.app.module.http.repository;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class EmrContactsRepositoryFactory implements Provider<EmrContactsRepository> {
    private final Provider<ApiServices> servicesProvider;

    public EmrContactsRepositoryFactory(Provider<ApiServices> servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    public static EmrContactsRepositoryFactory create(Provider<ApiServices> servicesProvider) {
        return new EmrContactsRepositoryFactory(servicesProvider);
    }

    public static EmrContactsRepository newInstance(ApiServices services) {
        return new EmrContactsRepository(services);
    }

    @Override
    public EmrContactsRepository get() {
        // A new repository is returned on every call, and any reuse has to come from the caller.
        return newInstance(servicesProvider.get());
    }
}
