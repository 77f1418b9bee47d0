/*
 * Lets dagger.android inject DeviceTrailsReplayFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns gives the fragment the component's trail filter preferences as its
 * filter callback, then its view-model factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.trails.replay.DeviceTrailsReplayFragment;

import com.weldazo.devices.ui.trails.replay.DeviceTrailsReplayFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceTrailsReplayFragmentSubcomponent extends AndroidInjector<DeviceTrailsReplayFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceTrailsReplayFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DeviceTrailsReplayFragment: the injector it creates runs
   * DeviceTrailsReplayFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceTrailsReplayFragmentSubcomponent create(DeviceTrailsReplayFragment instance) {
      // The lambda is the subcomponent's single inject method, reading both bindings from the
      // component on each call.
      return fragment -> {
        // The trail filter preferences object fills the callback field, so one object serves as
        // both preferences and callback.
        DeviceTrailsReplayFragment_MembersInjector.injectTrailsFilterCallback(fragment, component.trailFilterPreferences());
        DeviceTrailsReplayFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
