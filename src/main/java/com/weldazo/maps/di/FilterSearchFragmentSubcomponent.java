/*
 * Injects FilterSearchFragment from MapsComponent. Builder is the AndroidInjector.Factory type for
 * the fragment, and Factory returns a lambda standing in for the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.filter.FilterSearchFragment;

import com.weldazo.maps.ui.filter.FilterSearchFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface FilterSearchFragmentSubcomponent extends AndroidInjector<FilterSearchFragment> {

  interface Builder extends AndroidInjector.Factory<FilterSearchFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for FilterSearchFragment: the injector it creates runs
   * FilterSearchFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public FilterSearchFragmentSubcomponent create(FilterSearchFragment instance) {
      // Unlike most injectors here, this one sets no view model factory; it passes the component's
      // filter repository to injectDependency on every inject call.
      return arg0 -> {
        FilterSearchFragmentMembersInjector.injectDependency(arg0, component.filterRepository());
      };
    }
  }
}
