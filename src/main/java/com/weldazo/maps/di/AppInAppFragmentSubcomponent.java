package com.weldazo.maps.di;

import com.weldazo.maps.ui.appinapp.AppInAppFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for AppInAppFragment; Builder creates it per instance.
 */
public interface AppInAppFragmentSubcomponent extends AndroidInjector<AppInAppFragment>{
    interface Builder extends AndroidInjector.Factory<AppInAppFragment> {}
}
