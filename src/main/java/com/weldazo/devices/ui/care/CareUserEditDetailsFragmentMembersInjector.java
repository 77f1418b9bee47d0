package com.weldazo.devices.ui.care;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class CareUserEditDetailsFragmentMembersInjector implements MembersInjector<CareUserEditDetailsFragment> {
  /**
   * Sets the field directly, so the fragment's viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(CareUserEditDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
