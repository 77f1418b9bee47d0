/*
 * Creates ImmobilizeSecondViewModel instances for injection. The factory keeps a provider of
 * ImmobilizerRepository; on each get(), it resolves that provider and hands the repository to
 * newInstance, so each call returns a new view model.
 */
package com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond;

import com.weldazo.devices.repository.ImmobilizerRepository;

import javax.inject.Provider;

public final class ImmobilizeSecondFactory implements Provider {

    /**
     * Resolved only inside get(), not when the factory is created.
     */
    private final Provider<ImmobilizerRepository> repositoryProvider;

    public ImmobilizeSecondFactory(Provider<ImmobilizerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ImmobilizeSecondFactory create(Provider<ImmobilizerRepository> repositoryProvider) {
        return new ImmobilizeSecondFactory(repositoryProvider);
    }

    public static ImmobilizeSecondViewModel newInstance(ImmobilizerRepository repositoryProvider) {
        return new ImmobilizeSecondViewModel(repositoryProvider);
    }

    @Override
    public ImmobilizeSecondViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }
}
