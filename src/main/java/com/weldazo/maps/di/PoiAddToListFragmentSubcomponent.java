package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.PoiAddToListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for PoiAddToListFragment; Builder creates it per instance.
 */
public interface PoiAddToListFragmentSubcomponent extends AndroidInjector<PoiAddToListFragment> {
    interface Builder extends AndroidInjector.Factory<PoiAddToListFragment> {
    }
}
