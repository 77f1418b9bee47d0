/*
 * A Provider that builds a new DeviceDetailsViewModel on each get call, passing it the repository
 * supplied by the injected repository Provider.
 */
package com.weldazo.devices.ui.devicedetails;

import com.weldazo.devices.repository.DevicesRepository;

import javax.inject.Provider;

public final class DeviceDetailsViewModelFactory implements Provider {

    private final Provider<DevicesRepository> repositoryProvider;

    public DeviceDetailsViewModelFactory(Provider<DevicesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeviceDetailsViewModelFactory create(Provider<DevicesRepository> repositoryProvider) {
        return new DeviceDetailsViewModelFactory(repositoryProvider);
    }

    public static DeviceDetailsViewModel newInstance(DevicesRepository repository) {
        return new DeviceDetailsViewModel(repository);
    }

    @Override
    public DeviceDetailsViewModel get() {
        // The repository is fetched on every call, so whether view models share one instance
        // depends on the repository provider.
        return newInstance(repositoryProvider.get());
    }

}
