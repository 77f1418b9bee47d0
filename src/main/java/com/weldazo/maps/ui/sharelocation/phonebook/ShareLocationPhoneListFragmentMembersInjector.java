package com.weldazo.maps.ui.sharelocation.phonebook;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class ShareLocationPhoneListFragmentMembersInjector implements MembersInjector<ShareLocationPhoneListFragment> {

  public ShareLocationPhoneListFragmentMembersInjector() {
  }

  /**
   * Overwrites the fragment's viewModelFactory field; a null factory is stored as is.
   */
  public static void injectAppComponent(ShareLocationPhoneListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
