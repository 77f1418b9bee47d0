/*
 * Injector type for AlarmSettingsParentFragment; its nested Builder is the factory contract Dagger
 * Android uses to create it.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.settings.AlarmSettingsParentFragment;

import dagger.android.AndroidInjector;

public interface AlarmSettingsParentFragmentSubcomponent extends AndroidInjector<AlarmSettingsParentFragment> {

   interface Builder extends AndroidInjector.Factory<AlarmSettingsParentFragment>{

    }
}
