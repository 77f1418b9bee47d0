/*
 * Has no views or variables of its own. It only forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {
  protected PlainViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
