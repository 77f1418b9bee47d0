/*
 * Abstract binding base for a device list screen. It exposes the app bar, the devices
 * RecyclerView, a back-navigation image and a search field as final public views, assigned once in
 * the constructor, and declares no bound variables.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DeviceListBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final RecyclerView devicesListRecyclerView;

  public final ImageView navigationBack;

  public final EditText searchDevice;

  /**
   * DeviceListBindingImpl fills these parameters from slots 2, 1, 3 and 4, in that order.
   */
  protected DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView devicesListRecyclerView, ImageView navigationBack,
      EditText searchDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.devicesListRecyclerView = devicesListRecyclerView;
    this.navigationBack = navigationBack;
    this.searchDevice = searchDevice;
  }
}
