package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.zonealarm.ZoneAlarmFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for ZoneAlarmFragment.
 */
public interface ZoneAlarmFragmentSubcomponent extends AndroidInjector<ZoneAlarmFragment> {

   interface Builder extends AndroidInjector.Factory<ZoneAlarmFragment>{

    }
}
