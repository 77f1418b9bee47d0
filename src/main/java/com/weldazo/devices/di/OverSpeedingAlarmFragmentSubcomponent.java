/*
 * Declares the injector for OverSpeedingAlarmFragment and a factory that serves it from a
 * MapsComponent, setting the fragment's view-model factory through
 * OverSpeedingAlarmFragment_MembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.OverSpeedingAlarmFragment;

import com.weldazo.devices.ui.alarms.alarmconfig.OverSpeedingAlarmFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface OverSpeedingAlarmFragmentSubcomponent extends AndroidInjector<OverSpeedingAlarmFragment> {

   interface Builder extends AndroidInjector.Factory<OverSpeedingAlarmFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for OverSpeedingAlarmFragment: the injector it creates runs
   * OverSpeedingAlarmFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public OverSpeedingAlarmFragmentSubcomponent create(OverSpeedingAlarmFragment instance) {
      // Runs once per inject call. The view-model factory is looked up on the component at that
      // point, so the factory class holds no per-fragment state.
      return fragment -> {
        OverSpeedingAlarmFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
