package com.weldazo.maps.ui.updateprofile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class UpdateProfileFragment_MembersInjector implements MembersInjector<UpdateProfileFragment> {

  /**
   * Assigns the injected factory directly to the fragment's non-private field.
   */
  public static void injectViewModelFactory(UpdateProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
