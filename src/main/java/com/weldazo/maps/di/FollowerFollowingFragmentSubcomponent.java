/*
 * Injects FollowerFollowingFragment from MapsComponent. Builder is its AndroidInjector.Factory
 * type and adds no methods, and Factory implements it around the component it stores.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.userprofile.FollowerFollowingFragment;

import com.weldazo.maps.ui.userprofile.FollowerFollowingFragmentInjector;
import dagger.android.AndroidInjector;

public interface FollowerFollowingFragmentSubcomponent extends AndroidInjector<FollowerFollowingFragment> {
  interface Builder extends AndroidInjector.Factory<FollowerFollowingFragment>{

  }

  /**
   * The factory {@link MapsComponent} binds for FollowerFollowingFragment: the injector it creates runs
   * FollowerFollowingFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public FollowerFollowingFragmentSubcomponent create(FollowerFollowingFragment instance) {
      // Sets the view model factory first, then passes the component's user follow repository as
      // the data source. Both getters run on each inject call, not at create.
      return arg0 -> {
        FollowerFollowingFragmentInjector.injectViewModelFactory(arg0, component.viewModelFactory());
        FollowerFollowingFragmentInjector.injectDataSource(arg0, component.userFollowRepository());
      };
    }
  }
}
