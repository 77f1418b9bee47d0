package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.settings.zones.GeoFencesFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for GeoFencesFragment.
 */
public interface GeoFencesFragmentSubcomponent extends AndroidInjector<GeoFencesFragment> {

   interface Builder extends AndroidInjector.Factory<GeoFencesFragment>{

    }
}
