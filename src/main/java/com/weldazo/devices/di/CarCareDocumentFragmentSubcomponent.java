package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.cardocuments.CarCareDocumentFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for CarCareDocumentFragment.
 */
public interface CarCareDocumentFragmentSubcomponent extends AndroidInjector<CarCareDocumentFragment> {

   interface Builder extends AndroidInjector.Factory<CarCareDocumentFragment>{

    }
}
