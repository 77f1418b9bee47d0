/*
 * Ties AddRemarksFragment to a MapsComponent: Factory captures the component, and the injector it
 * returns builds an AlarmRemarkRepository from the component's device executors, devices service
 * and network checker for each fragment it injects.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.live.AddRemarksFragment;

import com.weldazo.devices.ui.live.AlarmRemarkRepository;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface AddRemarksFragmentSubcomponent extends AndroidInjector<AddRemarksFragment> {

   interface Builder extends AndroidInjector.Factory<AddRemarksFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for AddRemarksFragment: it sets the fragment's remark
   * repository.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public AddRemarksFragmentSubcomponent create(AddRemarksFragment instance) {
      // Nothing is built in create. The repository and the component getter calls happen on every
      // inject, so two injections yield two separate repositories.
      return fragment -> {
        fragment.setAddRemarkRepository(new AlarmRemarkRepository(component.deviceExecutors(), component.devicesService(), component.networkChecker()));
      };
    }
  }
}
