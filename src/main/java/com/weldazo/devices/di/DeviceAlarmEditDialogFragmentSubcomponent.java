/*
 * Builds the injector for DeviceAlarmEditDialogFragment from a MapsComponent. Each injection sets
 * two members through DeviceAlarmEditDialogFragment_MembersInjector: the device helper member
 * receives the component's network checker, and the view-model factory comes from
 * viewModelFactory().
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmEditDialogFragment;

import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmEditDialogFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceAlarmEditDialogFragmentSubcomponent extends AndroidInjector<DeviceAlarmEditDialogFragment> {

   interface Builder extends AndroidInjector.Factory<DeviceAlarmEditDialogFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for DeviceAlarmEditDialogFragment: the injector it creates runs
   * DeviceAlarmEditDialogFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceAlarmEditDialogFragmentSubcomponent create(DeviceAlarmEditDialogFragment instance) {
      return fragment -> {
        // Both component getters run per inject call. The factory keeps nothing but the component,
        // so a repeated injection simply sets both members again.
        DeviceAlarmEditDialogFragment_MembersInjector.injectDeviceHelper(fragment, component.networkChecker());
        DeviceAlarmEditDialogFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
