package com.weldazo.devices.di;

import com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeParentFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ImmobilizeParentFragment; one injector is built per fragment instance.
 */
public interface ImmobilizeParentFragmentSubcomponent extends AndroidInjector<ImmobilizeParentFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<ImmobilizeParentFragment> {}
}
