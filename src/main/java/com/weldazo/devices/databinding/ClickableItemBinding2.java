package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an icon-and-label item whose click listener is supplied through
 * setClickListener.
 */
public abstract class ClickableItemBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  protected View.OnClickListener clickListener;

  protected ClickableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
