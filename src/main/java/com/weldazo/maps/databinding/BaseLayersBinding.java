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
import com.weldazo.maps.R;

/**
 * View references for layers_map_layer_fragment. It holds no bound variables.
 */
public abstract class BaseLayersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coronaLayerLayout;

  @NonNull
  public final ImageView imageViewForwardArrowLayer;

  @NonNull
  public final ImageView imageViewForwardArrowLayerCorona;

  @NonNull
  public final ImageView imageViewForwardArrowMapLayer;

  @NonNull
  public final ImageView imageViewForwardArrowReportEvent;

  @NonNull
  public final ImageView imageViewInfoLayers;

  @NonNull
  public final ConstraintLayout mapLayer;

  @NonNull
  public final ConstraintLayout myLayerLayout;

  @NonNull
  public final ConstraintLayout reportLayer;

  @NonNull
  public final TextView textViewCoronaLayer;

  @NonNull
  public final TextView textViewCoronaLayerValue;

  @NonNull
  public final TextView textViewLayer;

  @NonNull
  public final TextView textViewLayersValue;

  @NonNull
  public final TextView textViewMapLayer;

  @NonNull
  public final TextView textViewMyLayers;

  @NonNull
  public final TextView textViewReportEvents;

  @NonNull
  public final TextView textViewReportEventsDespription;

  @NonNull
  public final TextView textViewReportMapLayerDespription;

  protected BaseLayersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout coronaLayerLayout
      , ImageView imageViewForwardArrowLayer
      , ImageView imageViewForwardArrowLayerCorona
      , ImageView imageViewForwardArrowMapLayer
      , ImageView imageViewForwardArrowReportEvent
      , ImageView imageViewInfoLayers
      , ConstraintLayout mapLayer
      , ConstraintLayout myLayerLayout
      , ConstraintLayout reportLayer
      , TextView textViewCoronaLayer
      , TextView textViewCoronaLayerValue
      , TextView textViewLayer
      , TextView textViewLayersValue
      , TextView textViewMapLayer
      , TextView textViewMyLayers
      , TextView textViewReportEvents
      , TextView textViewReportEventsDespription
      , TextView textViewReportMapLayerDespription
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coronaLayerLayout = coronaLayerLayout;
    this.imageViewForwardArrowLayer = imageViewForwardArrowLayer;
    this.imageViewForwardArrowLayerCorona = imageViewForwardArrowLayerCorona;
    this.imageViewForwardArrowMapLayer = imageViewForwardArrowMapLayer;
    this.imageViewForwardArrowReportEvent = imageViewForwardArrowReportEvent;
    this.imageViewInfoLayers = imageViewInfoLayers;
    this.mapLayer = mapLayer;
    this.myLayerLayout = myLayerLayout;
    this.reportLayer = reportLayer;
    this.textViewCoronaLayer = textViewCoronaLayer;
    this.textViewCoronaLayerValue = textViewCoronaLayerValue;
    this.textViewLayer = textViewLayer;
    this.textViewLayersValue = textViewLayersValue;
    this.textViewMapLayer = textViewMapLayer;
    this.textViewMyLayers = textViewMyLayers;
    this.textViewReportEvents = textViewReportEvents;
    this.textViewReportEventsDespription = textViewReportEventsDespription;
    this.textViewReportMapLayerDespription = textViewReportMapLayerDespription;
  }

  @NonNull
  public static BaseLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BaseLayersBinding)inflateInternal(inflater, R.layout.layers_map_layer_fragment, root, attachToRoot, component));
  }
}
