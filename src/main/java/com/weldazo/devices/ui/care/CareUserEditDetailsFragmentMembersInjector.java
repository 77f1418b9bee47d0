package com.weldazo.devices.ui.care;

import androidx.lifecycle.e1;

import dagger.MembersInjector;

public final class CareUserEditDetailsFragmentMembersInjector implements MembersInjector<CareUserEditDetailsFragment> {
  /**
   * Sets the field directly, so the fragment's viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(CareUserEditDetailsFragment instance,
      e1.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
