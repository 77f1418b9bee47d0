/*
 * Assigns the supplied view-model factory to the image pagination fragment's field in one static
 * call.
 */
package com.weldazo.maps.ui.place.images;

import com.weldazo.maps.di.ViewModelFactory;


public final class ImagePaginationFragmentMembersInjector {
    public static final void injectFragment(ImagePaginationFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
