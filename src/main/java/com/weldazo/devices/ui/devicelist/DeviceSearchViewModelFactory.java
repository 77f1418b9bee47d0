/*
 * A Provider that builds a new DeviceSearchViewModel on each get call, passing it the repository
 * supplied by the injected repository Provider.
 */
package com.weldazo.devices.ui.devicelist;

import com.weldazo.devices.repository.DevicesRepository;

import javax.inject.Provider;

public final class DeviceSearchViewModelFactory implements Provider {

    private final Provider<DevicesRepository> repositoryProvider;

    public DeviceSearchViewModelFactory(Provider<DevicesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeviceSearchViewModelFactory create(Provider<DevicesRepository> repositoryProvider) {
        return new DeviceSearchViewModelFactory(repositoryProvider);
    }

    public static DeviceSearchViewModel newInstance(DevicesRepository repository) {
        return new DeviceSearchViewModel(repository);
    }

    @Override
    public DeviceSearchViewModel get() {
        // The repository is fetched on every call, so whether view models share one instance
        // depends on the repository provider.
        return newInstance(repositoryProvider.get());
    }

}
