/*
 * Stores the given ViewModelProvider.Factory into a CarCareDetailFragment's viewModelFactory
 * field, supplying that dependency from outside the fragment.
 */
package com.weldazo.devices.ui.care.cardetails;

import androidx.lifecycle.ViewModelProvider;


public final class CarCareDetailFragment_MembersInjector {
  public static void injectViewModelFactory(CarCareDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
