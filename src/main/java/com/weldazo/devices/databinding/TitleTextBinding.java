/*
 * Holds an included label binding and a title string. setTitle is abstract, so a subclass decides
 * how the title reaches the label.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  public final DeviceTrailsFooterBaseBinding labelBinding;

  protected String mTitle;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceTrailsFooterBaseBinding labelBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelBinding = labelBinding;
  }

  public abstract void setTitle(String title);
}
