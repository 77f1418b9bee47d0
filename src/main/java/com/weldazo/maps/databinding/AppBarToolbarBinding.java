/*
 * Holds the app bar and the toolbar of a bound layout. A subclass constructor hands them in once,
 * and they are exposed as final fields for direct access.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
