package com.weldazo.devices.di;

import com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizerFirstFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ImmobilizerFirstFragment; one injector is built per fragment instance.
 */
public interface ImmobilizerFirstFragmentSubcomponent extends AndroidInjector<ImmobilizerFirstFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<ImmobilizerFirstFragment> {}
}
