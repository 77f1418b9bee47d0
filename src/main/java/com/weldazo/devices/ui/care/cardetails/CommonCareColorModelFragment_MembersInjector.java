/*
 * Stores the given ViewModelProvider.Factory into a CommonCareColorModelFragment's
 * viewModelFactory field, so the fragment receives it from outside.
 */
package com.weldazo.devices.ui.care.cardetails;

import androidx.lifecycle.ViewModelProvider;


public final class CommonCareColorModelFragment_MembersInjector {
  public static void injectViewModelFactory(CommonCareColorModelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
