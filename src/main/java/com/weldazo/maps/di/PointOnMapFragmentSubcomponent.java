/*
 * Injects PointOnMapFragment from MapsComponent. Builder is its AndroidInjector.Factory type, and
 * Factory implements it around the component passed to its constructor.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.PointOnMapFragment;

import com.weldazo.maps.ui.fragments.PointOnMapFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface PointOnMapFragmentSubcomponent extends AndroidInjector<PointOnMapFragment> {
  interface Builder extends AndroidInjector.Factory<PointOnMapFragment>{

  }

  /**
   * The factory {@link MapsComponent} binds for PointOnMapFragment: the injector it creates runs
   * PointOnMapFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public PointOnMapFragmentSubcomponent create(PointOnMapFragment instance) {
      // Sets only the view model factory, taken from the component on every inject call rather
      // than once at create.
      return arg0 -> {
        PointOnMapFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
