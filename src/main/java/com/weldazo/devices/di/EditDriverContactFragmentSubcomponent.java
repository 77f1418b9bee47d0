/*
 * Builds the injector for EditDriverContactFragment from a MapsComponent. Each injection sets
 * three members through EditDriverContactFragment_MembersInjector: the view-model factory, a
 * device repository taken from the component's carCareRepository(), and a contact helper taken
 * from deviceExecutors().
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.carcaredriverdoc.EditDriverContactFragment;

import com.weldazo.devices.ui.care.carcaredriverdoc.EditDriverContactFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface EditDriverContactFragmentSubcomponent extends AndroidInjector<EditDriverContactFragment> {

   interface Builder extends AndroidInjector.Factory<EditDriverContactFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for EditDriverContactFragment: the injector it creates runs
   * EditDriverContactFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public EditDriverContactFragmentSubcomponent create(EditDriverContactFragment instance) {
      return fragment -> {
        // All three getters are called anew on every injection, in this order.
        EditDriverContactFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
        EditDriverContactFragment_MembersInjector.injectDeviceRepository(fragment, component.carCareRepository());
        EditDriverContactFragment_MembersInjector.injectContactHelper(fragment, component.deviceExecutors());
      };
    }
  }
}
