package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.DirectionPreviewFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for DirectionPreviewFragment; Builder extends AndroidInjector.Factory to create
 * it.
 */
public interface DirectionPreviewFragmentSubcomponent extends AndroidInjector<DirectionPreviewFragment> {
  interface Builder extends AndroidInjector.Factory<DirectionPreviewFragment> {

  }
}
