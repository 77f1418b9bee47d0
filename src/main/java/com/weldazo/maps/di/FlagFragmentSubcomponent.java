package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.FlagFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for FlagFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface FlagFragmentSubcomponent extends AndroidInjector<FlagFragment> {
  interface Builder extends AndroidInjector.Factory<FlagFragment> {

  }
}
