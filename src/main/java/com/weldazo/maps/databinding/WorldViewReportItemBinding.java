/*
 * Holds typed references to the views of the item_world_view_report layout and creates instances
 * by inflating that layout. The views are texts, images, an avatar, several layouts and a nested
 * CommentItemBinding for an included layout. The three-argument inflate fills in the default
 * binding component and hands off to the deprecated four-argument form, which casts the result of
 * inflateInternal.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WorldViewReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * reportInclude is a binding, not a view, so the included layout's views are reached through it.
   */
  @NonNull
  public final CommentItemBinding reportInclude;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView reportCount;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportStatus;

  @NonNull
  public final TextView reportType;

  /**
   * CircleImageView from the hdodenhof library draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView time;

  /**
   * Every parameter is stored in the field of the same name. The base class receives only the
   * component, root and local field count.
   */
  protected WorldViewReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CommentItemBinding reportInclude, TextView title,
      ConstraintLayout actionsLayout, ImageView image, FrameLayout mediaFrame, TextView subtitle,
      TextView description, TextView bodyText, LinearLayout badgeLayout,
      ConstraintLayout contentLayout, ImageView divider, TextView reportCount, TextView reportDate,
      TextView reportStatus, TextView reportType, CircleImageView avatar, ImageView statusIcon,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.reportInclude = reportInclude;
    this.title = title;
    this.actionsLayout = actionsLayout;
    this.image = image;
    this.mediaFrame = mediaFrame;
    this.subtitle = subtitle;
    this.description = description;
    this.bodyText = bodyText;
    this.badgeLayout = badgeLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.reportCount = reportCount;
    this.reportDate = reportDate;
    this.reportStatus = reportStatus;
    this.reportType = reportType;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.time = time;
  }

  @NonNull
  public static WorldViewReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil reports as default, so callers do not need to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorldViewReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what gets inflated. The cast relies on the binding made for that
    // layout being this type.
    return ((WorldViewReportItemBinding)inflateInternal(inflater, R.layout.item_world_view_report, root, attachToRoot, component));
  }
}
