/*
 * Sets the deviceRepo field of a DevicesTabViewModel once it has been built with its no-argument
 * constructor.
 */
package com.weldazo.devices.ui.devicelist;

import com.weldazo.devices.repository.DevicesRepository;


public final class DeviceListViewModelMembersInjector {

    public static void injectRepository(DevicesTabViewModel instance, DevicesRepository repository) {
        instance.deviceRepo = repository;
    }

}
