/*
 * Keeps the fragment's filter model, widget flags and device type, all three set from the
 * fragment's arguments.
 */
package com.weldazo.devices.ui.trails.filter;

import androidx.lifecycle.ViewModel;

public class DeviceTrailsFilterViewModel extends ViewModel {
  public DeviceFilterEnableDisableModel widgetData;
  public DeviceTrailsFilterModel filterData;
  public long deviceType;

  public DeviceTrailsFilterViewModel() {
  }
}
