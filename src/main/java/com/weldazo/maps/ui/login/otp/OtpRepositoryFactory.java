/*
 * Supplies OtpRepository objects from an ApiServices provider and an AppUtils provider. Each get()
 * call resolves both providers and constructs a new repository through newOtpRepository; create()
 * wraps the constructor, and newOtpRepository can be called directly when both dependencies are
 * already available.
 */
package com.weldazo.maps.ui.login.otp;

import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;

import javax.inject.Provider;

public final class OtpRepositoryFactory implements Provider<OtpRepository> {
    private final Provider<ApiServices> apiServicesProvider;

    private final Provider<AppUtils> httpUtilsProvider;

    public OtpRepositoryFactory(Provider<ApiServices> apiServicesProvider,
                                Provider<AppUtils> httpUtilsProvider) {
        this.apiServicesProvider = apiServicesProvider;
        this.httpUtilsProvider = httpUtilsProvider;
    }

    @Override
    public OtpRepository get() {
        // ApiServices is requested before AppUtils, matching the constructor's argument order.
        return newOtpRepository(apiServicesProvider.get(), httpUtilsProvider.get());
    }

    public static OtpRepositoryFactory create(Provider<ApiServices> apiServicesProvider,
                                              Provider<AppUtils> httpUtilsProvider) {
        return new OtpRepositoryFactory(apiServicesProvider, httpUtilsProvider);
    }

    public static OtpRepository newOtpRepository(ApiServices apiServices, AppUtils httpUtils) {
        return new OtpRepository(apiServices, httpUtils);
    }
}
