/*
 * Declares TollCostFragment's injector type and its AndroidInjector.Factory type, Builder, which
 * adds no methods.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.directions.ui.drive.TollCostFragment;

import dagger.android.AndroidInjector;

public interface TollCostFragmentSubcomponent extends AndroidInjector<TollCostFragment> {

  interface Builder extends AndroidInjector.Factory<TollCostFragment> {

  }
}
