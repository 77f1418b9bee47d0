/*
 * Injector and factory for DashcamViolationsFragment, backed by a MapsComponent. Unlike most
 * injectors here, which take viewModelFactory(), this one passes the component's
 * mapViewModelFactory() to DashcamViolationsFragmentMembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.violation.DashcamViolationsFragment;

import com.weldazo.devices.ui.alarms.violation.DashcamViolationsFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DashcamViolationsFragmentSubcomponent extends AndroidInjector<DashcamViolationsFragment> {

   interface Builder extends AndroidInjector.Factory<DashcamViolationsFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for DashcamViolationsFragment: the injector it creates runs
   * DashcamViolationsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DashcamViolationsFragmentSubcomponent create(DashcamViolationsFragment instance) {
      return fragment -> {
        // Read on each injection, so the fragment gets whatever mapViewModelFactory() returns at
        // that moment.
        DashcamViolationsFragmentMembersInjector.injectViewModelFactory(fragment, component.mapViewModelFactory());
      };
    }
  }
}
