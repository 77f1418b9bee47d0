/*
 * Static setter that assigns the given view model factory to a CarCareParentFragmentNew field,
 * unchecked.
 */
package com.weldazo.devices.ui.care;

import androidx.lifecycle.ViewModelProvider;


public final class CarCareParentFragmentNewMembersInjector {
  public static void injectViewModelFactory(CarCareParentFragmentNew instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
