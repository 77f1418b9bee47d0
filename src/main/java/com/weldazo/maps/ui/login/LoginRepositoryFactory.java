/*
 * Supplies LoginRepository objects built from an ApiServices provider and an AppUtils provider.
 * get() resolves both providers on every call and hands the results to newLoginRepository, which
 * calls the constructor, so each call yields a new repository; create() is a static wrapper over
 * the constructor.
 */
package com.weldazo.maps.ui.login;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class LoginRepositoryFactory implements Provider<LoginRepository> {
    private final Provider<ApiServices> apiServicesProvider;

    private final Provider<AppUtils> httpUtilsProvider;

    public LoginRepositoryFactory(Provider<ApiServices> apiServicesProvider,
                                  Provider<AppUtils> httpUtilsProvider) {
        this.apiServicesProvider = apiServicesProvider;
        this.httpUtilsProvider = httpUtilsProvider;
    }

    @Override
    public LoginRepository get() {
        return newLoginRepository(apiServicesProvider.get(), httpUtilsProvider.get());
    }

    public static LoginRepositoryFactory create(Provider<ApiServices> apiServicesProvider,
                                                Provider<AppUtils> httpUtilsProvider) {
        return new LoginRepositoryFactory(apiServicesProvider, httpUtilsProvider);
    }

    /**
     * Usable directly when the ApiServices and AppUtils objects are already at hand, bypassing the
     * providers.
     */
    public static LoginRepository newLoginRepository(ApiServices apiServices,
                                                     AppUtils httpUtils) {
        return new LoginRepository(apiServices, httpUtils);
    }
}
