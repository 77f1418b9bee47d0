/*
 * Binds DashboardStatusDialogFragment into Dagger Android: the Factory wraps the MapsComponent and
 * returns a lambda injector that hands the component's view-model factory to the dialog through
 * injectFragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.DashboardStatusDialogFragment;

import com.weldazo.maps.ui.place.DashboardStatusDialogFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface DashboardStatusDialogFragmentSubcomponent extends AndroidInjector<DashboardStatusDialogFragment>{
    interface Builder extends AndroidInjector.Factory<DashboardStatusDialogFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DashboardStatusDialogFragment: the injector it creates runs
   * DashboardStatusDialogFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DashboardStatusDialogFragmentSubcomponent create(DashboardStatusDialogFragment instance) {
      // The lambda ignores the create argument and injects whichever dialog inject receives,
      // reading the view-model factory from the component at that time.
      return arg0 -> {
        DashboardStatusDialogFragmentMembersInjector.injectFragment(arg0, component.viewModelFactory());
      };
    }
  }
}
