/*
 * Holds the views of a location list screen and three bound values: whether to show the header, a
 * title, and whether to show the empty state. The header has a title, icons and a close button.
 * Below it come a summary line of name, address and distance, and a RecyclerView with loading and
 * progress indicators. An empty state, a footer and dividers complete the screen. The constructor
 * only stores views, and the protected values start null.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShareLocationListBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so besides true and false it may be null before a value is assigned. Code that
   * sets visibility from it must unbox with a null check.
   */
  protected Boolean mShowHeader;

  protected String mTitle;

  protected Boolean mShowEmpty;

  /**
   * Layout view kept under the name root. It is a separate field from the _root view handed to the
   * superclass, which is what getRoot returns.
   */
  public final RelativeLayout root;

  public final TextView headerText;

  public final ImageView headerIcon;

  public final ImageView closeIcon;

  public final LinearLayout headerLayout;

  public final ImageView searchIcon;

  public final ImageView backIcon;

  public final TextView nameText;

  public final TextView addressText;

  public final TextView distanceText;

  public final View listDivider;

  public final ImageView emptyIcon;

  public final ConstraintLayout contentLayout;

  public final ImageView loadingIcon;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final LinearLayout footerLayout;

  public final TextView footerText;

  public final TextView emptyText;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  /**
   * Twenty-two view arguments, many of the same type, are stored by position, so callers must
   * match this exact order.
   */
  protected ShareLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView headerText, ImageView headerIcon, ImageView closeIcon,
      LinearLayout headerLayout, ImageView searchIcon, ImageView backIcon, TextView nameText,
      TextView addressText, TextView distanceText, View listDivider, ImageView emptyIcon,
      ConstraintLayout contentLayout, ImageView loadingIcon, ProgressBar progressBar,
      RecyclerView recyclerView, LinearLayout footerLayout, TextView footerText,
      TextView emptyText, View topDivider, View middleDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.headerText = headerText;
    this.headerIcon = headerIcon;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
    this.searchIcon = searchIcon;
    this.backIcon = backIcon;
    this.nameText = nameText;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.listDivider = listDivider;
    this.emptyIcon = emptyIcon;
    this.contentLayout = contentLayout;
    this.loadingIcon = loadingIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.emptyText = emptyText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }
}
