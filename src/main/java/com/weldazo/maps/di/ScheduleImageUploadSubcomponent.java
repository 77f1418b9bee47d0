/*
 * Injects ScheduleImageUpload from MapsComponent, even though the class lives in the devices
 * package. Builder is its AndroidInjector.Factory type, and Factory returns a lambda built over
 * the stored component.
 */
package com.weldazo.maps.di;

import com.weldazo.devices.util.ScheduleImageUpload;

import com.weldazo.devices.util.ScheduleImageUploadInjector;
import dagger.android.AndroidInjector;

public interface ScheduleImageUploadSubcomponent extends AndroidInjector<ScheduleImageUpload> {
  interface Builder extends AndroidInjector.Factory<ScheduleImageUpload> {

  }

  /**
   * The factory {@link MapsComponent} binds for ScheduleImageUpload: the injector it creates runs
   * ScheduleImageUploadInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ScheduleImageUploadSubcomponent create(ScheduleImageUpload instance) {
      // Five values are set per inject call, in order: the devices service, the car care DAO, the
      // car image local DAO, the dispatching injector, and the component's device executors
      // through injectPreferences. All are fetched as the call runs.
      return arg0 -> {
        ScheduleImageUploadInjector.injectDevicesService(arg0, component.devicesService());
        ScheduleImageUploadInjector.injectCarCareDao(arg0, component.carCareDao());
        ScheduleImageUploadInjector.injectCarImageLocalDao(arg0, component.carImageLocalDao());
        ScheduleImageUploadInjector.injectAndroidInjector(arg0, component.dispatchingAndroidInjector());
        ScheduleImageUploadInjector.injectPreferences(arg0, component.deviceExecutors());
      };
    }
  }
}
