/*
 * Declares the dagger.android injector for ShowVideoFragment and its factory type, with no methods
 * of their own.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.live.ShowVideoFragment;

import dagger.android.AndroidInjector;

public interface ShowVideoFragmentSubcomponent extends AndroidInjector<ShowVideoFragment> {
  public interface Builder extends AndroidInjector.Factory<ShowVideoFragment> {}
}
