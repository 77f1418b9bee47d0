/*
 * Binds MyListFragment into Dagger Android: the Factory holds the MapsComponent and returns a
 * lambda injector that sets the view-model factory first and the homework repository second.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.userprofile.MyListFragment;

import com.weldazo.maps.ui.userprofile.MyListFragmentInjector;
import dagger.android.AndroidInjector;

public interface MyListFragmentSubcomponent extends AndroidInjector<MyListFragment>{
    interface Builder extends AndroidInjector.Factory<MyListFragment> {}

  /**
   * The factory {@link MapsComponent} binds for MyListFragment: the injector it creates runs
   * MyListFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public MyListFragmentSubcomponent create(MyListFragment instance) {
      // Both values are read from the component when inject runs; the create argument is unused,
      // so any MyListFragment passed to inject is filled.
      return arg0 -> {
        MyListFragmentInjector.injectViewModelFactory(arg0, component.viewModelFactory());
        MyListFragmentInjector.injectRepository(arg0, component.homeworkRepository());
      };
    }
  }
}
