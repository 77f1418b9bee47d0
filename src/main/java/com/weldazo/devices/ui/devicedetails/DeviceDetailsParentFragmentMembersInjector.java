/*
 * Writes the given MapViewModelFactory directly into the factory field of a
 * DeviceDetailsParentFragment.
 */
package com.weldazo.devices.ui.devicedetails;

import com.weldazo.devices.viewmodel.MapViewModelFactory;


public final class DeviceDetailsParentFragmentMembersInjector {

    public static void injectViewModelFactory(DeviceDetailsParentFragment instance, MapViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

}
