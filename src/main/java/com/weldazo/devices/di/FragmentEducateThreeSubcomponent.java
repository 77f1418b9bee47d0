/*
 * Declares the dagger.android injector for FragmentEducateThree and its factory type, neither
 * adding methods of its own.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.navisoreducate.FragmentEducateThree;

import dagger.android.AndroidInjector;

public interface FragmentEducateThreeSubcomponent extends AndroidInjector<FragmentEducateThree> {
  public interface Builder extends AndroidInjector.Factory<FragmentEducateThree> {}
}
