/*
 * Binds NavigationFragment into Dagger Android: the Factory keeps the MapsComponent and returns a
 * lambda injector that sets three members, the team repository, the report repository and the
 * view-model factory, in that order.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.navigation.NavigationFragment;

import com.weldazo.maps.ui.navigation.NavigationFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface NavigationFragmentSubcomponent extends AndroidInjector<NavigationFragment>{
    interface Builder extends AndroidInjector.Factory<NavigationFragment> {}

  /**
   * The factory {@link MapsComponent} binds for NavigationFragment: the injector it creates runs
   * NavigationFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public NavigationFragmentSubcomponent create(NavigationFragment instance) {
      // Each setter draws its value from the component when inject runs; the instance given to
      // create is not used.
      return arg0 -> {
        NavigationFragmentMembersInjector.injectHttpRepository(arg0, component.teamRepository());
        NavigationFragmentMembersInjector.injectApiRepository(arg0, component.reportRepository());
        NavigationFragmentMembersInjector.injectSettings(arg0, component.viewModelFactory());
      };
    }
  }
}
