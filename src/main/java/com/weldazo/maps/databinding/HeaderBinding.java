/*
 * Base binding for a layout with a title text view and an included app bar layout, whose binding
 * is held in headerInfo; the subclass constructor supplies both.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public final CommonAppBarBinding headerInfo;

  public final TextView titleText;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding headerInfo, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInfo = headerInfo;
    this.titleText = titleText;
  }
}
