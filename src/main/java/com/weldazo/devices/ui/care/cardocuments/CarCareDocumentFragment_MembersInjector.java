/*
 * Stores the given ViewModelProvider.Factory into a CarCareDocumentFragment's viewModelFactory
 * field, so the fragment receives it from outside.
 */
package com.weldazo.devices.ui.care.cardocuments;

import androidx.lifecycle.ViewModelProvider;


public final class CarCareDocumentFragment_MembersInjector {
  public static void injectViewModelFactory(CarCareDocumentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
