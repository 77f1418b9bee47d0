/*
 * Injects ShareLocationListFragment from MapsComponent. Builder is its AndroidInjector.Factory
 * type, and Factory implements it by keeping the component and returning a lambda.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.ShareLocationListFragment;

import com.weldazo.maps.ui.sharelocation.ShareLocationListFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface ShareLocationListFragmentSubcomponent extends AndroidInjector<ShareLocationListFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationListFragment>{

  }

  /**
   * The factory {@link MapsComponent} binds for ShareLocationListFragment: the injector it creates runs
   * ShareLocationListFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ShareLocationListFragmentSubcomponent create(ShareLocationListFragment instance) {
      // Passes the view model factory to injectAppComponent, reading it from the component on
      // every inject call rather than once at create.
      return arg0 -> {
        ShareLocationListFragmentMembersInjector.injectAppComponent(arg0, component.viewModelFactory());
      };
    }
  }
}
