/*
 * Abstract binding with no layout variables that exposes one TextView, passed in by a subclass
 * constructor and kept in a public final field.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
  public final TextView label;

  protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
