/*
 * Abstract binding base for a device detail layout with a root LinearLayout and a title text. It
 * declares two bound variables, a DeviceDetails object and a boxed device id, whose setters
 * subclasses must implement.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.DeviceDetails;

public abstract class DeviceDetailBinding extends ViewDataBinding {
  public final LinearLayout rootViewLayout;

  public final TextView titleText;

  protected DeviceDetails mDevice;

  protected Long mDeviceId;

  protected DeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootViewLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewLayout = rootViewLayout;
    this.titleText = titleText;
  }

  public abstract void setDevice(DeviceDetails device);

  /**
   * The id is a boxed Long, so a null id can be passed.
   */
  public abstract void setDeviceId(Long deviceId);
}
