/*
 * Assigns the supplied view-model factory to the POI results fragment's field in one static call.
 */
package com.weldazo.maps.ui.poiresults;

import com.weldazo.maps.di.ViewModelFactory;


public final class PoiResultsFragmentMembersInjector {
    public static final void injectFragment(PoiResultsFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
