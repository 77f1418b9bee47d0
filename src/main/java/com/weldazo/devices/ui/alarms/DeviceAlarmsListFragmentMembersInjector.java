package com.weldazo.devices.ui.alarms;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Sets the factory field directly, so that field must stay non-private.
 */
public final class DeviceAlarmsListFragmentMembersInjector implements MembersInjector<DeviceAlarmsListFragment> {

    public static void injectViewModelFactory(DeviceAlarmsListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
