package com.weldazo.maps.ui.place.images;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class ImagePaginationFragmentMembersInjector
    implements MembersInjector<ImagePaginationFragment> {
    public static final void injectFragment(ImagePaginationFragment fragment, ViewModelFactory viewModelFactory) {
        // Direct field assignment; viewModelFactory must be visible from this package.
        fragment.viewModelFactory = viewModelFactory;
    }
}
