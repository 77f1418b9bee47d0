package com.weldazo.devices.ui.care.cardocuments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class CarCareDocumentFragment_MembersInjector implements MembersInjector<CarCareDocumentFragment> {
  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(CarCareDocumentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
