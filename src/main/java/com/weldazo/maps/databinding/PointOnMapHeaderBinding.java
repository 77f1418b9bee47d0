package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for layout_point_on_map_header_card. It holds no bound variables.
 */
public abstract class PointOnMapHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fragmentDroppedPinDistance;

  @NonNull
  public final AppCompatTextView fragmentDroppedPinDuration;

  @NonNull
  public final AppCompatTextView fragmentDroppedPinEloc;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fragmentDroppedPinPlaceTitle;

  @NonNull
  public final ConstraintLayout placeDirectionsButton;

  @NonNull
  public final ImageView placeDragBar;

  protected PointOnMapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView fragmentDroppedPinDistance
      , AppCompatTextView fragmentDroppedPinDuration
      , AppCompatTextView fragmentDroppedPinEloc
      , CardView cardView
      , TextView fragmentDroppedPinPlaceTitle
      , ConstraintLayout placeDirectionsButton
      , ImageView placeDragBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDroppedPinDistance = fragmentDroppedPinDistance;
    this.fragmentDroppedPinDuration = fragmentDroppedPinDuration;
    this.fragmentDroppedPinEloc = fragmentDroppedPinEloc;
    this.cardView = cardView;
    this.fragmentDroppedPinPlaceTitle = fragmentDroppedPinPlaceTitle;
    this.placeDirectionsButton = placeDirectionsButton;
    this.placeDragBar = placeDragBar;
  }

  @NonNull
  public static PointOnMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointOnMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PointOnMapHeaderBinding)inflateInternal(inflater, R.layout.layout_point_on_map_header_card, root, attachToRoot, component));
  }
}
