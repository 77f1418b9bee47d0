package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for item_toll_row_layout. It holds no bound variables.
 */
public abstract class TollDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageViewDropDown;

  @NonNull
  public final ConstraintLayout layoutMoreDetailInfo;

  @NonNull
  public final TextView textViewAmenities;

  @NonNull
  public final TextView textViewAmenitiesLabel;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView textViewCostLabel;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDistanceLabel;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewDurationLabel;

  @NonNull
  public final TextView textViewEmergency;

  @NonNull
  public final TextView textViewEmergencyLabel;

  @NonNull
  public final TextView textViewTollInfo;

  @NonNull
  public final TextView textViewTollName;

  protected TollDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , Barrier barrier
      , ImageView imageViewDropDown
      , ConstraintLayout layoutMoreDetailInfo
      , TextView textViewAmenities
      , TextView textViewAmenitiesLabel
      , TextView textViewCost
      , TextView textViewCostLabel
      , TextView textViewDistance
      , TextView textViewDistanceLabel
      , TextView textViewDuration
      , TextView textViewDurationLabel
      , TextView textViewEmergency
      , TextView textViewEmergencyLabel
      , TextView textViewTollInfo
      , TextView textViewTollName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageViewDropDown = imageViewDropDown;
    this.layoutMoreDetailInfo = layoutMoreDetailInfo;
    this.textViewAmenities = textViewAmenities;
    this.textViewAmenitiesLabel = textViewAmenitiesLabel;
    this.textViewCost = textViewCost;
    this.textViewCostLabel = textViewCostLabel;
    this.textViewDistance = textViewDistance;
    this.textViewDistanceLabel = textViewDistanceLabel;
    this.textViewDuration = textViewDuration;
    this.textViewDurationLabel = textViewDurationLabel;
    this.textViewEmergency = textViewEmergency;
    this.textViewEmergencyLabel = textViewEmergencyLabel;
    this.textViewTollInfo = textViewTollInfo;
    this.textViewTollName = textViewTollName;
  }

  @NonNull
  public static TollDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TollDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((TollDetailBindingBase)inflateInternal(inflater, R.layout.item_toll_row_layout, root, attachToRoot, component));
  }
}
