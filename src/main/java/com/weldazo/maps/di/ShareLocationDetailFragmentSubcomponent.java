package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.ShareLocationDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ShareLocationDetailFragment; Builder extends AndroidInjector.Factory to
 * create it.
 */
public interface ShareLocationDetailFragmentSubcomponent
    extends AndroidInjector<ShareLocationDetailFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationDetailFragment> {

  }
}
