/*
 * Injector declaration and factory for FragmentPersonalTimeline; given a MapsComponent, the
 * factory's injector supplies the component's view-model factory through
 * FragmentPersonalTimeline_MembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.timeline.FragmentPersonalTimeline;

import com.weldazo.devices.ui.timeline.FragmentPersonalTimeline_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface FragmentPersonalTimelineSubcomponent extends AndroidInjector<FragmentPersonalTimeline> {

   interface Builder extends AndroidInjector.Factory<FragmentPersonalTimeline>{

    }

  /**
   * The factory {@link MapsComponent} binds for FragmentPersonalTimeline: the injector it creates runs
   * FragmentPersonalTimeline_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public FragmentPersonalTimelineSubcomponent create(FragmentPersonalTimeline instance) {
      // Nothing is prepared at create. The component is asked for its view-model factory whenever
      // a fragment is injected, so one factory serves any number of fragments.
      return fragment -> {
        FragmentPersonalTimeline_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
