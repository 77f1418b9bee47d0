package com.weldazo.maps.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.o0;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.mapbox.mapboxsdk.plugins.locationlayer.LocationLayerPlugin;
import com.galvivio.app.base.BaseFragment;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.utils.AppExecutors;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.LogoutRepository;
import com.galvivio.app.module.http.PushProvider;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.MapUris;
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.model.toll.FuelCost;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.plugin.annotation.SymbolManager;
import com.weldazo.devices.fcm.AlarmNotification;
import com.weldazo.devices.map.plugin.DevicesPlugin;
import com.weldazo.devices.map.plugin.DriveReplayPlugin;
import com.weldazo.devices.map.plugin.GeoFenceOverlay;
import com.weldazo.devices.map.plugin.LiveDataGeoFenceOverlay;
import com.weldazo.devices.map.plugin.TimelineOverlay;
import com.weldazo.devices.repository.DeviceRepository;
import com.weldazo.devices.ui.base.BaseMapFragment;
import com.weldazo.devices.ui.common.FragmentNavigator;
import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.contacts.sync.SyncAccount;
import com.weldazo.maps.databinding.NavDrawerBinding;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.model.LocationIcon;
import com.weldazo.maps.plugin.EventLocationPlugin;
import com.weldazo.maps.plugin.G20ResultsPlugin;
import com.weldazo.maps.plugin.MapEventsPlugin;
import com.weldazo.maps.plugin.ManualNearbyReportsPlugin;
import com.weldazo.maps.plugin.MySavesPlugin;
import com.weldazo.maps.plugin.NavigationPolylinePlugin;
import com.weldazo.maps.plugin.NearbyResultsPlugin;
import com.weldazo.maps.plugin.ObservationLayerPlugin;
import com.weldazo.maps.plugin.PoiMarkerPlugin;
import com.weldazo.maps.plugin.PolylinePlugin;
import com.weldazo.maps.plugin.SelectedMarkerPlugin;
import com.weldazo.maps.plugin.ShareLocationMarkers;
import com.weldazo.maps.plugin.StyleImageManager;
import com.weldazo.maps.plugin.TrafficLayerController;
import com.weldazo.maps.plugin.WorkHomeMarkerPlugin;
import com.weldazo.maps.plugin.WorldViewPlugin;
import com.weldazo.maps.plugin.DirectionsBearingPlugin;
import com.weldazo.maps.plugin.MapFeaturePlugin;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.appinapp.AppInAppMode;
import com.weldazo.maps.ui.appinapp.GenericMapPlugin;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.eloc.ElocViewModel;
import com.weldazo.maps.ui.navigation.NavigationFragment;
import com.weldazo.maps.ui.search.SearchResultListener2;
import com.weldazo.maps.ui.sos.SosDialogFragment;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.UrlOpener;
import com.weldazo.navisor.BleHelper;
import com.weldazo.realview.plugin.RealViewMapPlugin;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.priletro.groupnavigation.NavigationMarkerManager;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.repository.TeamRepository;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreenActivity extends BaseMapActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, FragmentManager.n,
        IndexSelectListener, DroppedPinFragment.PinSelectionListener,
        AddEditTimingsFragment.TimingsSubmitListener, EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener,
        com.evtetro.sdk.maps.net.a_2, dagger.android.d, com.evtetro.sdk.navigation.iface.b_2 {

    public StyleImageManager mapConfig;
    public UserSession homeSession;
    public MapEventsPlugin mapEventsPlugin;
    public MySavesPlugin compassPlugin;
    private LiveDataGeoFenceOverlay deviceLayerPlugin;
    public FragmentNavigator deviceAlarmHandler;
    DirectionsBearingPlugin mapPlugin;
    ObservationLayerPlugin mapFeaturePlugin2;
    TrafficLayerController poiPlugin;
    TimelineOverlay devicePlugin;
    public FuelCost fuelCost;
    SelectedMarkerPlugin selectedMarkerPlugin;
    TeamRepository apiRepository2;

    HomeworkRepository homeworkRepository;
    MapsApplication mapsApplication;
    private PoiMarkerPlugin markerPlugin;
    private ShareLocationMarkers routePlugin;
    private EventLocationPlugin bannerPlugin;
    NavigationPolylinePlugin mapPlugin2;
    PolylinePlugin polylinePlugin;
    NearbyResultsPlugin bottomSheetPlugin;
    private GeoFenceOverlay alertPlugin;
    WorldViewPlugin worldViewPlugin;
    ManualNearbyReportsPlugin eventPlugin3;
    private G20ResultsPlugin eventPlugin;
    private WorkHomeMarkerPlugin eventPlugin2;
    UrlOpener dateUtils;
    SymbolManager symbolManager;
    private DriveReplayPlugin directionsPlugin;
    private NavDrawerBinding binding;
    NavigationView navigationView;
    private com.afollestad.materialdialogs.f progressDialog;
    MapFeaturePlugin mapFeaturePlugin;
    BleHelper bleHelper;
    private GenericMapPlugin genericMapPlugin;
    DeviceRepository deviceRepository;
    private RealViewMapPlugin realViewPlugin;
    // Devices
    private DevicesPlugin deviceMapPlugin;
    private TextView titleText;
    private NavigationMarkerManager groupNavigation;
    private AppUpdateManager appUpdateManager;
    private final k0<LocationIcon> mapStyleState = new k0<>();
    private LottieAnimationView successAnimation;
    public SosDialogFragment sosDialog;
    private SearchResultListener2 searchAdapter;
    private DirectionStateViewModel deviceHelper;
    private DrawerLayout drawerLayout;
    private View overlayView;
    private LocationLayerPlugin locationLayerPlugin;
    private final List<ParentCategory> parentCategories;

    /**
     * Exposes the mutable holder as read-only LiveData, so observers cannot post values.
     */
    public LiveData<LocationIcon> getResultLiveData() {
        return mapStyleState;
    }

    /**
     * Receives the two Navisor broadcasts, crash detection and SOS cancelled from the device.
     */
    private IntentFilter createNavisorIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.navisor.crash_detected");
        intentFilter.addAction("com.navisor.sos_cancelled_from_navisor");
        return intentFilter;
    }

    private void syncContactsAccount() {

        // Without contacts permission or a loaded profile this method does nothing, and the stored
        // version stays unchanged.
        if (PermissionUtils.hasContactsPermission(this) && homeSession.getUserProfile() != null) {
            SharedPreferences sharedPreferences = getSharedPreferences("account", Context.MODE_PRIVATE);
            int currentVersion = sharedPreferences.getInt("version", 0);
            // A stored version of 0 means the cleanup below has never run. Writing any non-zero
            // value after it keeps this block from running again on later launches.
            if (currentVersion == 0) {
                // Remove raw contacts left by the sync adapter before the stored version was set
                Account account = new Account(AppPreferences.getInstance().getUserProfile().getUserId(), SyncAccount.accountType);
                // Passing CALLER_IS_SYNCADAPTER=true makes the provider delete these rows outright
                // instead of only flagging them as deleted. ACCOUNT_NAME and ACCOUNT_TYPE limit
                // the delete to this one account's raw contacts.
                Uri uri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                        .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                        .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, account.name)
                        .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, account.type).build();
                getContentResolver().delete(uri, null, null);
                // Written only after the delete returns, so if the delete throws, the cleanup is
                // retried on the next call.
                sharedPreferences.edit().putInt("version", 65).apply();
            }
            // On a new install, accounts of this type whose name equals the profile email
            // (ignoring case) are removed, and the account is re-added under the user ID.
            // Otherwise the account is added under the email. An empty email or user ID skips the
            // matching step.
            if (AppPreferences.getInstance().isAppNew()) {
                String accountName = AppPreferences.getInstance().getUserProfile().getEmail();
                if (!TextUtils.isEmpty(accountName)) {
                    AccountManager accountManager = AccountManager.get(this);
                    Account[] accounts = accountManager.getAccountsByType(SyncAccount.accountType);
                    for (Account account : accounts) {
                        if (account.name.equalsIgnoreCase(accountName)) {
                            accountManager.removeAccount(account, null, null);
                        }
                    }
                }
                if (!TextUtils.isEmpty(homeSession.getUserProfile().getUserId()))
                    SyncAccount.addAccount(this, homeSession.getUserProfile().getUserId(), "");
            } else {
                if (!TextUtils.isEmpty(homeSession.getUserProfile().getEmail()))
                    SyncAccount.addAccount(this, homeSession.getUserProfile().getEmail(), "");
            }
        }
    }

    private void onForceLogoutConfirmed(com.afollestad.materialdialogs.f dialog,
                                        com.afollestad.materialdialogs.b_2 which) {
        reloadProfile();
    }

    private void onForceLogoutDismissed(DialogInterface dialog) {
        reloadProfile();
    }

    private void showForceLogoutDialog() {
        // The dialog is built once and reused, and the isShowing check keeps repeated calls from
        // stacking copies. Confirming and dismissing both lead to reloadProfile.
        if (progressDialog == null) {
            progressDialog = new com.afollestad.materialdialogs.f.d(this)
                    .l(getString(R.string.force_logout_message))
                    .J(R.string.login)
                    .G(this::onForceLogoutConfirmed)
                    .f(this::onForceLogoutDismissed)
                    .g(false)
                    .h(false)
                    .e();
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * The saved token is blanked and its data nulled together, so neither is read without the
     * other.
     */
    private void clearSavedTokens() {
        AppPreferences.getInstance().setSavedToken("");
        AppPreferences.getInstance().setSavedTokenData(null);
    }

    private void setupOutsideStyleMap() {
        timber.log.a_2.h("For Navigation").d("Outside Style");
        // Plugin setup is deferred to the style-loaded callback. The view and camera settings
        // below do not need the style.
        this.map.Q(this::onInsideStyleLoaded);
        updateCompassIcon(false);
        // 8 dp is converted to pixels for the current screen density and used for both the padding
        // and the elevation.
        int padding = dpToPx(getApplicationContext(), 8.0F);
        int offsetPadding = dpToPx(getApplicationContext(), 8.0F);
        if (mapView.v() != null) {
            mapView.v().setPadding(padding, padding, padding, padding);
            o0.B0(mapView.v(), offsetPadding);
        }
        applyThemeFromSettings(false);

        refreshMapState();
        if (this.map != null) {
            this.map.h(this);
            this.map.R().m1(false);
            this.map.R().W0(0, getResources().getDimensionPixelSize(R.dimen.default_map_compass_margin_top), 0, 0);
            this.map.R().S0(true);
            this.map.H0(22.0);
            this.map.I0(1.0);
            this.map.i(this);
            this.map.R().U0(Gravity.END);
        }
        resumeMapLocation();
        // The drawer gets one mode when the back stack is empty and another while any fragment is
        // stacked.
        if (getSupportFragmentManager().r0() == 0)
            drawerLayout.V(0, navigationView);
        else drawerLayout.V(1, navigationView);
        updateDrawerState();
        resetCameraPadding();
    }

    private void checkDevicesResource(Resource<List<Device>> resource) {
        if (resource != null) {
            Status status = Status.SUCCESS;
        }
    }

    private void onRequestStateChanged(ResultCallback callback, LogoutRepository.LogoutStatus status) {
        // LOADING is ignored. Every other status is terminal, so pending requests are cancelled
        // and the loader is hidden exactly once per request.
        if (status == LogoutRepository.LogoutStatus.LOADING)
            return;
        ApiClientManager.getInstance().cancelAllRequests();
        dismissLoading();
        // UNRESOLVABLE_ERROR is finished the same way as SUCCESS. The cached dialog is dropped so
        // the next showForceLogoutDialog builds a new one.
        if (status == LogoutRepository.LogoutStatus.SUCCESS || status == LogoutRepository.LogoutStatus.UNRESOLVABLE_ERROR) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            onRequestSuccess(callback);
        } else {
            // The callback may be null. The snackbar is shown on failure either way.
            if (callback != null)
                callback.onFailure();
            showSnackbar(getString(R.string.something_went_wrong));
        }
    }

    /**
     * Runs once the style has loaded. Every plugin here needs the loaded style, so they are all
     * recreated on each load, and references held from an earlier style are replaced.
     */
    private void onInsideStyleLoaded(Style style) {
        timber.log.a_2.h("For Navigation").d("Inside Style");
        deviceLayerPlugin = new LiveDataGeoFenceOverlay(mapView, map, style);

        directionsPlugin = new DriveReplayPlugin(getLifecycle(), mapView, map, style);

        alertPlugin = new GeoFenceOverlay(mapView, map, style);

        mapFeaturePlugin = new MapFeaturePlugin(mapView, map, style);

        // The G20 plugins are created only when the feature is enabled. When it is off, these
        // fields are never set here and may be null.
        if (isG20Enabled()) {
            mapFeaturePlugin2 = new ObservationLayerPlugin(mapView);
            mapFeaturePlugin2.reloadLayer();
        }

        mapPlugin2 = new NavigationPolylinePlugin(getLifecycle(), mapView, map, style);

        polylinePlugin = new PolylinePlugin(getLifecycle(), mapView);

        poiPlugin = new TrafficLayerController(mapView, map, style);

        mapPlugin = new DirectionsBearingPlugin(mapView, map, style);

        eventPlugin3 = new ManualNearbyReportsPlugin(getLifecycle(), mapView, map, style);

        bottomSheetPlugin = new NearbyResultsPlugin(getLifecycle(), mapView);
        compassPlugin = new MySavesPlugin(mapView);

        devicePlugin = new TimelineOverlay(mapView, map, style);

        eventPlugin2 = new WorkHomeMarkerPlugin(mapView, map, style);

        groupNavigation = new NavigationMarkerManager(mapView, map, style);

        mapEventsPlugin = new MapEventsPlugin(getLifecycle(), mapView, AppExecutors.getInstance(), mapConfig);

        worldViewPlugin = new WorldViewPlugin(getLifecycle(), mapView, AppExecutors.getInstance(), mapConfig);

        locationLayerPlugin = new LocationLayerPlugin(mapView, this.map, R.style.mapsLocationLayerStyle, style);
        // Created disabled. enableLocationComponent below is called after this plugin exists.
        locationLayerPlugin.setLocationLayerEnabled(false);

        bannerPlugin = new EventLocationPlugin(getLifecycle(), mapView);

        routePlugin = new ShareLocationMarkers(mapView, map, style);
        if (isG20Enabled()) {
            eventPlugin = new G20ResultsPlugin(getLifecycle(), mapView);
        }

        symbolManager = new SymbolManager(mapView, map, style);
        symbolManager.setIconAllowOverlap(true);
        symbolManager.setIconIgnorePlacement(false);
        // A location is passed only if its toggle is on, so a disabled home or work is sent as
        // null. The plugin is visible if either toggle is on.
        eventPlugin2.setLocations(AppPreferences.getInstance().isMyHomeEnabled() ? SavedLocations.getInstance().getHome() : null, AppPreferences.getInstance().isMyWorkEnabled() ? SavedLocations.getInstance().getWork() : null);

        eventPlugin2.setVisible(AppPreferences.getInstance().isMyHomeEnabled() || AppPreferences.getInstance().isMyWorkEnabled());

        timber.log.a_2.a("HomeWorkPlugin isEnabled=%s, and Home = %s and Work = %s", eventPlugin2.isVisible(), AppPreferences.getInstance().isMyHomeEnabled(), AppPreferences.getInstance().isMyWorkEnabled());
        polylinePlugin.setMapStyleChanged(true);
        setPluginsEnabled(AppPreferences.getInstance().isTrafficEnabled());

        setFeaturePluginEnabled(AppPreferences.getInstance().isNearbyReportsEnabled());

        // The saves layer is applied only for a logged-in session.
        if (homeSession != null && homeSession.isLoggedIn()) {
            onNavigationModeChanged(AppPreferences.getInstance().isMySavesEnabled());
        }
        addGuidelineLayer(style);
        addLocationAnchorLayer(style);
        enableLocationComponent(style);
        markerPlugin = new PoiMarkerPlugin(mapView, map, style);
        selectedMarkerPlugin = new SelectedMarkerPlugin(getLifecycle(), mapView);
        addSecondGuidelineLayer(style);
        deviceMapPlugin = new DevicesPlugin(getLifecycle(), mapView, map, style);
        genericMapPlugin = new GenericMapPlugin(mapView, AppExecutors.getInstance());
        realViewPlugin = RealViewMapPlugin.builder(map, mapView).build();
        mapView.p(new MapStyleFallbackListener(this));
        // Fragments are checked in this order. Finding a NavigationFragment or DirectionsFragment
        // ends the scan. Each BaseMapFragment or BaseFragment seen before that is notified and the
        // scan continues.
        List<Fragment> fragments = getSupportFragmentManager().y0();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof NavigationFragment) {
                NavigationFragment navFragment = (NavigationFragment) fragment;
                navFragment.stopNavigation();
                break;
            } else if (fragment instanceof com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment) {
                DirectionsFragment navFragment = (DirectionsFragment) fragment;
                navFragment.refreshRoute();
                break;
            } else if (fragment instanceof BaseMapFragment) {
                ((BaseMapFragment) fragment).onMapPrepared();
            } else if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onAction();
            }
        }
    }

    /**
     * An accident bundle carrying the matching value shows only the SOS dialog and returns.
     * Analytics and deep-link handling are skipped in that case.
     */
    private void handleDeepLinkBundle(Bundle bundle) {
        if (bundle.containsKey("key_accident_detected")) {
            String key_accident_detected = bundle.getString("key_accident_detected");
            System.out.println("Data : " + key_accident_detected);
            if (key_accident_detected.equals("key_accident_detected_value")) {
                sosDialog = new SosDialogFragment();
                sosDialog.show(getSupportFragmentManager(), "SosDialogFragment");
                return;
            }
        }

        String deepLink = null;
        String supportingData = null;
        if (bundle.containsKey("isForAnalytics")) {
            // The flag arrives as a string. Boolean.parseBoolean treats anything other than "true"
            // (in any case) as false. A missing title is logged as "title".
            if (Boolean.parseBoolean(bundle.getString("isForAnalytics"))) {
                String value = bundle.getString("title", "title");
                timber.log.a_2.a("isForAnalytics:%s", value);
                AnalyticsTracker.getInstance().trackActivity("notification-received", "NOTIFICATION_CLICK", value);
            }
        }
        if (bundle.containsKey("deepLink")) {
            deepLink = bundle.getString("deepLink");
        }
        if (bundle.containsKey("supportingData")) {
            supportingData = bundle.getString("supportingData");
        }
        if (deepLink != null) {
            Uri deepLunkUri = Uri.parse(deepLink);

            // http and https links are opened as web URLs and handled no further, so
            // supportingData is never parsed for them.
            if (deepLunkUri.getScheme() != null && (deepLunkUri.getScheme().equalsIgnoreCase("http") || deepLunkUri.getScheme().equalsIgnoreCase("https"))) {
                dateUtils.openUrl(deepLunkUri);
                return;
            }
            JSONObject jsonObject = null;
            // If parsing fails, jsonObject stays null. Branches below that read it depend on the
            // exception handling there.
            if (supportingData != null) {
                try {
                    jsonObject = new JSONObject(supportingData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // App links are read as authority, then /feature/action[/id]. For example, authority
            // "maps" with the path /eloc/display/X opens place details for "X".
            if (deepLunkUri.getAuthority().equalsIgnoreCase("maps")) {
                String subPath = deepLunkUri.getPathSegments().get(0);
                String method = deepLunkUri.getPathSegments().get(1);
                if (subPath.equalsIgnoreCase("eloc")) {
                    if (method.equalsIgnoreCase("create")) {
                        if (AppPreferences.getInstance().isElocTutorialCompleted()) {
                            MapNavigator.getInstance().showElocMain(this, ElocViewModel.ElocFlowType.NORMAL_FLOW);
                        } else {
                            MapNavigator.getInstance().showElocTutorial(this);
                        }
                    } else if (method.equalsIgnoreCase("display") && deepLunkUri.getPathSegments().size() > 2) {
                        String eloc = deepLunkUri.getPathSegments().get(2);
                        MapNavigator.getInstance().showPlaceDetailsById(this, eloc);
                    }
                } else if (subPath.equalsIgnoreCase("feedback")) {
                    if (method.equalsIgnoreCase("create")) {
                        MapNavigator.getInstance().showSendFeedback(this, AppInAppMode.MOVE.getValue());
                    }
                } else if (subPath.equalsIgnoreCase("profile")) {
                    if (method.equalsIgnoreCase("display") && deepLunkUri.getPathSegments().size() > 2) {
                        String username = deepLunkUri.getPathSegments().get(2);
                        openProfileByUsername(username);
                    }
                } else if (subPath.equalsIgnoreCase("report")) {
                    if (deepLunkUri.getPathSegments().size() > 2) {
                        String reportId = deepLunkUri.getPathSegments().get(2);
                        MapNavigator.getInstance().showReportDetailsById(this, reportId);
                    }
                } else if (subPath.equalsIgnoreCase("saves")) {
                    if (method.equalsIgnoreCase("display")) {
                        // Opens the list for the logged-in user's username. Otherwise the login
                        // prompt is shown.
                        if (homeSession.isLoggedIn()) {
                            MapNavigator.getInstance().showMyList(this, homeSession.getUserProfile().getUsername());
                        } else {
                            requireLoginFor(MapUtils2.SkipLoginType.MY_SAVES);
                        }
                    }
                } else if (subPath.equalsIgnoreCase("share_location")) {
                    if (method.equalsIgnoreCase("display")) {
                        onShareLocationClicked();
                    }
                } else if (subPath.equalsIgnoreCase("rating")) {
                    if (method.equalsIgnoreCase("display")) {
                        openPlayStoreListing();
                    }
                } else if (subPath.equalsIgnoreCase("timeline")) {
                    if (method.equalsIgnoreCase("display")) {
                        if (homeSession.isLoggedIn()) {
                            long dId = PreferenceStore.getInstance().getDeviceResponse(this).getMptId();
                            MapNavigator.getInstance().showPersonalTimeline(this, dId);
                        } else {
                            requireLoginFor(MapUtils2.SkipLoginType.MY_SAVES);
                        }
                    }
                } else if (subPath.equalsIgnoreCase("worldview")) {
                    if (method.equalsIgnoreCase("display")) {
                        MapNavigator.getInstance().showWorldView(this);
                    }
                } else if (subPath.equalsIgnoreCase("apps")) {
                    if (method.equalsIgnoreCase("display")) {
                        String id = deepLunkUri.getPathSegments().get(2);
                        MapNavigator.getInstance().showAppInApp(this);
                    }
                } else if (subPath.equalsIgnoreCase("nearby")) {
                    if (method.equalsIgnoreCase("display")) {
                        try {
                            // categoryCodes and title are copied from the supporting JSON into the
                            // query string. If either key is missing or the JSON is absent, the
                            // exception is caught and nothing is opened.
                            Uri newUri = deepLunkUri.buildUpon().appendQueryParameter("categoryCodes", jsonObject.getString("categoryCodes")).appendQueryParameter("title", jsonObject.getString("title")).build();
                            handleDeepLink2(newUri);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (subPath.equalsIgnoreCase("covid")) {
                    if (method.equalsIgnoreCase("display")) {
                        MapNavigator.getInstance().showAppInAppUri(this, MapUris.getCoronaUri());
                    }
                } else if (subPath.equalsIgnoreCase("covidpledge")) {
                    if (method.equalsIgnoreCase("display")) {
                        openStayHomePledge();
                    }
                } else if (subPath.equalsIgnoreCase("SetPassword")) {
                    if (method.equalsIgnoreCase("create")) {
                        handlePasswordSetup();
                    }
                }
            } else if (deepLunkUri.getAuthority().equalsIgnoreCase("device")) {
                String subpath = deepLunkUri.getPathSegments().get(0);
                String method = deepLunkUri.getPathSegments().get(1);
                if (subpath.equalsIgnoreCase("list")) {
                    if (method.equalsIgnoreCase("display")) {
                        if (homeSession.isLoggedIn())
                            deviceAlarmHandler.showDeviceList();
                        else requireLoginFor(MapUtils2.SkipLoginType.MY_DEVICES);
                    }
                } else if (subpath.equalsIgnoreCase("activate")) {
                    if (method.equalsIgnoreCase("create")) {
                        MapNavigator.getInstance().openLogin(this);
                    }
                } else if (subpath.equalsIgnoreCase("alarms")) {
                    if (method.equalsIgnoreCase("display")) {
                        try {
                            AlarmNotification alarmNotification = new AlarmNotification();
                            // Only keys present in the JSON are copied. Any others keep the
                            // defaults from the new AlarmNotification.
                            if (jsonObject.has("alarmId"))
                                alarmNotification.d = jsonObject.getLong("alarmId");
                            if (jsonObject.has("alarmType"))
                                alarmNotification.b = jsonObject.getInt("alarmType");
                            if (jsonObject.has("msg"))
                                alarmNotification.e = jsonObject.getString("msg");
                            if (jsonObject.has("title"))
                                alarmNotification.c = jsonObject.getString("title");
                            if (jsonObject.has("alarmData"))
                                alarmNotification.f = jsonObject.getInt("alarmData");
                            if (jsonObject.has("entityId"))
                                alarmNotification.g = jsonObject.getInt("entityId");
                            deviceAlarmHandler.showAlarmDetailsFromNotification(alarmNotification);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * LOADING and API_ERROR change the loader only for deep-link requests. API_SUCCESS always
     * hides it and shows the layer sheet only for deep links.
     */
    private void handleParentCategoriesResult(Boolean isDeepLink, Resource2 result) {
        switch (result.status) {
            case LOADING:
                if (isDeepLink) {
                    showLoading();
                }
                break;
            case API_ERROR:
                if (isDeepLink) {
                    dismissLoading();
                }
                break;
            case API_SUCCESS:
                dismissLoading();
                if (result.data != null) {
                    // The final list is cleared and refilled in place, so anything holding this
                    // list sees the new categories. A null result leaves the previous contents.
                    parentCategories.clear();
                    parentCategories.addAll(((AuthorizationErrorResponse) result.data).getParentCategories());
                }
                if (isDeepLink) {
                    showLayerSheet();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any exception from refreshing navigation state is printed and swallowed, so the caller
     * always carries on.
     */
    private void loadDataSafely() {
        try {
            refreshNavigationState();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void sendFcmDeleteEvent(String error, PushProvider name) {
        AnalyticsTracker.getInstance().trackEvent("fcm-delete", error);
    }

    public SearchResultListener2 getSearchHelper() {
        return searchAdapter;
    }

}
