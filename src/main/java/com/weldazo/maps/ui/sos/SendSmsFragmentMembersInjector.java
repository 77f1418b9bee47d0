/*
 * Hands a ViewModelFactory to a SendSmsFragment by writing it into the fragment's field.
 */
package com.weldazo.maps.ui.sos;

import com.weldazo.maps.di.ViewModelFactory;

public final class SendSmsFragmentMembersInjector {
  public static void injectViewModelFactory(SendSmsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
