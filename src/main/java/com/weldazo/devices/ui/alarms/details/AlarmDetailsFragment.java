/*
 * Shows one alarm or one shared vehicle over a map that is hosted by a BaseMapActivity. The
 * arguments choose the source. A parcelled AlarmLog is shown at once. A DeepLinkModel under
 * "vehicle_key" labels the screen with the vehicle. An AlarmNotification makes
 * AlarmDetailsViewModel fetch the log by alarm and device id, and bindResource receives the
 * result. Alarms are drawn through the activity's DriveReplayPlugin, while the map's location
 * component, fed by a SimulatedLocationEngine, draws the vehicle at its stored position and
 * bearing. The ViewModel built in onCreate and the binding wrapped in initViews hold the state
 * that initCompleted, setupMap and onClick read.
 */
package com.weldazo.devices.ui.alarms.details;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.DimenRes;
import com.weldazo.devices.databinding.FragmentAlarmDetailsBinding;
import com.weldazo.devices.fcm.AlarmNotification;
import com.weldazo.devices.map.SimulatedLocationEngine;
import com.weldazo.devices.map.plugin.DriveReplayPlugin;
import com.weldazo.devices.ui.base.BaseMapFragment;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Event;
import com.weldazo.devices.vo.MappingConstants;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlarmDetailsFragment extends BaseMapFragment implements View.OnClickListener {
    /**
     * Argument keys. Each factory below sets exactly one of them, and initCompleted checks them in
     * the order log, vehicle, notification.
     */
    private static final String ALARM_DETAILS_KEY = "alarm_details_key";
    private static final String ALARM_LOG = "alarm_log";
    /**
     * Alarm id taken from a notification and later passed to the share action. It stays 0 when the
     * screen was opened with a log or a vehicle.
     */
    private long alarmId = 0;
    /**
     * Assigned through AlarmDetailsFragment_MembersInjector. onCreate hands it to
     * ViewModelProvider, so injection has to happen before onCreate.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private EvtetroMap map;
    private LocationComponent locationComponent;
    private AlarmDetailsViewModel viewModel;
    /**
     * Set only by the layout listener in applyMapPadding, once it has actually padded the map. A
     * listener that fires while map is still null pads nothing, so setupMap asks again while this
     * is false.
     */
    boolean paddingApplied = false;

    /**
     * Builds the fragment for a tapped notification. initCompleted later reads its alarm and
     * device ids and starts a fetch.
     */
    public static AlarmDetailsFragment createWithNotification(AlarmNotification model) {
        AlarmDetailsFragment fragment = new AlarmDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ALARM_DETAILS_KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fragment for a log that is already loaded, which is shown without any fetch.
     */
    public static AlarmDetailsFragment createWithLog(AlarmLog alarmLog) {
        AlarmDetailsFragment fragment = new AlarmDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ALARM_LOG, alarmLog);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Activates the map's location component on the given style with locationProvider as its
     * engine, so the puck follows whatever setupMap publishes there. When a vehicle is known, its
     * type and group choose the puck's icon. It reads map, so it runs only from getStyle callbacks
     * after setupMap has assigned it.
     */
    @SuppressWarnings({"MissingPermission"})
    private void enableLocationComponent(Style style) {
        LocationComponentOptions.Builder optionsBuilder = LocationComponentOptions.builder(getActivity());
        if (viewModel.vehicle != null) {
            optionsBuilder.gpsName((MappingConstants.getDeviceIconName(viewModel.vehicle.vehicleType, viewModel.vehicle.deviceGroup)));
        }

        locationComponent = map.getLocationComponent();
        locationComponent.activateLocationComponent(
                LocationComponentActivationOptions
                        .builder(getActivity(), style)
                        .locationEngine(locationProvider)
                        .locationComponentOptions(optionsBuilder.build())
                        .build());
        locationComponent.setLocationComponentEnabled(true);
        locationComponent.setCameraMode(8);
    }

    /**
     * Created in onCreate, before any map setup, and handed to the location component. setupMap
     * publishes the vehicle's position through it.
     */
    private SimulatedLocationEngine locationProvider;
    /**
     * View binding
     */
    FragmentScopedValue<FragmentAlarmDetailsBinding> binding;
    private BaseMapActivity mapActivity;
    private MapView mapView;
    /**
     * Drive-replay plugin taken from the host activity. It is kept so onDestroyView can clear its
     * alarm markers.
     */
    private DriveReplayPlugin mapPlugin;


    public AlarmDetailsFragment() {
    }

    /**
     * Wraps the alarm's coordinates, with the log attached, in a one-element Event list and hands
     * it to the activity's DriveReplayPlugin. When the activity returns no plugin, nothing is
     * drawn.
     */
    private void showAlarmOnMap(AlarmLog alarmLog) {
        List<Event> traversedPath = new ArrayList<>();
        Event event = new Event();
        event.latitude = (alarmLog.latitude);
        event.longitude = (alarmLog.longitude);
        event.alarmLog = alarmLog;
        traversedPath.add(event);
        mapPlugin = (DriveReplayPlugin) ((BaseMapActivity) getActivity()).getSelectedData();
        if (mapPlugin != null) {
            mapPlugin.setVisible(true);
            mapPlugin.setEvents(traversedPath);
        }
    }

    private void observeViewModel(final AlarmDetailsViewModel viewModel) {
        // The view's lifecycle owner removes this observer when the view is destroyed, so a
        // recreated view does not collect a second observer.
        viewModel.getAlarmResource().observe(getViewLifecycleOwner(), v -> bindResource(v));
    }

    /**
     * The resource goes to the binding on every emission, LOADING included, so the layout can show
     * its progress state. Only after loading is a non-null payload stored in the ViewModel, bound
     * as the alarm log and plotted. A null resource, or a finished one without data, changes only
     * the bound resource.
     */
    private void bindResource(Resource<AlarmLog> resource) {
        binding.getValue().setResource(resource);
        binding.getValue().executePendingBindings();
        if (resource != null && resource.status == Status.LOADING) {
            return;
        }

        if (resource != null && resource.data != null) {
            viewModel.alarmLog = resource.data;
            binding.getValue().setAlarmLog(resource.data);
            showAlarmOnMap(resource.data);

        }

    }

    /**
     * Bound as the layout's retry handler. It re-issues the last complete request.
     */
    private void reload() {
        viewModel.retry();
    }

    private void onBackClicked(View view) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    protected int inflateLayout() {
        return LayoutIds.fragment_alarm_details;
    }

    @Override
    protected void initCompleted(View parent, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(ALARM_LOG)) {
            viewModel.alarmLog = args.getParcelable(ALARM_LOG);
        } else if (args != null && args.containsKey("vehicle_key")) {
            viewModel.vehicle = args.getParcelable("vehicle_key");
        } else if (args != null && args.containsKey(ALARM_DETAILS_KEY)) {
            AlarmNotification model = args.getParcelable(ALARM_DETAILS_KEY);
            observeViewModel(viewModel);

            // This local shadows the field of the same name, so the next statement copies it into
            // the field for the share action.
            long alarmId = model.alarmId;
            long deviceId = model.deviceId;
            this.alarmId=alarmId;
            // requestAlarm ignores a pair equal to the current trigger, so running this again
            // after recreation does not fetch again.
            viewModel.requestAlarm(alarmId, deviceId);

        }
        // Whichever argument path was taken, the loading overlay is then hidden and made
        // transparent.
        if (getActivity() instanceof BaseMapActivity) {
            if (viewModel.alarmLog != null) {
                showAlarmOnMap(viewModel.alarmLog);
                binding.getValue().setAlarmLog(viewModel.alarmLog);
            } else if (viewModel.vehicle != null) {
                binding.getValue().setDeepLinkModel(viewModel.vehicle);
                // The title is the shared-detail string followed directly by the vehicle name,
                // with no separator added.
                binding.getValue().toolbar.setTitle(getString(DeviceResourceIds.alarm_detail_shared) + viewModel.vehicle.vehicleName);
            }

            binding.getValue().loadingState.getRoot().setVisibility(View.GONE);
            binding.getValue().loadingState.getRoot().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> fragmentScopedValue, View view) {
        // Rewraps the base class's binding under the concrete type, so this layout's own setters
        // and views can be reached.
        binding = new FragmentScopedValue<>(this, (FragmentAlarmDetailsBinding) fragmentScopedValue.getValue());
        binding.getValue().setClickListener(this);
        binding.getValue().setHandler(() -> reload());
        binding.getValue().toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        applyMapPadding();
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
        // Nothing is set up once the view binding is gone.
        if (binding.getValue() == null) return;

        this.mapView = mapView;
        this.map = evtetroMap;
        if (!paddingApplied) {
            applyMapPadding();
        }

        // With a vehicle, the component is either restyled, if already active, or activated once
        // the style loads. Then one simulated fix is published at the vehicle's position and
        // bearing and the activity's map controls are hidden. Without a vehicle, an active
        // component is disabled and an inactive one is activated.
        if (viewModel.vehicle != null) {
            if (locationComponent != null && locationComponent.isLocationComponentActivated()) {
                locationComponent.setLocationComponentEnabled(true);

                // Starts from the current options, so only the icon name changes.
                LocationComponentOptions.Builder optionsBuilder = locationComponent.getLocationComponentOptions().toBuilder();
                MappingConstants.DeviceGroupMapping deviceGroupMapping;
                // valueOf is case-sensitive and throws IllegalArgumentException for a string that
                // names no constant; such groups fall back to CAR.
                try {
                    deviceGroupMapping = MappingConstants.DeviceGroupMapping.valueOf(viewModel.vehicle.deviceGroup);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    deviceGroupMapping = MappingConstants.DeviceGroupMapping.CAR;
                }

                optionsBuilder.gpsName((MappingConstants.getDeviceIconName(viewModel.vehicle.vehicleType, deviceGroupMapping, viewModel.vehicle.deviceGroup)));
                locationComponent.applyStyle(optionsBuilder.build());
                // Reattaches the simulated engine, since onDestroyView of an earlier view hands
                // this shared component the activity's own engine.
                locationComponent.setLocationEngine(locationProvider);
                mapActivity.setControlsVisibility(View.GONE);
                // fromLngLat takes longitude first. The bearing is copied onto the fix so the puck
                // faces the vehicle's heading.
                Location location = locationProvider.simulateLocation(Point.fromLngLat(viewModel.vehicle.longitude, viewModel.vehicle.latitude), null);
                location.setBearing(viewModel.vehicle.bearing);
                locationComponent.setCameraMode(24);
                locationProvider.publishLocation(location);

            } else {

                // The style may still be loading, so activation and the first published fix wait
                // for getStyle's callback.
                map.getStyle(style -> {
                    enableLocationComponent(style);
                    mapActivity.setControlsVisibility(View.GONE);
                    Location location = locationProvider.simulateLocation(Point.fromLngLat(viewModel.vehicle.longitude, viewModel.vehicle.latitude), null);
                    location.setBearing(viewModel.vehicle.bearing);
                    locationComponent.setCameraMode(24);
                    locationProvider.publishLocation(location);
                });
            }
        } else {
            // Activation through enableLocationComponent also enables the component.
            if (locationComponent != null && locationComponent.isLocationComponentActivated())
                locationComponent.setLocationComponentEnabled(false);
            else map.getStyle(style -> {
                enableLocationComponent(style);

            });
        }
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
        // The host must be a BaseMapActivity; any other context fails this cast with
        // ClassCastException.
        mapActivity = (BaseMapActivity) context;
    }

    @Override
    public void onClick(View view) {
        // Share passes the alarm's fields, its rendered text and alarmId to the activity's
        // onTripStarted. It reads viewModel.alarmLog, so the log must be loaded before the share
        // button is pressed.
        int id = view.getId();
        if (id == ViewIds.alarm_share_button) {
            if (getActivity() != null && getActivity() instanceof BaseMapActivity) {
                BaseMapActivity mapActivity = (BaseMapActivity) getActivity();
                AlarmLog alarmLog = viewModel.alarmLog;
                String description = DeviceFormatUtils.getAlarmText(getContext(), viewModel.alarmLog).toString();
                mapActivity.onTripStarted(alarmLog.type, alarmLog.data, alarmLog.latitude, alarmLog.longitude,
                        alarmLog.timestamp, alarmLog.geofenceName, alarmLog.address, alarmId, description);

            }
        } else if ((id == ViewIds.button_direction || id == ViewIds.navigate_to_button_vehicle)
                && getActivity() instanceof BaseMapActivity) {
            // A zero latitude counts as no usable location. Vehicle coordinates take
            // precedence over the alarm's.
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
        locationProvider = new SimulatedLocationEngine(1000, 100, false);
        // Scoped to this fragment, so the ViewModel and the log it holds survive configuration
        // changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AlarmDetailsViewModel.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared plugin's alarm markers are cleared. The component is handed back the
        // activity's own location engine so the simulated one no longer drives it.
        if (mapPlugin != null) {
            mapPlugin.clearAlarmSource();
        }
        if (locationComponent != null) {
            locationComponent.setLocationEngine(((BaseMapActivity) getActivity()).getLocationEngine());
        }

    }

    @Override
    public String getScreenClassName() {
        return "AlarmDetailsFragment";
    }

    @Override
    public String getScreenName() {
        return "Device alarm details Screen";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps the content frame's height clear at the bottom of the map. Bottom padding equals the
     * frame's measured height, and the other sides come from dimension resources. For a frame
     * measured at 640 px and a left dimension of 16.5 px, the padding becomes left 16 and bottom
     * 640.
     */
    protected void applyMapPadding() {
        if (binding.getValue() == null) return;
        final View contentView = binding.getValue().contentFrame;
        // set up a layout observer to observe the content view size.
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Returns before removing itself, so after a detach the listener can run
                        // again on a later layout pass.
                        if (getContext() == null) return;
                        // remove listener first
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // get height
                        int bottomPadding = contentView.getMeasuredHeight();
                        // get remaining map padding
                        int leftPadding = (int) getResources().getDimension(DimenRes.map_padding_left);
                        // getDimension gives pixels as a float; the int cast truncates the
                        // fraction.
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

}
