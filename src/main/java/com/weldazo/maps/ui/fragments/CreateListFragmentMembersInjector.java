/*
 * Stores the given ViewModelProvider.Factory into a CreateListFragment's viewModelFactory field,
 * overwriting any earlier value.
 */
package com.weldazo.maps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;


public final class CreateListFragmentMembersInjector {
  public static void injectViewModelFactory(CreateListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
