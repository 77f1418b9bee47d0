/*
 * Injects RouteSummaryDialogFragment from MapsComponent. Builder is its AndroidInjector.Factory
 * type with no methods of its own, and Factory wraps the component and returns a lambda as the
 * subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.directions.ui.drive.RouteSummaryDialogFragment;

import com.weldazo.maps.ui.directions.ui.drive.RouteSummaryDialogFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface RouteSummaryDialogFragmentSubcomponent
    extends AndroidInjector<RouteSummaryDialogFragment> {
  interface Builder extends AndroidInjector.Factory<RouteSummaryDialogFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for RouteSummaryDialogFragment: the injector it creates runs
   * RouteSummaryDialogFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public RouteSummaryDialogFragmentSubcomponent create(RouteSummaryDialogFragment instance) {
      // Sets the component's report repository as the fragment's repository, then its view model
      // factory. Both values are fetched during the inject call, not at create.
      return arg0 -> {
        RouteSummaryDialogFragmentMembersInjector.injectRepository(arg0, component.reportRepository());
        RouteSummaryDialogFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
