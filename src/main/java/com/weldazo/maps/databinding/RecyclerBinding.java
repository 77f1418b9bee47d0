/*
 * Holds a separator View and a RecyclerView passed in by a subclass, stored in public final fields
 * that carry no nullness annotations.
 */
package com.weldazo.maps.databinding;

import android.view.View;

abstract public class RecyclerBinding extends androidx.databinding.ViewDataBinding {

  public final View separatorView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected RecyclerBinding (Object object, View view, int localFieldCount,
                             View separatorView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(object, view, localFieldCount);
    this.separatorView = separatorView;
    this.recyclerView = recyclerView;
  }
}
