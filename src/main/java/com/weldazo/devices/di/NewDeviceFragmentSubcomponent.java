package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.NewDeviceFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for NewDeviceFragment.
 */
public interface NewDeviceFragmentSubcomponent extends AndroidInjector<NewDeviceFragment> {

   interface Builder extends AndroidInjector.Factory<NewDeviceFragment>{

    }
}
