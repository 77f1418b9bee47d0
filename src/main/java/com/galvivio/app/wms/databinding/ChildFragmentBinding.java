/*
 * Keeps one final reference to a FrameLayout container from a layout and hands the other
 * constructor arguments to ViewDataBinding.
 */
package com.galvivio.app.wms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChildFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  /**
   * The container is stored as given; ChildFragmentBindingImpl supplies it from slot 1 of its
   * mapped views.
   */
  protected ChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
