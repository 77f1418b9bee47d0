package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for map_layers_panel_header: the title row of the map layers sheet. It holds no bound variables.
 */
public abstract class MapLayersPanelHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView headerInfoIv;

  protected MapLayersPanelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeIv
      , ImageView headerInfoIv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.headerInfoIv = headerInfoIv;
  }

  @NonNull
  public static MapLayersPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapLayersPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MapLayersPanelHeaderBinding)inflateInternal(inflater, R.layout.map_layers_panel_header, root, attachToRoot, component));
  }
}
