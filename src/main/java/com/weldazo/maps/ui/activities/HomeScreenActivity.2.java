package com.weldazo.maps.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.countrySelector.model.Country;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.campains.GeoJSON;
import com.galvivio.app.module.http.model.place.PlaceWeatherInfo;
import com.galvivio.app.module.http.repository.MapLayersRepository;
import com.galvivio.app.module.http.repository.TeamRepository;
import com.galvivio.app.wms.ui.fragment.WMSParentFragment;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.plugin.annotation.SymbolManager;
import com.weldazo.auto.car.GalviVioCarService;
import com.weldazo.devices.map.plugin.DevicesPlugin;
import com.weldazo.devices.map.plugin.TimelineOverlay;
import com.weldazo.devices.repository.DeviceRepository;
import com.weldazo.devices.ui.devicelist.DeviceListParentFragment;
import com.weldazo.devices.ui.devicelist.DevicesListFragment;
import com.weldazo.devices.ui.trails.replay.DeviceTrailsReplayFragment;
import com.weldazo.maps.AppConfigHolder;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.databinding.NavDrawerBinding;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.plugin.ManualNearbyReportsPlugin;
import com.weldazo.maps.plugin.MapEventsPlugin;
import com.weldazo.maps.plugin.NearbyResultsPlugin;
import com.weldazo.maps.plugin.PoiMarkerPlugin;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditPlaceFragment;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.auto.AndroidAutoOverlayFragment;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.eloc.ElocMainFragment;
import com.weldazo.maps.ui.eloc.ElocTutorialFragment;
import com.weldazo.maps.ui.fragments.ReportDetailsFragment;
import com.weldazo.maps.ui.fragments.ReviewDetailsFragment;
import com.weldazo.maps.ui.fragments.SendFeedbackFragment;
import com.weldazo.maps.ui.fragments.UserProfileFragment;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.mapplspin.EvtetroPinFragment;
import com.weldazo.maps.ui.navigation.NavigationFragment;
import com.weldazo.maps.ui.poiresults.PoiResultsFragment;
import com.weldazo.maps.ui.reports.ReportCategoryFragment;
import com.weldazo.maps.ui.reports.ReportParentCategoryFragment;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.ui.sharelocation.ShareLocationDetailFragment;
import com.weldazo.maps.ui.sharelocation.ShareLocationListFragment;
import com.weldazo.maps.ui.sharelocation.ShareLocationParentFragment;
import com.weldazo.maps.ui.sos.SosDialogFragment;
import com.weldazo.maps.ui.userprofile.MyListFragment;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.PlacesParser;
import com.weldazo.maps.utils.UrlOpener;
import com.weldazo.navisor.BleHelper;
import com.weldazo.realview.ui.RealViewNFragment;
import dagger.android.HasAndroidInjector;
import java.util.ArrayList;
import java.util.HashMap;
import timber.log.Timber;

/**
 * Main map screen. It keeps the map controls, the drawer and the map plugins in step with
 * whichever fragment is on top, and it turns deep links into directions screens.
 */
public class HomeScreenActivity extends BaseMapActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, FragmentManager.OnBackStackChangedListener, IndexSelectListener, DroppedPinFragment.PinSelectionListener,
        AddEditTimingsFragment.TimingsSubmitListener, EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener, com.evtetro.sdk.maps.net.a_2, HasAndroidInjector, com.evtetro.sdk.navigation.iface.b_2 {

    public UserSession homeSession;
    public MapEventsPlugin mapEventsPlugin;
    BleHelper bleHelper;
    RemoteConfig featureFlags;
    AppConfigHolder appSettings;
    UrlOpener dateUtils;
    DeviceRepository deviceRepository;
    MapLayersRepository dataRepository;
    SymbolManager symbolManager;
    TeamRepository apiRepository2;
    SharePinViewModel appPrefs;
    MapsApplication mapsApplication;
    ManualNearbyReportsPlugin eventPlugin3;
    public androidx.databinding.l<PlaceWeatherInfo> weatherInfo;
    public SosDialogFragment sosDialog;
    private DevicesPlugin deviceMapPlugin;
    private PoiMarkerPlugin markerPlugin;
    private DrawerLayout drawerLayout;
    NavigationView navigationView;
    private NavDrawerBinding binding;
    private TextView bottomTitle;
    private TextView titleText;
    private Double lastDistance;
    BroadcastReceiver gpsReceiver;
    private View overlayView;
    /**
     * True when the top fragment is DevicesListFragment or HomeScreenFragment, or when there is no
     * fragment.
     */
    private boolean atHomeScreen;
    /**
     * Holds the last deep link that reached the places or coordinate branches of handleDeepLink,
     * whether it succeeded or threw.
     */
    private Uri pendingUri;
    private AppUpdateManager appUpdateManager;
    private AppUpdateInfo appUpdateInfo;
    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    NearbyResultsPlugin bottomSheetPlugin;
    public GeoJSON emptyGeoJson;
    TimelineOverlay devicePlugin;

    /**
     * Recomputes the drawer, buttons and plugins from the top fragment. Later steps override
     * earlier ones, so the order of the blocks decides the final state of each button.
     */
    @SuppressLint("MissingPermission")
    private void refreshNavigationState() {
        Country selectedCountry = getSelectedCountry();
        bottomTitle.setText(String.format("Selected Country: %s", selectedCountry != null ? selectedCountry.getName() : "India"));

        updateCountrySelectorVisibility();

        // The drawer can only be opened when no fragment is stacked over the map and the map
        // exists. In every other case it is locked shut.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && map != null)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, navigationView);
        else
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView);

        Fragment currentFragment = getCurrentFragment();
        if (map != null && com.weldazo.maps.R() != null) {
            com.weldazo.maps.R().i1(currentFragment == null || !MapUtils2.isNavigationFragment(currentFragment));
        }
        if (currentFragment == null) {
            // With no fragment on top, the camera is recentred on the location.
            centerOnLocation(0, 0, true);
        } else {
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(EvtetroMap evtetroMap) {
                    // The "NavigationFragment" tag is checked so this map callback leaves things
                    // alone while navigation is still in the stack, even if it is not on top.
                    if (getSupportFragmentManager().findFragmentByTag("NavigationFragment") == null && evtetroMap.H().F()) {
                        evtetroMap.H().R(8);
                    }
                }
            });
        }

        if (currentFragment != null) {
            if (markerPlugin != null) {
                markerPlugin.setPoiVisible(false);
            }
        }

        boolean isElocMainFragment = currentFragment instanceof ElocMainFragment;
        if (isElocMainFragment && map != null && map.H().F()) {
            map.H().R(8);
        }

        // A null fragment counts as the home screen.
        atHomeScreen = currentFragment instanceof DevicesListFragment || currentFragment instanceof HomeScreenFragment || currentFragment == null;
        if (map != null) {
            if (currentFragment instanceof ShareLocationParentFragment) {
                animateLocationButton(false);
            } else if (currentFragment instanceof RealViewNFragment) {
                animateLocationButton(false);
            } else if (currentFragment instanceof NavigationFragment) {
                animateLocationButton(false);
            } else if (currentFragment instanceof PoiResultsFragment) {
                setLocationButtonVisible(false);
                setMapLayerButtonVisibility(false);
                animateMapLayerButton(false);
            } else if (!(currentFragment instanceof SearchFragment) && !(currentFragment instanceof SettingsFragment) && !(currentFragment instanceof DeviceTrailsReplayFragment) && !(currentFragment instanceof ReportCategoryFragment)) {
                updateNavigationLocation(true);
                animateLocationButton(true);
            }
            if (bottomSheetPlugin != null) {
                // The bottom sheet stays enabled only for report details, review details, POI
                // results and navigation. For every other fragment its reports are cleared before
                // it is disabled.
                if (!(currentFragment instanceof ReportDetailsFragment) && !(currentFragment instanceof ReviewDetailsFragment) && !(currentFragment instanceof PoiResultsFragment) && !(currentFragment instanceof NavigationFragment)) {
                    bottomSheetPlugin.clearReports();
                    bottomSheetPlugin.setEnabled(false);
                } else {
                    bottomSheetPlugin.setEnabled(true);
                }
            }
            // This runs after the chain above, so with no fragment both buttons end up hidden even
            // though the location button was just animated in.
            if (currentFragment == null) {
                animateLocationButton(false);
                animateMapLayerButton(false);
            } else {
                // The layer button is shown for every fragment except the ones listed here. The
                // list is kept apart from the location-button chain above, so a new fragment type
                // may need an entry in both.
                animateMapLayerButton(!(currentFragment instanceof WMSParentFragment) && !(currentFragment instanceof NavigationFragment) && !(currentFragment instanceof PoiResultsFragment) && !(currentFragment instanceof ReportParentCategoryFragment) && !(currentFragment instanceof ReportDetailsFragment) && !(currentFragment instanceof SearchFragment) && !(currentFragment instanceof SettingsFragment) && !(currentFragment instanceof MyListFragment) && !(currentFragment instanceof DeviceTrailsReplayFragment) && !(currentFragment instanceof AddEditPlaceFragment) && !(currentFragment instanceof SendFeedbackFragment) && !(currentFragment instanceof ElocTutorialFragment) && !(currentFragment instanceof UserProfileFragment) && !(currentFragment instanceof EvtetroPinFragment) && !(currentFragment instanceof ShareLocationParentFragment));
            }
            if (isElocMainFragment) {
                animateLocationButton(false);
            }

            if (currentFragment instanceof PoiResultsFragment) {
                ((PoiResultsFragment) currentFragment).notifyMapPlugin();
            }

            // The same negated device-fragment flag is passed to both calls below.
            boolean isDeviceFragment = MapUtils2.isDeviceFragment(currentFragment);
            com.weldazo.maps.R().y1(!isDeviceFragment);
            com.weldazo.maps.R().r1(!isDeviceFragment);
            if (isDeviceFragment) {
                // The camera is only rebuilt when tilt or bearing is above zero. A position
                // already flat and unrotated causes no camera move.
                if (map.B().tilt > 0.0 || map.B().bearing > 0.0) {
                    CameraPosition.Builder cameraPosition = new CameraPosition.Builder().a(0.0).e(0.0);
                    map.c0(CameraUpdateFactory.newCameraPosition(cameraPosition.b()));
                }
                animateMapLayerButton(false);
                animateLocationButton(false);
                // Only the device list parent restores the map defaults. Other device fragments
                // keep their map state.
                if (currentFragment instanceof DeviceListParentFragment) {
                    restoreMapDefaults();
                }
            } else if (!(currentFragment instanceof SearchFragment)) {
                if (currentFragment instanceof NavigationFragment) {
                    // The controls are only set to GONE when renderState is not 8. Off navigation,
                    // the controls are set INVISIBLE only when it is 8.
                    if (renderState != 8) {
                        setControlsVisibility(View.GONE);
                    }
                } else {
                    // Map defaults are not restored while a share-location screen is on top or
                    // while navigation is anywhere in the stack.
                    if (!(currentFragment instanceof ShareLocationParentFragment) && !(currentFragment instanceof ShareLocationListFragment) && !(currentFragment instanceof ShareLocationDetailFragment) && getSupportFragmentManager().findFragmentByTag("NavigationFragment") == null) {
                        restoreMapDefaults();
                    }
                    if (renderState == 8) {
                        setControlsVisibility(View.INVISIBLE);
                    }
                }
            }

            // When navigation is on top, the device markers are hidden.
            if (currentFragment instanceof NavigationFragment) {
                if (map != null) {
                    if (!map.H().G()) {
                        map.H().X(true);
                    }
                    if (deviceMapPlugin != null) {
                        deviceMapPlugin.setPluginVisible(false);
                    }
                }
            }
        }
    }

    private void startRouteWithMode(ArrayList<Stop> places, String mode, ArrayList<Stop> viaPoints) {
        dismissLoading();
        // The final argument is true only when fewer than two route places came in, for example
        // one destination and no start.
        if (places.size() < 2) {
            MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, viaPoints, true);
        } else {
            MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, viaPoints, false);
        }
    }

    private void onCarConnectionChanged(int status) {
        // This acts only on status 2, and only while the car service is running.
        if (status == 2 && BaseActivity.isServiceRunning(HomeScreenActivity.this, GalviVioCarService.class)) {
            // The lock on the activity makes clearing the back stack and checking the top fragment
            // happen together for any other block synchronized on this activity.
            synchronized (this) {
                clearFragmentBackStack();
                Fragment fragment = getCurrentFragment();
                // This check keeps a second overlay from being pushed when one is already on top.
                if (!(fragment instanceof AndroidAutoOverlayFragment)) {
                    MapNavigator.getInstance().showAndroidAutoOverlay(HomeScreenActivity.this);
                }
            }
        }
    }

    private void addGuidelineLayer(Style style) {
        String sourceId = "guideline-layer-source";
        // The layer below reads from sourceId, so the two ids must stay in step. Re-adding the
        // same ids to one style would clash.
        style.l(new GeoJsonSource(sourceId));

        String layerId = "guideline-layer";
        style.h(new com.evtetro.sdk.maps.style.layers.SymbolLayer(layerId, sourceId));
        mapView.p(() -> refreshGuideline());
    }

    private void startRouteWithPoints(ArrayList<Stop> places, ArrayList<Stop> viaPoints) {
        dismissLoading();
        if (places.size() < 2) {
            MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, viaPoints, true);
        } else {
            MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, viaPoints, false);
        }
    }

    private void ensureLocationReady() {
        // Permission is requested only when both fine and coarse location are denied. Either one
        // is enough to go on. 2001 is the request code that the permission result comes back with.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestLocation(this, 2001);
        } else if (!NavigationApplication.J(this)) {
            requestAppPermission();
        } else if (map != null && map.H().F() && map.H().y() == null && mapsApplication.getCurrentLocation() == null) {
            Toast.makeText(mapsApplication, R.string.location_not_available, Toast.LENGTH_SHORT).show();
            enableLocationUpdates(true);
        } else if (map != null && map.H().F() && !map.H().G()) {
            enableLocationUpdates(true);
        } else if (map != null) {
            if (map.H().F()) {
                Fragment currentFragment = getCurrentFragment();
                boolean isDriveFragment = currentFragment instanceof DirectionsFragment;
                // Tracking skips its first option for ElocMainFragment. The second option is on
                // only when no fragment is on top or directions are showing.
                trackLocation(!(currentFragment instanceof ElocMainFragment), currentFragment == null || isDriveFragment);
            } else {
                enableLocationUpdates(true);
            }
        }
    }

    private void addSecondGuidelineLayer(Style style) {
        String sourceId = "guideline-layer-2-source";
        // This is the same source-then-layer pairing as the first guideline layer, with distinct
        // ids.
        style.l(new GeoJsonSource(sourceId));

        String layerId = "guideline-layer-2";
        style.h(new com.evtetro.sdk.maps.style.layers.SymbolLayer(layerId, sourceId));
        mapView.p(() -> refreshSecondGuideline());
    }

    private void startModeRoute(String mode, ArrayList<Stop> viaPoints) {
        dismissLoading();
        // Unlike startRouteWithMode, this always passes true, whatever the number of places.
        MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, viaPoints, true);
    }

    /**
     * This handles three link forms: a "places" list, a "nearby" path with categoryCodes, and
     * start/destination coordinates. A null uri is ignored.
     */
    private void handleDeepLink(Uri uri) {
        if (uri != null) {
            if (uri.getQueryParameter("places") != null) {
                final String places = uri.getQueryParameter("places");
                final String mode = uri.getQueryParameter("mode");
                final String viaPoints = uri.getQueryParameter("viaPoints");
                if (places != null) {
                    try {
                        ArrayList<Stop> routePoints = new ArrayList<>();
                        ArrayList<Stop> viaPointsList = new ArrayList<>();
                        ArrayList<Stop> finalRoutePoints = PlacesParser.parsePlaces(places);
                        if (viaPoints != null) {
                            viaPointsList = PlacesParser.parsePlaces(viaPoints);
                        }
                        // At most three via points are kept. For example, five parsed via points
                        // become the first three.
                        if (viaPointsList.size() > 3) {
                            viaPointsList = new ArrayList<>(viaPointsList.subList(0, 3));
                        }
                        if (finalRoutePoints.size() > 0) {
                            // At most five places are kept. After that only the first and last
                            // places are used as route ends.
                            if (finalRoutePoints.size() > 5) {
                                finalRoutePoints = new ArrayList<>(finalRoutePoints.subList(0, 5));
                            }
                            // Places are keyed by their index in the list, so each one without
                            // valid coordinates can be matched back to its position.
                            HashMap<Integer, Stop> invalidPlacesMap = new HashMap<>();
                            for (int i = 0; i < finalRoutePoints.size(); i++) {
                                if (!finalRoutePoints.get(i).isValidLatLng()) {
                                    invalidPlacesMap.put(i, finalRoutePoints.get(i));
                                }
                            }
                            if (invalidPlacesMap.isEmpty()) {
                                if (viaPointsList.size() >= 0) {
                                    // A single place is appended after the via points. With two or
                                    // more places the route becomes first place, then via points,
                                    // then last place. For example, places A,B,C with via V1 give
                                    // [A, V1, C], and B is not used.
                                    if (finalRoutePoints.size() < 2) {
                                        viaPointsList.add(finalRoutePoints.get(0));
                                    } else {
                                        viaPointsList.add(0, finalRoutePoints.get(0));
                                        viaPointsList.add(finalRoutePoints.get(finalRoutePoints.size() - 1));
                                    }
                                    routePoints.clear();
                                    routePoints.addAll(viaPointsList);
                                } else {
                                    routePoints.clear();
                                    routePoints.addAll(finalRoutePoints);
                                }
                                ArrayList<Stop> finalRoutePoints1 = finalRoutePoints;
                                if (mode != null) {
                                    // Routing is posted to this thread's looper, so it runs after
                                    // the current call returns rather than inside it.
                                    new Handler().post(() -> startRouteWithMode(finalRoutePoints1, mode, routePoints));
                                } else {
                                    new Handler().post(() -> startRouteWithPoints(finalRoutePoints1, routePoints));
                                }
                            } else {
                                // Stops without coordinates are resolved from their place ids first
                                String[] placeIds = new String[invalidPlacesMap.size()];
                                int count = 0;
                                // HashMap iteration order decides the order of the joined ids, not
                                // the stop index.
                                for (Integer key : invalidPlacesMap.keySet()) {
                                    placeIds[count++] = invalidPlacesMap.get(key).getPlaceId();
                                }
                                showLoading();
                                ArrayList<Stop> finalRoutePoints1 = finalRoutePoints;
                                // The lookup result is observed against this activity's lifecycle,
                                // so it is only delivered while the activity is active.
                                ApiClientManager.getInstance().getCachedApiServices().getCoordinatesForEvtetroPins(String.join(",", placeIds)).observe(this, place -> {
                                    resolveStopCoordinates(finalRoutePoints1, mode, place);
                                });
                            }
                            pendingUri = uri;
                        } else {
                            // An empty parsed places list opens nothing and only dismisses the
                            // loader.
                            dismissLoading();
                        }
                    } catch (IllegalArgumentException e) {
                        Timber.d(e);
                        pendingUri = uri;
                        dismissLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        pendingUri = uri;
                        dismissLoading();
                    }
                }
            } else if (uri.getPathSegments() != null && uri.getPathSegments().size() > 0 && uri.getPathSegments().get(0).equals("nearby") && uri.getQueryParameter("categoryCodes") != null) {
                MapNavigator.getInstance().showPoiResultsByQuery(this, uri.getQueryParameter("categoryCodes"), uri.getQueryParameter("title"));
            } else if ((uri.getQueryParameter("d_lat") != null && uri.getQueryParameter("d_lng") != null) || (uri.getQueryParameter("s_lat") != null && uri.getQueryParameter("s_lng") != null)) {
                final String s_lat = uri.getQueryParameter("s_lat");
                final String s_lng = uri.getQueryParameter("s_lng");
                final String d_lat = uri.getQueryParameter("d_lat");
                final String d_lng = uri.getQueryParameter("d_lng");
                final String mode = uri.getQueryParameter("mode");
                final String viaPoints = uri.getQueryParameter("viaPoints");
                try {
                    Stop startPlace = null;
                    Stop endPlace = null;
                    if (uri.getQueryParameter("s_lat") != null && uri.getQueryParameter("s_lng") != null) {
                        // Both values were checked for non-null, so only a malformed number can
                        // throw here, and that is caught below.
                        double startLat = Double.parseDouble(s_lat);
                        double startLng = Double.parseDouble(s_lng);
                        startPlace = new Stop(new LatLng(startLat, startLng), Stop.TYPE_STOP);
                    }
                    if (uri.getQueryParameter("d_lat") != null && uri.getQueryParameter("d_lng") != null) {
                        double endLat = Double.parseDouble(d_lat);
                        double endLng = Double.parseDouble(d_lng);
                        endPlace = new Stop(new LatLng(endLat, endLng), Stop.TYPE_STOP);
                    }
                    ArrayList<Stop> viaPointsList = null;
                    if (viaPoints != null) {
                        viaPointsList = PlacesParser.parsePlaces(viaPoints);
                    }
                    if (viaPointsList != null) {
                        if (viaPointsList.size() > 3) {
                            viaPointsList = new ArrayList<>(viaPointsList.subList(0, 3));
                        }
                        HashMap<Integer, Stop> invalidPlacesMap = new HashMap<>();
                        for (int i = 0; i < viaPointsList.size(); i++) {
                            if (!viaPointsList.get(i).isValidLatLng()) {
                                invalidPlacesMap.put(i, viaPointsList.get(i));
                            }
                        }
                        // Directions open from via points only when every via point has valid
                        // coordinates.
                        if (invalidPlacesMap.isEmpty()) {
                            // The final argument is true only when there is a destination and no
                            // start.
                            if (startPlace != null && endPlace != null) {
                                viaPointsList.add(0, startPlace);
                                viaPointsList.add(endPlace);
                                if (mode != null) {
                                    MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, viaPointsList, false);
                                } else {
                                    MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, viaPointsList, false);
                                }
                            } else if (endPlace != null) {
                                viaPointsList.add(endPlace);
                                if (mode != null) {
                                    MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, viaPointsList, true);
                                } else {
                                    MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, viaPointsList, true);
                                }
                            } else if (startPlace != null) {
                                viaPointsList.add(0, startPlace);
                                if (mode != null) {
                                    MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, viaPointsList, false);
                                } else {
                                    MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, viaPointsList, false);
                                }
                            }
                        }
                        // pendingUri is set here even when no directions screen was opened.
                        pendingUri = uri;
                    } else {
                        if (startPlace != null && endPlace != null) {
                            ArrayList<Stop> finalRoutePoints = new ArrayList<>();
                            finalRoutePoints.add(startPlace);
                            finalRoutePoints.add(endPlace);
                            if (mode != null) {
                                MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, finalRoutePoints, false);
                            } else {
                                MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, finalRoutePoints, false);
                            }
                        } else if (startPlace != null) {
                            ArrayList<Stop> finalRoutePoints = new ArrayList<>();
                            finalRoutePoints.add(startPlace);
                            if (mode != null) {
                                MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, finalRoutePoints, false);
                            } else {
                                MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, finalRoutePoints, false);
                            }
                        } else if (endPlace != null) {
                            ArrayList<Stop> finalRoutePoints = new ArrayList<>();
                            finalRoutePoints.add(endPlace);
                            if (mode != null) {
                                MapNavigator.getInstance().showDirectionsWithStops(HomeScreenActivity.this, mode, finalRoutePoints, true);
                            } else {
                                MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, finalRoutePoints, true);
                            }
                        } else {
                            // Having neither a start nor a destination opens nothing.
                            dismissLoading();
                        }
                    }
                } catch (IllegalArgumentException e) {
                    Timber.d(e);
                    pendingUri = uri;
                    dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    pendingUri = uri;
                    dismissLoading();
                }
            }
        }
    }

    private void addLocationAnchorLayer(Style style) {
        String sourceId = "location-anchor-layer-source";
        // This follows the same source-then-layer pairing as the guideline layers, with its own
        // ids.
        style.l(new GeoJsonSource(sourceId));

        String layerId = "location-anchor-layer";
        style.h(new com.evtetro.sdk.maps.style.layers.SymbolLayer(layerId, sourceId));
        mapView.p(() -> refreshLocationAnchor());
    }

    private void startDefaultRoute(ArrayList<Stop> places) {
        dismissLoading();
        // This always passes true.
        MapNavigator.getInstance().showDirectionsStopsList(HomeScreenActivity.this, places, true);
    }
}
