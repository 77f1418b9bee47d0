/*
 * A static setter that writes a ViewModelFactory into a ShareLocationPhoneListFragment field; it
 * must run before the fragment reads that field.
 */
package com.weldazo.maps.ui.sharelocation.phonebook;

import com.weldazo.maps.di.ViewModelFactory;


public final class ShareLocationPhoneListFragmentMembersInjector {

  public ShareLocationPhoneListFragmentMembersInjector() {
  }

  public static void injectAppComponent(ShareLocationPhoneListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
