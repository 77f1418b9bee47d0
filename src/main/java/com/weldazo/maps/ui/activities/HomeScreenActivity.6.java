package com.weldazo.maps.ui.activities;
import android.Manifest;
import android.animation.Animator;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mapbox.mapboxsdk.plugins.locationlayer.LocationLayerPlugin;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.module.http.bean.BoundingBox;
import com.galvivio.app.module.http.model.CoronaEvent;
import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.ReportAnIssueWrapper;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.PlaceWeatherInfo;
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse;
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.ReverseGeocodeRepository;
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryRepository;
import com.galvivio.app.module.http.repository.MapLayersRepository;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.geocam.ui.GeoCamFragment;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.plugin.annotation.SymbolManager;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.weldazo.devices.map.plugin.DevicesPlugin;
import com.weldazo.devices.map.plugin.DriveReplayPlugin;
import com.weldazo.devices.repository.DeviceRepository;
import com.weldazo.devices.ui.alarms.details.AlarmDetailsFragment;
import com.weldazo.maps.AppConfigHolder;
import com.weldazo.maps.FcmTokenManager;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.helper.BeaconHelper;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.plugin.ManualNearbyReportsPlugin;
import com.weldazo.maps.plugin.MapEventsPlugin;
import com.weldazo.maps.plugin.PolylinePlugin;
import com.weldazo.maps.plugin.ShareLocationMarkers;
import com.weldazo.maps.plugin.WorkHomeMarkerPlugin;
import com.weldazo.maps.plugin.MySavesPlugin;
import com.weldazo.maps.plugin.MapFeaturePlugin;
import com.weldazo.maps.plugin.PoiMarkerPlugin;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.fragments.NavigationFinishedFragment;
import com.weldazo.maps.ui.fragments.PointOnMapFragment;
import com.weldazo.maps.ui.fragments.layer.MapLayerFragmentv2;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.navigation.NavigationFragment;
import com.weldazo.maps.ui.poiresults.PoiResultsFragment;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ValidationUtils;
import com.weldazo.navisor.BleHelper;
import com.weldazo.realview.plugin.RealViewMapPlugin;

import dagger.android.HasAndroidInjector;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Home map screen. It owns the map plugins, the navigation drawer header and the fragment back
 * stack, and it fans out location fixes to them.
 */
public class HomeScreenActivity extends BaseMapActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, FragmentManager.OnBackStackChangedListener, IndexSelectListener, DroppedPinFragment.PinSelectionListener, AddEditTimingsFragment.TimingsSubmitListener, EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener, com.evtetro.sdk.maps.net.a_2, HasAndroidInjector, com.evtetro.sdk.navigation.iface.b_2 {


    public interface LatLngCallback {
        void onLatLng(LatLng latLng);
    }

    public MySavesPlugin compassPlugin;

    private com.weldazo.maps.databinding.NavDrawerBinding binding;

    PolylinePlugin polylinePlugin;

    private LocationLayerPlugin locationLayerPlugin;

    SymbolManager symbolManager;

    DeviceRepository deviceRepository;

    MapsApplication mapsApplication;

    NavigationView navigationView;

    MapFeaturePlugin mapFeaturePlugin;

    BleHelper bleHelper;

    AppConfigHolder appSettings;

    ReportRepository apiRepository;

    MapLayersRepository dataRepository;

    com.weldazo.maps.plugin.DirectionsBearingPlugin mapPlugin;

    public UserSession homeSession;

    private CircleImageView profileImageView;
    private TextView bottomTitle, durationText, etaText;
    ImageButton backButton;
    SharePinViewModel sharePinViewModel;

    private AppUpdateManager appUpdateManager;
    private LatLngCallback latLngCallback;
    private PoiMarkerPlugin markerPlugin;

    private DevicesPlugin deviceMapPlugin;
    private DriveReplayPlugin directionsPlugin;
    private RealViewMapPlugin realViewPlugin;
    private WorkHomeMarkerPlugin workHomeMarkerPlugin;
    public MapEventsPlugin mapEventsPlugin;
    private ManualNearbyReportsPlugin nearbyReportsPlugin;
    ShareLocationMarkers routePlugin;
    private View bottomSheetView;
    private View overlayView;
    private final List<ParentCategory> parentCategories = new ArrayList<>();

    private com.afollestad.materialdialogs.f progressDialog;

    private final k0<Location> lastLocation = new k0<>();

    private int currentIndex;
    private Long deviceCount;
    public androidx.databinding.l<PlaceWeatherInfo> weatherInfo;
    public boolean isOffline;
    boolean firstLocationReceived;
    int fcmTokenLoginState;
    boolean isWaitingForPermission;

    /**
     * Loads the nearby reports for the visible map area. A refresh mode of 1 clears the shown
     * events first, a mode of 2 skips reloading the stored corona events.
     */
    public void loadNearbyReports(int refreshMode) {
        BoundingBox boundingBox = getVisibleBoundingBox();
        if (boundingBox == null)
            return;
        Double top = boundingBox.getTop();
        Double bottom = boundingBox.getBottom();
        Double left = boundingBox.getLeft();
        Double right = boundingBox.getRight();
        String selectedEvents = AppPreferences.getInstance().getCoronaEventSelected();

        StringBuilder eventIds = new StringBuilder();
        ArrayList<Long> reportsHideArrayList = getHiddenReportIds();

        // Keys are stored report ids compared as longs against the hidden list, and values are the
        // ids sent to the server. An entry whose value is "-1" is never sent. Example: stored
        // {"12":"40","15":"-1"}, hidden [12, 15] and a selected event
        // {"id":"7","viewStateSelected":true} build "40,7".
        HashMap<String, String> eventsListSaved = new HashMap<>();

        HashMap<String, String> events = MapUtils2.getStoredStringMap();
        for (String eventId : events.keySet()) {
            if (reportsHideArrayList != null && reportsHideArrayList.contains(Long.parseLong(eventId))) {
                if (!events.get(eventId).equals("-1")) {
                    if (!eventIds.toString().isEmpty()) {
                        eventIds.append(",");
                        eventIds.append(events.get(eventId)); // use id instead of event id
                    } else {
                        eventIds.append(events.get(eventId)); // use id instead of event id
                    }
                }
            }

        }

        try {
            if (!selectedEvents.isEmpty()) {
                JSONArray eventsArray = new JSONArray(selectedEvents);
                for (int i = 0; i < eventsArray.length(); i++) {
                    JSONObject eventObject = eventsArray.getJSONObject(i);
                    if (eventObject.getBoolean("viewStateSelected")) {
                        if (eventIds.toString().isEmpty()) {
                            eventIds.append(eventObject.getString("id"));
                        } else {
                            eventIds.append(",").append(eventObject.getString("id"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mode 2 skips redrawing the stored corona events. The id list is still built above and
        // used below.
        if (refreshMode != 2) {
            try {
                String coronaEventsJson = AppPreferences.getInstance().getCoronaEventList();
                ArrayList<CoronaEvent> coronaEvents = new Gson().fromJson(coronaEventsJson, new TypeToken<ArrayList<CoronaEvent>>() {
                }.getType());
                showCoronaEvents(coronaEvents);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With no ids to ask for, the shown events are cleared in every mode, not only in mode 1,
        // and no request is made.
        if (eventIds.toString().isEmpty()) {
            if (mapEventsPlugin != null) {
                mapEventsPlugin.clearEvents();
            }
            return;
        }
        if (refreshMode == 1) {
            if (mapEventsPlugin != null) {
                mapEventsPlugin.clearEvents();
            }
        }

        // Below zoom 13 no request is made, so the events already shown stay on the map.
        int zoom = (int) map.B().zoom;
        if (zoom < 13)
            return;
        // The box is passed as bottom, top, right, left, in that order.
        apiRepository.getNearByReport(eventIds.toString(), bottom, top, right, left, zoom).i(this, this::onNearbyReportsLoaded);
    }

    public LiveData<Location> getLocationLiveData() {
        return lastLocation;
    }


    public String getCategoryName(String parentCatId, String childCatId, List<ParentCategory> parentCategory) {
        String catName = "";
        if (parentCategory == null || parentCatId == null || childCatId == null)
            return catName;
        // The break leaves only the inner loop. If several parents share the id, the last one with
        // a matching child decides the name. The result is "" for null arguments or no match.
        for (int i = 0; i < parentCategory.size(); i++) {
            if (parentCatId.equalsIgnoreCase(String.valueOf(parentCategory.get(i).getId()))) {
                List<ChildCategory> childCat = parentCategory.get(i).getChildCategories();
                for (int j = 0; j < childCat.size(); j++) {
                    if (childCatId.equalsIgnoreCase(String.valueOf(childCat.get(j).getId()))) {
                        catName = childCat.get(j).getName();
                        break;

                    }
                }
            }
        }
        return catName;
    }

    public void onLogout() {
        AppPreferences.getInstance().setUserActivity(null);
        AppPreferences.getInstance().setUserProfile(null);
        clearUserData();
        // getUserId3 unboxes this Long, so it must have been set before that call. Logout resets
        // it to 0.
        deviceCount = 0L;
        AppPreferences.getInstance().setAccountB2b(false);
        // State 2 marks that the token was already refreshed for logout, so repeated logouts fetch
        // it only once.
        if (fcmTokenLoginState != 2) {
            Timber.tag("Analytics").a("Adding FCM token with for logout");
            new FcmTokenManager().fetchToken(HomeScreenActivity::onLogoutTokenFetched);
            fcmTokenLoginState = 2;
        }
        refreshUserProfileUi();


        if (getSupportFragmentManager().findFragmentByTag("HomeScreenFragment") != null) {
            HomeScreenFragment homeScreenFragment = (HomeScreenFragment) getSupportFragmentManager().findFragmentByTag("HomeScreenFragment");
            if (homeScreenFragment != null)
                homeScreenFragment.onUserLoggedOut();
        }


        if (sharePinViewModel != null) {
            sharePinViewModel.setLoggedIn(false);
        }
        isOffline = false;
        MapsApplication.getInstance().enabledFlag = false;
        BeaconHelper.getInstance().clearBeaconData(this);
    }

    public void updatePoiResultsQuery(String query) {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Only the first PoiResultsFragment found gets the query.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) instanceof PoiResultsFragment) {
                PoiResultsFragment poiResultsFragment = (PoiResultsFragment) fragmentList.get(i);
                poiResultsFragment.setQuery(query);
                break;
            }
        }
    }

    /*****
     *
     * Returns the current bounding box of the maps object
     *
     ******/
    public BoundingBox getVisibleBoundingBox() {
        // Returns null when the map is not ready or reading the projection throws, so callers must
        // handle null.
        if (map != null) {
            try {
                LatLngBounds bounds = map.O().i(false).e;
                return new BoundingBox(
                        bounds.k(),
                        bounds.m(),
                        bounds.j(),
                        bounds.l()
                );
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public void reverseGeocodeLocation(LatLng latlng) {
        reverseGeocodeAndShow(latlng, null, false);
    }

    public void showJoinGroupNavigationDialog(String deviceID) {
        AlertDialog booleanAlertDialog = new AlertDialog.Builder(this)
                .setTitle("Do you want to join group navigation")
                .l("OK", (dialogInterface, i) -> joinGroupNavigation(deviceID, dialogInterface, i))
                .h("CANCEL", null)
                .p();
        booleanAlertDialog.i(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorButtonText));
        booleanAlertDialog.i(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorButtonText));
    }


    /**
     * Delivers the map's last known location at once when the map has one and a location
     * permission is granted.
     */
    public void requestCurrentLocation(final LatLngCallback callback) {

        // The callback is stored before the permission check. If permission is missing or the map
        // has no location yet, it stays pending and the next onLocationUpdate delivers it once,
        // then clears it.
        latLngCallback = callback;

        // check if we have permission to access the user location
        if (!(androidx.core.content.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) && !(androidx.core.content.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        if (map != null && map.H().F() && map.H().y() != null) {
            final LatLng latLng = new LatLng(map.H().y());
            MapsApplication.getInstance().updateLocation(map.H().y());
            if (callback != null) {
                callback.onLatLng(latLng);
                latLngCallback = null;
            }
        }

    }

    /**
     * Rejects invalid coordinates with a toast before any request is made.
     */
    public void reverseGeocodeAndShow(LatLng latLng, String eventName, boolean isSaveHistory) {
        if (!ValidationUtils.isValidLocation(latLng.c(), latLng.d())) {
            Toast.makeText(this, getString(R.string.invalid_location), Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        AnalyticsTracker.getInstance().trackClick("Search Screen", "search_place", eventName);
        ReverseGeocodeRepository.create(getApplicationContext()).reverseGeocode(latLng, false).enqueue(new Callback<ReverseGeoCodeResponse>() {
            @Override
            public void onResponse(Call<ReverseGeoCodeResponse> call, Response<ReverseGeoCodeResponse> response) {
                dismissLoading();
                if (response != null && response.body() != null) {
                    ReverseGeoCodeResponse reverseGeoCodeResponse = response.body();
                    // A response code other than 200 in the body, or an empty body, only dismisses
                    // the loader, with no message.
                    if (reverseGeoCodeResponse.getResponseCode() == 200) {
                        try {
                            ArrayList<PlaceRevGeocode> placeRevGeocodes = reverseGeoCodeResponse.getPlaceRevGeocodes();
                            if (placeRevGeocodes != null && placeRevGeocodes.size() > 0) {
                                PlaceRevGeocode placeRevGeocode = placeRevGeocodes.get(0);
                                // Within 5 of the nearest POI the POI's details open instead of a
                                // dropped point. A non-numeric distance throws here and ends in
                                // the "try later" toast below.
                                if (!TextUtils.isEmpty(placeRevGeocode.getPoiDist()) && Integer.parseInt(placeRevGeocode.getPoiDist()) < 5) {
                                    MapNavigator.getInstance().showPlaceDetailsById(HomeScreenActivity.this, placeRevGeocode.getPoiId());
                                } else {
                                    PointOnMapFragment fragmentPoint = (PointOnMapFragment) getSupportFragmentManager().findFragmentByTag("PointOnMapFragment");
                                    if (fragmentPoint != null && fragmentPoint.isVisible()) {
                                        HomeScreenActivity.this.popAllFragments();
                                    }
                                    // History is saved only when the caller asks for it and the
                                    // geocoded point itself is a valid location.
                                    if (isSaveHistory && ValidationUtils.isValidLocation(placeRevGeocode.getLat(), placeRevGeocode.getLng())) {
                                        ELocation eLoc = new ELocation();
                                        eLoc.latitude = placeRevGeocode.getLat();
                                        eLoc.longitude = placeRevGeocode.getLng();
                                        SearchHistoryRepository.getInstance().saveLocation(eLoc);
                                    }
                                    MapNavigator.getInstance().showPointOnMap(HomeScreenActivity.this, latLng, placeRevGeocode, eventName);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), R.string.try_later, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReverseGeoCodeResponse> call, Throwable t) {
                dismissLoading();
                // Cancelled calls still dismiss the loader but are not logged.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                }
            }
        });
    }

    public void showPendingPromptDelayed() {
        if (AppPreferences.getInstance().isPromptPending()) {
            // The prompt is posted 1 s later on the Handler of the calling thread's looper.
            new Handler().postDelayed(() -> showPendingPrompt(), 1000L);
        }
    }

    void updateCountrySelectorVisibility() {
        boolean showCountrySelector = getRemoteConfig().getBoolean("show_country_selector");
        View countryView = bottomSheetView;
        if (countryView != null) {
            countryView.setVisibility(showCountrySelector ? View.VISIBLE : View.GONE);
        }
        // With the selector turned off, any chosen country and the account region are cleared, so
        // the app falls back to no region.
        if (!showCountrySelector) {
            onCountrySelected(null);
            EvtetroAccountManager.getInstance().setRegion(null);
        }
    }

    @Override
    public void onPlaceSelected(String title, String subTitle, double lat, double lon) {
        Toast.makeText(getApplicationContext(), R.string.msg_navigation_starting_navigation, Toast.LENGTH_SHORT).show();
        Stop stop = new Stop(new LatLng(lat, lon));
        stop.setType(Stop.TYPE_STOP);
        if (title != null) {
            stop.setName(title);
        }
        MapNavigator.getInstance().openDirectionsToLocation(this, new ELocation(stop));
    }

    public long getUserId3() {
        return deviceCount;
    }


    public void animateBackButton(boolean show) {
        if (backButton == null) {
            return;
        }

        backButton.animate()
                .scaleX(show ? 1 : 0)
                .scaleY(show ? 1 : 0)
                .setDuration(show ? 200 : 20)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        backButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The button may have been cleared while the animation ran.
                        if (backButton == null) {
                            return;
                        }

                        if (show) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        Timber.a("mCurrentLocationButton onAnimationCancel");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                })
                .start();
    }

    @Override
    public void onSearchOpened() {
        for (ParentCategory parentCategory : parentCategories) {
            // Only the parent category with id 24 that allows posting on the map and has child
            // categories opens the report screen, preselected with its first child.
            if (parentCategory.getId() == 24L && parentCategory.isPostOnMap() && !parentCategory.getChildCategories().isEmpty()) {
                MapNavigator.getInstance().showReportSubCategoryWithBoolean(this, parentCategory, new ArrayList<>(), parentCategory.getChildCategories().get(0).getName(), parentCategory.getChildCategories().get(0), parentCategory.getName(), "https://media.example/reports/0/android/92px/drawable-xxhdpi/" + parentCategory.getIcon(), "https://media.example/reports/", new ReportAnIssueWrapper(), 0f, true, 1);
            }
        }


    }

    @Override
    public LocationLayerPlugin getLocationLayerPlugin() {
        return locationLayerPlugin;
    }

    public void checkForAppUpdate(boolean checkInBackground) {
        // A new update manager is created on each call and replaces the previous one.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> onAppUpdateInfoReceived(checkInBackground, info))
                .addOnFailureListener(HomeScreenActivity::onAppUpdateCheckFailed)
                .addOnCompleteListener(HomeScreenActivity::onAppUpdateCheckComplete);
    }

    /**
     * Unlike animateBackButton, this has no null check, so backButton must already be bound.
     */
    public void setBackButtonVisible(boolean show) {
        if (show)
            backButton.setVisibility(View.VISIBLE);
        else
            backButton.setVisibility(View.GONE);
    }

    @Override
    public DevicesPlugin getDevicesPlugin() {
        return deviceMapPlugin;
    }

    public void toggleBackButton(Boolean isColor) {
        setBackButtonVisible(isColor);
    }

    @Override
    public void onLocationUpdate(Location location) {
        mapsApplication.updateLocation(location);
        AnalyticsTracker.getInstance().setLastLocation(location);
        // The application location and analytics are updated for every fix. Everything below is
        // skipped while navigation or alarm details are on top, and for a null location.
        if (location != null && !(getCurrentFragment() instanceof NavigationFragment) && !(getCurrentFragment() instanceof AlarmDetailsFragment)) {
            final Fragment fragment = getCurrentFragment();
            if (fragment instanceof GeoCamFragment) {
                ((GeoCamFragment) fragment).onLocationChanged(location);
            }
            // A location goes to the beacon only when none has been reported yet, when more than
            // 30000 ms have passed since the last reported fix, or when that last fix was moving
            // faster than 7 (getSpeed is metres per second). Example: last report at 100000 ms and
            // this fix at 125000 ms gives 25 s, so it is sent only if the last speed was above 7.
            if (mapsApplication.getLastReportedLocation() == null || location.getTime() - mapsApplication.getLastReportedLocation().getTime() > 30000 || mapsApplication.getLastReportedLocation().getSpeed() > 7) {
                BeaconHelper.getInstance().sendLocation(location);
            }
            updateCurrentLocation(location);
            if (latLngCallback != null) {
                latLngCallback.onLatLng(new LatLng(location));
                latLngCallback = null;
            }

            if (lastLocation != null) {
                lastLocation.m(location);
            }
            // The first fix moves the camera over 300 ms only when no fragment is open. The flag
            // is set either way, so a first fix that arrives while a fragment is shown never
            // recentres the map.
            if (!firstLocationReceived) {
                if (getCurrentFragment() == null) {
                    try {
                        CameraPosition.Builder position = new CameraPosition.Builder()
                                .d(new LatLng(location.getLatitude(), location.getLongitude()))
                                .a(0.0)
                                .f(16.0);
                        if (map != null)
                            map.n(CameraUpdateFactory.newCameraPosition(position.b()), 300, new EvtetroMap.CancelableCallback() {
                                @Override
                                public void onFinish() {
                                    Timber.a("onFinish first time location");
                                }

                                @Override
                                public void onCancel() {
                                    Timber.a("onCancel first time location");
                                }
                            });
                    } catch (Exception e) {
                        Timber.d(e);
                    }
                }
                firstLocationReceived = true;
                onFirstLocationFix();
            }

            try {
                if (markerPlugin == null) {
                    return;
                }
                markerPlugin.showPoi(Feature.fromGeometry(com.evtetro.sdk.geojson.Point.fromLngLat(location.getLongitude(), location.getLatitude())));
                // isWaitingForPermission turns true on the first pass. After that, later fixes on
                // the bare map keep the marker's visibility unchanged, and each such fix schedules
                // hideLoader 15 s later.
                if (markerPlugin != null && getCurrentFragment() == null) {
                    if (!isWaitingForPermission)
                        markerPlugin.setPoiVisible(true);
                    isWaitingForPermission = true;
                    new Handler().postDelayed(this::hideLoader, 15000);
                } else {
                    isWaitingForPermission = true;
                    if (markerPlugin != null)
                        markerPlugin.setPoiVisible(false);
                }
            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }


    public PolylinePlugin getPolylinePlugin() {
        return polylinePlugin;
    }

    public void refreshOnMainThread(boolean recorded) {
        // Posting to the main looper lets this be called from any thread.
        new Handler(Looper.getMainLooper()).post(() -> onLocationRetry());
    }

    @Override
    public void onNavigationStarted() {
        StaticContentActivity.startBuyIot(this, StaticContentActivity.buildTrackingUrl(homeSession != null ? homeSession.userProfile : null));

    }

    @Override
    public DriveReplayPlugin getDriveReplayPlugin() {
        return directionsPlugin;
    }

    public void showMapLayers() {
        // The tag check keeps a second layer sheet from opening on top of one already shown.
        if (getSupportFragmentManager().findFragmentByTag("LayerBorderSheetDialogFragment") == null) {
            MapLayerFragmentv2 fragment = new MapLayerFragmentv2();
            fragment.show(getSupportFragmentManager(), "LayerBorderSheetDialogFragment");
        }

    }

    @Override
    public void onNavigationStopped() {

        MapNavigator.getInstance().openLogin(this);
    }

    public int getSelectedMode() {
        return currentIndex;
    }


    void setupNavigationHeader(NavigationView navigationView) {
        View headerView = navigationView.getHeaderView(0);
        ConstraintLayout profile = headerView.findViewById(R.id.layout_profile);
        ConstraintLayout worldView = headerView.findViewById(R.id.layout_world_view);
        // This country view is the one that updateCountrySelectorVisibility shows or hides.
        // Calling that method before this setup changes nothing on screen.
        bottomSheetView = headerView.findViewById(R.id.layout_country_view);
        profileImageView = headerView.findViewById(R.id.profile_image_view);
        bottomTitle = headerView.findViewById(R.id.selected_country_text_view);
        durationText = headerView.findViewById(R.id.text_view_name);
        etaText = headerView.findViewById(R.id.text_view_profile_data);

        // The profile block is only shown when login is enabled in the app config. Its click
        // listener is attached either way.
        if (appSettings.getConfig().getLogin()) profile.setVisibility(View.VISIBLE);
        else profile.setVisibility(View.GONE);

        profile.setOnClickListener(this);
        worldView.setOnClickListener(this);
        bottomSheetView.setOnClickListener(this);


        View proFeaturedItemView = LayoutInflater.from(this).inflate(R.layout.item_nav_get_eloc, null);
        this.navigationView.getMenu().findItem(R.id.nav_get_eloc).setActionView(proFeaturedItemView);
        proFeaturedItemView.findViewById(R.id.image_view_play_video).setOnClickListener(this::onPlayVideoClicked);

        refreshUserProfileUi();
    }

    public void showNavigationFinished(Stop stop) {
        // Does nothing while the activity is inactive. The current screen is popped before the
        // finished screen is added to the content.
        if (!isActive) return;
        HomeScreenActivity.this.onBackPressed();
        if (stop != null)
            HomeScreenActivity.this.replaceFragmentInContent(NavigationFinishedFragment.newInstance(stop), "NavigationFinishedFragment", true, true);
    }
}
