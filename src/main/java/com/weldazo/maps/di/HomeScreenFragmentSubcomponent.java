package com.weldazo.maps.di;

import com.weldazo.maps.ui.home.HomeScreenFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for HomeScreenFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {
  interface Builder extends AndroidInjector.Factory<HomeScreenFragment> {

  }
}
