package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.ReviewDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for ReviewDetailsFragment; Builder creates it per instance.
 */
public interface ReviewDetailsFragmentSubcomponent extends AndroidInjector<ReviewDetailsFragment>{
    interface Builder extends AndroidInjector.Factory<ReviewDetailsFragment> {}
}
