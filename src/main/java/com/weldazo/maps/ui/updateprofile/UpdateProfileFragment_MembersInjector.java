/*
 * Copies the given ViewModelProvider.Factory into the fragment's viewModelFactory field; the
 * injector keeps nothing and checks nothing.
 */
package com.weldazo.maps.ui.updateprofile;

import androidx.lifecycle.ViewModelProvider;


public final class UpdateProfileFragment_MembersInjector {

  public static void injectViewModelFactory(UpdateProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
