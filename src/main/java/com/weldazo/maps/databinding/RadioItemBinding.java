/*
 * Gives direct access to a radio button, its label and a divider view of one bound row. The three
 * views are fixed at construction, and the class holds no bound variables.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  public final TextView labelText;

  public final View divider;

  protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.labelText = labelText;
    this.divider = divider;
  }
}
