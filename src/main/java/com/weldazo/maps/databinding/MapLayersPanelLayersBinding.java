package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for map_layers_panel_layers: the rows that open the other layer dialogs. It holds no bound variables.
 */
public abstract class MapLayersPanelLayersBinding extends ViewDataBinding {
  @NonNull
  public final TextView coronaDescriptionTv;

  @NonNull
  public final LinearLayout coronaLayerLayout;

  @NonNull
  public final ImageView layersInfoIv;

  @NonNull
  public final LinearLayout mapLayerRow;

  @NonNull
  public final LinearLayout myLayerLayout;

  @NonNull
  public final TextView myLayerSubtitleTv;

  @NonNull
  public final TextView myLayerTitleTv;

  @NonNull
  public final LinearLayout reportLayer;

  protected MapLayersPanelLayersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView coronaDescriptionTv
      , LinearLayout coronaLayerLayout
      , ImageView layersInfoIv
      , LinearLayout mapLayerRow
      , LinearLayout myLayerLayout
      , TextView myLayerSubtitleTv
      , TextView myLayerTitleTv
      , LinearLayout reportLayer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coronaDescriptionTv = coronaDescriptionTv;
    this.coronaLayerLayout = coronaLayerLayout;
    this.layersInfoIv = layersInfoIv;
    this.mapLayerRow = mapLayerRow;
    this.myLayerLayout = myLayerLayout;
    this.myLayerSubtitleTv = myLayerSubtitleTv;
    this.myLayerTitleTv = myLayerTitleTv;
    this.reportLayer = reportLayer;
  }

  @NonNull
  public static MapLayersPanelLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapLayersPanelLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MapLayersPanelLayersBinding)inflateInternal(inflater, R.layout.map_layers_panel_layers, root, attachToRoot, component));
  }
}
