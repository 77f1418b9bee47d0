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

  // The views of fragment_map_layer_v2, which the generated MapLayersPanelBinding binds (set by its constructor).
  public android.widget.ImageView civCivic;
  public android.widget.ImageView civOthers;
  public android.widget.ImageView civTraffic;
  public android.widget.ImageView closeIv;
  public android.view.View communityEventsSeparator;
  public android.widget.RelativeLayout rootContainer;
  public android.widget.LinearLayout containerCommunityEvents;
  public android.widget.LinearLayout containerNearbyReports;
  public android.widget.LinearLayout containerSafetyEvents;
  public android.widget.LinearLayout containerTrafficEvents;
  public android.widget.ImageView imageViewInfoCommunityEvents;
  public android.widget.ImageView imageViewInfoMyDevice;
  public android.widget.ImageView imageViewInfoMyMap;
  public android.widget.ImageView imageViewInfoMySaves;
  public android.widget.ImageView imageViewInfoReports;
  public android.widget.ImageView imageViewInfoSafetyEvents;
  public android.widget.ImageView imageViewInfoTraffic;
  public android.widget.ImageView imageViewInfoTrafficEvents;
  public BaseLayersBinding layersMapLayer;
  public androidx.recyclerview.widget.RecyclerView mapStyleRecyclerView;
  public MapModeBindingBase modeTypeLayerStrip;
  public android.view.View myDeviceBottomDivider;
  public android.widget.LinearLayout myDeviceSwitchContainer;
  public android.view.View myDeviceSwitchDivider;
  public android.view.View mySavesBottomDivider;
  public android.widget.LinearLayout mySavesSwitchContainer;
  public FrameTextBinding mapTypeLayerStrip;
  public android.view.View nearbyReportSeparator;
  public android.widget.LinearLayout nearbySwitchContainer;
  public android.view.View safetyEventsSeparator;
  public androidx.appcompat.widget.SwitchCompat switchMyDevice;
  public androidx.appcompat.widget.SwitchCompat switchMySaves;
  public androidx.appcompat.widget.SwitchCompat switchNearbyReports;
  public androidx.appcompat.widget.SwitchCompat switchTraffic;
  public android.widget.TextView textViewCommunityEventsSelected;
  public android.widget.TextView textViewCommunityOnOff;
  public android.widget.TextView textViewCustomiseCategory;
  public android.widget.TextView textViewMyDevice;
  public android.widget.TextView textViewMySaves;
  public android.widget.TextView textViewNearbyReports;
  public android.widget.TextView textViewSafetyEventsSelected;
  public android.widget.TextView textViewSafetyOnOff;
  public android.widget.TextView textViewTitle;
  public android.widget.TextView textViewTrafficEventsSelected;
  public android.widget.TextView textViewTrafficOnOff;
  public androidx.appcompat.widget.AppCompatTextView titleBottomReports;
  public androidx.constraintlayout.widget.ConstraintLayout titleLayout;
  public androidx.appcompat.widget.AppCompatTextView tvCivCivic;
  public androidx.appcompat.widget.AppCompatTextView tvCivOthers;
  public androidx.appcompat.widget.AppCompatTextView tvCivTraffic;
  public android.widget.TextView txtViewCommunityEvents;
  public android.widget.TextView txtViewSafetyEvents;
  public android.widget.TextView txtViewTraffic;
  public android.widget.TextView txtViewTrafficEvents;

  protected MapLayersPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView civCivic
      , android.widget.ImageView civOthers
      , android.widget.ImageView civTraffic
      , android.widget.ImageView closeIv
      , android.view.View communityEventsSeparator
      , android.widget.RelativeLayout rootContainer
      , android.widget.LinearLayout containerCommunityEvents
      , android.widget.LinearLayout containerNearbyReports
      , android.widget.LinearLayout containerSafetyEvents
      , android.widget.LinearLayout containerTrafficEvents
      , android.widget.ImageView imageViewInfoCommunityEvents
      , android.widget.ImageView imageViewInfoMyDevice
      , android.widget.ImageView imageViewInfoMyMap
      , android.widget.ImageView imageViewInfoMySaves
      , android.widget.ImageView imageViewInfoReports
      , android.widget.ImageView imageViewInfoSafetyEvents
      , android.widget.ImageView imageViewInfoTraffic
      , android.widget.ImageView imageViewInfoTrafficEvents
      , BaseLayersBinding layersMapLayer
      , androidx.recyclerview.widget.RecyclerView mapStyleRecyclerView
      , MapModeBindingBase modeTypeLayerStrip
      , android.view.View myDeviceBottomDivider
      , android.widget.LinearLayout myDeviceSwitchContainer
      , android.view.View myDeviceSwitchDivider
      , android.view.View mySavesBottomDivider
      , android.widget.LinearLayout mySavesSwitchContainer
      , FrameTextBinding mapTypeLayerStrip
      , android.view.View nearbyReportSeparator
      , android.widget.LinearLayout nearbySwitchContainer
      , android.view.View safetyEventsSeparator
      , androidx.appcompat.widget.SwitchCompat switchMyDevice
      , androidx.appcompat.widget.SwitchCompat switchMySaves
      , androidx.appcompat.widget.SwitchCompat switchNearbyReports
      , androidx.appcompat.widget.SwitchCompat switchTraffic
      , android.widget.TextView textViewCommunityEventsSelected
      , android.widget.TextView textViewCommunityOnOff
      , android.widget.TextView textViewCustomiseCategory
      , android.widget.TextView textViewMyDevice
      , android.widget.TextView textViewMySaves
      , android.widget.TextView textViewNearbyReports
      , android.widget.TextView textViewSafetyEventsSelected
      , android.widget.TextView textViewSafetyOnOff
      , android.widget.TextView textViewTitle
      , android.widget.TextView textViewTrafficEventsSelected
      , android.widget.TextView textViewTrafficOnOff
      , androidx.appcompat.widget.AppCompatTextView titleBottomReports
      , androidx.constraintlayout.widget.ConstraintLayout titleLayout
      , androidx.appcompat.widget.AppCompatTextView tvCivCivic
      , androidx.appcompat.widget.AppCompatTextView tvCivOthers
      , androidx.appcompat.widget.AppCompatTextView tvCivTraffic
      , android.widget.TextView txtViewCommunityEvents
      , android.widget.TextView txtViewSafetyEvents
      , android.widget.TextView txtViewTraffic
      , android.widget.TextView txtViewTrafficEvents
      ) {
    this(_bindingComponent, _root, _localFieldCount, null, null, null, null, null, null);
    this.civCivic = civCivic;
    this.civOthers = civOthers;
    this.civTraffic = civTraffic;
    this.closeIv = closeIv;
    this.communityEventsSeparator = communityEventsSeparator;
    this.rootContainer = rootContainer;
    this.containerCommunityEvents = containerCommunityEvents;
    this.containerNearbyReports = containerNearbyReports;
    this.containerSafetyEvents = containerSafetyEvents;
    this.containerTrafficEvents = containerTrafficEvents;
    this.imageViewInfoCommunityEvents = imageViewInfoCommunityEvents;
    this.imageViewInfoMyDevice = imageViewInfoMyDevice;
    this.imageViewInfoMyMap = imageViewInfoMyMap;
    this.imageViewInfoMySaves = imageViewInfoMySaves;
    this.imageViewInfoReports = imageViewInfoReports;
    this.imageViewInfoSafetyEvents = imageViewInfoSafetyEvents;
    this.imageViewInfoTraffic = imageViewInfoTraffic;
    this.imageViewInfoTrafficEvents = imageViewInfoTrafficEvents;
    this.layersMapLayer = layersMapLayer;
    this.mapStyleRecyclerView = mapStyleRecyclerView;
    this.modeTypeLayerStrip = modeTypeLayerStrip;
    this.myDeviceBottomDivider = myDeviceBottomDivider;
    this.myDeviceSwitchContainer = myDeviceSwitchContainer;
    this.myDeviceSwitchDivider = myDeviceSwitchDivider;
    this.mySavesBottomDivider = mySavesBottomDivider;
    this.mySavesSwitchContainer = mySavesSwitchContainer;
    this.mapTypeLayerStrip = mapTypeLayerStrip;
    this.nearbyReportSeparator = nearbyReportSeparator;
    this.nearbySwitchContainer = nearbySwitchContainer;
    this.safetyEventsSeparator = safetyEventsSeparator;
    this.switchMyDevice = switchMyDevice;
    this.switchMySaves = switchMySaves;
    this.switchNearbyReports = switchNearbyReports;
    this.switchTraffic = switchTraffic;
    this.textViewCommunityEventsSelected = textViewCommunityEventsSelected;
    this.textViewCommunityOnOff = textViewCommunityOnOff;
    this.textViewCustomiseCategory = textViewCustomiseCategory;
    this.textViewMyDevice = textViewMyDevice;
    this.textViewMySaves = textViewMySaves;
    this.textViewNearbyReports = textViewNearbyReports;
    this.textViewSafetyEventsSelected = textViewSafetyEventsSelected;
    this.textViewSafetyOnOff = textViewSafetyOnOff;
    this.textViewTitle = textViewTitle;
    this.textViewTrafficEventsSelected = textViewTrafficEventsSelected;
    this.textViewTrafficOnOff = textViewTrafficOnOff;
    this.titleBottomReports = titleBottomReports;
    this.titleLayout = titleLayout;
    this.tvCivCivic = tvCivCivic;
    this.tvCivOthers = tvCivOthers;
    this.tvCivTraffic = tvCivTraffic;
    this.txtViewCommunityEvents = txtViewCommunityEvents;
    this.txtViewSafetyEvents = txtViewSafetyEvents;
    this.txtViewTraffic = txtViewTraffic;
    this.txtViewTrafficEvents = txtViewTrafficEvents;
  }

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
