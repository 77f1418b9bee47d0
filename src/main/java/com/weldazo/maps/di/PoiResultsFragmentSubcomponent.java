package com.weldazo.maps.di;

import com.weldazo.maps.ui.poiresults.PoiResultsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for PoiResultsFragment; Builder creates it per instance.
 */
public interface PoiResultsFragmentSubcomponent extends AndroidInjector<PoiResultsFragment>{
    interface Builder extends AndroidInjector.Factory<PoiResultsFragment> {}
}
