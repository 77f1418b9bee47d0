package com.weldazo.maps.ui.poiresults;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.a_2;

public final class PoiResultsFragmentMembersInjector
    implements a_2<PoiResultsFragment> {
    public static final void injectFragment(PoiResultsFragment fragment, ViewModelFactory viewModelFactory) {
        // Direct field assignment; viewModelFactory must be visible from this package.
        fragment.viewModelFactory = viewModelFactory;
    }
}
