package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmEditDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for
 * DeviceAlarmEditDialogFragment.
 */
public interface DeviceAlarmEditDialogFragmentSubcomponent extends AndroidInjector<DeviceAlarmEditDialogFragment> {

   interface Builder extends AndroidInjector.Factory<DeviceAlarmEditDialogFragment>{

    }
}
