/*
 * Gives NewDeviceFragment an injector built from a MapsComponent. Unlike the other factories here,
 * its injector takes nothing from the component: it constructs a NewDeviceViewModel directly and
 * hands it to NewDeviceFragmentMembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.devicelist.NewDeviceFragment;

import com.weldazo.devices.ui.devicelist.NewDeviceFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface NewDeviceFragmentSubcomponent extends AndroidInjector<NewDeviceFragment> {

   interface Builder extends AndroidInjector.Factory<NewDeviceFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for NewDeviceFragment: the injector it creates runs
   * NewDeviceFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public NewDeviceFragmentSubcomponent create(NewDeviceFragment instance) {
      return fragment -> {
        // A new view model is created on each injection, so re-injecting a fragment replaces its
        // view model with a new instance.
        NewDeviceFragmentMembersInjector.injectViewModel(fragment, new com.weldazo.devices.ui.devicelist.NewDeviceViewModel());
      };
    }
  }
}
