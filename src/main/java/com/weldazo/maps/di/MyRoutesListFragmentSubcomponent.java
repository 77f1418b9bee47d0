/*
 * Binds MyRoutesListFragment into Dagger Android: the Factory keeps the MapsComponent and produces
 * a lambda injector that hands the fragment the component's view-model factory.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.myroutes.MyRoutesListFragment;

import com.weldazo.maps.ui.myroutes.MyRoutesListFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface MyRoutesListFragmentSubcomponent extends AndroidInjector<MyRoutesListFragment> {

    interface Builder extends AndroidInjector.Factory<MyRoutesListFragment> {
    }

  /**
   * The factory {@link MapsComponent} binds for MyRoutesListFragment: the injector it creates runs
   * MyRoutesListFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public MyRoutesListFragmentSubcomponent create(MyRoutesListFragment instance) {
      // The lambda does not capture the create argument; it injects the fragment given to inject,
      // fetching the view-model factory from the component each time.
      return arg0 -> {
        MyRoutesListFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
