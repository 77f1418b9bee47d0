/*
 * Declares the dagger.android injector for HomeScreenTestFragment and its factory type, neither
 * adding any methods of its own.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.testing.HomeScreenTestFragment;

import dagger.android.AndroidInjector;

public interface HomeScreenTestFragmentSubcomponent extends AndroidInjector<HomeScreenTestFragment> {
  public interface Builder extends AndroidInjector.Factory<HomeScreenTestFragment> {}
}
