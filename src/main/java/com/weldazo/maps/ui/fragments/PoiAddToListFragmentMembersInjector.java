/*
 * Writes the given ViewModelProvider.Factory into a PoiAddToListFragment's viewModelFactory field,
 * overwriting any value already there.
 */
package com.weldazo.maps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;


public final class PoiAddToListFragmentMembersInjector {
  public static void injectViewModelFactory(PoiAddToListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
