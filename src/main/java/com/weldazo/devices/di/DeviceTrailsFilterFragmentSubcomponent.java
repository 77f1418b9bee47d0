/*
 * Lets dagger.android inject DeviceTrailsFilterFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns sets the fragment's view-model factory and then its filter
 * preferences from the component's trail filter preferences.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterFragment;

import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface DeviceTrailsFilterFragmentSubcomponent extends AndroidInjector<DeviceTrailsFilterFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<DeviceTrailsFilterFragment> {}

  /**
   * The factory {@link MapsComponent} binds for DeviceTrailsFilterFragment: the injector it creates runs
   * DeviceTrailsFilterFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DeviceTrailsFilterFragmentSubcomponent create(DeviceTrailsFilterFragment instance) {
      // The lambda serves as the subcomponent's single inject method, so both bindings come from
      // the component on every call.
      return fragment -> {
        DeviceTrailsFilterFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
        // Set after the view-model factory; the component's trail filter preferences fill the
        // field named filterPreferences.
        DeviceTrailsFilterFragmentMembersInjector.injectFilterPreferences(fragment, component.trailFilterPreferences());
      };
    }
  }
}
