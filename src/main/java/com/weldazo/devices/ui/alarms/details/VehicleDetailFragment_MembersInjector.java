package com.weldazo.devices.ui.alarms.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class VehicleDetailFragment_MembersInjector implements MembersInjector<VehicleDetailFragment> {
  /**
   * Sets the factory that onCreate uses. It must run before onCreate.
   */
  public static void injectVehicleViewModelFactory(VehicleDetailFragment instance,
      ViewModelProvider.Factory vehicleViewModelFactory) {
    instance.viewModelFactory = vehicleViewModelFactory;
  }
}
