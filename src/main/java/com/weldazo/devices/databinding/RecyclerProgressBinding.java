/*
 * Abstract holder for a layout with a RecyclerView, a LinearLayout container, a ProgressBar and a
 * SurfaceView. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and keeps each view in a public final field.
 */
package com.weldazo.devices.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurfaceView surfaceView;

  protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout containerLayout, ProgressBar progressBar,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
  }
}
