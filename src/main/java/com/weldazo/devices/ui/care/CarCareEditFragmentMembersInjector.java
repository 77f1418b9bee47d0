/*
 * Static setters that place a network checker and a view model factory into a
 * CarCareEditFragment's fields; each assigns one field without checks.
 */
package com.weldazo.devices.ui.care;

import androidx.lifecycle.ViewModelProvider;

import com.weldazo.devices.util.NetworkChecker;


public final class CarCareEditFragmentMembersInjector {
  public static void injectUtil(CarCareEditFragment instance, NetworkChecker util) {
    instance.networkChecker = util;
  }

  public static void injectViewModelFactory(CarCareEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
