package com.weldazo.maps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class PoiAddToListFragmentMembersInjector implements MembersInjector<PoiAddToListFragment> {
  /**
   * Assigns the field directly; calling it again replaces the factory already set.
   */
  public static void injectViewModelFactory(PoiAddToListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
