package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.PointOnMapFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for PointOnMapFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface PointOnMapFragmentSubcomponent extends AndroidInjector<PointOnMapFragment> {
  interface Builder extends AndroidInjector.Factory<PointOnMapFragment>{

  }
}
