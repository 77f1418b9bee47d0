package com.weldazo.maps.ui.place.images;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.a_2;

public final class ListImageViewerFragmentMembersInjector
    implements a_2<ListImageViewerFragment> {
    public static final void injectFragment(ListImageViewerFragment fragment, ViewModelFactory viewModelFactory) {
        // Direct field assignment; viewModelFactory must be visible from this package.
        fragment.viewModelFactory = viewModelFactory;
    }
}
