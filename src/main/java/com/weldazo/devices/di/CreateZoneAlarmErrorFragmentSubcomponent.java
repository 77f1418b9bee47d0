/*
 * Injector type for CreateZoneAlarmErrorFragment and the Builder contract through which Dagger
 * Android creates its injector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.settings.devicealarms.CreateZoneAlarmErrorFragment;

import dagger.android.AndroidInjector;

public interface CreateZoneAlarmErrorFragmentSubcomponent extends AndroidInjector<CreateZoneAlarmErrorFragment> {

   interface Builder extends AndroidInjector.Factory<CreateZoneAlarmErrorFragment>{

    }
}
