/*
 * Abstract binding for a toolbar layout. It exposes nine views and has no layout variables: the
 * app bar, the toolbar, title and subtitle texts, back and menu images, and plain background,
 * divider and shadow views. A subclass passes each found view to the constructor, which stores
 * them in public final fields for direct access.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available here without a cast.
   */
  public final View background;

  public final AppBarLayout appBar;

  public final TextView titleText;

  public final ImageView backButton;

  public final TextView subtitleText;

  public final ImageView menuButton;

  public final Toolbar toolbar;

  public final View divider;

  public final View shadow;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, AppBarLayout appBar, TextView titleText, ImageView backButton,
      TextView subtitleText, ImageView menuButton, Toolbar toolbar, View divider, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.appBar = appBar;
    this.titleText = titleText;
    this.backButton = backButton;
    this.subtitleText = subtitleText;
    this.menuButton = menuButton;
    this.toolbar = toolbar;
    this.divider = divider;
    this.shadow = shadow;
  }
}
