package com.weldazo.maps.di;

import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;

import dagger.android.AndroidInjector;

public interface DirectionsFragmentSubcomponent extends AndroidInjector<DirectionsFragment> {

  interface Builder extends AndroidInjector.Factory<DirectionsFragment> {

  }
}
