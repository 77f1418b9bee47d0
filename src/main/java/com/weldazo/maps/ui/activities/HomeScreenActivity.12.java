package com.weldazo.maps.ui.activities;
import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.tasks.Task;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.utils.LocationPermissions;
import com.galvivio.app.module.http.HttpServiceProvider;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.addplace.PlaceTimingsData;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.campains.EvtetroCampains;
import com.galvivio.app.module.http.model.maplayers.MapLayer;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.repository.TeamRepository;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.maps.LocationSettingsHelper;
import com.weldazo.maps.ScreenNavigator;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.helper.BeaconHelper;
import com.weldazo.maps.helper.PermissionUtils;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.listener.MapVisibilityListener;
import com.weldazo.maps.plugin.DirectionsBearingPlugin;
import com.weldazo.maps.plugin.NavigationPolylinePlugin;
import com.weldazo.maps.plugin.SelectedMarkerPlugin;
import com.weldazo.maps.plugin.WorldViewPlugin;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditPlaceFragment;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.appinapp.GenericMapPlugin;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.navigation.NavigationFragment;
import com.weldazo.maps.ui.search.SearchResultListener2;
import com.weldazo.navisor.BleHelper;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class HomeScreenActivity extends BaseMapActivity implements
        NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, FragmentManager.n,
        IndexSelectListener, DroppedPinFragment.PinSelectionListener, AddEditTimingsFragment
        .TimingsSubmitListener, EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener, com.evtetro.sdk.maps.net.a_2,
        dagger.android.d, com.evtetro.sdk.navigation.iface.b_2 {

    public UserSession homeSession;
    BleHelper bleHelper;
    ReportRepository apiRepository;
    HomeworkRepository homeworkRepository;
    private GenericMapPlugin genericMapPlugin;
    private LottieAnimationView loadingAnimation;
    private LottieAnimationView successAnimation;
    TeamRepository apiRepository2;
    private TextView titleText;
    private View overlayView;
    HomeViewModel homeViewModel;
    ImageButton backButton;
    DirectionsBearingPlugin mapPlugin;
    private View contentView;
    NavigationPolylinePlugin mapPlugin2;
    WorldViewPlugin worldViewPlugin;
    SelectedMarkerPlugin selectedMarkerPlugin;
    private final List<ParentCategory> parentCategories = new ArrayList<>();
    public boolean isResumed;
    Handler uiHandler;
    boolean firstLocationReceived;
    BroadcastReceiver gpsReceiver;
    private Uri pendingUri;
    private boolean isTrackingStarted;
    private SearchResultListener2 searchAdapter;

    public void refreshNavigation() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Stops at the first NavigationFragment found, so only one is cleared even if several are
        // attached.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof NavigationFragment) {
                NavigationFragment frag = (NavigationFragment) fragment;
                frag.clearRoute();
                break;
            }
        }
    }

    public void loadUserProfile(String layerId) {
        apiRepository2.getTrip(layerId).i(HomeScreenActivity.this, resource -> loadTripStops(resource));
    }

    /**
     * Runs when navigation finishes. It registers a fresh map listener, pauses navigation, and
     * then notifies the BLE device. The device is notified only when a helper exists and its
     * service is connected; the chained checks avoid a null dereference when BLE is not set up.
     */
    @Override
    public void s() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.w(new HomeMapReadyI2Listener(this));
        }
        pauseNavigation();
        if (bleHelper != null && bleHelper.navisorServiceObject() != null && bleHelper.navisorServiceObject().isConnected()) {
            bleHelper.makeData(0, 8, false);
        }
        Timber.tag("Navigation:HomeScreenAc").a("onNavigationFinished");
    }

    public void requestLocationPermission() {
        PermissionUtils.requestPermissions(
                this,
                2002,
                new String[]{
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                },
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onAllGranted(int requestCode) {
                        ensureLocationReady();
                    }
                }
        );
    }

    /**
     * Returns null when logged out or when the profile or its user id is missing.
     */
    public String getUserId2() {
        if (homeSession.isLoggedIn()) {
            UserProfileData profile = homeSession.getUserProfile();
            if (profile != null && profile.getUserId() != null) {
                return profile.getUserId();
            }
        }
        return null;
    }

    /**
     * Runs when navigation is cancelled. It clears the drawn route and leaves navigation mode.
     * Unlike s(), it sends nothing to the BLE device.
     */
    @Override
    public void t() {
        NavigationPolylinePlugin polylinePlugin = mapPlugin2;
        if (polylinePlugin != null) {
            polylinePlugin.clearRoute();
        }
        setNavigationMode(false);
        pauseNavigation();
        Timber.tag("Navigation:HomeScreenAc").a("onNavigationCancelled");
    }

    @Override
    public LatLng t0() {
        // Returns null when no work location is saved.
        return SavedLocations.getInstance().getWork() != null ? SavedLocations.getInstance().getWork().getLatLng() : null;
    }

    public void requestAppPermission() {
        LocationSettingsHelper.checkSettings(this, 9, new MapVisibilityListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onRefresh() {
            }
        });
    }

    public WorldViewPlugin getWorldViewPlugin() {
        return worldViewPlugin;
    }

    public void setNavigationActive(boolean active) {
        this.isTrackingStarted = active;
    }

    @Override
    public void onTimingsSubmitted(ArrayList<PlaceTimingsData> placeTimingsData) {
        // The tag lookup assumes that whatever is tagged "AddEditPlaceFragment" is an
        // AddEditPlaceFragment. If no such fragment exists, the submitted timings are dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AddEditPlaceFragment");
        if (fragment != null) {
            ((AddEditPlaceFragment) fragment).setOpeningHours(placeTimingsData);
        }
    }

    public void requestPermissionWithCode(int requestCode, MapVisibilityListener mapVisibilityListener) {
        LocationSettingsHelper.checkSettings(this, requestCode, mapVisibilityListener);
    }

    public void startLocationService() {
        BeaconHelper.getInstance().stopBeacon(getApplicationContext());
    }

    /**
     * The login flag is passed through unchanged to the category result handler.
     */
    public void observeUserStatus(Boolean isLoggedIn) {
        apiRepository.getReportCartMaster().i(this, categoriesResource -> handleParentCategoriesResult(isLoggedIn, categoriesResource));
    }

    public void showMapLayer(MapLayer mapLayer, int index) {
        showMapLayerInternal(mapLayer, false, index);
    }

    /**
     * Shows the region prompt only when no fragment is on screen, some location permission is
     * held, and the map has a location. The activity must also be resumed and the position must
     * pass the base class's regionBounds check.
     */
    @Override
    public void v() {
        if (getCurrentFragment() != null) {
            return;
        }
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held. This exits
        // only when both fine and coarse are denied, so either one alone is enough to continue.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        EvtetroMap map = this.map;
        if (map != null && map.H().F() && this.map.H().y() != null) {
            LatLng latLng = new LatLng(this.map.H().y().getLatitude(), this.map.H().y().getLongitude());
            if (isResumed && BaseMapActivity.regionBounds.d(latLng)) {
                ScreenNavigator.getInstance().showRegionPrompt(this);
            }
        }
    }

    @Override
    protected void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
    }

    public void openUserProfile(String userName) {
        ScreenNavigator.getInstance().showShareLocationParent(this, null, userName);
    }

    public void showMapLayerInternal(MapLayer mapLayer, boolean isDirection, int index) {
        applyMapLayer(mapLayer, isDirection, index);
    }

    /**
     * Synchronized so concurrent calls do not enable the location component twice at once. Passing
     * false does nothing; it does not disable anything. Enabling needs both the permission and a
     * non-null map, and happens in the style callback.
     */
    public synchronized void updateLocationComponent(boolean enable) {
        if (enable && LocationPermissions.isLocationGranted(this)) {
            EvtetroMap map = this.map;
            if (map != null) {
                map.Q(style -> enableLocation(style));
            }
        }
    }

    /**
     * The URI is stored before the branch, so it is set on both paths. With permission granted,
     * the settings check runs under request code 2006. onShow handles the link with false and
     * onHide with true. Without permission, request code 2005 is raised and the link is not
     * handled in this call.
     */
    public void handleDeepLink2(Uri intent) {
        pendingUri = intent;

        if (LocationPermissions.isLocationGranted(getApplicationContext())) {
            requestPermissionWithCode(2006, new MapVisibilityListener() {
                @Override
                public void onShow() {
                    handleDeepLink(intent, false);
                }

                @Override
                public void onHide() {
                    handleDeepLink(intent, true);
                }

                @Override
                public void onRefresh() {

                }
            });
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                    2005
            );
        }

    }

    public void openProfileOrLogin() {
        if (homeSession.isLoggedIn()) {
            ScreenNavigator.getInstance().showUserProfile(this);
        } else {
            launchLogin();
        }
    }

    public void refreshDirections() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Only the first DirectionsFragment found is reset.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof DirectionsFragment) {
                DirectionsFragment frag = (DirectionsFragment) fragment;
                frag.resetRouteIfMultiStop();
                break;
            }
        }
    }

    public DirectionsBearingPlugin getMapPlugin() {
        return mapPlugin;
    }

    /**
     * The username comparison is exact and case-sensitive, and a null logged-in username never
     * counts as a match. Anyone else's profile, or any profile viewed while logged out, opens by
     * username with an empty first argument.
     */
    protected void openProfileByUsername(String userName) {
        if (homeSession != null && homeSession.isLoggedIn()) {
            String loggedInUsername = homeSession.getUserProfile().getUsername();
            boolean isOwnProfile = loggedInUsername != null && loggedInUsername.equals(userName);
            if (isOwnProfile) {
                ScreenNavigator.getInstance().showUserProfile(this);
            } else {
                ScreenNavigator.getInstance().showUserProfileWithNames(this, "", userName);
            }
        } else {
            ScreenNavigator.getInstance().showUserProfileWithNames(this, "", userName);
        }
    }

    /**
     * True only when the campaign config exists and its quick access banner list is non-null and
     * non-empty.
     */
    public boolean hasQuickAccessBanners2() {
        EvtetroCampains evtetroCampains = getEvtetroCampaigns();
        if (!(evtetroCampains == null || evtetroCampains.getQuick_access_campaign_banners() == null || evtetroCampains.getQuick_access_campaign_banners().size() <= 0))
            return true;
        return false;

    }

    public BleHelper getBleHelper() {
        return bleHelper;
    }

    /**
     * A null eLoc is ignored. The result is handled in onElocFetched.
     */
    protected void loadEloc(String eLocCode) {
        if (eLocCode == null) {
            return;
        }
        homeViewModel.fetchEloc(eLocCode).i(this, result -> onElocFetched(result));
    }

    public void updateNavigationFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Only the first NavigationFragment found has its warning reset.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof NavigationFragment) {
                NavigationFragment frag = (NavigationFragment) fragment;
                frag.resetWarning();
                break;
            }
        }
    }

    /**
     * Switches the overlay to its success state: the success animation is shown, loading is
     * hidden, and the message becomes the title. The code argument does not change what is shown.
     */
    void showStatusMessage(int code, String message) {
        successAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        overlayView.setVisibility(View.VISIBLE);
        titleText.setText(message);
    }

    @Override
    public boolean z0() {
        return BeaconHelper.getInstance().isActive(this);
    }

    /**
     * Picks the home button behaviour from the campaign config, checked in this order. 1 means
     * action type "nearby" with a non-empty action value list. 2 means "subCampaigns" with a
     * non-empty list. 3 means a non-empty campaign list. 0 means none of these, or no config at
     * all. A "nearby" type with an empty action value list falls through to the campaign list
     * check, so it can still return 3.
     */
    public int getHomeButtonType() {
        EvtetroCampains evtetroCampains = getEvtetroCampaigns();
        if (evtetroCampains != null && evtetroCampains.getHome_button_campaigns() != null) {
            if (evtetroCampains.getHome_button_campaigns().getAction_type() != null && evtetroCampains.getHome_button_campaigns().getAction_type().equals("nearby") && evtetroCampains.getHome_button_campaigns().getAction_value() != null && evtetroCampains.getHome_button_campaigns().getAction_value().size() > 0) {
                return 1;
            } else if (evtetroCampains.getHome_button_campaigns().getAction_type() != null && evtetroCampains.getHome_button_campaigns().getAction_type().equals("subCampaigns") && evtetroCampains.getHome_button_campaigns().getAction_value() != null && evtetroCampains.getHome_button_campaigns().getAction_value().size() > 0) {
                return 2;
            } else if (evtetroCampains.getHome_button_campaigns().getCampaigns() != null && evtetroCampains.getHome_button_campaigns().getCampaigns().size() > 0) {
                return 3;
            }
        }

        return 0;
    }

    /**
     * Nothing is sent for a null location.
     */
    public void submitAtlasFeedback(String feedback, ELocation location) {
        if (location == null) {
            return;
        }
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        double longitude;
        double latitude;
        // If reading the coordinates throws NumberFormatException, the feedback is still sent with
        // 0.0, 0.0.
        try {
            latitude = location.latitude;
            longitude = location.longitude;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            latitude = 0.0;
            longitude = 0.0;
        }
        // A missing profile or username is sent as null.
        String username = homeSession.getUserProfile() != null && homeSession.getUserProfile().getUsername() != null
                ? homeSession.getUserProfile().getUsername() : null;
        HttpServiceProvider.getService(this)
                .submitAtlasFeedback(this, feedback, location.getPlaceId(), location.placeName, location.getIndex(), "9.14.14",
                        latitude, longitude, username).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only HTTP 201 counts as success. Any other code, and any failure, is only
                // logged; nothing is retried.
                if (response != null && response.code() == 201) {
                    Timber.a("Atlas feedback submitted");
                } else {
                    Timber.a("Atlas feedback failed");
                }
            }
        });
    }

    /**
     * Does nothing when the map is not ready. Otherwise it applies minPadding as the second and
     * fourth padding arguments and zero as the others, then updates the margins.
     */
    public void resetCameraPadding() {
        EvtetroMap map = this.map;
        if (map != null) {
            int padding = BaseMapActivity.minPadding;
            map.c0(CameraUpdateFactory.h(0.0, padding, 0.0, padding));
            updateMapMargins(false);
        }
    }

    /**
     * This does not use the same rule as getHomeButtonType. A config whose only non-empty list is
     * sub_campaigns returns true here, while getHomeButtonType returns 0 for it unless the action
     * type and values also match.
     */
    public boolean hasHomeButtonCampaigns() {
        EvtetroCampains evtetroCampains = getEvtetroCampaigns();
        if (evtetroCampains != null && evtetroCampains.getHome_button_campaigns() != null) {
            if (evtetroCampains.getHome_button_campaigns().getCampaigns() != null && evtetroCampains.getHome_button_campaigns().getCampaigns().size() > 0) {
                return true;
            } else if (evtetroCampains.getHome_button_campaigns().getSub_campaigns() != null && evtetroCampains.getHome_button_campaigns().getSub_campaigns().size() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Static bridges that forward map callbacks to the matching handlers. Some are on the given
     * activity instance and some are static.
     */
    public static void onMapLoaded(EvtetroMap map) {
        handleMapLoaded(map);
    }

    public static void onMapStyleLoaded(HomeScreenActivity activity, EvtetroMap map) {
        activity.handleMapStyleLoaded(map);
    }

    public static void onMapIdle(EvtetroMap map) {
        handleMapIdle(map);
    }

    private static void onTaskFailure(Exception e) {
    }

    private static void logTask(Task task) {
    }

    public static void onMapMoved(HomeScreenActivity activity, EvtetroMap map) {
        activity.onMapLoaded2(map);
    }

    public static void onMapReadyCallback(EvtetroMap map) {
        handleMapReady(map);
    }

    @Override
    public void onIndexSelected(int index) {
    }

    @Override
    public void H0() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    public void onFragmentReady() {
    }

    public void onFragmentPaused() {
    }

    /**
     * Callback for code that delivers a single LatLng.
     */
    public interface LatLngCallback {
        void onLatLng(LatLng location);
    }

}
