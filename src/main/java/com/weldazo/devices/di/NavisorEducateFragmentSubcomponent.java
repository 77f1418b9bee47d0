/*
 * Declares the dagger.android injector for NavisorEducateFragment and its factory type, neither
 * adding methods of its own.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.navisoreducate.NavisorEducateFragment;

import dagger.android.AndroidInjector;

public interface NavisorEducateFragmentSubcomponent extends AndroidInjector<NavisorEducateFragment> {
  public interface Builder extends AndroidInjector.Factory<NavisorEducateFragment> {}
}
