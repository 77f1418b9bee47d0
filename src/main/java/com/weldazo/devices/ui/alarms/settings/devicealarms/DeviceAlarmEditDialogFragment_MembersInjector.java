/*
 * Static setters that write injected values into a DeviceAlarmEditDialogFragment.
 * injectDeviceHelper stores the NetworkChecker in the field named connectivityManager, and
 * injectViewModelFactory sets the factory field.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms;

import androidx.lifecycle.ViewModelProvider;

import com.weldazo.devices.util.NetworkChecker;


public final class DeviceAlarmEditDialogFragment_MembersInjector {
    public static void injectDeviceHelper(DeviceAlarmEditDialogFragment instance, NetworkChecker helper) {
        instance.connectivityManager = helper;
    }

    public static void injectViewModelFactory(DeviceAlarmEditDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
