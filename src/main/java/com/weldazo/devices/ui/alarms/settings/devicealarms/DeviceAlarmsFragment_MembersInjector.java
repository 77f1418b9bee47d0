/*
 * Static setters for DeviceAlarmsFragment's injected fields. injectHelper stores the
 * NetworkChecker in the field named navigationController, and injectViewModelFactory sets the
 * factory.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms;

import androidx.lifecycle.ViewModelProvider;

import com.weldazo.devices.util.NetworkChecker;


public final class DeviceAlarmsFragment_MembersInjector {
    public static void injectHelper(DeviceAlarmsFragment instance, NetworkChecker helper) {
        instance.navigationController = helper;
    }

    public static void injectViewModelFactory(DeviceAlarmsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
