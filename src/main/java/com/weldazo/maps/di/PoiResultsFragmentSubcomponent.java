/*
 * Binds PoiResultsFragment into Dagger Android: the Factory holds the MapsComponent and returns a
 * lambda injector that passes the component's view-model factory to injectFragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.poiresults.PoiResultsFragment;

import com.weldazo.maps.ui.poiresults.PoiResultsFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface PoiResultsFragmentSubcomponent extends AndroidInjector<PoiResultsFragment>{
    interface Builder extends AndroidInjector.Factory<PoiResultsFragment> {}

  /**
   * The factory {@link MapsComponent} binds for PoiResultsFragment: the injector it creates runs
   * PoiResultsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public PoiResultsFragmentSubcomponent create(PoiResultsFragment instance) {
      // Only the fragment passed to inject is filled, and the factory is looked up when inject
      // runs; the create argument is never read.
      return arg0 -> {
        PoiResultsFragmentMembersInjector.injectFragment(arg0, component.viewModelFactory());
      };
    }
  }
}
