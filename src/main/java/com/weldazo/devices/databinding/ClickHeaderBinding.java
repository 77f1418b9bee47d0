/*
 * Holds an included header bar binding and one click-listener variable. HeaderGeoFenceBinding
 * implements setClickListener by storing the listener and forwarding it to an included item
 * binding on rebind. getClickListener returns the last stored value.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickHeaderBinding extends ViewDataBinding {
  public final DevicesHeaderCommonAppBarBinding headerBinding;

  protected View.OnClickListener mClickListener;

  protected ClickHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DevicesHeaderCommonAppBarBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
