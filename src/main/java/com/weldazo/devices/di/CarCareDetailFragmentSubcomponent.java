package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.cardetails.CarCareDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for CarCareDetailFragment.
 */
public interface CarCareDetailFragmentSubcomponent extends AndroidInjector<CarCareDetailFragment> {

   interface Builder extends AndroidInjector.Factory<CarCareDetailFragment>{

    }
}
