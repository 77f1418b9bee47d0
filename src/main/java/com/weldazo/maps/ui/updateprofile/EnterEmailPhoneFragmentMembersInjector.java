package com.weldazo.maps.ui.updateprofile;

import androidx.lifecycle.ViewModelProvider;

import dagger.a_2;

/**
 * Takes the plain ViewModelProvider.Factory type, and writes straight to the fragment's field,
 * which must stay package-visible.
 */
public final class EnterEmailPhoneFragmentMembersInjector implements a_2<EnterEmailPhoneFragment> {
  public static void injectViewModelFactory(EnterEmailPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
