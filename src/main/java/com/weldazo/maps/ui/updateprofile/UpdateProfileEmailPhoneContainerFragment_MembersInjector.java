package com.weldazo.maps.ui.updateprofile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class UpdateProfileEmailPhoneContainerFragment_MembersInjector implements MembersInjector<UpdateProfileEmailPhoneContainerFragment> {
  /**
   * Writes the factory straight into the fragment's field, so that field cannot be private.
   */
  public static void injectViewModelFactory(UpdateProfileEmailPhoneContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
