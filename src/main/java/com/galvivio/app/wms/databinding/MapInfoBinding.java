/*
 * Holds eight final references into one layout: app bar, toolbar, title and subtitle TextViews,
 * strip, content ConstraintLayout, list, and infoLayout, which is an ErrorLayoutBinding rather
 * than a view. The constructor stores each argument as given and passes the first three to
 * ViewDataBinding, so whichever subclass maps the views decides what lands in each field.
 */
package com.galvivio.app.wms.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MapInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ErrorLayoutBinding infoLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout stripLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected MapInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, ErrorLayoutBinding infoLayout,
      ConstraintLayout contentLayout, RelativeLayout stripLayout, Toolbar toolbar, TextView titleText,
      TextView subtitleText) {
    // Only the first three arguments go to ViewDataBinding; the eight view-related arguments are
    // kept in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.stripLayout = stripLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
