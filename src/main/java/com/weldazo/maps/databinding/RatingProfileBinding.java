/*
 * Holds a circular avatar image, a rating bar and a LinearLayout container for subclasses that
 * bind a rating-profile layout. The constructor stores each view as passed and forwards the rest
 * to ViewDataBinding.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RatingProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Parameter order (avatar, rating bar, container) differs from field declaration order, so
   * arguments must follow the parameter list.
   */
  protected RatingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatRatingBar ratingBar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ratingBar = ratingBar;
    this.container = container;
  }
}
