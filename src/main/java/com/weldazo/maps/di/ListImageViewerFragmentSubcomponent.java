package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.images.ListImageViewerFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ListImageViewerFragment; Builder extends AndroidInjector.Factory to create
 * it.
 */
public interface ListImageViewerFragmentSubcomponent extends AndroidInjector<ListImageViewerFragment> {
  interface Builder extends AndroidInjector.Factory<ListImageViewerFragment> {

  }
}
