/*
 * Assigns the ViewModel factory to the fragment's package-private field, which therefore cannot be
 * made private.
 */
package com.weldazo.devices.ui.alarms.details;

import androidx.lifecycle.ViewModelProvider;


public final class VehicleDetailFragment_MembersInjector {
  public static void injectVehicleViewModelFactory(VehicleDetailFragment instance,
      ViewModelProvider.Factory vehicleViewModelFactory) {
    instance.viewModelFactory = vehicleViewModelFactory;
  }
}
