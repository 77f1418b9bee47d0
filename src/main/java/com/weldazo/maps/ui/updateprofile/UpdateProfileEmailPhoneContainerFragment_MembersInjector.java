/*
 * Assigns the supplied ViewModelProvider.Factory straight to the fragment's viewModelFactory
 * field, with no null check and no state of its own.
 */
package com.weldazo.maps.ui.updateprofile;

import androidx.lifecycle.ViewModelProvider;


public final class UpdateProfileEmailPhoneContainerFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateProfileEmailPhoneContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
