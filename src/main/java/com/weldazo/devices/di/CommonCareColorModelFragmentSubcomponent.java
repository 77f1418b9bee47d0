/*
 * Declares how CommonCareColorModelFragment is injected when a MapsComponent serves the bindings:
 * the factory's injector applies the component's view-model factory through
 * CommonCareColorModelFragment_MembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.cardetails.CommonCareColorModelFragment;

import com.weldazo.devices.ui.care.cardetails.CommonCareColorModelFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CommonCareColorModelFragmentSubcomponent extends AndroidInjector<CommonCareColorModelFragment> {

   interface Builder extends AndroidInjector.Factory<CommonCareColorModelFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for CommonCareColorModelFragment: the injector it creates runs
   * CommonCareColorModelFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CommonCareColorModelFragmentSubcomponent create(CommonCareColorModelFragment instance) {
      // The component lookup happens inside the injector, on each inject call, so one factory can
      // serve many fragments without holding per-fragment state.
      return fragment -> {
        CommonCareColorModelFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
