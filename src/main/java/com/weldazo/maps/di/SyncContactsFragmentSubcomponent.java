/*
 * Injects SyncContactsFragment from MapsComponent. Builder is its AndroidInjector.Factory type,
 * and Factory returns a lambda in place of a subcomponent class.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.contacts.sync.SyncContactsFragment;

import com.weldazo.maps.contacts.sync.SyncContactsFragmentInjector;
import dagger.android.AndroidInjector;

public interface SyncContactsFragmentSubcomponent extends AndroidInjector<SyncContactsFragment> {
  interface Builder extends AndroidInjector.Factory<SyncContactsFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for SyncContactsFragment: the injector it creates runs
   * SyncContactsFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SyncContactsFragmentSubcomponent create(SyncContactsFragment instance) {
      // Passes the component's user follow repository to injectMembers on every inject call; no
      // view model factory is set here.
      return arg0 -> {
        SyncContactsFragmentInjector.injectMembers(arg0, component.userFollowRepository());
      };
    }
  }
}
