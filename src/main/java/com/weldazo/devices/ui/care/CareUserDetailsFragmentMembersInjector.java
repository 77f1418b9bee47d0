/*
 * Static setter that stores the given view model factory directly on a CareUserDetailsFragment.
 */
package com.weldazo.devices.ui.care;

import androidx.lifecycle.ViewModelProvider;


public final class CareUserDetailsFragmentMembersInjector {
  public static void injectViewModelFactory(CareUserDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
