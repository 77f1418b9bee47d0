/*
 * Holds typed references to one layout's app bar, toolbar, strip, frame container and list, plus
 * progressLayout, which is a nested RetryLayoutBinding rather than a plain view. The constructor
 * stores each as a final field and forwards its first three arguments to ViewDataBinding.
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

public abstract class ProgressAppBarAltBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RetryLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout stripLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * progressLayout may arrive null: ProgressAppBarAltBindingImpl passes null when it finds no view
   * for it.
   */
  protected ProgressAppBarAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, RetryLayoutBinding progressLayout,
      RecyclerView recyclerView, RelativeLayout stripLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.stripLayout = stripLayout;
    this.toolbar = toolbar;
  }
}
