package com.weldazo.maps.ui.activities;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.car.app.connection.CarConnection;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.u2;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.k0;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.base.utils.Callback2;
import com.galvivio.app.base.utils.LocaleUtils;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.LoginHelper;
import com.galvivio.app.module.http.LoginMode;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.db.imagesync.ImageSync;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.place.PlaceWeatherInfo;
import com.galvivio.app.module.http.model.place.weather.WeatherData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.priletro.groupnavigation.NavigationMarkerManager;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMapConfiguration;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.plugin.annotation.SymbolManager;
import com.weldazo.devices.di.DeviceRepositoryHolder;
import com.weldazo.devices.ui.base.BaseMapFragment;
import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.Resource;
import com.weldazo.maps.AppConfigHolder;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.api.ReverseGeocoder;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.databinding.NavDrawerBinding;
import com.weldazo.maps.di.ViewModelFactory;
import com.weldazo.maps.helper.FollowersHelper;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.plugin.StyleImageManager;
import com.weldazo.maps.ui.activities.home.DrawerActionRunnable;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.auto.AndroidAutoOverlayFragment;
import com.weldazo.maps.ui.base.BackHandlingFragment;
import com.weldazo.maps.ui.base.BaseBottomSheetV2Fragment;
import com.weldazo.maps.ui.directions.ui.drive.FuelCostFragment;
import com.weldazo.maps.ui.fragments.ShareReviewFragment;
import com.weldazo.maps.ui.fragments.SavedItemsViewModel;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.navigation.NavigationFragment;
import com.weldazo.maps.ui.onboarding.OnBoardingFragment;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.ui.search.SearchResultListener2;
import com.weldazo.maps.updatechecker.UpdateChecker;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.UrlOpener;
import com.weldazo.maps.workers.FileUploadWorker;
import com.weldazo.navisor.BleHelper;
import com.weldazo.navisor.NavisorService;
import dev.chrisbanes.insetter.Insetter;
import java.util.List;
import timber.log.Timber;

/**
 * Home screen host for the drawer, the map and the fragment stack. It routes activity results,
 * back presses and back-stack changes to whichever fragment is current.
 */
public class HomeScreenActivity extends BaseMapActivity implements
        NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, FragmentManager.OnBackStackChangedListener, IndexSelectListener, DroppedPinFragment.PinSelectionListener, AddEditTimingsFragment.TimingsSubmitListener, EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener, com.evtetro.sdk.maps.net.a_2, dagger.android.HasAndroidInjector, com.evtetro.sdk.navigation.iface.b_2 {

    BleHelper bleHelper;

    NavigationView navigationView;
    private NavDrawerBinding binding;

    ImageButton backButton;
    private DrawerLayout drawerLayout;

    private View headerView;

    private  boolean mapReady;

    AppConfigHolder appSettings;

    public StyleImageManager mapConfig;

    int fcmTokenLoginState = 0;
    public UserSession homeSession;

    SymbolManager symbolManager;

    ViewModelFactory viewModelFactory;

    DeepLinkHandler activityHelper;

    SharePinViewModel appPrefs;

    private SavedItemsViewModel navigationFragment;
    private DirectionStateViewModel deviceHelper;

    RemoteConfig featureFlags;

    ReportRepository apiRepository;

    UrlOpener dateUtils;

    HomeworkRepository homeworkRepository;

    private NavigationMarkerManager groupNavigation;

    com.weldazo.maps.plugin.LocationMarkerPlugin saveLocationMarkerPlugin;

    private Uri pendingUri;
    private int currentIndex;
    private LottieAnimationView loadingAnimation;
    private TextView bottomTitle;
    ActionBarDrawerToggle drawerToggle;

    MapView.OnDidFinishLoadingStyleListener mapViewListener;

    public androidx.databinding.l<PlaceWeatherInfo> weatherInfo;

    Drawable maleIcon;

    public void setSearchCallback(SearchResultListener2 callback) {
        this.searchAdapter = callback;
    }

    private SearchResultListener2 searchAdapter;
    BroadcastReceiver gpsReceiver;
    /**
     * The market: scheme needs a store app to handle it. When none is installed, startActivity
     * throws ActivityNotFoundException and the web listing URL is opened instead.
     */
    public void openPlayStoreListing() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(MapUtils2.playStoreUrl);
        }

    }

    @Override
    public void k(String s) {
        Timber.tag("Navigation:HomeScreenAc").a("onNewRoute");
    }

    @Override
    public LatLng getCurrentLatLng() {
        // Returns the saved home location's coordinates, or null when no home is saved.
        if (SavedLocations.getInstance().getHome() != null) {
            return SavedLocations.getInstance().getHome().getLatLng();
        } else {
            return null;
        }
    }

    @Override
    public void l() {
        Timber.tag("Navigation:HomeScreenAc").a("onReRoutingRequested");

        // Data is pushed to the Navisor device only while its service is bound and connected.
        // Otherwise the reroute is just logged.
        if (bleHelper != null && bleHelper.navisorServiceObject() != null && bleHelper.navisorServiceObject().isConnected())
            bleHelper.makeData(0, 0, true);
    }

    public void fetchWeather(LatLng latLng) {
        // A null latLng sends no request. On failure weatherInfo keeps whatever value it already
        // held.
        if (latLng != null) {
            ReverseGeocoder.fetchWeather(latLng.c(), latLng.d(), new ReverseGeocoder.WeatherCallback() {
                @Override
                public void onSuccess(WeatherData data) {
                    weatherInfo.f(new PlaceWeatherInfo(data));
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    public void updateCompassIcon(boolean isPin) {
        // With no compass view there is nothing to restyle, so both the background and the
        // drawable are left as they are.
        if (mapView.v() == null) {
            return;
        }
        if (isPin) {
            mapView.v().setBackgroundResource(R.drawable.dr_compass_background_night);
        } else {
            mapView.v().setBackgroundResource(R.drawable.dr_compass_background);
        }
        Drawable drawableCompass = null;
        if (isPin) {
            drawableCompass = ContextCompat.getDrawable(this, R.drawable.ic_home_north_rotated_dark);
        } else {
            drawableCompass = ContextCompat.getDrawable(this, R.drawable.nav_north_up);
        }

        if (drawableCompass != null && com.weldazo.maps.R() != null) {
            com.weldazo.maps.R().V0(drawableCompass);
        }
    }

    public void setNavigationEnabled() {
        appPrefs.setNavigationEnabled(true);
    }


    @Override
    public void showDialog(String message, Callback2 callback2) {
        // A login is attempted only with a logged-in session. Otherwise the callback gets the
        // generic error at once.
        if (homeSession != null && homeSession.isLoggedIn()) {
            LoginHelper.getInstance().login(this, homeSession.getUserProfile().getUserId(), message, callback2);
        } else {
            callback2.onError(getString(R.string.something_went_wrong));
        }
    }

    public Boolean isShowVisitApp() {
        return featureFlags.getBoolean("show_visit_app");
    }

    public Boolean isShowRealView() {
        return featureFlags.getBoolean("show_real_view");
    }

    public void initSession() {
        homeSession = new UserSession();
        homeSession.setUserProfile(AppPreferences.getInstance().getUserProfile());
        homeSession.setIntouchData(AppPreferences.getInstance().getIntouchData());
        homeSession.userActivity = AppPreferences.getInstance().getUserActivity();
        refreshSessionViews();
    }

    private final k0<Location> lastLocation;

    private final Observer<Resource<List<Device>>> deviceLiveData;

    Handler uiHandler;

    Runnable backStackRunnable;

    public Boolean isShowHybrid() {
        return featureFlags.getBoolean("show_hybrid");
    }

    public Boolean isRetryRouteForClosures() {
        return featureFlags.getBoolean("showRetryRouteForClosures");
    }

    public String getSocialSignRemovalDate() {
        return featureFlags.getString("dateOfSocialSignRemoval");
    }

    public void observeDevices() {
        DeviceRepositoryHolder.getInstance().getAlarmRepository().getDevices().observe(this, deviceLiveData);
    }

    public void setFloatingButtonIcon(Drawable iconRes) {
        backButton.setImageDrawable(iconRes);
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * isNight is unboxed, so a null value throws NullPointerException. 1 is written for night and
     * 0 for day, and nothing is sent without a bound service.
     */
    public void sendDayNightMode(Boolean isNight) {
        BleHelper helper = bleHelper;
        if (helper != null) {
            NavisorService service = helper.navisorServiceObject();
            if (service != null) {
                if (isNight) {
                    service.writeDayNightMode(1);
                } else {
                    service.writeDayNightMode(0);
                }
            }
        }
    }

    // Asks for the location permission only once per install.
    public void requestLocationPermissionOnce() {
        // The flag is stored right after the request, whatever the user answers, so a dismissed
        // prompt is never shown again from here.
        if (!AppPreferences.getInstance().isLocationPermissionAsked()) {
            PermissionUtils.requestLocation(this, 2007);
            AppPreferences.getInstance().setLocationPermissionAsked(true);
        }
    }

    /**
     * Any earlier toggle is detached first so repeated calls don't stack drawer listeners. A null
     * toolbar only removes the toggle.
     */
    public void setupDrawerToggle(Toolbar toolbar) {
        ActionBarDrawerToggle toggle = drawerToggle;
        if (toggle != null) {
            DrawerLayout layout = drawerLayout;
            if (layout != null) {
                layout.O(toggle);
            }
            drawerToggle = null;
        }
        if (toolbar != null) {
            DrawerLayout layout = drawerLayout;
            if (layout != null) {
                drawerToggle = new ActionBarDrawerToggle(this, layout, toolbar, 0, 0);
                drawerToggle.getDrawerArrowDrawable().setColor(Color.parseColor("#212121"));
                drawerLayout.a(drawerToggle);
                // syncState aligns the arrow/hamburger icon with the drawer's current open or
                // closed state.
                drawerToggle.syncState();
            }
        }
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these four fragment types get every result here. Other current fragments receive it
        // only in the login branch below.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof ShareReviewFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof SearchFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof NavigationFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof OnBoardingFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // Request 1 with RESULT_OK is the login return. Back-stack bottom sheets are found by
        // using each entry's name as a fragment tag, so a sheet added under a different tag is not
        // notified.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("from") && data.getStringExtra("from").equalsIgnoreCase("login")) {
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    Fragment entryFragment = getSupportFragmentManager().findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(i).getName());
                    if (entryFragment instanceof BaseBottomSheetV2Fragment) {
                        ((BaseBottomSheetV2Fragment) entryFragment).onUserLoggedIn();
                    }
                }
            }
            refreshAfterLogin();
            if (fragment != null) {
                // In this branch any current fragment gets the result, and one of the four types
                // above receives it a second time.
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 111) {
            if (data != null && data.hasExtra("loginMode")) {
                data.getStringExtra("loginMode").equalsIgnoreCase(LoginMode.IOT_ACTIVATION.name());
            }
        } else if (requestCode == 1001) {
            onCategoryListResult();
        } else if (requestCode == 1000) {
            openPlaceDetails((Stop) data.getParcelableExtra("poi_details_know_more"));
        } else if (requestCode == 9) {
            if (resultCode == RESULT_OK) {
                Timber.f("User agreed to make required location settings changes.");
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            } else if (resultCode == 0) {
                Timber.f("User chose not to make required location settings changes.");
            }
        } else if (requestCode == 2006) {
            Uri uri = pendingUri;
            if (uri != null) {
                // The second argument is true whenever the result is anything other than
                // RESULT_OK.
                processPendingUri(uri, resultCode != RESULT_OK);
            }
        } else if (requestCode == 2008) {
            scheduleUpdateCheck();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press, and nothing else runs.
        if (drawerLayout.D(navigationView)) {
            drawerLayout.h();
            return;
        }
        // Only the last fragment in getFragments() is consulted. An AndroidAutoOverlayFragment on
        // top swallows the back press, and unknown fragment types fall back to popping the stack.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                Fragment fragment = fragments.get(fragments.size() - 1);
                if (fragment instanceof AndroidAutoOverlayFragment) {
                    return;
                }
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).handleBack();
                } else if (fragment instanceof BaseV2Fragment) {
                    BaseV2Fragment v2Fragment = (BaseV2Fragment) fragment;
                    if (v2Fragment instanceof FuelCostFragment) {
                        ((FuelCostFragment) v2Fragment).handleFuelCostBack();
                    } else {
                        v2Fragment.handleBack();
                    }
                } else if (fragment instanceof BackHandlingFragment) {
                    ((BackHandlingFragment) fragment).handleBack();
                } else {
                    getSupportFragmentManager().f1();
                }
            }
        } else if (getSupportFragmentManager().findFragmentByTag("HomeScreenFragment") != null) {
            ((BaseMapFragment) getSupportFragmentManager().findFragmentByTag("HomeScreenFragment")).handleBack();
        } else {
            // This is reached only with an empty back stack and no HomeScreenFragment, so the
            // default back behaviour applies.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackStackChanged() {
        // Every pending callback and message on uiHandler is cleared, not just backStackRunnable.
        // A burst of back-stack changes then results in a single run on the next loop pass.
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.postDelayed(backStackRunnable, 0L);
    }

    @Override
    public void onCameraTrackingChanged(int currentMode) {
        // Repeated reports of the same mode are ignored. Without a map the new mode is still
        // recorded but no style update is made.
        if (this.cameraState == currentMode) {
            return;
        }
        this.cameraState = currentMode;
        EvtetroMap currentMap = this.map;
        if (currentMap == null) {
            return;
        }
        currentMap.Q(style -> updateTrackingMode(style));
    }

    @Override
    public void onCameraTrackingDismissed() {
        resetCameraTracking();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The drawer is closed on every click, including the location and layer buttons.
        drawerLayout.h();
        switch (id) {
            case R.id.current_location_button:
                moveToCurrentLocation();
                break;
            case R.id.layout_country_view:
                // Drawer actions are posted on a new Handler for the current thread and run 350 ms
                // after the close starts.
                new Handler().postDelayed(new DrawerActionRunnable(this, R.id.layout_country_view), 350L);
                break;
            case R.id.layout_profile:
                new Handler().postDelayed(new DrawerActionRunnable(this, R.id.layout_profile), 350L);
                break;
            case R.id.layout_world_view:
                new Handler().postDelayed(new DrawerActionRunnable(this, R.id.layout_world_view), 350L);
                break;
            case R.id.maptype_layer_button:
                showMapLayers(Boolean.TRUE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private Long deviceCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTracker.getInstance().setBuildType(AppPreferences.getInstance().getBuildType());
        // The locale is applied before setContentView so inflated layouts resolve strings in the
        // stored app language.
        LocaleUtils.setLocale(getResources(), AppPreferences.getInstance().getAppLanguage());
        activityHelper = new DeepLinkHandler(this);
        // setTheme must come before setContentView, or the inflated views won't use this theme.
        setTheme(R.style.AppTheme_NoActionBar);

        stopNavigationListening();

        appSettings = AppConfigHolder.getSharedInstance();
        maleIcon = AppCompatResources.getDrawable(this, R.drawable.male);
        // viewModelFactory has to be injected before this point, since all three view models are
        // built from it.
        appPrefs = new ViewModelProvider(this, viewModelFactory).get(SharePinViewModel.class);
        navigationFragment = new ViewModelProvider(this, viewModelFactory).get(SavedItemsViewModel.class);
        deviceHelper = new ViewModelProvider(this, viewModelFactory).get(DirectionStateViewModel.class);
        appPrefs.getPinEnabled().observe(this, this::onBackgroundLocationChanged);
        appPrefs.getLoading().observe(this, this::onLocationToggled);
        // The window draws edge to edge, so system bar insets are applied by hand through the
        // Insetter calls below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The keyboard neither resizes nor pans the window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding = (NavDrawerBinding) DataBindingUtil.setContentView(this, R.layout.activity_home_screen);


        // bleHelper stays null without a Bluetooth adapter or outside navigation. The null checks
        // in sendDayNightMode and l() depend on that.
        if (BluetoothAdapter.getDefaultAdapter() != null && isNavigating()) {
            bleHelper = new BleHelper(this);
            bleHelper.bindNavisorService();
        }


        // The Bluetooth device selection is cleared on every creation of this activity.
        AppPreferences.getInstance().setBlueToothSelected("");
        AppPreferences.getInstance().setBlueToothSelectedDevice(null);


        initSession();

        initMap();
        initViews();

        initMapView(savedInstanceState);
        // This is built after initMapView so it receives the mapView that call sets up.
        mapConfig = new StyleImageManager(this, mapView);

        Insetter.builder().h(u2.m.f(), true).a(navigationView.k(0));


        UpdateChecker.getInstance().setContext(this);
        refreshAccessToken();
        resumeDeviceCount();
        EvtetroMapConfiguration.getInstance().setDeveloperShowingSplash(true);

        // After recreation the fragment manager restores HomeScreenFragment itself. Adding it only
        // when missing avoids a duplicate.
        if (getSupportFragmentManager().findFragmentByTag("HomeScreenFragment") == null) {
            replaceFragmentAt(HomeScreenFragment.newInstance(), "HomeScreenFragment", R.id.content, false, false);
        }

        // Launch routing: a "deepLink" extra wins. Next, any data URI or a non-MAIN action goes to
        // dynamic-link handling. A plain launcher start takes the permission and update path.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("deepLink")) {
            handleDeepLinkBundle(getIntent().getExtras());
        } else if (getIntent() != null && (getIntent().getData() != null || getIntent().getAction() != null && !getIntent().getAction().equals(Intent.ACTION_MAIN))) {
            listenForDynamicLinks();
        } else {

            // The first-run flag is cleared whether or not the permission dialog was shown.
            if (AppPreferences.getInstance().isFirstRunHome()) {
                if(!PermissionUtils.isLocationGranted(this)){
                    MapNavigator.getInstance().showPermissionDialog(this);
                }
                AppPreferences.getInstance().setFirstRunHome(false);
            } else {
                if(!PermissionUtils.isLocationGranted(this)){
                    PermissionUtils.requestLocation(this, 2001);
                }
            }


            if (isUserLoggedIn()) AppPreferences.getInstance().setFirstTime(false);
            else scheduleUpdateCheck();
        }
        if (getLocationEngine() != null && lastLocation != null) {
            // Without any location permission the rest of the setup is skipped.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // This return leaves onCreate itself. The contacts sync, what's-new bookkeeping,
                // remote config fetch, receiver registration, listeners and notification request
                // below are then not run either.
                return;
            }
            getLocationEngine().a(new com.evtetro.sdk.maps.location.engine.LocationEngineCallback<com.evtetro.sdk.maps.location.engine.LocationEngineResult>() {
                @Override
                public void onSuccess(com.evtetro.sdk.maps.location.engine.LocationEngineResult result) {
                    // Only a non-null last location is posted to lastLocation.
                    if (result != null && result.f() != null) {
                        lastLocation.m(result.f());
                    }
                }

                @Override
                public void onFailure(Exception exception) {

                }
            });
        }

        // A failing contacts sync is logged and does not stop the rest of onCreate.
        try {
            syncContactsAccount();
        } catch (Exception e) {
            Timber.d(e);
        }

        try {
            // Stored version 0 means nothing was recorded yet. The count is set to 2 so what's-new
            // stays hidden on this first run.
            if (AppPreferences.getInstance().getAppPrevVersion() != 0) {
                if (AppPreferences.getInstance().getAppPrevVersion() < getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
                    // After an upgrade the count restarts at 1 and what's-new is shown. The next
                    // launch sees 1 < 2, bumps it to 2 and shows it again, and the launch after
                    // hides it, so it appears on two launches.
                    AppPreferences.getInstance().setWhatsNewShownCount(1);
                    AppPreferences.getInstance().setAppPrevVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
                    AppPreferences.getInstance().setShowWhatsNew(true);
                    AppPreferences.getInstance().setMapLayerReportMasterCartData(null);
                } else if (AppPreferences.getInstance().getAppPrevVersion() == getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
                    int shownCounts = AppPreferences.getInstance().getWhatsNewShownCount();
                    if (shownCounts < 2) {
                        AppPreferences.getInstance().setWhatsNewShownCount(shownCounts + 1);
                        AppPreferences.getInstance().setShowWhatsNew(true);
                        AppPreferences.getInstance().setMapLayerReportMasterCartData(null);
                    } else {
                        AppPreferences.getInstance().setShowWhatsNew(false);
                    }

                } else {
                    // A stored version above the installed one hides what's-new and leaves the
                    // stored version unchanged.
                    AppPreferences.getInstance().setShowWhatsNew(false);
                }
            } else {
                AppPreferences.getInstance().setWhatsNewShownCount(2);
                AppPreferences.getInstance().setAppPrevVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
                AppPreferences.getInstance().setShowWhatsNew(false);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        FollowersHelper.getInstance().followCurrentUser(true, true,null);

        // Pending images are checked 1 s after the first emission. Uploads are enqueued only when
        // at least one exists, and then this activity's observers are removed from the returned
        // LiveData.
        MapDatabase.getDatabase().getImageSyncDao().getPendingImages().observe(this, new Observer<List<ImageSync>>() {
            @Override
            public void onChanged(List<ImageSync> images) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (images.size() > 0) {
                            WorkManager.getInstance(HomeScreenActivity.this).c(FileUploadWorker.getWorkRequest());
                        }
                        MapDatabase.getDatabase().getImageSyncDao().getPendingImages().removeObservers(HomeScreenActivity.this);
                    }
                }, 1000);
            }

        });
        checkForAppUpdate(false);
        // mapReady is only set when onCreate gets past the permission return above.
        mapReady=true;

        // The cached flag is applied at once. The fetch re-applies it on success, and on failure
        // the cached value stays in effect.
        com.evtetro.sdk.navigation.f.S0().v0(featureFlags.getBoolean("traffic_probe_enabled"));

        featureFlags.fetch(new RemoteConfig.FetchCallback() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
            }

            @Override
            public void onSuccess() {
                Timber.a("Remote Config fetch Success show ar.");
                AnalyticsTracker.getInstance().setAnalyticsEnabled(featureFlags.getBoolean("enable_evtetro_analytics"));
                AnalyticsTracker.getInstance().setAnalyticsUrl(featureFlags.getString("evtetro_analytics_url"));
                com.evtetro.sdk.navigation.f.S0().h0(featureFlags.getBoolean("enable_eta_vs_ata_logging"));
                com.evtetro.sdk.navigation.f.S0().v0(featureFlags.getBoolean("traffic_probe_enabled"));
            }
        });

        Insetter.builder().e(u2.m.e()).a((View) findViewById(R.id.content).getParent());
        Insetter.builder().e(u2.m.e()).a(findViewById(R.id.nav_view));
        new CarConnection(this).getType().observe(this, carType -> {
            onCarConnectionChanged(carType);
        });
        // The receiver is registered only when navigation is active at creation time.
        if (isNavigating()) {
            registerReceiver(gpsReceiver, createNavisorIntentFilter());
        }

        mapView.p(mapViewListener);

        // Notification permission is requested with code 2023 whenever it is not granted, on every
        // creation that reaches here.
        if(!PermissionUtils.isNotificationGranted(this)) {
            PermissionUtils.requestNotification(this, 2023);
        }

        apiRepository.getReportCartMaster().observe(this, response -> {
            handleCategoriesResponse(response);
        });

    }


}
