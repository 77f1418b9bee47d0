/*
 * A javax.inject Provider that builds a new SetPasswordRepository from an ApiServices provider and
 * an AppUtils provider. The instance method get() looks up both dependencies each time it is
 * called and passes them to the static newInstance. A caller can also use newInstance directly
 * with instances it already holds.
 */
package com.weldazo.maps.ui.socialsignremove;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class SocialSignRepositoryFactory implements Provider {
    private final Provider<ApiServices> apiServicesProvider;
    private final Provider<AppUtils> utilsProvider;

    public SocialSignRepositoryFactory(Provider<ApiServices> apiServices, Provider<AppUtils> utilsProvider) {
        apiServicesProvider = apiServices;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Static factory that matches the constructor; it stores the two providers without resolving
     * them.
     */
    public static SocialSignRepositoryFactory create(Provider<ApiServices> services, Provider<AppUtils> utilsProvider) {
        return new SocialSignRepositoryFactory(services, utilsProvider);
    }

    public static SetPasswordRepository newInstance(ApiServices apiServices, AppUtils appUtils) {
        return new SetPasswordRepository(apiServices, appUtils);
    }

    /**
     * Every call makes a new repository, so each caller gets its own instance unless a scope
     * outside this class caches it.
     */
    @Override
    public SetPasswordRepository get() {
        return newInstance(apiServicesProvider.get(), utilsProvider.get());
    }
}
