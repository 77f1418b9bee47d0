package com.weldazo.devices.ui.trails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Sets the factory that onActivityCreated uses. It must run before that.
 */
public final class DeviceTrailsFragment_MembersInjector implements MembersInjector<DeviceTrailsFragment> {
    public static void injectViewModelFactory(DeviceTrailsFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
