/*
 * Static setter that writes the given view model factory into a CareUserEditDetailsFragment field.
 */
package com.weldazo.devices.ui.care;

import androidx.lifecycle.ViewModelProvider;


public final class CareUserEditDetailsFragmentMembersInjector {
  public static void injectViewModelFactory(CareUserEditDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
