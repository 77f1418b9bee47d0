package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.phonebook.ShareLocationPhoneListFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ShareLocationPhoneListFragment; Builder extends AndroidInjector.Factory to
 * create it.
 */
public interface ShareLocationPhoneListFragmentSubcomponent
    extends AndroidInjector<ShareLocationPhoneListFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationPhoneListFragment> {

  }
}
