package com.weldazo.devices.di;

import com.weldazo.devices.ui.fault.list.FaultListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects FaultListFragment; one injector is built per fragment instance.
 */
public interface FaultListFragmentSubcomponent extends AndroidInjector<FaultListFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<FaultListFragment> {}
}
