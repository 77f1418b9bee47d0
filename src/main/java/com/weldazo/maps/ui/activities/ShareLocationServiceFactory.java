/*
 * A Provider that builds a new SharePinViewModel on each get call. It takes the Application and
 * the SharedLocationRepository from the two providers given at construction. create is a static
 * shortcut for the constructor. newInstance builds the view model directly from plain values,
 * without going through any provider.
 */
package com.weldazo.maps.ui.activities;

import android.app.Application;

import com.weldazo.maps.ui.sharelocation.SharedLocationRepository;

import javax.inject.Provider;

public final class ShareLocationServiceFactory implements Provider {
    private final Provider<Application> applicationProvider;
    private final Provider<SharedLocationRepository> sharedLocationRepositoryProvider;

    public ShareLocationServiceFactory(Provider<Application> applicationProvider,
                                       Provider<SharedLocationRepository> sharedLocationRepositoryProvider1) {
        this.applicationProvider = applicationProvider;
        this.sharedLocationRepositoryProvider = sharedLocationRepositoryProvider1;
    }

    public static ShareLocationServiceFactory create(Provider<Application> applicationProvider,
                                                     Provider<SharedLocationRepository> sharedLocationRepositoryProvider1) {
        return new ShareLocationServiceFactory(applicationProvider, sharedLocationRepositoryProvider1);
    }

    public static SharePinViewModel newInstance(Application application, SharedLocationRepository sharedLocationRepository) {
        return new SharePinViewModel(application, sharedLocationRepository);
    }

    @Override
    public SharePinViewModel get() {
        // Both providers are queried on every call, so whether the application or repository
        // instance is shared depends on how those providers are scoped.
        return newInstance(applicationProvider.get(), sharedLocationRepositoryProvider.get());
    }
}
