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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for mode_type_layer_strip. It holds no bound variables.
 */
public abstract class MapModeBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout autoModeButton;

  @NonNull
  public final FrameLayout dayModeButton;

  @NonNull
  public final ConstraintLayout earthObservationMapLayer;

  @NonNull
  public final TextView earthObservationTextView;

  @NonNull
  public final ImageView imageGlobe;

  @NonNull
  public final ImageView imageNewBadge;

  @NonNull
  public final ImageView imageViewForwardArrowEarthObservation;

  @NonNull
  public final LinearLayout mapModeLayout;

  @NonNull
  public final FrameLayout nightModeButton;

  @NonNull
  public final SwitchCompat switch2d3d;

  @NonNull
  public final SwitchCompat switchVisual;

  @NonNull
  public final TextView textView3d;

  @NonNull
  public final TextView textViewAutoMode;

  @NonNull
  public final TextView textViewDayMode;

  @NonNull
  public final TextView textViewEarthObservationDesc;

  @NonNull
  public final TextView textViewNightMode;

  @NonNull
  public final TextView textViewVisualTraffic;

  @NonNull
  public final LinearLayout threeDSwitchContainer;

  @NonNull
  public final LinearLayout visualTrafficSwitchContainer;

  protected MapModeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout autoModeButton
      , FrameLayout dayModeButton
      , ConstraintLayout earthObservationMapLayer
      , TextView earthObservationTextView
      , ImageView imageGlobe
      , ImageView imageNewBadge
      , ImageView imageViewForwardArrowEarthObservation
      , LinearLayout mapModeLayout
      , FrameLayout nightModeButton
      , SwitchCompat switch2d3d
      , SwitchCompat switchVisual
      , TextView textView3d
      , TextView textViewAutoMode
      , TextView textViewDayMode
      , TextView textViewEarthObservationDesc
      , TextView textViewNightMode
      , TextView textViewVisualTraffic
      , LinearLayout threeDSwitchContainer
      , LinearLayout visualTrafficSwitchContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoModeButton = autoModeButton;
    this.dayModeButton = dayModeButton;
    this.earthObservationMapLayer = earthObservationMapLayer;
    this.earthObservationTextView = earthObservationTextView;
    this.imageGlobe = imageGlobe;
    this.imageNewBadge = imageNewBadge;
    this.imageViewForwardArrowEarthObservation = imageViewForwardArrowEarthObservation;
    this.mapModeLayout = mapModeLayout;
    this.nightModeButton = nightModeButton;
    this.switch2d3d = switch2d3d;
    this.switchVisual = switchVisual;
    this.textView3d = textView3d;
    this.textViewAutoMode = textViewAutoMode;
    this.textViewDayMode = textViewDayMode;
    this.textViewEarthObservationDesc = textViewEarthObservationDesc;
    this.textViewNightMode = textViewNightMode;
    this.textViewVisualTraffic = textViewVisualTraffic;
    this.threeDSwitchContainer = threeDSwitchContainer;
    this.visualTrafficSwitchContainer = visualTrafficSwitchContainer;
  }

  @NonNull
  public static MapModeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapModeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MapModeBindingBase)inflateInternal(inflater, R.layout.mode_type_layer_strip, root, attachToRoot, component));
  }
}
