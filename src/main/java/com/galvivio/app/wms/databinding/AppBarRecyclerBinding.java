/*
 * Holds typed references to five views of one layout: an app bar, a toolbar, a strip, a frame
 * container and a list. The constructor stores them once as final fields and passes its first
 * three arguments on to ViewDataBinding.
 */
package com.galvivio.app.wms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout stripLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored as given and not checked; a subclass such as AppBarRecyclerBindingImpl
   * decides which view goes into each parameter.
   */
  protected AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, RecyclerView recyclerView,
      RelativeLayout stripLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.stripLayout = stripLayout;
    this.toolbar = toolbar;
  }
}
