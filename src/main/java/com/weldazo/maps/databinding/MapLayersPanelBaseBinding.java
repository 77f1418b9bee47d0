package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * View references for map_layers_panel_base: the map layers bottom sheet with its header, base-layer grid, style and layers sections. It holds no bound variables.
 */
public abstract class MapLayersPanelBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView earthObservationButton;

  @NonNull
  public final MapLayersPanelHeaderBinding headerLayout;

  @NonNull
  public final MapLayersPanelLayersBinding layersLayout;

  @NonNull
  public final TextView mapLayerButton;

  @NonNull
  public final RecyclerView mapLayersRecycler;

  @NonNull
  public final MapLayersPanelStyleBinding mapStyleLayout;

  protected MapLayersPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView earthObservationButton
      , MapLayersPanelHeaderBinding headerLayout
      , MapLayersPanelLayersBinding layersLayout
      , TextView mapLayerButton
      , RecyclerView mapLayersRecycler
      , MapLayersPanelStyleBinding mapStyleLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earthObservationButton = earthObservationButton;
    this.headerLayout = headerLayout;
    this.layersLayout = layersLayout;
    this.mapLayerButton = mapLayerButton;
    this.mapLayersRecycler = mapLayersRecycler;
    this.mapStyleLayout = mapStyleLayout;
  }

  @NonNull
  public static MapLayersPanelBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapLayersPanelBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MapLayersPanelBaseBinding)inflateInternal(inflater, R.layout.map_layers_panel_base, root, attachToRoot, component));
  }
}
