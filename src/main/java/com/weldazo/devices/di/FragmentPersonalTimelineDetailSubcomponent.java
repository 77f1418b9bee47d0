/*
 * Declares FragmentPersonalTimelineDetail's injector and a factory backed by a MapsComponent.
 * Instead of going through a members-injector class, the injector calls the fragment's own
 * setViewModelFactory with the component's view-model factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.timeline.FragmentPersonalTimelineDetail;

import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface FragmentPersonalTimelineDetailSubcomponent extends AndroidInjector<FragmentPersonalTimelineDetail> {

   interface Builder extends AndroidInjector.Factory<FragmentPersonalTimelineDetail>{

    }

  /**
   * The factory {@link MapsComponent} binds for FragmentPersonalTimelineDetail: it sets the fragment's
   * injected view-model factory.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public FragmentPersonalTimelineDetailSubcomponent create(FragmentPersonalTimelineDetail instance) {
      return fragment -> {
        // Runs on every inject call, so a repeated injection replaces the view-model factory with
        // a fresh lookup from the component.
        fragment.setViewModelFactory(component.viewModelFactory());
      };
    }
  }
}
