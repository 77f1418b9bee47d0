/*
 * Abstract binding base for a clickable list item. It holds the icon and title views plus a
 * protected click-listener slot for subclasses to fill; no setter for the listener is declared
 * here.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  protected View.OnClickListener mClickListener;

  protected ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
