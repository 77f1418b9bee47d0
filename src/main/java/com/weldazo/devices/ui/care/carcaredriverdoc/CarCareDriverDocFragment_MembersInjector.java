/*
 * Stores the given ViewModelProvider.Factory into a CarCareDriverDocFragment's viewModelFactory
 * field, so the fragment receives it from outside.
 */
package com.weldazo.devices.ui.care.carcaredriverdoc;

import androidx.lifecycle.ViewModelProvider;


public final class CarCareDriverDocFragment_MembersInjector {
  public static void injectViewModelFactory(CarCareDriverDocFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
