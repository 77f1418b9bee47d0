package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.OverSpeedingAlarmFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for OverSpeedingAlarmFragment.
 */
public interface OverSpeedingAlarmFragmentSubcomponent extends AndroidInjector<OverSpeedingAlarmFragment> {

   interface Builder extends AndroidInjector.Factory<OverSpeedingAlarmFragment>{

    }
}
