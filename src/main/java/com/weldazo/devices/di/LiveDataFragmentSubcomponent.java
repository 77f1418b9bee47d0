package com.weldazo.devices.di;

import com.weldazo.devices.ui.live.LiveDataFragment;

import dagger.android.AndroidInjector;

/**
 * Injects LiveDataFragment; one injector is built per fragment instance.
 */
public interface LiveDataFragmentSubcomponent extends AndroidInjector<LiveDataFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<LiveDataFragment> {}
}
