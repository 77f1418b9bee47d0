/*
 * Builds LayersViewModel instances from an EarthObservationRepository. It resolves the repository
 * from its provider on every get, so each call produces a new view model.
 */
package com.galvivio.app.wms.ui.fragment;

import com.galvivio.app.module.http.repository.EarthObservationRepository;

import javax.inject.Provider;

/**
 * The raw Provider type lets get declare LayersViewModel as its covariant return type.
 */
public final class WMSViewModel_Factory implements Provider {

    private final Provider<EarthObservationRepository> repositoryProvider;

    public WMSViewModel_Factory(Provider<EarthObservationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static WMSViewModel_Factory create(
            Provider<EarthObservationRepository> repositoryProvider) {
        return new WMSViewModel_Factory(repositoryProvider);
    }

    public static LayersViewModel newInstance(EarthObservationRepository repository) {
        return new LayersViewModel(repository);
    }

    @Override
    public LayersViewModel get() {
        return newInstance(repositoryProvider.get());
    }

}
