/*
 * Assigns the given ViewModelProvider.Factory to a PointOnMapFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package com.weldazo.maps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;


public final class PointOnMapFragmentMembersInjector {
  public static void injectViewModelFactory(PointOnMapFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
