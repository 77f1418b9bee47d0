package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.cardetails.CommonCareColorModelFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for
 * CommonCareColorModelFragment.
 */
public interface CommonCareColorModelFragmentSubcomponent extends AndroidInjector<CommonCareColorModelFragment> {

   interface Builder extends AndroidInjector.Factory<CommonCareColorModelFragment>{

    }
}
