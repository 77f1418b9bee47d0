/*
 * Supplies DeviceTrailsViewModel instances for injection, building a new one on each get() from
 * the repository that the provider yields.
 */
package com.weldazo.devices.ui.trails;

import com.weldazo.devices.repository.DrivesRepository;

import javax.inject.Provider;

public final class DeviceTrailsViewModel_Factory implements Provider {
    private final Provider<DrivesRepository> repositoryProvider;

    public DeviceTrailsViewModel_Factory(Provider<DrivesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeviceTrailsViewModel_Factory create(Provider<DrivesRepository> repositoryProvider) {
        return new DeviceTrailsViewModel_Factory(repositoryProvider);
    }

    /**
     * Builds a view model directly from a repository that has already been resolved.
     */
    public static DeviceTrailsViewModel provideViewModel(DrivesRepository repository) {
        return new DeviceTrailsViewModel(repository);
    }

    @Override
    public DeviceTrailsViewModel get() {
        return provideViewModel(repositoryProvider.get());
    }
}
