/*
 * Binds PoiAddToListFragment into Dagger Android: the Factory keeps the MapsComponent and returns
 * a lambda injector that sets the component's view-model factory on the fragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.PoiAddToListFragment;

import com.weldazo.maps.ui.fragments.PoiAddToListFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface PoiAddToListFragmentSubcomponent extends AndroidInjector<PoiAddToListFragment> {
    interface Builder extends AndroidInjector.Factory<PoiAddToListFragment> {
    }

  /**
   * The factory {@link MapsComponent} binds for PoiAddToListFragment: the injector it creates runs
   * PoiAddToListFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public PoiAddToListFragmentSubcomponent create(PoiAddToListFragment instance) {
      // The lambda ignores the create argument and fills whichever fragment inject receives,
      // fetching the view-model factory from the component on each call.
      return arg0 -> {
        PoiAddToListFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
