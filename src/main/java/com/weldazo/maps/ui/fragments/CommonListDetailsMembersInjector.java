/*
 * Sets the ViewModelProvider.Factory field of a CommonListDetailsFragment, replacing whatever
 * value it held before.
 */
package com.weldazo.maps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;


public final class CommonListDetailsMembersInjector {
  public static void injectViewModelFactory(CommonListDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
