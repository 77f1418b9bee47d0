package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references for fragment_list_image_viewer. It holds no bound variables.
 */
public abstract class PlaceCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 placeImageViewPager;

  @NonNull
  public final CircleImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  protected PlaceCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appbar
      , ImageView closeImageView
      , TextView countTextView
      , TextView dateTextView
      , ConstraintLayout rootLayout
      , ViewPager2 placeImageViewPager
      , CircleImageView userImageView
      , TextView userNameTextView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.closeImageView = closeImageView;
    this.countTextView = countTextView;
    this.dateTextView = dateTextView;
    this.rootLayout = rootLayout;
    this.placeImageViewPager = placeImageViewPager;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @NonNull
  public static PlaceCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PlaceCardBaseBinding)inflateInternal(inflater, R.layout.fragment_list_image_viewer, root, attachToRoot, component));
  }
}
