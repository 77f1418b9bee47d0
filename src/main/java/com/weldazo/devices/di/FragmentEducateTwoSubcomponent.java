/*
 * Declares the dagger.android injector for FragmentEducateTwo and its factory type, with no
 * methods of their own.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.navisoreducate.FragmentEducateTwo;

import dagger.android.AndroidInjector;

public interface FragmentEducateTwoSubcomponent extends AndroidInjector<FragmentEducateTwo> {
  public interface Builder extends AndroidInjector.Factory<FragmentEducateTwo> {}
}
