package com.weldazo.maps.ui.place.images;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.a_2;

public final class ImagePaginationFragmentMembersInjector
    implements a_2<ImagePaginationFragment> {
    public static final void injectFragment(ImagePaginationFragment fragment, ViewModelFactory viewModelFactory) {
        // Direct field assignment; viewModelFactory must be visible from this package.
        fragment.viewModelFactory = viewModelFactory;
    }
}
