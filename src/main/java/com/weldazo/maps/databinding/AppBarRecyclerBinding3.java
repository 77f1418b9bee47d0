/*
 * Abstract binding that holds final references to an app bar, a body view, a recycler list and a
 * toolbar. A subclass fills them once through the protected constructor, and all rebind scheduling
 * and dirty tracking come from ViewDataBinding.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bodyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the four views are stored as given and
   * cannot be replaced later.
   */
  protected AppBarRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View bodyView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bodyView = bodyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
