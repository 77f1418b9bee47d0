/*
 * Injects ShareLocationDetailFragment from MapsComponent. Builder is the AndroidInjector.Factory
 * type for the fragment, and Factory returns a lambda standing in for the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.ShareLocationDetailFragment;

import com.weldazo.maps.ui.sharelocation.ShareLocationDetailFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface ShareLocationDetailFragmentSubcomponent
    extends AndroidInjector<ShareLocationDetailFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationDetailFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for ShareLocationDetailFragment: the injector it creates runs
   * ShareLocationDetailFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ShareLocationDetailFragmentSubcomponent create(ShareLocationDetailFragment instance) {
      // The component's view model factory is passed to injectAppComponent and fetched each time
      // inject runs; it is the only value set.
      return arg0 -> {
        ShareLocationDetailFragmentMembersInjector.injectAppComponent(arg0, component.viewModelFactory());
      };
    }
  }
}
