/*
 * A Provider that builds a new DevicesListViewModel on each get call, passing it the repository
 * supplied by the injected repository Provider.
 */
package com.weldazo.devices.ui.devicelist;

import com.weldazo.devices.repository.DevicesRepository;

import javax.inject.Provider;

public final class DeviceSummaryViewModelFactory implements Provider {

    private final Provider<DevicesRepository> repositoryProvider;

    public DeviceSummaryViewModelFactory(Provider<DevicesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeviceSummaryViewModelFactory create(Provider<DevicesRepository> repositoryProvider) {
        return new DeviceSummaryViewModelFactory(repositoryProvider);
    }

    public static DevicesListViewModel newInstance(DevicesRepository repository) {
        return new DevicesListViewModel(repository);
    }

    @Override
    public DevicesListViewModel get() {
        // The repository is fetched on every call, so whether view models share one instance
        // depends on the repository provider.
        return newInstance(repositoryProvider.get());
    }

}
