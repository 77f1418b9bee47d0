/*
 * Builds AccountRepository instances from an ApiServices provider and an AppUtils provider. The
 * get method reads both providers and passes the values to newInstance, so every call constructs a
 * separate repository rather than reusing one.
 */
package com.weldazo.maps.ui.login;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class ServicesViewModelFactory implements Provider {
    private final Provider<ApiServices> apiServicesProvider;

    private final Provider<AppUtils> utilsProvider;

    public ServicesViewModelFactory(Provider<ApiServices> apiServicesProvider,
                                    Provider<AppUtils> utilsProvider) {
        this.apiServicesProvider = apiServicesProvider;
        this.utilsProvider = utilsProvider;
    }

    public static ServicesViewModelFactory create(Provider<ApiServices> apiServicesProvider,
                                                  Provider<AppUtils> utilsProvider) {
        return new ServicesViewModelFactory(apiServicesProvider, utilsProvider);
    }

    /**
     * Takes already resolved values, so it can build a repository without any provider.
     */
    public static AccountRepository newInstance(ApiServices apiServices, AppUtils utils) {
        return new AccountRepository(apiServices, utils);
    }

    /**
     * ApiServices is read before AppUtils; if either provider throws, no repository is built.
     */
    @Override
    public AccountRepository get() {
        return newInstance(apiServicesProvider.get(), utilsProvider.get());
    }
}
