package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for map_layers_panel_style: the auto/day/night chips and the 3D and traffic switches. It holds no bound variables.
 */
public abstract class MapLayersPanelStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoModeIcon;

  @NonNull
  public final TextView autoModeTv;

  @NonNull
  public final ImageView dayModeIcon;

  @NonNull
  public final TextView dayModeTv;

  @NonNull
  public final ImageView mapInfoIv;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final ImageView nightModeIcon;

  @NonNull
  public final TextView nightModeTv;

  @NonNull
  public final SwitchCompat tiltSwitch;

  @NonNull
  public final SwitchCompat trafficSwitch;

  protected MapLayersPanelStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView autoModeIcon
      , TextView autoModeTv
      , ImageView dayModeIcon
      , TextView dayModeTv
      , ImageView mapInfoIv
      , LinearLayout modeLayout
      , ImageView nightModeIcon
      , TextView nightModeTv
      , SwitchCompat tiltSwitch
      , SwitchCompat trafficSwitch
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoModeIcon = autoModeIcon;
    this.autoModeTv = autoModeTv;
    this.dayModeIcon = dayModeIcon;
    this.dayModeTv = dayModeTv;
    this.mapInfoIv = mapInfoIv;
    this.modeLayout = modeLayout;
    this.nightModeIcon = nightModeIcon;
    this.nightModeTv = nightModeTv;
    this.tiltSwitch = tiltSwitch;
    this.trafficSwitch = trafficSwitch;
  }

  @NonNull
  public static MapLayersPanelStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapLayersPanelStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MapLayersPanelStyleBinding)inflateInternal(inflater, R.layout.map_layers_panel_style, root, attachToRoot, component));
  }
}
