package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.images.ImagePaginationFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ImagePaginationFragment; Builder extends AndroidInjector.Factory to create
 * it.
 */
public interface ImagePaginationFragmentSubcomponent extends AndroidInjector<ImagePaginationFragment> {
  interface Builder extends AndroidInjector.Factory<ImagePaginationFragment> {

  }
}
