package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.geofence.createv2.CreateEditGeoFenceFragmentV2;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for
 * CreateEditGeoFenceFragmentV2.
 */
public interface CreateEditGeoFenceFragmentV2Subcomponent extends AndroidInjector<CreateEditGeoFenceFragmentV2> {

   interface Builder extends AndroidInjector.Factory<CreateEditGeoFenceFragmentV2>{

    }
}
