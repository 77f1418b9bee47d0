/*
 * Hands a ViewModelProvider.Factory to an EnterEmailPhoneFragment by writing it into the
 * fragment's field.
 */
package com.weldazo.maps.ui.updateprofile;

import androidx.lifecycle.ViewModelProvider;


public final class EnterEmailPhoneFragmentMembersInjector {
  public static void injectViewModelFactory(EnterEmailPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
