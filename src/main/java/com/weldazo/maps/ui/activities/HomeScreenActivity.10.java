package com.weldazo.maps.ui.activities;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.db.DbConstants;
import com.galvivio.app.module.http.model.POIDetails;
import com.galvivio.app.module.http.model.WorldViewData;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.userlist.ReportListData;
import com.galvivio.app.module.http.model.world.WorldViewModel;
import com.galvivio.app.module.http.repository.MapLayersRepository;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.net.ConnectivityReceiver;
import com.evtetro.sdk.plugin.annotation.SymbolManager;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.api.NearbyResultWrapper;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.plugin.MapEventsPlugin;
import com.weldazo.maps.plugin.NearbyResultsPlugin;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.fragments.PointOnMapFragment;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.navigation.NavigationFragment;
import com.weldazo.maps.ui.place.PlaceDetailsFragment;
import com.weldazo.maps.ui.poiresults.PoiResultsFragment;
import com.weldazo.maps.utils.CameraPositionStore;
import com.weldazo.maps.utils.ValidationUtils;
import com.weldazo.realview.ui.RealViewNFragment;
import java.util.List;
import timber.log.Timber;

/**
 * Main map activity. It handles map taps and long presses and fans out the platform and map
 * callbacks it registers for. Most screens are fragments shown above this map.
 */
public class HomeScreenActivity extends BaseMapActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
        FragmentManager.n, IndexSelectListener, DroppedPinFragment.PinSelectionListener,
        AddEditTimingsFragment.TimingsSubmitListener, EvtetroMap.OnMapClickListener,
        EvtetroMap.OnMapLongClickListener, com.evtetro.sdk.maps.net.a_2, dagger.android.d,
        com.evtetro.sdk.navigation.iface.b_2 {

    NearbyResultsPlugin bottomSheetPlugin;
    public MapEventsPlugin mapEventsPlugin;
    public boolean isResumed;
    BroadcastReceiver gpsReceiver;
    MapLayersRepository dataRepository;
    BroadcastReceiver logoutReceiver;
    BroadcastReceiver autoReceiver;
    InstallStateUpdatedListener installStateListener;
    MapsApplication mapsApplication;
    SharePinViewModel appPrefs;
    SymbolManager symbolManager;
    private final BroadcastReceiver locationReceiver;
    private boolean atHomeScreen;
    private AppUpdateManager appUpdateManager;
    private View overlayView;

    @Override
    protected void onDestroy() {
        // The map may never have become ready, so it is null-checked before use.
        if (map != null) {
            map.y0(this);
        }

        stopNavigationService();

        getResultLiveData().removeObservers(this);
        // The application object outlives this activity, so its listener is cleared here.
        mapsApplication.addListener(null);

        reloadUserData();
        ConnectivityReceiver.d(this).c();

        try {
            // The GPS receiver is unregistered only while navigating. The catch covers the case
            // where it was never registered.
            if (isNavigating())
                unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            // the receiver may not have been registered
        }
        clearViews();
        // Own cleanup runs before super.onDestroy().
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        // Every layer lookup below works on this screen pixel, not on the LatLng.
        final PointF pixel = map.O().m(point);
        // The order of the checks below is a priority list. The first one that returns true
        // consumes the tap, and later layers are not examined.
        Fragment fragment = getCurrentFragment();
        // A tap on the user-location marker recenters the map. This applies only when no fragment
        // is shown.
        if (fragment == null) {
            List<Feature> features = map.r0(pixel, "mapbox-location-background-layer",
                    "mapbox-location-foreground-layer", "mapbox-location-bearing-layer");

            if (!features.isEmpty()) {
                centerOnUserLocation();
                return true;
            }
        }

        if (fragment == null || fragment instanceof HomeScreenFragment) {
            // Report events get a wider touch area (100) than the real-view line below (50).
            RectF rect = createTouchRect(pixel, 100);

            List<Feature> features = map.s0(rect, "event-layer-report");
            if (!features.isEmpty()) {

                JsonObject properties = features.get(0).properties();

                // Only a valid pin opens details. The tap is not consumed here, so the checks
                // below still run.
                if (properties.has("evtetroPin") && properties.get("evtetroPin") != null && ValidationUtils.isValidPinCode(properties.get("evtetroPin").getAsString())) {
                    MapNavigator.getInstance().showPlaceDetailsById(HomeScreenActivity.this, properties.get("evtetroPin").getAsString());
                }

            }
        }

        if (fragment == null || fragment instanceof RealViewNFragment) {
            RectF rect = createTouchRect(pixel, 50);

            List<Feature> features = map.s0(rect, "realViewLineLayerId");
            if (!features.isEmpty()) {
                Feature feature = features.get(0);

                if (feature.getStringProperty("trip_id") != null) {
                    // If the real-view screen is already open, it is reused. Otherwise a new one
                    // is opened and the location button is hidden.
                    if (fragment != null) {
                        RealViewNFragment realView = (RealViewNFragment) fragment;
                        realView.initRealView(point, feature.getStringProperty("trip_id"), feature.getStringProperty("road_nme"));
                    } else {
                        MapNavigator.getInstance().showRealViewN(this, point, feature.getStringProperty("trip_id"), feature.getStringProperty("road_nme"));
                        setLocationButtonVisible(false);
                        updateLocationButton(false);
                    }
                    return true;
                }
            }
        }
        if (fragment instanceof NavigationFragment || fragment instanceof DirectionsFragment) {
            if (mapEventsPlugin != null)
                mapEventsPlugin.removeInfoWindowSource();
        }

        if (fragment == null || fragment instanceof PlaceDetailsFragment || fragment instanceof PointOnMapFragment) {
            List<Feature> placePinFeatures = map.r0(pixel, "work-home-poi-marker");
            if (placePinFeatures.size() > 0) {

                // For these markers the last matching feature is used; most other layers use the
                // first.
                JsonObject properties = placePinFeatures.get(placePinFeatures.size() - 1).properties();
                if (properties != null) {
                    double lat = 0, lng = 0;
                    String name = "";

                    // If a property cannot be read, lat/lng stay 0 and name stays empty. The lat >
                    // 0 && lng > 0 check below then skips reverse geocoding.
                    try {
                        if (properties.has("lat") && properties.get("lat") != null) {
                            lat = properties.get("lat").getAsDouble();
                        }

                        if (properties.has("lng") && properties.get("lng") != null) {
                            lng = properties.get("lng").getAsDouble();
                        }

                        if (properties.has("title") && properties.get("title") != null) {
                            name = properties.get("title").getAsString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A valid placeId takes precedence over the coordinates.
                    if (properties.has("placeId") && properties.get("placeId") != null && ValidationUtils.isValidPinCode(properties.get("placeId").getAsString())) {
                        MapNavigator.getInstance().showPlaceDetailsById(HomeScreenActivity.this, properties.get("placeId").getAsString());
                    } else {
                        // Zero or negative coordinates are never reverse-geocoded.
                        if (lat > 0 && lng > 0) {
                            reverseGeocode(new LatLng(lat, lng), name, false);
                        }
                    }
                }
                // The tap is consumed even when nothing was opened.
                return true;
            }
        }
        // Report pins are handled whatever fragment is shown. The tap is always consumed, even if
        // parsing fails and only the error toast is shown.
        List<Feature> reportFeatures = map.r0(pixel, "nearby-report", "traffic-report");
        if (reportFeatures.size() > 0) {
            try {
                if (reportFeatures.get(reportFeatures.size() - 1).properties() != null) {
                    ReportListData reportListData = new Gson().fromJson(reportFeatures.get(reportFeatures.size() - 1).properties().toString(), ReportListData.class);
                    MapNavigator.getInstance().showReportDetailsByData(this, reportListData, true, -1, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mapsApplication, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        if (fragment == null || fragment instanceof PlaceDetailsFragment || fragment instanceof PointOnMapFragment) {
            List<Feature> mySavesFeatures = map.r0(pixel, "my-saves-layer-base");

            if (mySavesFeatures.size() > 0) {

                double lat = 0, lng = 0;
                String placeId = "", name = "";

                // The fields are read in order. A failure part way leaves the later fields at
                // their defaults ("" or 0).
                try {
                    lat = mySavesFeatures.get(mySavesFeatures.size() - 1).properties().get("property-my-saves-lat").getAsDouble();
                    lng = mySavesFeatures.get(mySavesFeatures.size() - 1).properties().get("property-my-saves-lng").getAsDouble();
                    placeId = mySavesFeatures.get(mySavesFeatures.size() - 1).properties().get("property-my-saves-place-id").getAsString();
                    name = mySavesFeatures.get(mySavesFeatures.size() - 1).properties().get("property-my-saves-place-name").getAsString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If the id is not a valid pin, the saved coordinates are used instead. Otherwise
                // details are opened by id.
                if (placeId != null && !ValidationUtils.isValidPinCode(placeId)) {
                    if (ValidationUtils.isValidLatLng(new LatLng(lat, lng))) {
                        reverseGeocode(new LatLng(lat, lng), name, false);
                    }
                } else {
                    MapNavigator.getInstance().showPlaceDetailsById(HomeScreenActivity.this, placeId);
                }

                return true;
            }
        }

        List<Feature> nearbyFeatures = map.r0(pixel, "nearby-layer-report");

        if (nearbyFeatures.size() > 0) {
            try {
                Fragment currentFragment = getCurrentFragment();
                Timber.i("Feature was clicked with data: %s", nearbyFeatures.get(0).toJson());
                Fragment previousFragment = getPreviousFragment();
                // When the results list is on top, it handles the item itself and the bottom sheet
                // highlights the same position.
                if (currentFragment instanceof PoiResultsFragment) {
                    ((PoiResultsFragment) currentFragment).onItemClicked(nearbyFeatures.get(0).properties());
                    bottomSheetPlugin.selectIndex(nearbyFeatures.get(0).properties().get("position").getAsInt());
                    return true;
                } else {
                    // From any other screen, a tap on a nearby pin is acted on only when the
                    // screen below is the results list. The current screen is popped first, and
                    // details for the tapped item are then opened.
                    if (!(previousFragment instanceof PoiResultsFragment))
                        return false;

                    if (currentFragment instanceof BaseFragment) {
                        ((BaseFragment) currentFragment).handleBack();
                    } else if (currentFragment instanceof PlaceDetailsFragment) {
                        ((PlaceDetailsFragment) currentFragment).handleBack();
                    }
                }
                // A null type is handled the same way as WORLD_VIEW, in the else branch.
                PoiResultsFragment.PoiType poiType = ((PoiResultsFragment) previousFragment).getPoiType();
                if (poiType != null && !poiType.equals(PoiResultsFragment.PoiType.WORLD_VIEW)) {
                    if (poiType.equals(PoiResultsFragment.PoiType.REPORTS)) {
                        ReportListData reportListData = new Gson().fromJson(nearbyFeatures.get(0).properties().toString(), ReportListData.class);
                        // The "position" property keeps the opened item and the bottom-sheet
                        // selection in step.
                        MapNavigator.getInstance().showReportDetailsByData(this, reportListData, true , nearbyFeatures.get(0).properties().get("position").getAsInt(), false);
                        bottomSheetPlugin.selectIndex(nearbyFeatures.get(0).properties().get("position").getAsInt());
                    } else if (poiType.equals(PoiResultsFragment.PoiType.NEARBY_KEYWORD)) {
                        NearbyResultWrapper nearbyResultWrapper = new Gson().fromJson(nearbyFeatures.get(0).properties().toString(), NearbyResultWrapper.class);
                        MapNavigator.getInstance().showPlaceDetailsWithIndex(this, nearbyResultWrapper.getNearbyResult().getELoc(), nearbyFeatures.get(0).properties().get("position").getAsInt(), true);
                        bottomSheetPlugin.selectIndex(nearbyFeatures.get(0).properties().get("position").getAsInt());
                    } else {
                        // Generic results are first read as NearbyResultWrapper. If that read or
                        // the call fails, they are read again as POIDetails.
                        try {
                            NearbyResultWrapper nearbyResultWrapper = new Gson().fromJson(nearbyFeatures.get(0).properties().toString(), NearbyResultWrapper.class);
                            MapNavigator.getInstance().showPlaceDetailsWithIndex(this, nearbyResultWrapper.getNearbyResult().getELoc(), nearbyFeatures.get(0).properties().get("position").getAsInt(), true);
                            bottomSheetPlugin.selectIndex(nearbyFeatures.get(0).properties().get("position").getAsInt());
                        } catch (Exception e) {
                            POIDetails nearbyResultWrapper = new Gson().fromJson(nearbyFeatures.get(0).properties().toString(), POIDetails.class);
                            MapNavigator.getInstance().showPlaceDetailsWithIndex(this, nearbyResultWrapper.getPlaceId(), nearbyFeatures.get(0).properties().get("position").getAsInt(), true);
                            bottomSheetPlugin.selectIndex(nearbyFeatures.get(0).properties().get("position").getAsInt());
                        }
                    }
                } else {
                    WorldViewModel model = new Gson().fromJson(nearbyFeatures.get(0).properties().toString(), WorldViewModel.class);
                    // World-view pins are routed by their type string, compared
                    // case-insensitively. Anything other than reports or reviews opens place
                    // details.
                    if (model.getType().equalsIgnoreCase(WorldViewData.PinType.REPORTS.getPinType())) {
                        try {
                            // A report built from a world-view model can fail for lack of fields.
                            // That case shows a message instead of a screen.
                            ReportListData reportListData = new ReportListData(model);
                            MapNavigator.getInstance().showReportDetailsByData(this, reportListData, true , nearbyFeatures.get(0).properties().get("position").getAsInt(), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showSnackbar(getString(R.string.error_not_enough_data));
                        }
                    } else if (model.getType().equalsIgnoreCase(WorldViewData.PinType.REVIEWS.getPinType())) {
                        MapNavigator.getInstance().openReviewDetails(this,
                                new Review(model), true, nearbyFeatures.get(0).properties().get("position").getAsInt());
                    } else {
                        MapNavigator.getInstance().showPlaceDetailsWithIndex(this, model.getPlaceId(), nearbyFeatures.get(0).properties().get("position").getAsInt(), true);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fragment == null || fragment instanceof PlaceDetailsFragment || fragment instanceof PointOnMapFragment) {
            List<Feature> features = map.r0(pixel);
            if (features.size() > 0) {
                //loop through all the features and pick the one with eloc
                for (Feature feature : features) {
                    JsonObject properties = feature.properties();
                    if (properties != null && properties.size() > 0) {
                        String eLoc = null;
                        if (properties.has("ELOC") && !properties.get("ELOC").isJsonNull()) {
                            eLoc = properties.get("ELOC").getAsString();
                        }
                        if (eLoc == null) {
                            if (properties.has("eLoc") && !properties.get("eLoc").isJsonNull()) {
                                eLoc = properties.get("eLoc").getAsString();
                            }
                        }
                        if (eLoc == null) {
                            if (properties.has("placeId") && !properties.get("placeId").isJsonNull()) {
                                eLoc = properties.get("placeId").getAsString();
                            }
                        }

                        if (eLoc != null) {
                            MapNavigator.getInstance().showPlaceDetailsById(this, eLoc);
                            return true;
                        }
                    }
                }
            }
        }

        // Returning false leaves the tap unconsumed.
        return false;
    }

    @Override
    public void onMapError(int i, String s) {
        Timber.c(s);
        showMessage(i, getString(R.string.internet_not_available));
    }

    @Override
    public boolean onMapLongClick(@NonNull LatLng point) {
        // A long press is acted on only when this count is zero. Otherwise returning false leaves
        // it unconsumed.
        if (getSupportFragmentManager().r0() == 0) {
            onLongPressMap(point);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onMapReady(EvtetroMap mapHandle) {
        super.onMapReady(mapHandle);
        // The handle is stored before the setup below, which reads the map field.
        map = mapHandle;
        Timber.a("Map Loaded");
        map.c0(com.evtetro.sdk.maps.camera.CameraUpdateFactory.g(new LatLng(23.1244207, 78.2910798), 3));
        // Map-layer data arrives asynchronously and is applied from this callback.
        dataRepository.fetchMapLayers(DbConstants.mapLayerName).i(this, response -> {
            applyMapLayerResponse(response);
        });
        com.weldazo.maps.R().i1(true);
        getSelectedCountry();
        setupOutsideStyleMap();
        // Runs last, after the camera, layers and style setup have been issued.
        onMapReadyComplete();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent() calls below, and later ones, see this intent rather than
        // the one that first started the activity.
        setIntent(intent);

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("deepLink")) {
            handleDeepLinkBundle(getIntent().getExtras());
        } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("key_accident_detected")) {
            handleDeepLinkBundle(getIntent().getExtras());
        } else {
            // With neither extra present, the intent is checked for a dynamic link instead.
            listenForDynamicLinks();
        }
    }

    @Override
    protected void onPause() {
        // These receivers are unregistered on every pause. Each must be registered again on
        // resume, or unregistering fails on the next pause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(autoReceiver);
        // Unlike the local broadcasts, this receiver is registered with the activity itself.
        unregisterReceiver(locationReceiver);
        super.onPause();
        // Cleared after super.onPause(), so code running during super still sees the resumed
        // state.
        isResumed = false;
        Timber.a("onPause");
        if (map != null) {
            // The camera is saved on each pause so it can be restored later.
            CameraPositionStore.saveCameraPosition(this, map.B());
        }
        ConnectivityReceiver.d(this).h(this);
        appUpdateManager.e(installStateListener);
    }

}
