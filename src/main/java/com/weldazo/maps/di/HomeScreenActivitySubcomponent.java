package com.weldazo.maps.di;

import com.weldazo.maps.ui.activities.HomeScreenActivity;

import dagger.android.AndroidInjector;

/**
 * Members injector for HomeScreenActivity; Builder extends AndroidInjector.Factory to create it.
 */
public interface HomeScreenActivitySubcomponent extends AndroidInjector<HomeScreenActivity> {
  interface Builder extends AndroidInjector.Factory<HomeScreenActivity> {

  }
}
