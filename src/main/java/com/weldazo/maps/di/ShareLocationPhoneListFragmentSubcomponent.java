/*
 * Injects ShareLocationPhoneListFragment from MapsComponent. Builder is its
 * AndroidInjector.Factory type with no extra methods, and Factory returns a lambda that serves as
 * the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.phonebook.ShareLocationPhoneListFragment;

import com.weldazo.maps.ui.sharelocation.phonebook.ShareLocationPhoneListFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface ShareLocationPhoneListFragmentSubcomponent
    extends AndroidInjector<ShareLocationPhoneListFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationPhoneListFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for ShareLocationPhoneListFragment: the injector it creates runs
   * ShareLocationPhoneListFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ShareLocationPhoneListFragmentSubcomponent create(ShareLocationPhoneListFragment instance) {
      // Passes the component's view model factory to injectAppComponent. The value is fetched when
      // inject runs, so nothing is captured when create is called.
      return arg0 -> {
        ShareLocationPhoneListFragmentMembersInjector.injectAppComponent(arg0, component.viewModelFactory());
      };
    }
  }
}
