package com.weldazo.devices.di;

import com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond.ImmobilizeSecondFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ImmobilizeSecondFragment; one injector is built per fragment instance.
 */
public interface ImmobilizeSecondFragmentSubcomponent extends AndroidInjector<ImmobilizeSecondFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<ImmobilizeSecondFragment> {}
}
