package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.weldazo.maps.R;

/**
 * View references for layout_place_detail_bottom_sheet. It holds no bound variables.
 */
public abstract class PlaceDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TabLayout tabLayoutOne;

  @NonNull
  public final TextView textViewClosingTime;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewEvtetroLink;

  @NonNull
  public final TextView textViewRatingInValue;

  @NonNull
  public final TextView textViewReviewingNumber;

  @NonNull
  public final TextView textViewSymbol;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTypeOfPlace;

  protected PlaceDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
      , ViewPager2 pager2
      , RatingBar rating
      , TabLayout tabLayoutOne
      , TextView textViewClosingTime
      , TextView textViewDistance
      , TextView textViewEvtetroLink
      , TextView textViewRatingInValue
      , TextView textViewReviewingNumber
      , TextView textViewSymbol
      , TextView textViewTime
      , TextView textViewTypeOfPlace
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pager2 = pager2;
    this.rating = rating;
    this.tabLayoutOne = tabLayoutOne;
    this.textViewClosingTime = textViewClosingTime;
    this.textViewDistance = textViewDistance;
    this.textViewEvtetroLink = textViewEvtetroLink;
    this.textViewRatingInValue = textViewRatingInValue;
    this.textViewReviewingNumber = textViewReviewingNumber;
    this.textViewSymbol = textViewSymbol;
    this.textViewTime = textViewTime;
    this.textViewTypeOfPlace = textViewTypeOfPlace;
  }

  @NonNull
  public static PlaceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PlaceDetailBottomSheetBinding)inflateInternal(inflater, R.layout.layout_place_detail_bottom_sheet, root, attachToRoot, component));
  }
}
