package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.details.VehicleDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injects VehicleDetailFragment; one injector is built per fragment instance.
 */
public interface VehicleDetailFragmentSubcomponent extends AndroidInjector<VehicleDetailFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<VehicleDetailFragment> {}
}
