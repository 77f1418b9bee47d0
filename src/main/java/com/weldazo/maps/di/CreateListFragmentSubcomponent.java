/*
 * Injects CreateListFragment from MapsComponent. Builder is the AndroidInjector.Factory type for
 * the fragment, and Factory implements it with a lambda in place of a subcomponent class.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.CreateListFragment;

import com.weldazo.maps.ui.fragments.CreateListFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface CreateListFragmentSubcomponent extends AndroidInjector<CreateListFragment> {

  interface Builder extends AndroidInjector.Factory<CreateListFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for CreateListFragment: the injector it creates runs
   * CreateListFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CreateListFragmentSubcomponent create(CreateListFragment instance) {
      // Only the view model factory is set; the component getter runs inside the lambda, so it is
      // never read at create time.
      return arg0 -> {
        CreateListFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
