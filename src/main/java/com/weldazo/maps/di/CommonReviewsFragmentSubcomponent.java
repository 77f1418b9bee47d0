package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.CommonReviewsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for CommonReviewsFragment; Builder creates it per instance.
 */
public interface CommonReviewsFragmentSubcomponent extends AndroidInjector<CommonReviewsFragment>{
    interface Builder extends AndroidInjector.Factory<CommonReviewsFragment> {}
}
