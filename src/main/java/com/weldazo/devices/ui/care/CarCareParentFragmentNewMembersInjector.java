package com.weldazo.devices.ui.care;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class CarCareParentFragmentNewMembersInjector implements MembersInjector<CarCareParentFragmentNew> {
  /**
   * Sets the field directly, so the fragment's viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(CarCareParentFragmentNew instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
