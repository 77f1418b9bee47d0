package com.weldazo.devices.di;

import com.weldazo.devices.ui.live.AddRemarksFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for AddRemarksFragment.
 */
public interface AddRemarksFragmentSubcomponent extends AndroidInjector<AddRemarksFragment> {

   interface Builder extends AndroidInjector.Factory<AddRemarksFragment>{

    }
}
