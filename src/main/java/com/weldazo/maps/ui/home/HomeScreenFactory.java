/*
 * Creates HomeViewModel instances from six injected providers. The constructor or create stores
 * the providers, and get reads one value from each and passes all six to newInstance, which calls
 * the HomeViewModel constructor directly. Nothing is cached, so every get returns a new view model
 * backed by whatever the providers return at that moment.
 */
package com.weldazo.maps.ui.home;

import android.app.Application;

import com.galvivio.app.module.http.repository.PlaceRepository;
import com.galvivio.app.module.http.repository.TeamRepository;
import com.weldazo.devices.repository.DevicesRepository;
import com.weldazo.devices.repository.FcmTokenRepository;
import com.weldazo.maps.api.repository.ReportRepository;

import javax.inject.Provider;

public final class HomeScreenFactory implements Provider {
    private final Provider<Application> applicationProvider;

    private final Provider<DevicesRepository> deviceRepositoryProvider;

    /**
     * Despite its name, supplies the FcmTokenRepository that becomes the view model's third
     * argument.
     */
    private final Provider<FcmTokenRepository> wearRepositoryProvider;

    private final Provider<ReportRepository> apiRepositoryProvider;

    /**
     * Supplies the PlaceRepository passed as the fifth argument.
     */
    private final Provider<PlaceRepository> userRepositoryProvider;

    /**
     * Supplies the TeamRepository passed as the sixth and last argument.
     */
    private final Provider<TeamRepository> httpRepositoryProvider;

    public HomeScreenFactory(Provider<Application> applicationProvider,
                             Provider<DevicesRepository> deviceRepositoryProvider,
                             Provider<FcmTokenRepository> wearRepositoryProvider,
                             Provider<ReportRepository> apiRepositoryProvider,
                             Provider<PlaceRepository> userRepositoryProvider,
                             Provider<TeamRepository> httpRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.wearRepositoryProvider = wearRepositoryProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.httpRepositoryProvider = httpRepositoryProvider;
    }

    /**
     * Same as calling the constructor; each provider is stored as is, without being read.
     */
    public static HomeScreenFactory create(Provider<Application> applicationProvider,
                                           Provider<DevicesRepository> deviceRepositoryProvider,
                                           Provider<FcmTokenRepository> wearRepositoryProvider,
                                           Provider<ReportRepository> apiRepositoryProvider,
                                           Provider<PlaceRepository> userRepositoryProvider,
                                           Provider<TeamRepository> httpRepositoryProvider) {
        return new HomeScreenFactory(applicationProvider, deviceRepositoryProvider, wearRepositoryProvider, apiRepositoryProvider, userRepositoryProvider, httpRepositoryProvider);
    }

    /**
     * Builds a HomeViewModel from ready values without touching any provider; the six arguments go
     * to the constructor in the same order.
     */
    public static HomeViewModel newInstance(Application application,
                                            DevicesRepository deviceRepository,
                                            FcmTokenRepository wearRepository,
                                            ReportRepository apiRepository,
                                            PlaceRepository userRepository,
                                            TeamRepository httpRepository) {
        return new HomeViewModel(application, deviceRepository, wearRepository, apiRepository, userRepository, httpRepository);
    }

    /**
     * Providers are read left to right, application first and TeamRepository last, so a provider
     * that throws stops the later ones from being read.
     */
    @Override
    public HomeViewModel get() {
        return newInstance(applicationProvider.get(), deviceRepositoryProvider.get(), wearRepositoryProvider.get(), apiRepositoryProvider.get(), userRepositoryProvider.get(), httpRepositoryProvider.get());
    }
}
