/*
 * Hands a ViewModelFactory to a SetPasswordFragment by assigning it directly to the fragment's
 * viewModelFactory field.
 */
package com.weldazo.maps.ui.socialsignremove;

import com.weldazo.maps.di.ViewModelFactory;


public final class SetPasswordFragmentMembersInjector {
  public static void injectViewModelFactory(SetPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
