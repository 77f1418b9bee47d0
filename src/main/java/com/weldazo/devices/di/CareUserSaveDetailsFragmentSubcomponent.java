package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CareUserSaveDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for
 * CareUserSaveDetailsFragment.
 */
public interface CareUserSaveDetailsFragmentSubcomponent extends AndroidInjector<CareUserSaveDetailsFragment> {

   interface Builder extends AndroidInjector.Factory<CareUserSaveDetailsFragment>{

    }
}
