/*
 * Sets DeviceTrailsReplayFragment's two package-private injected fields, the filter preferences
 * and the view model factory, by direct assignment, with one static method per field.
 */
package com.weldazo.devices.ui.trails.replay;

import androidx.lifecycle.ViewModelProvider;

import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterPreferences;


public final class DeviceTrailsReplayFragment_MembersInjector {
  public static void injectTrailsFilterCallback(DeviceTrailsReplayFragment instance,
      DeviceTrailsFilterPreferences trailsFilterCallback) {
    instance.trailsFilterCallback = trailsFilterCallback;
  }

  public static void injectViewModelFactory(DeviceTrailsReplayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
