package com.weldazo.devices.ui.devicelist;

import com.weldazo.devices.repository.DevicesRepository;

import dagger.MembersInjector;

public final class DeviceListViewModelMembersInjector implements MembersInjector<DevicesTabViewModel> {

    public static void injectRepository(DevicesTabViewModel instance, DevicesRepository repository) {
        // Field injection, so deviceRepo must stay non-private and is unset until this call runs.
        instance.deviceRepo = repository;
    }

}
