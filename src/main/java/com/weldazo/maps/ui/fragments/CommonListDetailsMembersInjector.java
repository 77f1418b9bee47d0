package com.weldazo.maps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class CommonListDetailsMembersInjector implements MembersInjector<CommonListDetailsFragment> {
  /**
   * Writes the field directly with no null check; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(CommonListDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
