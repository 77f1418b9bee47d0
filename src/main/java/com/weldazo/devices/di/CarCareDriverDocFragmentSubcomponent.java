package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.carcaredriverdoc.CarCareDriverDocFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for CarCareDriverDocFragment.
 */
public interface CarCareDriverDocFragmentSubcomponent extends AndroidInjector<CarCareDriverDocFragment> {

   interface Builder extends AndroidInjector.Factory<CarCareDriverDocFragment>{

    }
}
