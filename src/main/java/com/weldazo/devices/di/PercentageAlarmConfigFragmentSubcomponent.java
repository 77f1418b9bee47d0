package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageAlarmConfigFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for
 * PercentageAlarmConfigFragment.
 */
public interface PercentageAlarmConfigFragmentSubcomponent extends AndroidInjector<PercentageAlarmConfigFragment> {

   interface Builder extends AndroidInjector.Factory<PercentageAlarmConfigFragment>{

    }
}
