package com.weldazo.devices.ui.care.carcaredriverdoc;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class CarCareDriverDocFragment_MembersInjector implements MembersInjector<CarCareDriverDocFragment> {
  /**
   * Writes the field directly, so viewModelFactory in the fragment must not be private.
   */
  public static void injectViewModelFactory(CarCareDriverDocFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
