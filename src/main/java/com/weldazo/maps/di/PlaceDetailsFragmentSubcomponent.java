package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.PlaceDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for PlaceDetailsFragment; Builder creates it per instance.
 */
public interface PlaceDetailsFragmentSubcomponent extends AndroidInjector<PlaceDetailsFragment>{

    interface Builder extends AndroidInjector.Factory<PlaceDetailsFragment> {}
}
