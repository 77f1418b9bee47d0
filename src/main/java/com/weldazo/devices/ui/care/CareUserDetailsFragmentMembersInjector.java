package com.weldazo.devices.ui.care;

import androidx.lifecycle.e1;

import dagger.a_2;

public final class CareUserDetailsFragmentMembersInjector implements a_2<CareUserDetailsFragment> {
  /**
   * Sets the field directly, so the fragment's viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(CareUserDetailsFragment instance,
      e1.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
