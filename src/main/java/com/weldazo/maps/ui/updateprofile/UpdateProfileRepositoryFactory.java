/*
 * A javax.inject Provider that builds a new UpdateProfileRepository from two ApiServices
 * providers. Both providers have the same type, so only argument order separates them: the first
 * supplies profile calls and the second supplies image uploads. get() resolves both providers on
 * each call, so every call yields a fresh repository.
 */
package com.weldazo.maps.ui.updateprofile;

import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class UpdateProfileRepositoryFactory implements Provider {
    private final Provider<ApiServices> apiServices;
    private final Provider<ApiServices> imageApiServices;

    public UpdateProfileRepositoryFactory(Provider<ApiServices> apiServices, Provider<ApiServices> imageApiServices) {
        this.apiServices = apiServices;
        this.imageApiServices = imageApiServices;
    }

    public static UpdateProfileRepositoryFactory create(Provider<ApiServices> apiServices, Provider<ApiServices> imageApiServices) {
        return new UpdateProfileRepositoryFactory(apiServices, imageApiServices);
    }

    public static UpdateProfileRepository newInstance(ApiServices apiServices, ApiServices imageApiServices) {
        return new UpdateProfileRepository(apiServices, imageApiServices);
    }

    @Override
    public UpdateProfileRepository get() {
        return newInstance(apiServices.get(), imageApiServices.get());
    }
}
