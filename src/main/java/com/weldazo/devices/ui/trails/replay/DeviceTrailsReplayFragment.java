/*
 * Shows a recorded drive's events on the map and steps a simulated location marker through them.
 * setupMap takes the location-layer plugin and the drive-replay plugin from the hosting
 * BaseMapActivity and installs a SimulatedLocationEngine. onActivityCreated sets up the
 * TrailReplayViewModel and observes its events. onTrailLoaded passes those events to the map
 * controller, sizes the seek bar and builds a ReplayPlayer. Player callbacks and button handlers
 * write the view model's selectedPosition, whose observer, onEventSelected, moves the marker and
 * binds the event. The top panel and bottom sheet slide in and out on map taps, and a Handler
 * hides the panel automatically after 5 seconds.
 */
package com.weldazo.devices.ui.trails.replay;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.mapbox.mapboxsdk.plugins.locationlayer.LocationLayerPlugin;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.annotations.Polygon;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.location.CameraTrackingListener;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.DimenRes;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.databinding.DeviceSettingsBinding;
import com.weldazo.devices.map.SimulatedLocationEngine;
import com.weldazo.devices.map.plugin.DriveReplayPlugin;
import com.weldazo.devices.ui.base.BaseMapFragment;
import com.weldazo.devices.ui.trails.filter.DeviceFilterEnableDisableModel;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterPreferences;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.util.DriveID;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.devices.util.TutorialPrefs;
import com.weldazo.devices.vo.Event;
import com.weldazo.devices.vo.EventData;
import com.weldazo.devices.vo.MappingConstants;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.VehicleModelDetails;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Replays the recorded trail of a device on the map.
 */
public class DeviceTrailsReplayFragment extends BaseMapFragment
        implements
        View.OnClickListener,
        ReplayPlayer.Listener {
    private final Boolean alwaysTrue = true;

    /**
     * Receive reference of {@link BaseMapActivity} once this fragment is attached
     */
    BaseMapActivity mapActivity;

    /**
     * Update intervals in milliseconds, indexed by trailsViewModel.eventIndex (0 to 2). onClick
     * cycles the index, so index 0 means 1000 ms, labelled "1X", and index 2 means 250 ms,
     * labelled "3X".
     */
    private final int[] playbackDelays = new int[]{1000, 500, 250};

    /**
     * Injected through DeviceTrailsFilterPreferences' members injector. loadFilter() returns the
     * saved alarm selections, which updateFilterBadge compares against deviceFilter and onClick
     * passes to the filter screen. onCreate clears it each time the fragment is created.
     */
    @Inject
    DeviceTrailsFilterPreferences trailsFilterCallback;

    /**
     * Holds the state of whether the bottom sheet is currently expanded (true) or collapsed (false).
     */
    private boolean sheetExpanded = true;

    /**
     * Determines whether the hint/instruction text should be visible in the UI.
     */
    private boolean showHint = true;

    /**
     * Used for scheduling delayed actions (like hiding the top panel after a timeout).
     */
    private final Handler hideHandler = new Handler();

    /**
     * Posted with a 5000 ms delay by scheduleHide and onResume, and removed in onPause, so it does
     * not fire while the fragment is paused.
     */
    private final Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            // Only hide the panel if it is currently visible (0 means VISIBLE)
            if (bindingHolder.getValue().container.getVisibility() == View.VISIBLE) {
                slideTopPanel(true);
            }
        }
    };

    /**
     * The plugin that manages map location UI elements like the user's dot and camera tracking.
     */
    private LocationLayerPlugin locationPlugin;
    /**
     * Taken from the activity's getSelectedData() in setupMap. It receives the event list in
     * onTrailLoaded and the saved filter in onResume, and its alarm source is cleared in
     * onDestroyView. While it is null, onTrailLoaded treats every trail as empty.
     */
    private DriveReplayPlugin trailsMapController;
    /**
     * Held as one instance so that onDestroyView removes the same listener object that setupMap
     * added; a new method reference would be a different object.
     */
    private final EvtetroMap.OnMapClickListener mapClickListener = this::onMapClick;
    /**
     * Kept so that onDestroyView can unregister the listener that setupMap registers.
     */
    private CameraTrackingListener cameraTrackingListener;

    /**
     * A custom engine used to drive location updates during replay.
     */
    private SimulatedLocationEngine locationEngine;

    /**
     * Camera mode passed to setCameraMode during setup, from the hint button, and when autoplay is
     * switched on. onCameraTrackingChanged hides submitButton exactly when the plugin reports this
     * mode.
     */
    private final int cameraTrackingMode = 36;

    /**
     * Obtained in onActivityCreated. It holds the event count, speed index, selected position and
     * filter flags that the handlers here share, so any method that reads it assumes
     * onActivityCreated has already run.
     */
    private TrailReplayViewModel trailsViewModel;

    @SuppressWarnings("unused")
    private MapView mapView;
    /**
     * Set in setupMap. onEventSelected and onDestroyView check it for null before using it.
     */
    private EvtetroMap map;

    /**
     * Used in onActivityCreated to get a TrailReplayViewModel scoped to this fragment.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Polygon drawn on the map; removed when the view is destroyed.
     */
    Polygon highlightPolygon = null;

    /**
     * The helper used to move the marker dot forward/backward programmatically.
     */
    private ReplayPlayer replayController;

    /**
     * Restarts the replay player with the current playback speed and position.
     */
    private void startReplay() {
        // Stops the previous player before a new one is built on the same buttons and seek bar.
        // onClick calls this method again on every speed change.
        if (replayController != null) {
            replayController.stop();
        }

        // The engine interval and the player interval both come from the same playbackDelays
        // entry. For example, eventIndex 2 gives 250 ms to each.
        locationEngine.setUpdateIntervalMillis(playbackDelays[trailsViewModel.eventIndex]);
        // Starts from the currently selected event, so a speed change resumes where playback was.
        // Any exception while reading the value, such as unboxing a null, leaves the position at
        // 0.
        int position = 0;
        try {
            if (trailsViewModel != null &&
                    trailsViewModel.selectedPosition != null) {
                position = trailsViewModel.selectedPosition.getValue();
            }
        } catch (Exception ex) {
            Timber.d(ex);
        }

        // Range 0 to the last index, eventCount - 1, with looping and step 1. eventCount must be
        // set before this runs; onTrailLoaded assigns it first.
        replayController = new ReplayPlayer.Builder()
                .setBackwardButton(bindingHolder.getValue().closeIcon)
                .setForwardButton(bindingHolder.getValue().arrowIcon)
                .setAutoPlayCheckBox(bindingHolder.getValue().enabledCheckBox)
                .setSeekBar(bindingHolder.getValue().seekBar)
                .setPosition(position)
                .setRangeStart(0)
                .setRangeEnd(trailsViewModel.eventCount - 1)
                .setLoopRange(true)
                .setIntervalMs(playbackDelays[trailsViewModel.eventIndex])
                .setStep(1)
                .setListener(this)
                .build();
        // Unchecking the autoplay box leaves the freshly built player stopped, including after a
        // speed change.
        if (bindingHolder.getValue().enabledCheckBox.isChecked()) {
            bindingHolder.getValue().enabledCheckBox.setChecked(false);
        }
    }

    /**
     * Created in initViews. The animation and layout callbacks check getValue() for null because
     * they can run after the view is gone.
     */
    FragmentScopedValue<DeviceSettingsBinding> bindingHolder;

    /** Hides the top panel and stops showing the hint. */
    private void onCameraTrackingClick(View v) {
        // Handler for playButton, set in initCompleted. Clearing showHint makes later
        // toggleControls calls slide the panel away instead of showing it.
        slideTopPanel(true);
        showHint = false;
    }

    private void retryLoad() {
        // Given to the binding through setUiState in initViews.
        trailsViewModel.reloadDriveId();
    }

    /** Switches the location layer back to camera tracking. */
    private void onHintClick(View v) {
        // Handler for submitButton. onCameraTrackingChanged makes that button visible only while
        // the plugin is out of cameraTrackingMode.
        if (locationPlugin != null) {
            locationPlugin.setCameraMode(cameraTrackingMode);
        }
    }

    /** Toggles the visibility of the controls (header/bottom sheet) on map tap. */
    private boolean onMapClick(LatLng l) {
        // Passing the current sheetExpanded as the hide argument collapses an expanded sheet and
        // reopens a collapsed one. slideBottomSheet flips the flag, and toggleControls reads the
        // new value. For example, when the sheet starts expanded, hide is true and sheetExpanded
        // becomes false, so toggleControls neither schedules the auto-hide nor clears showHint.
        // Returning true marks the click as consumed.
        slideBottomSheet(sheetExpanded);
        toggleControls();
        return true;
    }

    /** Moves the replay marker and camera to the selected event. */
    private void onEventSelected(Resource<EventData> eventData, Integer selectedEvent) {
        try {
            // Re-enables the layer if it is off, since onDestroyView turns it off. A null
            // locationPlugin throws here, and the outer catch only logs the exception.
            if (!locationPlugin.isLocationLayerEnabled()) {
                locationPlugin.setLocationLayerEnabled(true);
            }
            // The bounds check ignores positions outside the list without moving the marker.
            // Examples are -1, which onBackward stores at the first event, and eventCount, which
            // onForwardClicked stores at the last.
            if (eventData.data.getEvents() != null && selectedEvent != null &&
                    selectedEvent >= 0 && selectedEvent < eventData.data.getEvents().size()) {
                Event event = eventData.data.getEvents().get(selectedEvent);
                Point nextPoint;
                // At the last event, get(selectedEvent + 1) throws IndexOutOfBoundsException. The
                // exception is logged and simulateLocation receives a null next point.
                try {
                    Event nextEvent = eventData.data.getEvents().get(selectedEvent + 1);
                    nextPoint = Point.fromLngLat(nextEvent.longitude, nextEvent.latitude);
                } catch (Exception e) {
                    nextPoint = null;
                    Timber.e(e);
                }
                // The tertiary and secondary bindings both show the selected event. onTrailLoaded
                // first set the tertiary binding to the first event and the primary binding to the
                // last.
                bindingHolder.getValue().setTertiaryEvent(event);
                bindingHolder.getValue().setSecondaryEvent(event);
                Location location = locationEngine.simulateLocation(Point.fromLngLat(event.longitude, event.latitude),
                        nextPoint);
                // Index 0 goes to the plugin directly through forceLocationUpdate. Every other
                // index is published through the simulated engine.
                if (selectedEvent != 0) {
                    locationEngine.publishLocation(location);
                } else {
                    locationPlugin.forceLocationUpdate(location);
                }
                // Zoom 15 is applied only when index 0 is selected. Every other index takes the
                // second branch.
                if (selectedEvent == 0 && map != null) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(event.latitude, event.longitude), 15.0));
                } else if (map != null) {
                    map.getProjection().getVisibleRegion().latLngBounds.contains(new LatLng(event.latitude, event.longitude));
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /** Processes the loaded trail data received from the ViewModel. */
    private void onTrailLoaded(Resource<EventData> eventData) {
        // Status and resource are bound before the emptiness check, so they are set on every
        // emission, including a null one.
        bindingHolder.getValue().setStatus(eventData == null ? null : eventData.status);
        bindingHolder.getValue().setResource(eventData);
        // Null or empty data, or a missing map controller, falls through to hiding the pause
        // button and showing a count of 0.
        if (eventData != null && eventData.data != null && eventData.data.getEvents() != null && eventData.data.getEvents().size() > 0) {
            if (trailsMapController != null) {
                trailsMapController.setEvents(eventData.data.getEvents());
                bindingHolder.getValue().setIntValue(eventData.data.getEvents().size());
                bindingHolder.getValue().setDoubleValue(eventData.data.getResponse().distancekm);
                bindingHolder.getValue().setLongValue(eventData.data.getResponse().duration);
                // eventCount must be set before startReplay, which uses eventCount - 1 as the end
                // of its range. For example, 120 events give a seek bar maximum of 119.
                trailsViewModel.eventCount = eventData.data.getEvents() != null ?
                        eventData.data.getEvents().size() : 0;
                bindingHolder.getValue().seekBar.setMax(trailsViewModel.eventCount - 1);
                startReplay();
                // Runs before updateFilterBadge, so the badge sees the deviceFilter flags for this
                // trail.
                applyAlarmFilters(eventData.data.getEvents());
                bindingHolder.getValue().setTertiaryEvent(eventData.data.getEvents().get(0));
                bindingHolder.getValue().setPrimaryEvent(eventData.data.getEvents().get(eventData.data.getEvents().size() - 1));
                bindingHolder.getValue().executePendingBindings();
                // Removing earlier observers leaves one observer per trail. Without this, each new
                // emission would add another observer bound to an older eventData.
                trailsViewModel.selectedPosition.removeObservers(getViewLifecycleOwner());
                // LiveData delivers its current value to a newly active observer, so
                // onEventSelected also runs for a position that is already stored.
                trailsViewModel.selectedPosition.observe(getViewLifecycleOwner(), selectedEvent -> onEventSelected(eventData, selectedEvent));
                // A missing or non-positive position is reset to 0, which moves the marker to the
                // first event and zooms there. A positive position stored earlier is kept.
                if (trailsViewModel.selectedPosition.getValue() == null || trailsViewModel.selectedPosition.getValue() <= 0) {
                    trailsViewModel.selectedPosition.setValue(0);
                }
                bindingHolder.getValue().pauseButton.setVisibility(View.VISIBLE);
                updateFilterBadge();
                return;
            }
        }
        bindingHolder.getValue().pauseButton.setVisibility(View.GONE);
        bindingHolder.getValue().setIntValue(0);
    }

    /** Applies dynamic icon selection logic to choose the correct vehicle icon for tracking. */
    private void applyVehicleIcon(LocationComponentOptions.Builder styleDrawables, VehicleModelDetails deviceMetaData) {
        // Null details leave the style applied in setupMap unchanged. Otherwise the icon name is
        // built from the vehicle color, entity type and vehicle type.
        if (deviceMetaData != null) {
            styleDrawables.gpsName(
                    MappingConstants.getDeviceIconName(deviceMetaData.getVehicleColor(),
                            deviceMetaData.getEntityTypeEnum(), deviceMetaData.getVehicleType()));
            locationPlugin.applyStyle(styleDrawables.build());
        }
    }

    /** Controls the visibility of the header/controls layout, scheduling an auto-hide after a delay. */
    private void toggleControls() {
        // When showHint is true, the panel slides in, and the auto-hide is scheduled only if the
        // sheet is expanded. When showHint is false, the panel slides out. An expanded sheet then
        // clears showHint, so the next call with the sheet still expanded hides the panel.
        if (showHint) {
            slideTopPanel(false);
            if (sheetExpanded) {
                scheduleHide();
            }
        } else {
            slideTopPanel(true);
        }

        if (sheetExpanded) {
            showHint = false;
        }
    }

    /** Updates the map's bottom padding to ensure the UI elements don't obscure the map content. */
    private void updateMapPadding() {
        if (getActivity() != null && bindingHolder.getValue() != null) {
            // The padding is the root layout height plus 48 px. When the sheet is collapsed, 32 dp
            // converted to px is subtracted. For example, a height of 400 at density 2 gives 448
            // when expanded and 384 when collapsed.
            int bottomPadding = bindingHolder.getValue().rootLayout.getHeight() + 48;
            ((BaseMapActivity) getActivity()).setBottomPadding((int) (bottomPadding -
                    (!sheetExpanded ? DeviceFormatUtils.dpToPx(getContext(), 32) : 0)));
        }
    }

    /** Slides the top control panel on or off screen. */
    private void slideTopPanel(boolean hide) {
        // The same listener serves both directions. onAnimationStart shows the container only
        // while the sheet is expanded and the hint is on.
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (sheetExpanded && showHint) {
                    bindingHolder.getValue().container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation can end after the view is destroyed; this check returns before the
                // binding is touched.
                if (bindingHolder.getValue() == null) {
                    return;
                }

                if (hide) {
                    bindingHolder.getValue().container.setVisibility(View.GONE);
                } else {
                    bindingHolder.getValue().container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        };

        // Moving up by the container's own height places it just above its laid-out position. A
        // height of 0, before layout, moves nothing, and the end listener still sets the container
        // to GONE.
        if (hide) {
            // Animate up (moving away)
            int height = bindingHolder.getValue().container.getHeight();
            bindingHolder.getValue().container.animate()
                    .translationY(-height)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        } else {
            // Animate down (sliding in)
            bindingHolder.getValue().container.animate()
                    .translationY(0f)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }

    /** Toggles the bottom-sheet/summary UI and adjusts its animation. */
    private void slideBottomSheet(boolean hide) {
        // This listener is set on both the appBar and the bottomLayout animations, so each
        // callback runs twice per call.
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // At the start, both views are shown with the rounded background, so they stay
                // visible while sliding in either direction.
                bindingHolder.getValue().appBar.setVisibility(View.VISIBLE);
                bindingHolder.getValue().bottomLayout.setVisibility(View.VISIBLE);
                bindingHolder.getValue().controlsLayout
                        .setBackgroundResource(DrawableResources.dr_bottom_sheet_top_radius_white_background);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns early when the view is gone, because the binding and updateMapPadding
                // need it.
                if (getView() == null) {
                    return;
                }

                // With hide true, both views end hidden with the rounded background. With hide
                // false, they end visible with the plain white background. The padding is then
                // recomputed from the already flipped sheetExpanded.
                bindingHolder.getValue().appBar.setVisibility(hide ? View.GONE : View.VISIBLE);
                bindingHolder.getValue().bottomLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
                bindingHolder.getValue().controlsLayout.setBackgroundResource(hide ? DrawableResources
                                .dr_bottom_sheet_top_radius_white_background
                        : DrawableResources.dr_bottom_sheet_white);
                updateMapPadding();
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        };
        if (hide) {
            // Animate up (moving away)
            bindingHolder.getValue().appBar.animate()
                    .translationY(-bindingHolder.getValue().appBar.getHeight())
                    .setDuration(300)
                    .setListener(listener)
                    .start();
            // The bottom layout moves down by the app bar's height rather than its own, while the
            // app bar moves up by its own height.
            bindingHolder.getValue().bottomLayout.animate()
                    .translationY(bindingHolder.getValue().appBar.getHeight())
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        } else {
            bindingHolder.getValue().appBar.animate()
                    .translationY(0f)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
            bindingHolder.getValue().bottomLayout.animate()
                    .translationY(0f)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
        // The flag flips at once, before either animation ends. The end listener and callers such
        // as onMapClick therefore already see the new state.
        sheetExpanded = !sheetExpanded;
    }

    /** Schedules the controls layout to be hidden after a delay. */
    private void scheduleHide() {
        // Schedules only while the container is visible. Each call posts the Runnable again, and
        // each posting fires 5 s after its own call.
        if (bindingHolder.getValue().container.getVisibility() == View.VISIBLE) {
            hideHandler.postDelayed(hideControlsRunnable, 5000); // Auto-hide after 5 seconds
        }
    }

    /** Updates the visibility of the filter button badge based on filter settings. */
    private void updateFilterBadge() {
        // The badge shows when at least one alarm type is both selected in the saved filter and
        // present in this trail. The terms are checked left to right and stop at the first true
        // one, and loadFilter() is called again for each term that is reached.
        if (trailsViewModel.deviceFilter.breakingEnabled && trailsFilterCallback.loadFilter().deviceBreakingAlarm
                || trailsViewModel.deviceFilter.accelerationEnabled && trailsFilterCallback.loadFilter().deviceAccelerationAlarm
                || trailsViewModel.deviceFilter.corneringEnabled && trailsFilterCallback.loadFilter().deviceCorneringAlarm
                || trailsViewModel.deviceFilter.ignitionEnabled && trailsFilterCallback.loadFilter().deviceIgnitionAlarm
                || trailsFilterCallback.loadFilter().deviceOverSpeedingAlarm && trailsViewModel.deviceFilter.overSpeedingEnabled
                || trailsFilterCallback.loadFilter().deviceUnpluggedAlarm && trailsViewModel.deviceFilter.unpluggedEnabled
                || trailsFilterCallback.loadFilter().panicAlarm && trailsViewModel.deviceFilter.panicEnabled
                || trailsFilterCallback.loadFilter().geoFenceAlarm && trailsViewModel.deviceFilter.geoFenceEnabled
                || trailsFilterCallback.loadFilter().stoppageAlarm && trailsViewModel.deviceFilter.stoppageEnabled
                || trailsFilterCallback.loadFilter().deviceIdlingAlarm && trailsViewModel.deviceFilter.idlingEnabled
                || trailsFilterCallback.loadFilter().towingAlarm && trailsViewModel.deviceFilter.towingEnabled
                || trailsFilterCallback.loadFilter().deviceBehaviourAlarm && trailsViewModel.deviceFilter.behaviourEnabled) {
            bindingHolder.getValue().iconView.setVisibility(View.VISIBLE);
        } else {
            bindingHolder.getValue().iconView.setVisibility(View.GONE);
        }
    }

    /**
     * The arguments built here are read back in onActivityCreated. The timestamp is stored under
     * the "device_type" key and read back from that key into trailsViewModel.timestamp.
     */
    public static DeviceTrailsReplayFragment newInstance(
            DriveID driveID, boolean isTrip, long timestamp) {
        DeviceTrailsReplayFragment vehicleTrailsReplayFragment = new DeviceTrailsReplayFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("DRIVE_ID", driveID);
        arguments.putBoolean("IS_TRIP", isTrip);
        arguments.putLong("device_type", timestamp);
        vehicleTrailsReplayFragment.setArguments(arguments);
        return vehicleTrailsReplayFragment;
    }

    /** Inspects received event logs and sets up initial filter states based on data. */
    void applyAlarmFilters(List<Event> events) {
        // Null or empty input replaces deviceFilter with a fresh model. Otherwise flags are only
        // ever set to true here, never cleared.
        if (events == null || events.size() == 0) {
            trailsViewModel.deviceFilter = new DeviceFilterEnableDisableModel();
            return;
        }
        for (Event ev : events) {
            // greenDriveType values 1, 2 and 3 mark acceleration, braking and cornering. Any other
            // value sets nothing.
            switch (ev.greenDriveType) {
                case 1:
                    trailsViewModel.deviceFilter.accelerationEnabled = true;
                    break;
                case 2:
                    trailsViewModel.deviceFilter.breakingEnabled = true;
                    break;
                case 3:
                    trailsViewModel.deviceFilter.corneringEnabled = true;
                    break;
            }
            // An event without an alarm log contributes only its greenDriveType.
            if (ev.alarmLog == null) {
                continue;
            }
            // Each event sets at most one alarm flag: the first type in this chain that matches.
            if (ev.alarmLog.type == MappingConstants.AlarmType.IGNITION.getAlarmID()) {
                trailsViewModel.deviceFilter.ignitionEnabled = true;
            } else if (ev.alarmLog.type == MappingConstants.AlarmType.OVER_SPEED.getAlarmID()) {
                trailsViewModel.deviceFilter.overSpeedingEnabled = true;
            } else if (ev.alarmLog.type == MappingConstants.AlarmType.UNPLUGGED.getAlarmID()) {
                trailsViewModel.deviceFilter.unpluggedEnabled = true;
            } else if (ev.alarmLog.type == MappingConstants.AlarmType.PANIC.getAlarmID()) {
                trailsViewModel.deviceFilter.panicEnabled = true;
            } else if (ev.alarmLog.type == MappingConstants.AlarmType.GEOFENCE.getAlarmID()) {
                trailsViewModel.deviceFilter.geoFenceEnabled = true;
            } else if (ev.alarmLog.type == MappingConstants.AlarmType.STOPPAGE.getAlarmID()) {
                trailsViewModel.deviceFilter.stoppageEnabled = true;
            } else if (ev.alarmLog.type == MappingConstants.AlarmType.IDLE.getAlarmID()) {
                trailsViewModel.deviceFilter.idlingEnabled = true;
            } else if (ev.alarmLog.type == MappingConstants.AlarmType.TOWING.getAlarmID()) {
                trailsViewModel.deviceFilter.towingEnabled = true;
            } else if (ev.alarmLog.type == MappingConstants.AlarmType.POWER_LOW.getAlarmID()) {
                trailsViewModel.deviceFilter.lowBatteryEnabled = true;
            }
        }
        // Derived from the three driving flags, so it is true when any of them is set. For
        // example, a trail with a single cornering event enables it.
        trailsViewModel.deviceFilter.behaviourEnabled = trailsViewModel.deviceFilter.accelerationEnabled
                || trailsViewModel.deviceFilter.breakingEnabled || trailsViewModel.deviceFilter.corneringEnabled;
    }

    @Override
    public void onBackward() {
        // Decrements with no lower bound, so at position 0 it stores -1, which onEventSelected's
        // range check ignores. A null stored value throws when unboxed.
        trailsViewModel.selectedPosition.setValue(trailsViewModel.selectedPosition.getValue() - 1);
        Timber.d("onPreviousClick");
    }

    @Override
    public void onAutoPlayToggled() {
        // Switching autoplay on returns the camera to cameraTrackingMode. Switching it off leaves
        // the camera as it is.
        Timber.d("onPlayPauseClick");
        if (bindingHolder.getValue().enabledCheckBox.isChecked()) {
            locationPlugin.setCameraMode(cameraTrackingMode);
        }
    }

    @Override
    public void onForwardClicked() {
        // At the last index this stores eventCount, which onEventSelected's range check ignores. A
        // null stored value throws when unboxed.
        trailsViewModel.selectedPosition.setValue(trailsViewModel.selectedPosition.getValue() + 1);
        Timber.d("onNextClick");
    }

    /**
     * Waits for a layout pass so that rootLayout has a real height. The listener then removes
     * itself, so the body runs once.
     */
    protected void fixMapPadding() {
        final FragmentScopedValue<DeviceSettingsBinding> binding = bindingHolder;
        if (binding.getValue() != null) {
            binding.getValue().rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Skips a layout pass that arrives after the fragment has detached or the
                    // binding is gone.
                    if (isAdded() && binding.getValue() != null) {
                        View rootView = binding.getValue().rootLayout;
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        Timber.d("height= %d, Width= %d",
                                displayMetrics.heightPixels,
                                displayMetrics.widthPixels);
                        // The map's bottom padding is the left padding plus the root height. For
                        // example, a left padding of 16 and a height of 400 give 416.
                        // updateMapPadding then sets the activity's bottom padding separately.
                        int bottom = rootView.getHeight();
                        int leftPadding = (int) getResources().getDimension(DimenRes.map_padding_left);
                        int rightPadding = (int) getResources().getDimension(DimenRes.map_padding_right);
                        int topPadding = (int) getResources().getDimension(DimenRes.map_padding_top);
                        map.setPadding(leftPadding,
                                topPadding,
                                rightPadding,
                                leftPadding + bottom);
                        updateMapPadding();
                        // The header receives the same four padding values as the map.
                        binding.getValue().headerLayout.setPadding(leftPadding,
                                topPadding,
                                rightPadding,
                                leftPadding + bottom);
                    }
                }
            });
        }
    }

    @Override
    public void onBackwardStepped(View view, long currentPosition) {
        // The player reports the new position. Storing it triggers onEventSelected through the
        // selectedPosition observer. The long is cast to int.
        trailsViewModel.selectedPosition.setValue((int) currentPosition);
    }

    @Override
    public void onForwardStepped(View view, long currentPosition) {
        // Stored the same way as in onBackwardStepped, which moves the marker through the
        // observer.
        trailsViewModel.selectedPosition.setValue((int) currentPosition);
    }

    /**
     * Initialize map of current view
     */
    @SuppressWarnings("unused")
    @Override
    protected void setupMap(MapView mapView, EvtetroMap mapHandle, @Nullable Bundle savedInstanceState) {
        this.map = mapHandle;
        this.mapView = mapView;
        // checkSelfPermission returns 0 for a granted permission. Only when neither location
        // permission is granted is the map's own location component turned off, and only if it is
        // active and enabled.
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            if (mapHandle.getLocationComponent().isLocationComponentActivated() && mapHandle.getLocationComponent().isLocationComponentEnabled()) {
                mapHandle.getLocationComponent().setLocationComponentEnabled(false);
            }
        }
        fixMapPadding();

        if (getActivity() instanceof BaseMapActivity) {
            // The plugin comes from the activity's getSavedState(). If it is null, the method
            // returns before the map click listener at the end is added.
            locationPlugin = (LocationLayerPlugin) ((BaseMapActivity) getActivity()).getSavedState();
            if (locationPlugin == null) {
                return;
            }
            // Clearing the last location and switching the layer off and back on resets it before
            // the simulated engine is swapped in.
            locationPlugin.clearLastKnownLocation();
            locationPlugin.setLocationLayerEnabled(false);
            locationPlugin.setLocationLayerEnabled(true);
            // startReplay later overrides this engine's update interval with the playbackDelays
            // entry for the chosen speed.
            locationEngine = new SimulatedLocationEngine(1000, 100, false);
            locationPlugin.setLocationEngine(locationEngine);
            // If this controller is null, onTrailLoaded never passes events to the map.
            trailsMapController = (DriveReplayPlugin) ((BaseMapActivity) getActivity()).getSelectedData();
            if (trailsMapController != null) {
                trailsMapController.setVisible(true);
            }
            if (locationPlugin != null) {
                locationPlugin.addOnCameraTrackingChangedListener(cameraTrackingListener = new CameraTrackingListener() {
                    @Override
                    public void onCameraTrackingDismissed() { }

                    @Override
                    public void onCameraTrackingChanged(int currentMode) {
                        // Skips the binding when the callback arrives while the fragment has no
                        // view.
                        if (getView() != null && isAdded()) {
                            bindingHolder.getValue().submitButton.setVisibility(currentMode == cameraTrackingMode ? View.GONE : View.VISIBLE);
                        }
                    }
                });
                locationPlugin.setCameraMode(cameraTrackingMode);
                // The marker layer is placed below the named alarm-marker layer.
                LocationComponentOptions.Builder styleDrawables = locationPlugin.getLocationLayerOptions()
                        .toBuilder()
                        .layerBelow("drive-alarm-marker-layer-ha");
                // If loadVehicleModel throws, a fixed car drawable is applied instead. Otherwise
                // the icon is reapplied each time the model emits, with the fragment itself as the
                // lifecycle owner.
                try {
                    trailsViewModel.loadVehicleModel().observe(this, v -> applyVehicleIcon(styleDrawables, v));
                } catch (Exception e) {
                    styleDrawables.gpsDrawable(DrawableResources.ic_marker_iot_car_moving);
                    locationPlugin.applyStyle(styleDrawables.build());
                    Timber.d(e);
                }
            }
        }
        // Reached only when the activity is not a BaseMapActivity or the plugin was found; the
        // early return above skips it.
        mapHandle.addOnMapClickListener(mapClickListener);
    }

    @Override
    protected View getTopViewForMarginFix(View uiContainerView) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View uiContainerView) {
        return bindingHolder.getValue().appBar;
    }

    @Override
    protected int inflateLayout() {
        return LayoutIds.fragment_device_trails_replay;
    }

    @Override
    protected void initAppBar(View uiContainerView, AppBarLayout appBar, Toolbar toolbar) {

    }

    @Override
    protected void initCompleted(View uiContainerView, @Nullable Bundle savedInstanceState) {
        // Wired here because initViews must have created bindingHolder first.
        bindingHolder.getValue().playButton.setOnClickListener(this::onCameraTrackingClick);
    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> rootLayout, View uiContainerView) {
        // The cast requires the inflated layout's binding to be a DeviceSettingsBinding.
        bindingHolder = new FragmentScopedValue<>(this, (DeviceSettingsBinding) rootLayout.getValue());
        bindingHolder.getValue().setUiState(this::retryLoad);
        bindingHolder.getValue().setClickListener(this);
        bindingHolder.getValue().toolbar.setNavigationOnClickListener(this);
        bindingHolder.getValue().submitButton.setOnClickListener(this::onHintClick);
        // onCreate has already set showHint. When it is true, this first toggle shows the panel
        // and schedules the auto-hide; otherwise the panel slides away.
        toggleControls();
    }

    @SuppressLint("VisibleForTests")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar title below uses bindingHolder, so this relies on initViews having run
        // first.
        trailsViewModel = new ViewModelProvider(this, viewModelFactory).get(TrailReplayViewModel.class);
        Bundle arguments = getArguments();
        // Without a DRIVE_ID argument nothing is loaded and only a debug line is logged.
        if (arguments != null && arguments.containsKey("DRIVE_ID")) {
            trailsViewModel.deviceFilter = new DeviceFilterEnableDisableModel();
            trailsViewModel.driveId = arguments.getParcelable("DRIVE_ID");
            if (arguments.containsKey("device_type")) {
                trailsViewModel.timestamp = arguments.getLong("device_type");
            }
            if (trailsViewModel.driveId != null) {
                // IS_TRIP false gives the day-trail title; true gives the trip-trail title.
                bindingHolder.getValue().toolbar.setTitle((!arguments.getBoolean("IS_TRIP") ?
                        DeviceResourceIds.replay_day_trails : DeviceResourceIds.replay_trip_trails));
                trailsViewModel.setDriveId(trailsViewModel.driveId.vehicleId, trailsViewModel.driveId.startTime, trailsViewModel.driveId.endTime);
                // Observed with the view's lifecycle owner, so the observer is dropped when the
                // view is destroyed.
                trailsViewModel.getEvents().observe(getViewLifecycleOwner(), this::onTrailLoaded);

            }
        } else {
            Timber.d("this should not be happening");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseMapActivity throws ClassCastException here.
        this.mapActivity = (BaseMapActivity) context;
    }

    @Override
    public void onClick(View v) {
        // The filter button opens the filter screen and the speed button changes speed. Any other
        // click, including the toolbar's navigation icon, goes back.
        if (v.getId() == ViewIds.filter_button) {
            baseNavigationController.showTrailsFilter(trailsFilterCallback.loadFilter(),
                    trailsViewModel.deviceFilter,
                    trailsViewModel.timestamp);
        } else if (v.getId() == ViewIds.speed_indicator_button) {
            // The index cycles 0, 1, 2, 0. The label shows the index plus one, for example "2X"
            // for index 1, and startReplay rebuilds the player at the new interval.
            trailsViewModel.eventIndex = trailsViewModel.eventIndex < 2 ? trailsViewModel.eventIndex + 1 : 0;
            bindingHolder.getValue().progressText.setText((trailsViewModel.eventIndex+1) + "X");
            startReplay();
        }  else {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AnalyticsTracker.getInstance() != null) {
            AnalyticsTracker.getInstance().trackScreen(getClass().getSimpleName());
        }
        // While the stored count is 2 or less, the hint shows and the count goes up by one. For
        // example, counts 0, 1 and 2 show the hint, and a count of 3 does not.
        int tutorialShown = TutorialPrefs.getInstance().getFullscreenReplayTutorialState(getContext());
        if (tutorialShown > 2) {
            showHint = false;
        } else {
            showHint = true;
            TutorialPrefs.getInstance().setFullscreenReplayTutorialState(getContext(), tutorialShown + 1);
        }
        // Saved filter selections are cleared each time the fragment is created.
        trailsFilterCallback.clearAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns off the layer and unregisters the tracking listener that setupMap added.
        if (locationPlugin != null) {
            locationPlugin.setLocationLayerEnabled(false);
            locationPlugin.clearLastKnownLocation();
            locationPlugin.removeOnCameraTrackingChangedListener(cameraTrackingListener);
        }
        if (trailsMapController != null) {
            trailsMapController.clearAlarmSource();
        }
        if (highlightPolygon != null) {
            map.removePolygon(highlightPolygon);
        }
        // Stops the player built by startReplay.
        if (replayController != null) {
            replayController.stop();
        }

        if (map != null) {
            map.removeOnMapClickListener(mapClickListener);
        }
    }

    @Override
    public void onMapPrepared() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unchecks autoplay and drops any pending auto-hide while the fragment is paused.
        bindingHolder.getValue().enabledCheckBox.setChecked(false);
        hideHandler.removeCallbacks(hideControlsRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (trailsMapController != null) {
            // Reapplies the saved filter on every resume, including a return from the filter
            // screen that onClick opens.
            trailsMapController.applyFilter(trailsFilterCallback);
        }
        updateFilterBadge();
        // Posted on every resume; the Runnable itself checks whether the container is still
        // visible.
        hideHandler.postDelayed(hideControlsRunnable, 5000);
    }

    @Override
    public String getScreenClassName() {
        return "DeviceTrailsReplayFragment";
    }

    @Override
    public String getScreenName() {
        return "Device Trails Replay Screen";
    }
}
