package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CareUserEditDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for
 * CareUserEditDetailsFragment.
 */
public interface CareUserEditDetailsFragmentSubcomponent extends AndroidInjector<CareUserEditDetailsFragment> {

   interface Builder extends AndroidInjector.Factory<CareUserEditDetailsFragment>{

    }
}
