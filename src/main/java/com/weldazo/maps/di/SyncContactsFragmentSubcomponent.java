package com.weldazo.maps.di;

import com.weldazo.maps.contacts.sync.SyncContactsFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SyncContactsFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface SyncContactsFragmentSubcomponent extends AndroidInjector<SyncContactsFragment> {
  interface Builder extends AndroidInjector.Factory<SyncContactsFragment> {

  }
}
