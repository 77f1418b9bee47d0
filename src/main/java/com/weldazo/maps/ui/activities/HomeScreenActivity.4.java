package com.weldazo.maps.ui.activities;

import android.Manifest;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.k0;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.homework.HomeWorkRepository;
import com.galvivio.app.module.http.model.CoronaEvent;
import com.galvivio.app.module.http.model.GeoPoint;
import com.galvivio.app.module.http.model.allitem.AllItemListResponse;
import com.galvivio.app.module.http.model.maplayers.MapLayer;
import com.galvivio.app.module.http.model.reportMapLayer.NearByReportResponse;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.model.reportMapLayer.Report;
import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker;
import com.galvivio.app.module.http.repository.MapLayersRepository;
import com.galvivio.app.module.http.utils.ApiResult;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.evtetro.sdk.maps.c0;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.weldazo.devices.map.plugin.DevicesPlugin;
import com.weldazo.devices.map.plugin.DriveReplayPlugin;
import com.weldazo.devices.map.plugin.TimelineOverlay;
import com.weldazo.maps.AppConfigHolder;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.databinding.NavDrawerBinding;
import com.weldazo.maps.helper.FollowersHelper;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.listener.PermissionListener;
import com.weldazo.maps.model.LocationIcon;
import com.weldazo.maps.model.reportMapLayer.ReportMarkerConverter;
import com.weldazo.maps.plugin.DirectionsBearingPlugin;
import com.weldazo.maps.plugin.MapEventsPlugin;
import com.weldazo.maps.plugin.MapFeaturePlugin;
import com.weldazo.maps.plugin.MySavesPlugin;
import com.weldazo.maps.plugin.NavigationPolylinePlugin;
import com.weldazo.maps.plugin.NearbyResultsPlugin;
import com.weldazo.maps.plugin.PolylinePlugin;
import com.weldazo.maps.plugin.WorkHomeMarkerPlugin;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.directions.DensityUtils;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.fragments.DirectionPreviewFragment;
import com.weldazo.maps.ui.fragments.SavedItemsViewModel;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.sos.SosDialogFragment;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.YoutubeLauncher;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

public class HomeScreenActivity extends BaseMapActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener,
        FragmentManager.n,
        IndexSelectListener,
        DroppedPinFragment.PinSelectionListener,
        AddEditTimingsFragment.TimingsSubmitListener,
        EvtetroMap.OnMapClickListener,
        EvtetroMap.OnMapLongClickListener,
        com.evtetro.sdk.maps.net.a_2,
        dagger.android.d,
        com.evtetro.sdk.navigation.iface.b_2

{
    /**
     * Gets a new LocationIcon instance on every updateLocationIcon call.
     */
    private final k0<LocationIcon> mapStyleState = new k0<>();


    public UserSession homeSession;
    public String currentLocationName;
    public SosDialogFragment sosDialog;
    AppConfigHolder appSettings;
    RemoteConfig featureFlags;
    NearbyResultsPlugin bottomSheetPlugin;
    DirectionsBearingPlugin mapPlugin;
    NavigationPolylinePlugin mapPlugin2;
    TimelineOverlay devicePlugin;
    MapFeaturePlugin mapFeaturePlugin;
    PolylinePlugin polylinePlugin;
    MapsApplication mapsApplication;
    /**
     * Shown next to the place count in the contributions text.
     */
    private Long deviceCount;
    boolean pendingDialog;
    public MapEventsPlugin mapEventsPlugin;
    public MySavesPlugin compassPlugin;
    NavigationView navigationView;
    private SavedItemsViewModel navigationFragment;
    private TextView titleText;
    private TextView etaText;
    private TextView addressText;
    ImageButton backButton;
    private CircleImageView profileImageView;
    private View overlayView;
    private View contentView;
    private ImageButton closeButton;
    private DriveReplayPlugin directionsPlugin;

    private NavDrawerBinding binding;

    private WorkHomeMarkerPlugin eventPlugin2;
    private DevicesPlugin deviceMapPlugin;
    private AppUpdateManager appUpdateManager;
    private AppUpdateInfo appUpdateInfo;
    private boolean isTrackingStarted;
    private boolean atHomeScreen;
    // Ids of layers that are switched to visible once the style is loaded
    String[] landmarkNames;
    MapLayersRepository dataRepository;
    HomeWorkRepository homeWorkRepository;
    HomeScreenDelegate homeScreenDelegate;
    private boolean locationSharingEnabled;
    private final List<ParentCategory> parentCategories;
    public boolean isActivityVisible;
    public boolean pendingSessionRefresh;
    SharedPreferences.OnSharedPreferenceChangeListener settingsChangeListener;

    final void showNavisorDevicesIfPermitted() {
        // From API 31, BLUETOOTH_SCAN is a runtime permission, so devices are shown only if it is
        // already granted. Nothing is requested here. Older versions show the devices
        // unconditionally.
        if (Build.VERSION.SDK_INT >= 31) {
            if (androidx.core.content.a_2.a(this, Manifest.permission.BLUETOOTH_SCAN)
                    == PackageManager.PERMISSION_GRANTED) {
                MapNavigator.getInstance().showNavisorDevices(this);
            }
        } else {
            MapNavigator.getInstance().showNavisorDevices(this);
        }
    }

    private void handleNearbyReports(Resource2 resource) {
        if (resource == null) return;
        // LOADING and any status other than success or error leave existing markers untouched.
        if (resource.status == Resource2.Status2.LOADING) return;
        if (resource.status == Resource2.Status2.API_SUCCESS) {
            NearByReportResponse response = (NearByReportResponse) resource.data;
            if (response != null) {
                String reportIconBaseUrl = response.getBaseURLObj().getIcon_url();
                observeUserStatus(Boolean.FALSE);
                List<Report> reports = response.getReports();
                List<ReportMarker> mapReports = new ArrayList<>();
                for (int i = 0; i < reports.size(); i++) {
                    ReportMarker reportMarker = new ReportMarkerConverter().convert(reports.get(i));
                    // Without categories, markers keep whatever name and image the converter gave
                    // them.
                    if (parentCategories != null) {
                        String childName = findChildCategoryName(
                                reports.get(i).getParentCategory(),
                                reports.get(i).getChildCategory(),
                                parentCategories
                        );
                        reportMarker.setCategoryName(childName);
                        // The icon key is "<parent>_<child>.png". For example, parent "3" and
                        // child "12" give "3_12.png", requested at the "24px" size from the base
                        // icon URL in the response.
                        String iconKey = reports.get(i).getParentCategory() + "_" + reports.get(i).getChildCategory() + ".png";
                        reportMarker.setImageUrl(DensityUtils.buildDrawableUrl(this, reportIconBaseUrl, "24px", iconKey));
                    }
                    mapReports.add(reportMarker);
                }
                // Converted markers are dropped if the plugin is not yet created.
                if (mapEventsPlugin != null) {
                    mapEventsPlugin.setReportData(mapReports);
                }
            }
        } else if (resource.status == Resource2.Status2.API_ERROR) {
            Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The raw parameters must hold CoronaEvent and c0 elements, or the casts in the loops throw
     * ClassCastException. Ids are matched case-insensitively. If several events share an id, the
     * last one in the list decides the layer's state.
     */
    private void applyCoronaLayerStates(ArrayList coronaLayerInfoArr, List mapStyles) {
        for (CoronaEvent coronaLayerInfo : (ArrayList<CoronaEvent>) coronaLayerInfoArr) {
            for (c0 mapStyle : (List<c0>) mapStyles) {
                if (coronaLayerInfo.getId().equalsIgnoreCase(mapStyle.a())) {
                    if (coronaLayerInfo.getViewStateSelected()) {
                        Timber.a("InteractiveMapLayers: " + mapStyle.b() + " - ON");
                        map.P0(mapStyle);
                    } else {
                        Timber.a("InteractiveMapLayers: " + mapStyle.b() + " - OFF");
                        map.T(mapStyle);
                    }
                }
            }
        }
    }

    private void updateNavigationMenuItems() {
        navigationView.l().findItem(R.id.nav_app_in_app).setVisible(appSettings.getAppProperties().getApps());
        navigationView.l().findItem(R.id.nav_my_saves).setVisible(appSettings.getAppProperties().getMySave());
        // Share location is shown only when the app setting allows it and the account is not B2B.
        if (appSettings.getAppProperties().getShareLocation()) {
            navigationView.l().findItem(R.id.nav_share_location).setVisible(!AppPreferences.getInstance().isAccountB2b());
        } else {
            navigationView.l().findItem(R.id.nav_share_location).setVisible(false);
        }
        navigationView.l().findItem(R.id.nav_my_devices).setVisible(appSettings.getAppProperties().getDevices());
        navigationView.l().findItem(R.id.nav_get_eloc).setVisible(appSettings.getAppProperties().getMapPin());
        navigationView.l().findItem(R.id.nav_add_a_place).setVisible(appSettings.getAppProperties().getAddAPlace());
        navigationView.l().findItem(R.id.nav_whats_new).setVisible(appSettings.getAppProperties().getWhatNew());
        navigationView.l().findItem(R.id.nav_share).setVisible(appSettings.getAppProperties().getShareApp());
        navigationView.l().findItem(R.id.nav_send_feedback).setVisible(appSettings.getAppProperties().getFeedback());
        navigationView.l().findItem(R.id.nav_rate_app).setVisible(appSettings.getAppProperties().getRateUsOnPlayStore());
    }

    final void restoreLocationComponent() {
        if (map.H().F()) {
            // Padding, render mode and camera mode are read before the options are replaced and
            // put back afterwards, so the rebuild does not reset them.
            int[] padding = map.N();
            int renderMode = map.H().w();
            int cameraMode = map.H().B();

            // The component is rebuilt twice with different layer ids; the second call is the one
            // left in effect, so these two calls must keep this order.
            map.H().r(LocationComponentOptions.w(this, R.style.MapsLocationComponentStyle)
                    .g0()
                    .C("maps-HACK-layer-pls-ignore")
                    .q());

            // "location-anchor-layer" is the symbol layer added by addLocationAnchorLayer.
            map.H().r(LocationComponentOptions.w(this, R.style.MapsLocationComponentStyle)
                    .g0()
                    .C("location-anchor-layer")
                    .q());

            if (!com.evtetro.sdk.maps.location.permissions.PermissionUtils.isLocationPermissionGranted(this)) {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.H().X(false);
                } else {
                    // Returning here leaves the new options applied but skips restoring padding
                    // and modes and keeps the controls as they were.
                    return;
                }
            }

            setControlsVisibility(View.INVISIBLE);
            map.c0(com.evtetro.sdk.maps.camera.CameraUpdateFactory.h(padding[0], padding[1], padding[2], padding[3]));
            map.H().R(renderMode);
            map.H().c0(cameraMode);
        }
    }


    private void observeUserActivity() {
        if (homeSession != null) {
            if (homeSession.isLoggedIn()) {
                navigationFragment.getPaginatedItems(false).i(this, this::onAllItemsLoaded);
            }
        }
    }

    private void positionBackButton() {
        // In landscape the button is tied to the container with a 16 dp bottom margin and the
        // guideline constraint is cleared. Portrait does the reverse with no margin.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backButton.getLayoutParams();
        params.l = MapUtils2.isLandscape(this) ? findViewById(R.id.constraintlayout_container).getId() : ConstraintLayout.LayoutParams.UNSET;
        params.bottomMargin = MapUtils2.dpToPx(this, MapUtils2.isLandscape(this) ? 16.0F : 0.0F);
        params.j = MapUtils2.isLandscape(this) ? ConstraintLayout.LayoutParams.UNSET : findViewById(R.id.guideline).getId();
        backButton.requestLayout();
    }

    private void positionCloseButton() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // Bottom margin is 96 dp in landscape and 125 dp in portrait.
        params.bottomMargin = MapUtils2.dpToPx(this, MapUtils2.isLandscape(this) ? 96.0F : 125.0F);
        closeButton.requestLayout();
    }

    private void refreshAll() {
        initSession();
        refreshMapSettings();
        // A failed contacts sync is only logged, so the following refresh steps still run.
        try {
            syncContactsAccount();
        } catch (Exception e) {
            Timber.d(e);
        }
        FollowersHelper.getInstance().followCurrentUser(true, true, null);
        if (getSupportFragmentManager().l0("HomeScreenFragment") != null) {
            HomeScreenFragment fragment = (HomeScreenFragment) getSupportFragmentManager().l0("HomeScreenFragment");
            if (fragment != null) {
                fragment.refreshDeviceScreen();
            }
        }
        resumeDeviceCount();
    }

    private void onAllItemsLoaded(Resource2 resource) {
        // Saved items are pushed only while the plugin is visible and the response has data.
        if (compassPlugin != null && compassPlugin.getVisible()) {
            if (resource.data != null) {
                compassPlugin.updateSavedItems(((AllItemListResponse) resource.data).getListItems());
            }
        }
    }

    private void onRefreshClicked(View view) {
        showLoadingAnimation();
    }

    private void onUpdateInfoReceived(boolean isDownloaded, AppUpdateInfo info) {
        this.appUpdateInfo = info;
        startAppUpdate(isDownloaded);
    }

    private void startAppUpdate(boolean isDownloaded) {
        if (null == appUpdateInfo) return;
        // An already downloaded update always goes to the restart prompt, whatever isDownloaded
        // says.
        if (appUpdateInfo.a() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar();
        } else if (appUpdateInfo.d() == UpdateAvailability.UPDATE_AVAILABLE
                || appUpdateInfo.d() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            boolean flexible = appUpdateInfo.b(AppUpdateType.FLEXIBLE);
            boolean immediate = appUpdateInfo.b(AppUpdateType.IMMEDIATE);

            // When both types are allowed, the flexible flow wins. For a flexible update,
            // isDownloaded true shows the update prompt instead of launching the flow.
            if (flexible) {
                if (isDownloaded) {
                    showUpdateSnackbar();
                } else {
                    // Set only on the path that launches the flexible flow.
                    locationSharingEnabled = true;
                    try {
                        appUpdateManager.d(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 3333);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }

            } else if (immediate) {
                try {
                    appUpdateManager.d(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 3333);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing until update info has been received.
     */
    private void onUpdateNowClicked(View view) {
        try {
            if (appUpdateInfo != null)
                appUpdateManager.d(
                        appUpdateInfo, AppUpdateType.FLEXIBLE, this, 3333);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    private void onCompleteUpdateClicked(View view) {
        appUpdateManager.a();
    }

    private void onTeamJoinResult(ApiResult resource) {
        if (resource.isSuccessful()) {
            Timber.c("joined team");
            if (getSupportFragmentManager().l0("HomeScreenFragment") != null) {
                ((HomeScreenFragment) getSupportFragmentManager().l0("HomeScreenFragment")).reloadTeamsIfLoggedIn();
            }
        } else {
            Toast.makeText(this, getString(R.string.msg_try_again), Toast.LENGTH_SHORT).show();
            Timber.c(resource.errorBody);
        }
    }

    private void updateContributionsText() {
        // Nothing to update before the contributions view exists.
        if (etaText == null) {
            return;
        }
        int placeCount = 0;
        // The place count stays 0 if the session or its activity data cannot be read; the
        // exception is logged, not rethrown.
        try {
            if (homeSession.userActivity != null) {
                placeCount = homeSession.userActivity.getPlaceCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        etaText.setText(getString(R.string.contributions_val, placeCount, deviceCount));
    }

    private void refreshEtaIfMoved(Location deviceLocation) {
        if (deviceLocation == null) return;
        // pendingDialog is true only while a fetch is in flight. Every branch below clears it,
        // including failure and the no-fetch path.
        pendingDialog = true;
        float distance = -1f;
        if (mapsApplication.getTargetLocation() != null) {
            GeoPoint destination = new GeoPoint(mapsApplication.getTargetLocation());
            distance = destination.distanceTo(new GeoPoint(deviceLocation));
        }
        // Refetches when there is no stored target yet (distance stays -1), when the device is
        // more than 500 distance units from it, or when the last successful fetch is older than 5
        // * 60 * 1000 = 300000 ms, i.e. five minutes. The value read through getTargetDistance is
        // the timestamp written in onSuccess.
        if (distance == -1f || distance > 500f || System.currentTimeMillis() - mapsApplication.getTargetDistance() > 5 * 60 * 1000) {
            mapsApplication.fetchEtaForLocations(new MapsApplication.ETACallback() {
                @Override
                public void onSuccess() {
                    // Target and timestamp move only on success, so a failed fetch is retried on
                    // the next location update.
                    mapsApplication.setTargetLocation(deviceLocation);
                    mapsApplication.setTargetDistance(System.currentTimeMillis());
                    Fragment fragment = getSupportFragmentManager().k0(R.id.content);
                    if (fragment != null) {
                        if (fragment instanceof DirectionsFragment) {
                            ((DirectionsFragment) fragment).refreshHomeWork();
                        } else if (fragment instanceof HomeScreenFragment) {
                            ((HomeScreenFragment) fragment).refreshUserData();
                        }
                    }
                    pendingDialog = false;
                }

                @Override
                public void onFailure() {
                    pendingDialog = false;
                }
            });
        } else {
            pendingDialog = false;
        }
    }

    private void refreshActiveFragment() {
        Fragment directionsFragment = getSupportFragmentManager().l0("DirectionsFragment");
        Fragment directionPreviewFragment = getSupportFragmentManager().l0("DirectionPreviewFragment");
        // If both fragments are present, the directions fragment takes precedence.
        if (directionsFragment != null && directionsFragment.isAdded()) {
            ((DirectionsFragment) directionsFragment).refreshRoute();
        } else if (directionPreviewFragment != null && directionPreviewFragment.isAdded()) {
            ((DirectionPreviewFragment) directionPreviewFragment).showRoutePolyline();
        }
    }

    private static void dismissDialog(com.afollestad.materialdialogs.f dialog, com.afollestad.materialdialogs.b_2 which) {
        dialog.dismiss();
    }

    private void onYoutubeClicked(View view) {
        YoutubeLauncher.openYoutubeVideo(this);
    }

    private void makeLayersVisible(Style style) {
        // Requires landmarkNames to be set; ids missing from the current style are skipped.
        String[] layerIds = this.landmarkNames;
        for (String layerId : layerIds) {
            Layer layer = style.o(layerId);
            if (layer != null) {
                layer.i(com.evtetro.sdk.maps.style.layers.PropertyFactory.r1("visible"));
            }
        }
    }

    private void onMapReadyForLayers(EvtetroMap evtetroMap) {
        evtetroMap.Q(style -> makeLayersVisible(style));
    }

    private void registerSettingsListener() {
        getApplicationContext().getSharedPreferences("com.weldazo.maps.settings", MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(settingsChangeListener);
    }

    private static void addGuidelineLayer(Style style) {
        // The source must be added before the layer that refers to it by id.
        style.l(new GeoJsonSource("guideline-layer-source"));
        style.h(new SymbolLayer("guideline-layer", "guideline-layer-source"));
    }

    private static void onGuidelineMapReady(EvtetroMap evtetroMap) {
        evtetroMap.Q(style -> addGuidelineLayer(style));
    }

    private void setupGuidelineLayer() {
        mapView.w(HomeScreenActivity::onGuidelineMapReady);
    }

    private static void addSecondGuidelineLayer(Style style) {
        // The source must be added before the layer that refers to it by id.
        style.l(new GeoJsonSource("guideline-layer-2-source"));
        style.h(new SymbolLayer("guideline-layer-2", "guideline-layer-2-source"));
    }

    private static void onSecondGuidelineMapReady(EvtetroMap evtetroMap) {
        evtetroMap.Q(style -> addSecondGuidelineLayer(style));
    }

    private void setupSecondGuidelineLayer() {
        mapView.w(HomeScreenActivity::onSecondGuidelineMapReady);
    }

    private void applyMapLayer(MapLayer layer, boolean nightMode, int origin) {
        if (this.map != null && layer != null) {
            String id = layer.getId();
            Locale locale = Locale.ROOT;
            // Satellite and hybrid layers show imagery; the plugins adapt their styling to it
            boolean isSatellite = id.toLowerCase(locale).contains("satellite")
                    || layer.getId().toLowerCase(locale).contains("hybrid");
            // Plugins switch their satellite styling before the new style has loaded.
            if (mapFeaturePlugin != null) {
                mapFeaturePlugin.setSatelliteMode(isSatellite);
            }
            if (eventPlugin2 != null) {
                eventPlugin2.setSatelliteMode(isSatellite);
            }
            if (polylinePlugin != null) {
                polylinePlugin.setSatelliteMode(isSatellite);
            }
            if (mapPlugin2 != null) {
                mapPlugin2.setSatelliteMode(isSatellite);
            }
            if (compassPlugin != null) {
                compassPlugin.setSatelliteMode(isSatellite);
            }
            // A layer applied with origin 1 is shown but not saved as the user's selected layer.
            if (origin != 1) {
                AppPreferences.getInstance().setSelectedMapLayer(layer.getId());
            }
            String styleUrl = nightMode ? layer.getStyleUrls().getNightStyleUrl() : layer.getStyleUrls().getStyleUrl();
            map.O0(new Style.Builder().f(styleUrl), style -> onMapStyleLoaded(layer, style));
            getCurrentFragment();
        }
    }

    /**
     * The source goes in first because the symbol layer refers to it by id. The layer is placed
     * relative to the direction polyline callouts layer, so that ordering also sets where the
     * location component ends up.
     */
    private static void addLocationAnchorLayer(Style style) {
        style.l(new GeoJsonSource("location-anchor-layer-source"));
        style.k(new SymbolLayer("location-anchor-layer", "location-anchor-layer-source"),
                "direction-polyline-plugin-layer-id-callouts");
    }

    private void updateLocationIcon() {
        LocationIcon locationIcon = new LocationIcon();
        if (!NavigationApplication.J(this)) {
            // Location services being off takes precedence over missing permission.
            locationIcon.setIcon(R.drawable.ic_location_off);
            mapStyleState.m(locationIcon);
        } else if (!PermissionUtils.hasLocationPermission(this)) {
            locationIcon.setIcon(R.drawable.ic_location_searching_black_24dp);
            mapStyleState.m(locationIcon);
        } else {
            // The tracking icon is used only when the map, the location component and a current
            // location are all available; otherwise it falls back to the searching icon.
            if (map != null && map.H().F() && mapsApplication.getCurrentLocation() != null) {
                int mode = this.trackingMode;
                // Mode 32 gets the explore icon. Modes 34, 24 and 36 share one icon, and any other
                // mode gets the black icon.
                if (mode == 32) {
                    locationIcon.setIcon(R.drawable.ic_vec_explore);
                } else if (mode != 34 && mode != 24 && mode != 36) {
                    locationIcon.setIcon(R.drawable.ic_my_location_black_24dp);
                } else {
                    locationIcon.setIcon(R.drawable.ic_my_location_24dp);
                }
                mapStyleState.m(locationIcon);
            } else {
                locationIcon.setIcon(R.drawable.ic_location_searching_black_24dp);
                mapStyleState.m(locationIcon);
            }
        }
    }

    private static void onLocationAnchorMapReady(EvtetroMap evtetroMap) {
        evtetroMap.Q(style -> addLocationAnchorLayer(style));
    }

    private void onLoginStateChanged() {
        // While visible, user views update now on the UI thread; otherwise the update is deferred.
        if (isActivityVisible) {
            runOnUiThread(() -> updateUserViews());
        } else {
            deferUserViewsUpdate();
        }
    }

    private void requestPermissionFor(int requestCode) {
        int permissionCode = 2008;
        // Request codes 2007 and 2010 map to permission code 2008; every other code maps to 2009.
        // Only 2008 runs handlePermissionGranted, and a denial does nothing.
        if (requestCode != 2007 && requestCode != 2010) {
            permissionCode = 2009;
        }
        int grantedCode = permissionCode;
        requestAppPermission(permissionCode, new PermissionListener() {
            @Override
            public void onGranted() {
                if (grantedCode == 2008) {
                    HomeScreenActivity.this.handlePermissionGranted();
                }
            }

            @Override
            public void onAlreadyGranted() {
                if (grantedCode == 2008) {
                    HomeScreenActivity.this.handlePermissionGranted();
                }
            }

            @Override
            public void onDenied() {}
        });
    }

    private void setupLocationAnchorLayer() {
        mapView.w(HomeScreenActivity::onLocationAnchorMapReady);
    }

    /**
     * Tokens and user data are cleared only while the activity is visible. Otherwise only
     * pendingSessionRefresh is set, and the callback is not invoked on that path.
     */
    private void signOut(ResultCallback callback) {
        MapsApplication.getInstance().clearSession(new MapsApplication.SessionCallback() {
            @Override
            public void onSuccess() {
                HomeScreenActivity activity = HomeScreenActivity.this;
                if (activity.isActivityVisible) {
                    // Order matters: the client and stored tokens are cleared before initSession
                    // runs, so the session is rebuilt from the signed-out state.
                    ApiClientManager.getInstance().reset();
                    HomeScreenActivity.this.clearUserData(true);
                    AppPreferences.getInstance().setAuthToken(null);
                    AppPreferences.getInstance().setRefreshToken(null);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    HomeScreenActivity.this.initSession();
                    HomeScreenActivity.this.refreshUserState();
                } else {
                    // Applied once the activity is visible again
                    activity.pendingSessionRefresh = true;
                }
            }

            @Override
            public void onFailure() {
                // The API client is reset even when clearing the session fails.
                ApiClientManager.getInstance().reset();
                if (callback != null) {
                    callback.onFailure();
                }
                Toast.makeText(HomeScreenActivity.this.getApplicationContext(),
                        HomeScreenActivity.this.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }

}
