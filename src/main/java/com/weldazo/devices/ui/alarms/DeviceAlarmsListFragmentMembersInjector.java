/*
 * A static setter assigns the injected factory to DeviceAlarmsListFragment's package-visible
 * field, which onActivityCreated passes to ViewModelProvider.
 */
package com.weldazo.devices.ui.alarms;

import androidx.lifecycle.ViewModelProvider;


public final class DeviceAlarmsListFragmentMembersInjector {

    public static void injectViewModelFactory(DeviceAlarmsListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
