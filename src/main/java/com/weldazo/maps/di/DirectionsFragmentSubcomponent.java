/*
 * Injects DirectionsFragment from MapsComponent. Builder is its AndroidInjector.Factory type with
 * no methods of its own, and Factory keeps the component and returns a lambda as the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;

import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface DirectionsFragmentSubcomponent extends AndroidInjector<DirectionsFragment> {

  interface Builder extends AndroidInjector.Factory<DirectionsFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for DirectionsFragment: the injector it creates runs
   * DirectionsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DirectionsFragmentSubcomponent create(DirectionsFragment instance) {
      // Two values are set per inject call, in this order: the component's homework repository as
      // the data source, then the view model factory. Both are read from the component during that
      // call.
      return arg0 -> {
        DirectionsFragmentMembersInjector.injectDataSource(arg0, component.homeworkRepository());
        DirectionsFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
