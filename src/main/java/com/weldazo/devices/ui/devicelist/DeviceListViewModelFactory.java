/*
 * A Provider that creates a DevicesTabViewModel through its no-argument constructor. It then sets
 * the view model's repository field through DeviceListViewModelMembersInjector.
 */
package com.weldazo.devices.ui.devicelist;

import com.weldazo.devices.repository.DevicesRepository;

import javax.inject.Provider;

public final class DeviceListViewModelFactory implements Provider {

    private final Provider<DevicesRepository> repositoryProvider;

    public DeviceListViewModelFactory(Provider<DevicesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeviceListViewModelFactory create(Provider<DevicesRepository> repositoryProvider) {
        return new DeviceListViewModelFactory(repositoryProvider);
    }

    public static DevicesTabViewModel newInstance() {
        return new DevicesTabViewModel();
    }

    @Override
    public DevicesTabViewModel get() {
        DevicesTabViewModel instance = newInstance();
        // The repository is injected after construction, so the constructor cannot use deviceRepo.
        // A repository is fetched from the provider on each get call.
        DeviceListViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

}
