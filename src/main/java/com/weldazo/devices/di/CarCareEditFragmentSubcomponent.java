package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CarCareEditFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for CarCareEditFragment.
 */
public interface CarCareEditFragmentSubcomponent extends AndroidInjector<CarCareEditFragment> {

   interface Builder extends AndroidInjector.Factory<CarCareEditFragment>{

    }
}
