/*
 * Injects WMSParentFragment from a MapsComponent. Factory holds the component, and the injector it
 * returns sets the fragment's viewModelFactory from the component's wmsViewModelFactory whenever
 * inject is called.
 */
package com.galvivio.app.wms.di;

import com.galvivio.app.wms.ui.fragment.WMSParentFragment;

import com.galvivio.app.wms.ui.fragment.WMSParentFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface WMSParentFragmentSubcomponent extends AndroidInjector<WMSParentFragment> {

    interface Builder extends AndroidInjector.Factory<WMSParentFragment> {
    }

  /**
   * The factory {@link MapsComponent} binds for WMSParentFragment: the injector it creates runs
   * WMSParentFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public WMSParentFragmentSubcomponent create(WMSParentFragment instance) {
      // The returned injector acts on the fragment given to its inject call, not on the instance
      // passed to create.
      return arg0 -> {
        WMSParentFragment_MembersInjector.injectViewModelFactory(arg0, component.wmsViewModelFactory());
      };
    }
  }
}
