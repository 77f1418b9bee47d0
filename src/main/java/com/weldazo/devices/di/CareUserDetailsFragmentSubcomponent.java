package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CareUserDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for CareUserDetailsFragment.
 */
public interface CareUserDetailsFragmentSubcomponent extends AndroidInjector<CareUserDetailsFragment> {

   interface Builder extends AndroidInjector.Factory<CareUserDetailsFragment>{

    }
}
