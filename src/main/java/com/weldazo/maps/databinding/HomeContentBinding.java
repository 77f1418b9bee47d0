/*
 * Declares the typed views of a home screen layout and the variables bound to it: two Boolean
 * flags, a position, observable id holders, observable empty and progress switches, a search
 * string and a HomeActionListener. A concrete subclass supplies the view references through the
 * constructor and implements the abstract setters. Only position has a getter here. contentInclude
 * is itself a binding for an included layout.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.ui.home.HomeActionListener;

public abstract class HomeContentBinding extends ViewDataBinding {
  /**
   * contentInclude is a binding of an included layout, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final HomeFragmentBinding2 contentInclude;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateText;

  /**
   * Plain Boolean, Integer and String variables are null until a value is stored. A change to them
   * reaches the views only through their setters.
   */
  protected Boolean mIsEnabled;

  protected Boolean mIsFavorite;

  /**
   * ObservableField and ObservableBoolean holders can change their value after being set. A
   * binding that listens to them can refresh without the setter being called again.
   */
  protected androidx.databinding.ObservableField<Long> mPlaceIds;

  protected Integer mPosition;

  protected androidx.databinding.ObservableField<Long> mSelectedIds;

  protected String mSearchQuery;

  protected ObservableBoolean mShowEmpty;

  protected ObservableBoolean mShowProgress;

  /**
   * Typed as the HomeActionListener interface, so any implementation of it can be bound.
   */
  protected HomeActionListener mViewModel;

  /**
   * Each view is assigned to the field of the same name. The base class receives only the
   * component, root and local field count.
   */
  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeFragmentBinding2 contentInclude, ConstraintLayout mainLayout, TextView bodyText,
      RecyclerView primaryList, TextView footerText, TextView statusText, TextView titleText,
      TextView subtitleText, ImageView divider, TextView countText, LinearLayout badgeLayout,
      TextView labelText, ImageView iconImage, TextView dateText, TextView timeText,
      LinearLayout footerLayout, LinearLayout actionsLayout, ConstraintLayout rootLayout,
      RecyclerView recyclerView, RecyclerView secondaryList, View topDivider, TextView infoText,
      TextView hintText, TextView descriptionText, TextView distanceText, View bottomDivider,
      TextView nameText, LinearLayout stateLayout, ImageView stateImage, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    this.mainLayout = mainLayout;
    this.bodyText = bodyText;
    this.primaryList = primaryList;
    this.footerText = footerText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.countText = countText;
    this.badgeLayout = badgeLayout;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.actionsLayout = actionsLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.secondaryList = secondaryList;
    this.topDivider = topDivider;
    this.infoText = infoText;
    this.hintText = hintText;
    this.descriptionText = descriptionText;
    this.distanceText = distanceText;
    this.bottomDivider = bottomDivider;
    this.nameText = nameText;
    this.stateLayout = stateLayout;
    this.stateImage = stateImage;
    this.stateText = stateText;
  }

  /**
   * Returns the stored position, which is null until a value has been stored.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The setters are abstract, so storing each value and refreshing the views is left to the
   * subclass.
   */
  public abstract void setPlaceIds(@Nullable androidx.databinding.ObservableField<Long> placeIds);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setShowEmpty(@Nullable ObservableBoolean showEmpty);

  public abstract void setShowProgress(@Nullable ObservableBoolean showProgress);

  public abstract void setViewModel(@Nullable HomeActionListener viewModel);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  public abstract void setSelectedIds(@Nullable androidx.databinding.ObservableField<Long> selectedIds);
}
