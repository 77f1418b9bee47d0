/*
 * Injector declaration for ZoneAlarmFragment, plus a factory that, given a MapsComponent, returns
 * injectors that apply the component's view-model factory through
 * ZoneAlarmFragment_MembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.zonealarm.ZoneAlarmFragment;

import com.weldazo.devices.ui.alarms.alarmconfig.zonealarm.ZoneAlarmFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface ZoneAlarmFragmentSubcomponent extends AndroidInjector<ZoneAlarmFragment> {

   interface Builder extends AndroidInjector.Factory<ZoneAlarmFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for ZoneAlarmFragment: the injector it creates runs
   * ZoneAlarmFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ZoneAlarmFragmentSubcomponent create(ZoneAlarmFragment instance) {
      // The lookup happens at inject time, not in create, so the fragment receives whatever
      // viewModelFactory() returns when it is injected.
      return fragment -> {
        ZoneAlarmFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
