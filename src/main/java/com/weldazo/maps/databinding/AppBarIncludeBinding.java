/*
 * Exposes an action button, a recycler view, a nested header binding and an app bar view, all
 * supplied by a subclass through the constructor. The class has no inflate method of its own.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppBarIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * header is a binding of an included layout, not a view, so its views are reached through it.
   */
  @NonNull
  public final CommonAppBarBinding header;

  @NonNull
  public final View appBarView;

  protected AppBarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, RecyclerView recyclerView, CommonAppBarBinding header,
      View appBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.header = header;
    this.appBarView = appBarView;
  }
}
