package com.weldazo.maps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class PointOnMapFragmentMembersInjector implements MembersInjector<PointOnMapFragment> {
  /**
   * Assigns the factory field directly; no check is made on the value passed.
   */
  public static void injectViewModelFactory(PointOnMapFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
