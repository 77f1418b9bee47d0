/*
 * Holds typed, non-null references to an image view, a switch and a text view of one inflated
 * layout. A concrete binding subclass passes them in through the constructor, together with the
 * root view and binding component. Unlike the other bindings here, it declares no inflate method
 * of its own.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSwitchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textView;

  protected ItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SwitchCompat switchCompat, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.switchCompat = switchCompat;
    this.textView = textView;
  }
}
