/*
 * Injects UserProfileFragment from MapsComponent. Builder is its AndroidInjector.Factory type, and
 * Factory implements it with a lambda over the component it keeps.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.UserProfileFragment;

import com.weldazo.maps.ui.fragments.UserProfileFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
  interface Builder extends AndroidInjector.Factory<UserProfileFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for UserProfileFragment: the injector it creates runs
   * UserProfileFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public UserProfileFragmentSubcomponent create(UserProfileFragment instance) {
      // In order, injectViewModelFactory receives the component's user follow repository and
      // injectApiRepository receives its report repository. Both are fetched during the inject
      // call.
      return arg0 -> {
        UserProfileFragmentMembersInjector.injectViewModelFactory(arg0, component.userFollowRepository());
        UserProfileFragmentMembersInjector.injectApiRepository(arg0, component.reportRepository());
      };
    }
  }
}
