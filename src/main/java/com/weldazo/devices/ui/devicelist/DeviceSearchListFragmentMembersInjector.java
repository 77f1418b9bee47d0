/*
 * Assigns the given ViewModelProvider.Factory to a DeviceSearchListFragment's viewModelFactory
 * field, replacing any earlier value.
 */
package com.weldazo.devices.ui.devicelist;

import androidx.lifecycle.ViewModelProvider;


public final class DeviceSearchListFragmentMembersInjector {

    public static void injectViewModelFactory(DeviceSearchListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
