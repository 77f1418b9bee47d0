/*
 * Declares the dagger.android injector for SupportFragment and its factory type, with no methods
 * of their own.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.subscriptionandsupport.SupportFragment;

import dagger.android.AndroidInjector;

public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
  public interface Builder extends AndroidInjector.Factory<SupportFragment> {}
}
