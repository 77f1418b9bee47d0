package com.weldazo.devices.di;

import com.weldazo.devices.ui.fault.detail.FaultDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injects FaultDetailFragment; one injector is built per fragment instance.
 */
public interface FaultDetailFragmentSubcomponent extends AndroidInjector<FaultDetailFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<FaultDetailFragment> {}
}
