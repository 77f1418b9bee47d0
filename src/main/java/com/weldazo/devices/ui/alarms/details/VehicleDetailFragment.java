/*
 * Shows a shared vehicle, passed as a DeepLinkModel under "vehicle_key", as a rotated marker on
 * the host activity's map. Once the map and its style are ready, showVehicleMarker makes sure a
 * GeoJSON source and symbol layer exist, registers the vehicle's icon, places one feature at the
 * vehicle's position with its bearing, and moves the camera there. The details panel is bound from
 * the same model, and the direction buttons hand its coordinates to the activity. When the view is
 * destroyed, the activity's DevicesPlugin is cleared and VehicleDetailMapCallback clears the
 * marker source.
 */
package com.weldazo.devices.ui.alarms.details;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.databinding.AlarmDetailsBinding;
import com.weldazo.devices.ui.base.BaseMapFragment;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.devices.DimenRes;
import com.weldazo.devices.vo.MappingConstants;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.map.plugin.DevicesPlugin;

import javax.inject.Inject;

public class VehicleDetailFragment extends BaseMapFragment implements View.OnClickListener {

    private EvtetroMap map;
    /**
     * Set by the layout listener once the map is padded. showVehicleMarker asks for padding again
     * while this is false.
     */
    private boolean paddingApplied = false;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * View binding
     */
    FragmentScopedValue<AlarmDetailsBinding> binding;
    /**
     * Used here mainly for its vehicle field, which the map and click handlers read.
     */
    private AlarmDetailsViewModel viewModel;
    private DevicesPlugin mapPlugin;

    /**
     * Puts the vehicle under "vehicle_key", the same key AlarmDetailsFragment also recognises.
     */
    public static Fragment createForVehicle(DeepLinkModel vehicle) {
        VehicleDetailFragment fragment = new VehicleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("vehicle_key", vehicle);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void retry() {
        viewModel.retry();
    }

    private void onBackClicked(View view) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    protected int inflateLayout() {
        return LayoutIds.fragment_vehicle_details;
    }

    @Override
    protected void initCompleted(View parent, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey("vehicle_key")) {
            viewModel.vehicle = args.getParcelable("vehicle_key");
        }

        if (getActivity() instanceof BaseMapActivity) {
            if (viewModel.vehicle != null) {
                binding.getValue().setDeepLinkModel(viewModel.vehicle);
                binding.getValue().toolbar.setTitle(getString(DeviceResourceIds.alarm_detail_shared) + viewModel.vehicle.vehicleName);
            }

            binding.getValue().contentBinding.getRoot().setVisibility(View.GONE);
            binding.getValue().contentBinding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> fragmentScopedValue, View view) {
        binding = new FragmentScopedValue<>(this, (AlarmDetailsBinding) fragmentScopedValue.getValue());
        binding.getValue().setClickListener(this);
        binding.getValue().setCommonHandler(() -> retry());
        binding.getValue().toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
    }

    @Override
    protected View getTopViewForPaddingFix(View parent) {
        return binding.getValue().appBar;
    }

    @Override
    protected View getTopViewForMarginFix(View parent) {
        return null;
    }

    @Override
    protected void initAppBar(View parent, AppBarLayout appBar, Toolbar toolbar) {

    }

    @Override
    protected void setupMap(MapView mapView, EvtetroMap evtetroMap, Bundle savedInstanceState) {
        map = evtetroMap;
        // Sources, layers and images need a loaded style, so the marker is drawn in getStyle's
        // callback.
        evtetroMap.getStyle(style -> {
            showVehicleMarker(evtetroMap, style);
        });
    }

    private void showVehicleMarker(EvtetroMap evtetroMap, Style style) {
        DeepLinkModel deepLinkModel = viewModel.vehicle;
        // Without a vehicle argument, nothing is drawn and the camera does not move.
        if (deepLinkModel == null) return;
        if (!paddingApplied) {
            applyMapPadding();
        }
        mapPlugin = (DevicesPlugin) ((BaseMapActivity) getActivity()).getSelectedItem();
        mapPlugin.setReady(false);
        // The source and layer are looked up by fixed ids and added only when missing, so a repeat
        // call, such as after the view is recreated, reuses them.
        if (style.getSource("source-id") == null) {
            style.addSource(new GeoJsonSource("source-id"));
        }
        GeoJsonSource geoJsonSource = (GeoJsonSource) style.getSource("source-id");

        if (style.getLayer("layer-id") == null) {
            // Each feature supplies its icon name through "icon-image" and its rotation through
            // "icon-rotate". With overlap disallowed, the icon may be hidden where it collides
            // with other symbols.
            style.addLayer(new SymbolLayer("layer-id", "source-id").withProperties(
                    PropertyFactory.iconImage("{icon-image}"),
                    PropertyFactory.iconRotate(Expression.step(Expression.get("icon-rotate"))),
                    PropertyFactory.iconAllowOverlap(Boolean.FALSE)
            ));
        }

        MappingConstants.DeviceGroupMapping deviceGroupMapping;
        try {
            // Upper-casing lets a group such as "car" match the CAR constant; a name that matches
            // no constant falls back to CAR.
            deviceGroupMapping = MappingConstants.DeviceGroupMapping.valueOf(viewModel.vehicle.deviceGroup.toUpperCase());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            deviceGroupMapping = MappingConstants.DeviceGroupMapping.CAR;
        }

        int drawable = MappingConstants.getMarkerDrawable(getContext(), viewModel.vehicle.vehicleType, deviceGroupMapping, viewModel.vehicle.deviceGroup);
        // The image is registered under one fixed name, so each call replaces the icon registered
        // before it.
        style.addImage("vehicle-detail-vehicle-icon", getContext().getResources().getDrawable(drawable));

        //Create a feature with the marker's image, location and rotation.
        Feature feature = Feature.fromGeometry(Point.fromLngLat(deepLinkModel.longitude, deepLinkModel.latitude));
        feature.addStringProperty("icon-image", "vehicle-detail-vehicle-icon");
        // The bearing is stored on the feature, where the layer's rotation reads it to turn the
        // icon toward the vehicle's heading.
        feature.addNumberProperty("icon-rotate", deepLinkModel.bearing);
        if (geoJsonSource != null) {
            // The source's content is replaced by this single feature, so only this vehicle is
            // drawn by the layer.
            geoJsonSource.setGeoJson(feature);
        }

        // Centres the camera on the vehicle at zoom 14. LatLng takes latitude first, unlike
        // fromLngLat above.
        evtetroMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(deepLinkModel.latitude, deepLinkModel.longitude), 14.0));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onMapPrepared() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A vehicle with a non-zero latitude is navigated to by its name and address. Otherwise an
        // alarm log with a location is used, its address serving as both label and address. With
        // neither, a short toast is shown.
        if ((id == ViewIds.button_direction || id == ViewIds.navigate_to_button_vehicle)
                && getActivity() instanceof BaseMapActivity) {
            if ((viewModel.vehicle != null && viewModel.vehicle.latitude != 0)) {
                BaseMapActivity mapActivity = (BaseMapActivity) getActivity();
                mapActivity.onPlaceSelected(viewModel.vehicle.vehicleName, viewModel.vehicle.address, viewModel.vehicle.latitude, viewModel.vehicle.longitude);

            } else if (viewModel.alarmLog != null && viewModel.alarmLog.latitude != 0) {
                BaseMapActivity mapActivity = (BaseMapActivity) getActivity();
                mapActivity.onPlaceSelected(viewModel.alarmLog.address, viewModel.alarmLog.address, viewModel.alarmLog.latitude, viewModel.alarmLog.longitude);
            } else
                Toast.makeText(getActivity(), DeviceResourceIds.txt_no_alarm_location, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AlarmDetailsViewModel.class);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapPlugin != null) {
            mapPlugin.clearDevices();
        }
        // The map is requested asynchronously after the view is gone. The callback works only
        // through the static clearVehicleSource, so it keeps no reference to this fragment.
        getMapView().getMapAsync(new VehicleDetailMapCallback());

    }

    @Override
    public String getScreenClassName() {
        return "VehicleDetailFragment";
    }

    @Override
    public String getScreenName() {
        return "Shared device details Screen";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Same one-shot layout listener as in AlarmDetailsFragment. Bottom padding is the content
     * frame's measured height, and the map is padded only once setupMap has set map.
     */
    protected void applyMapPadding() {
        final View contentView = binding.getValue().contentFrame;
        // set up a layout observer to observe the content view size.
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getContext() == null) return;
                        // remove listener first
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // get height
                        int bottomPadding = contentView.getMeasuredHeight();
                        // get remaining map padding
                        int leftPadding = (int) getResources().getDimension(DimenRes.map_padding_left);
                        int rightPadding = (int) getResources().getDimension(DimenRes.map_padding_right);
                        int topPadding = (int) getResources().getDimension(DimenRes.map_padding_top);

                        // set padding
                        if (map != null) {
                            map.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                            paddingApplied = true;
                        }
                    }
                });
    }

    public static void onMapLoaded(EvtetroMap evtetroMap) {
        clearVehicleSource(evtetroMap);
    }
    /**
     * Static and based only on the map passed in, so it can run after the fragment's view is gone.
     * It waits for the style and, when "source-id" exists, passes the source a null feature
     * collection.
     */
    private static void clearVehicleSource(EvtetroMap map) {
        map.getStyle(mapStyle -> {
            if (mapStyle.getSource("source-id") != null){
                GeoJsonSource existingSource = (GeoJsonSource) mapStyle.getSource("source-id");
                if (existingSource != null) {
                    existingSource.setGeoJson((com.evtetro.sdk.geojson.FeatureCollection) null);
                }
            }
        });
    }
}
