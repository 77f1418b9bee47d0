package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.DeviceSearchListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for DeviceSearchListFragment.
 */
public interface DeviceSearchListFragmentSubcomponent extends AndroidInjector<DeviceSearchListFragment> {

   interface Builder extends AndroidInjector.Factory<DeviceSearchListFragment>{

    }
}
