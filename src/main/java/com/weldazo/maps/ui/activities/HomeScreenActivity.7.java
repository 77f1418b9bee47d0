package com.weldazo.maps.ui.activities;
import android.animation.Animator;
import android.app.ActivityManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.galvivio.app.base.OtpCallback;
import com.galvivio.app.base.ResultCallback;
import com.galvivio.app.base.search.SearchCallback;
import com.galvivio.app.base.sharedmodels.DeviceUser;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.countrySelector.model.Country;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.model.Categories;
import com.galvivio.app.module.http.model.CoronaEvent;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.campains.Campaign;
import com.galvivio.app.module.http.model.campains.FeatureX;
import com.galvivio.app.module.http.model.campains.GeoJSON;
import com.galvivio.app.module.http.model.campains.Geometry;
import com.galvivio.app.module.http.model.campains.HomeButtonCampaigns;
import com.galvivio.app.module.http.model.campains.EvtetroCampains;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.repository.TeamRepository;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.net.ConnectivityReceiver;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.priletro.groupnavigation.NavigationMarkerManager;
import com.weldazo.devices.map.plugin.DevicesPlugin;
import com.weldazo.devices.map.plugin.DriveReplayPlugin;
import com.weldazo.devices.map.plugin.GeoFenceOverlay;
import com.weldazo.devices.map.plugin.LiveDataGeoFenceOverlay;
import com.weldazo.devices.ui.common.FragmentNavigator;
import com.weldazo.devices.util.BannerSettings;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.databinding.NavDrawerBinding;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.model.LocationIcon;
import com.weldazo.maps.plugin.EventLocationPlugin;
import com.weldazo.maps.plugin.G20ResultsPlugin;
import com.weldazo.maps.plugin.ManualNearbyReportsPlugin;
import com.weldazo.maps.plugin.MapEventsPlugin;
import com.weldazo.maps.plugin.MapFeaturePlugin;
import com.weldazo.maps.plugin.MySavesPlugin;
import com.weldazo.maps.plugin.NavigationPolylinePlugin;
import com.weldazo.maps.plugin.ObservationLayerPlugin;
import com.weldazo.maps.plugin.PolylinePlugin;
import com.weldazo.maps.plugin.WorkHomeMarkerPlugin;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.appinapp.AppInAppFragment;
import com.weldazo.maps.ui.appinapp.GenericMapPlugin;
import com.weldazo.maps.ui.eloc.ElocViewModel;
import com.weldazo.maps.ui.login.PasswordVerificationFragment;
import com.weldazo.maps.ui.login.otp.OtpFragment;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.ui.sharelocation.ShareLocationParentFragment;
import com.weldazo.maps.ui.sos.SosDialogFragment;
import com.weldazo.maps.utils.MapUtils2;

import de.hdodenhof.circleimageview.CircleImageView;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivity extends BaseMapActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, FragmentManager.OnBackStackChangedListener,
        IndexSelectListener,
        DroppedPinFragment.PinSelectionListener, AddEditTimingsFragment.TimingsSubmitListener,
        EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener,
        com.evtetro.sdk.maps.net.a_2, dagger.android.d, com.evtetro.sdk.navigation.iface.b_2 {

    public com.evtetro.sdk.maps.annotations.e symbolAnnotations;
    public UserSession homeSession;
    public MapEventsPlugin mapEventsPlugin;
    public MySavesPlugin compassPlugin;
    private DevicesPlugin deviceMapPlugin;
    RemoteConfig featureFlags;
    private WorkHomeMarkerPlugin eventPlugin2;
    private EventLocationPlugin bannerPlugin;
    private LiveDataGeoFenceOverlay deviceLayerPlugin;
    private GeoFenceOverlay alertPlugin;
    private DriveReplayPlugin directionsPlugin;
    HomeworkRepository homeworkRepository;
    private GenericMapPlugin genericMapPlugin;
    private G20ResultsPlugin eventPlugin;
    private NavigationMarkerManager groupNavigation;
    private LottieAnimationView loadingAnimation;
    private LottieAnimationView successAnimation;
    TeamRepository apiRepository2;
    private AppCompatButton actionButton;
    private TextView titleText;
    private View contentView;
    private DrawerLayout drawerLayout;
    private CircleImageView profileImageView;
    private TextView durationText;
    ImageButton backButton;
    MapsApplication mapsApplication;
    private ImageButton closeButton;
    NavigationView navigationView;
    private TextView addressText;
    private View overlayView;
    MapFeaturePlugin mapFeaturePlugin;
    ObservationLayerPlugin mapFeaturePlugin2;
    ManualNearbyReportsPlugin eventPlugin3;
    PolylinePlugin polylinePlugin;
    NavigationPolylinePlugin mapPlugin2;
    private NavDrawerBinding binding;
    public FragmentNavigator deviceAlarmHandler;
    private final List<ParentCategory> parentCategories;
    public SosDialogFragment sosDialog;
    private Double lastDistance;
    public final Observer<LocationIcon> mapStyleObserver;
    public GeoJSON emptyGeoJson;

    public void animateMapLayerButton(boolean show) {
        // closeButton is assigned in initViews; before that call, this does nothing.
        if (closeButton == null) {
            return;
        }
        float scale = show ? 1f : 0f;
        // Showing takes 200 ms and hiding takes 20 ms. A cancelled animation leaves visibility and
        // scale wherever they stopped, because only onAnimationEnd sets the final state.
        closeButton.animate().scaleX(scale).scaleY(scale).setDuration(show ? 200L : 20L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Set to VISIBLE even when hiding, so the scale-down can be seen before
                // onAnimationEnd sets GONE.
                closeButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The field may have been cleared while the animation ran, so it is checked again.
                if (closeButton == null) {
                    return;
                }
                if (show) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                timber.log.Timber.a("mMapLayerButton onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    @Override
    public Fragment createFragment(OtpCallback listener) {
        OtpFragment fragment = OtpFragment.newInstance();
        fragment.setOtpCallback(listener);
        return fragment;
    }

    public EventLocationPlugin getMapPlugin() {
        return bannerPlugin;
    }


    public void initMap() {
        mapsApplication = (MapsApplication) getApplication();
        mapsApplication.setHomeListener(new HomeListener(this));
        deviceAlarmHandler = new FragmentNavigator(this);

        ConnectivityReceiver.d(this).a();
        // Stored in a static field of BaseMapActivity, so the value is shared by every instance.
        BaseMapActivity.defaultMapPadding = (int) getResources().getDimension(R.dimen.default_map_padding);
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        symbolAnnotations = com.evtetro.sdk.maps.annotations.e.d(this);
        // The observer is tied to this activity's lifecycle and stops receiving updates when the
        // activity is destroyed.
        getLocationIconLiveData().observe(this, mapStyleObserver);
        initHomeComponents();
    }


    public void openStopPlace(Stop stop) {

        // The back stack and both route polylines are cleared first. A null stop or a null place
        // id leaves only this clearing done.
        clearFragmentBackStack();

        if (polylinePlugin != null) {
            polylinePlugin.clear();
        }
        if (mapPlugin2 != null) {
            mapPlugin2.clear();
        }
        if (stop != null && stop.getPlaceId() != null)
            MapNavigator.getInstance().openPlace(this, stop.getPlaceId());

    }

    /**
     * Unlike animateMapLayerButton, this has no null check, so initViews must have run first.
     */
    public void setMapLayerButtonVisibility(boolean showLayer) {
        if (showLayer) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public Fragment createFragmentFor(ResultCallback callback) {
        PasswordVerificationFragment fragment = PasswordVerificationFragment.newInstance();
        fragment.setResultCallback(callback);
        return fragment;
    }

    public FeatureCollection buildCampaignFeatureCollection() {

        // The shared emptyGeoJson is emptied and refilled on every call, so getLatLngsFromFeatures
        // always reflects the last build. A feature is added only if it has type "switch", a
        // non-null identifier and a true setting, and a feature listed in both passes is added
        // twice.
        emptyGeoJson.getFeatures().clear();

        // First pass covers top-level home-button campaigns. Each getEvtetroCampaigns() call in
        // this condition parses the flag JSON again.
        if (getEvtetroCampaigns() != null && getEvtetroCampaigns().getHome_button_campaigns() != null && getEvtetroCampaigns().getHome_button_campaigns().getCampaigns() != null && getEvtetroCampaigns().getHome_button_campaigns().getCampaigns().size() > 0) {
            for (Campaign campaign : getEvtetroCampaigns().getHome_button_campaigns().getCampaigns()) {
                if (campaign.getFeatures() != null) {
                    for (com.galvivio.app.module.http.model.campains.Feature feature : campaign.getFeatures()) {
                        if ("switch".equals(feature.getType())) {
                            String valueIdentifier = feature.getValue_identifier();
                            if (valueIdentifier != null && BannerSettings.readBoolean(valueIdentifier)) {
                                GeoJSON geoJSON = feature.getGeoJSON();
                                if (geoJSON != null) {
                                    emptyGeoJson.getFeatures().addAll(geoJSON.getFeatures());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Second pass covers campaigns nested in sub-campaigns, with the same switch and setting
        // filter as the first pass.
        if (getEvtetroCampaigns() != null && getEvtetroCampaigns().getHome_button_campaigns() != null && getEvtetroCampaigns().getHome_button_campaigns().getSub_campaigns() != null && getEvtetroCampaigns().getHome_button_campaigns().getSub_campaigns().size() > 0) {
            for (HomeButtonCampaigns homeButtonCampaigns : getEvtetroCampaigns().getHome_button_campaigns().getSub_campaigns()) {
                if (homeButtonCampaigns.getCampaigns() != null && homeButtonCampaigns.getCampaigns().size() > 0) {
                    for (Campaign campaign : homeButtonCampaigns.getCampaigns()) {
                        if (campaign.getFeatures() != null) {
                            for (com.galvivio.app.module.http.model.campains.Feature feature : campaign.getFeatures()) {
                                if ("switch".equals(feature.getType())) {
                                    String valueIdentifier = feature.getValue_identifier();
                                    if (valueIdentifier != null && BannerSettings.readBoolean(valueIdentifier)) {
                                        GeoJSON geoJSON = feature.getGeoJSON();
                                        if (geoJSON != null) {
                                            emptyGeoJson.getFeatures().addAll(geoJSON.getFeatures());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The app's GeoJSON model is serialised with Gson and re-read as the SDK FeatureCollection
        // type.
        String geoJson = new Gson().toJson(emptyGeoJson);
        return FeatureCollection.fromJson(geoJson);
    }

    public void initViews() {

        loadingAnimation = findViewById(R.id.lottieAnimationView);
        successAnimation = findViewById(R.id.layout_kite_animation_view);
        actionButton = findViewById(R.id.btn_retry);
        contentView = findViewById(R.id.container_retry);
        titleText = findViewById(R.id.text_view_desc);
        overlayView = findViewById(R.id.map_progress_layout);
        overlayView.setVisibility(View.GONE);
        addressText = findViewById(R.id.text_view_no_connection);
        actionButton.setOnClickListener(this::onRetryClicked);

        closeButton = findViewById(R.id.maptype_layer_button);
        backButton = findViewById(R.id.current_location_button);

        closeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        initNavigationView();
        drawerLayout = findViewById(R.id.drawer_layout);


        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The drawer is 90% of the screen width in portrait, for example 1080 px gives 972 px. In
        // landscape it wraps its content instead.
        int drawerWidth = (screenWidth * 9) / 10;
        int width = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? ViewGroup.LayoutParams.WRAP_CONTENT : drawerWidth;

        final DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        params.width = width;
        navigationView.setLayoutParams(params);

        // Locked closed, the drawer cannot be opened by a swipe. It can only be opened from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView);
        setupNavigationHeader(navigationView);

        initPlugins();
        initButtons();
    }

    public void resetLocationPrompt() {
        // The flag is cleared after the first check whether or not the permission screen was
        // opened, so the prompt appears at most once.
        if (AppPreferences.getInstance().shouldShowLocationPrompt()) {
            if (!PermissionUtils.hasLocationPermission(this)) {
                MapNavigator.getInstance().openLocationPermission(this);
            }
            AppPreferences.getInstance().setShowLocationPrompt(false);
        }
    }

    public void postRefreshOnMainThread(boolean isSuccess) {
        // Posting to the main looper makes onPermissionRetry run on the UI thread, whatever thread
        // calls this.
        new Handler(Looper.getMainLooper()).post(this::onPermissionRetry);
    }

    @Override
    public void showSearchResult(SearchCallback callback) {
        SearchFragment searchFragment = SearchFragment.newInstance(searchResult -> addSearchResult(callback, searchResult), SearchFragment.SearchOptions.create().setElocListener(elocInfo -> addLocationResult(callback, elocInfo)));
        MapNavigator.getInstance().showFragment(this, searchFragment);
    }

    public Fragment getCurrentFragment() {
        // Index of the top back-stack entry, or -1 when the stack is empty, in which case null is
        // returned. The lookup works only when a fragment's tag equals its back-stack entry name.
        int lastHover = getSupportFragmentManager().getBackStackEntryCount() - 1;
        if (lastHover >= 0) {
            String name = getSupportFragmentManager().getBackStackEntryAt(lastHover).getName();
            return getSupportFragmentManager().findFragmentByTag(name);
        }
        return null;
    }

    public boolean hasPostOnMapCategory() {
        for (ParentCategory parentCategory : parentCategories) {
            // Returns true only for a category with id 24 that is marked post-on-map. An empty
            // list gives false.
            if (parentCategory.getId() == 24) {
                if (parentCategory.isPostOnMap()) {
                    return true;
                }
            }

        }
        return false;
    }

    public void openParkingCategory() {
        clearFragmentBackStack();
        // The second argument is a semicolon-separated list of category codes for one parking
        // search.
        MapNavigator.getInstance().openCategory(this, new Categories("Parking", "TRNPRK;PARKNG;PRKMBK;PRKTRK;PRKBUS;PRKMLT;PRKNOP;PRKWPM;PRKCYC;PRKCNT;PRKRDS;PRKUNG;PRKSRF", "Transport"));
    }

    public void showCoronaEvents(ArrayList<CoronaEvent> coronaEvents) {
        // A null or empty list loads nothing onto the map.
        if (coronaEvents != null && !coronaEvents.isEmpty()) {
            mapController.loadFeatures(eventFeatures -> handleCoronaEvents(coronaEvents, eventFeatures));
        }
    }


    @Override
    public DeviceUser getSharedModel() {
        // Returns null when no profile is loaded.
        UserProfileData userProfileData = homeSession.userProfile;
        if (userProfileData != null) {
            return new DeviceUser(userProfileData.getUsername(), userProfileData.getName(), userProfileData.getMobile(), userProfileData.getEmail(), userProfileData.getProfilePicture());
        }
        return null;
    }

    public Double getLastDistance() {
        return lastDistance;
    }

    boolean isAppInBackground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        // Any importance other than IMPORTANCE_FOREGROUND counts as background, including a
        // visible but unfocused process.
        return (appProcessInfo.importance !=
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    public void setPluginsEnabled(boolean enabled) {
        if (mapFeaturePlugin != null) {
            mapFeaturePlugin.setEnabled(enabled);
        }
        // mapFeaturePlugin is always toggled, but mapFeaturePlugin2 only while G20 is enabled.
        if (isG20Enabled()) {
            if (mapFeaturePlugin2 != null) {
                mapFeaturePlugin2.setEnabled(enabled);
            }
        }
    }

    @Override
    public Fragment createFragmentByTag(String tag) {
        return AppInAppFragment.newInstance(tag, AppInAppFragment.ShowOptions.create().setShowHeader(false));
    }

    public ArrayList<LatLng> getLatLngsFromFeatures() {
        ArrayList<LatLng> locations = new ArrayList<>();
        // If emptyGeoJson is null, an empty list is returned. Each geometry is expected to hold at
        // least two Double coordinates, as a point does.
        if (emptyGeoJson != null) {
            for (FeatureX feature : emptyGeoJson.getFeatures()) {
                Geometry geometry = feature.getGeometry();
                // Coordinates are stored as [longitude, latitude]
                locations.add(new LatLng((Double) geometry.getCoordinates().get(1), (Double) geometry.getCoordinates().get(0)));
            }
        }
        return locations;
    }

    public boolean isUserLoggedIn() {
        return AppPreferences.getInstance().isUserLoggedIn();
    }

    protected void handleAlarmDeepLink(Uri uri) {
        try {
            // Segments 1 to 4 must be present. A short path, missing "loc" or "timestamp", or a
            // non-numeric type, alarm, timestamp or coordinate throws, and the catch below drops
            // the alarm without showing anything.
            String encodedAlarm = uri.getPathSegments().get(1);
            String imieAlarm = uri.getPathSegments().get(2);
            String alarmType = uri.getPathSegments().get(3);
            String alarm = uri.getPathSegments().get(4);

            // The link is rebuilt only to read its decoded query parameters
            String queryData = MapUtils2.decodeQuery(URLDecoder.decode(uri.getLastPathSegment()));
            String url = "https://maps.example/devices/alarm/" + imieAlarm + "/" + alarmType + "/" + alarm;
            Uri uri1 = Uri.parse(url + "?" + queryData);
            // "loc" must be "latitude,longitude", for example "28.6,77.2" gives latitude 28.6 and
            // longitude 77.2.
            String[] alarmLocationlatlong = uri1.getQueryParameter("loc").split(",");
            String addressAlarm = uri1.getQueryParameter("address");
            String timestampAlarm = uri1.getQueryParameter("timestamp");
            String geofenceName = uri1.getQueryParameter("geofence");

            AlarmLog alarmLog = new AlarmLog();
            alarmLog.type = Integer.parseInt(alarmType);
            alarmLog.data = Integer.parseInt(alarm);
            alarmLog.address = addressAlarm;
            alarmLog.geofenceName = geofenceName;
            alarmLog.timestamp = Long.parseLong(timestampAlarm);
            alarmLog.latitude = Double.parseDouble(alarmLocationlatlong[0]);
            alarmLog.longitude = Double.parseDouble(alarmLocationlatlong[1]);

            deviceAlarmHandler.showAlarm(alarmLog);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMapReadyListener() {
        mapView.w(new HomeMapReadyV1Listener(this));
    }

    public GenericMapPlugin getGenericMapPlugin() {
        return genericMapPlugin;
    }


    protected void openLoginOrRegister() {
        // When eloc is enabled, the eloc flow opens instead of the plain login screen.
        if (AppPreferences.getInstance().isElocEnabled()) {
            MapNavigator.getInstance().openEloc(this, ElocViewModel.ElocFlowType.NORMAL_FLOW);
        } else {
            MapNavigator.getInstance().openLogin(this);
        }
    }

    public void setMapPluginEnabled(boolean enabled) {
        if (deviceMapPlugin != null) {
            deviceMapPlugin.setEnabled(enabled);
        }
    }

    @Override
    public void onDataReceived(Object item) {
        // Only Country items are saved. Anything else is ignored.
        if (item instanceof Country) {
            AppPreferences.getInstance().setCountry(item);
        }
    }

    public NavigationMarkerManager getGroupNavigationController() {
        return groupNavigation;
    }

    public void onNavigationModeChanged(boolean started) {
        if (compassPlugin != null) {
            compassPlugin.setNavigationStarted(started);
        }
        // Map controls are reset only when navigation starts, not when it stops.
        if (started) {
            resetMapControls();
        }
    }


    @Override
    public void onInsetsChanged(int left, int top, int right, int bottom) {
        findViewById(R.id.debug_info).setPadding(left, top, right, bottom);
    }

    /**
     * Falls back to 168 hours, which is seven days, when the flag is missing or not an integer.
     */
    public int getSignAfterHours() {
        try {
            return Integer.parseInt(featureFlags.getValue("showSignAfterTheseHour"));
        } catch (Exception e) {
            return 168;
        }
    }

    protected void handlePasswordSetup() {
        // The set-password screen opens only for a logged-in user whose profile has no password.
        // Every other case shows a 2000 ms snackbar instead.
        if (homeSession.isLoggedIn()) {
            if (homeSession != null) {
                if (homeSession.userProfile != null && !homeSession.userProfile.isPasswordExist()) {
                    homeSession.userProfile.getEmail();
                    MapNavigator.getInstance().openSetPassword(this, "");
                    return;
                }
            }
            showCustomSnackbar(getString(R.string.password_already_exist), R.color.colorAlertSuccessBackground, 2000, R.color.colorAlertSuccessText);
        } else {
            showCustomSnackbar(getString(R.string.password_already_not_logged_in), R.color.colorAlertSuccessBackground, 2000, R.color.colorAlertSuccessText);
        }
    }

    public void setFeaturePluginEnabled(boolean enabled) {
        if (eventPlugin3 != null) eventPlugin3.setEnabled(enabled);
    }

    public MapEventsPlugin getMapEventsPlugin() {
        return mapEventsPlugin;
    }

    public void onShareLocationClicked() {
        // When features are disabled, a snackbar is shown and neither the login check nor
        // navigation runs.
        if (!AppPreferences.getInstance().isFeatureDisabled()) {
            if (homeSession.isLoggedIn()) {
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                // Opens share-location only if the topmost fragment is not already
                // ShareLocationParentFragment. With no fragments at all, nothing happens.
                if (fragmentList.size() > 0 && !(fragmentList.get(fragmentList.size() - 1) instanceof ShareLocationParentFragment)) {
                    MapNavigator.getInstance().openShareLocation(this, null, null);
                }
            } else {
                requireLoginFor(MapUtils2.SkipLoginType.SHARE_MY_LOC);
            }
        } else {
            showSnackbar(getString(R.string.this_feature_not_available));
        }
    }

    public EvtetroCampains getEvtetroCampaigns() {
        String evtetro_campaigns;
        evtetro_campaigns = getFeatureFlags().getValue(getString(R.string.evtetro_campaigns));
        if (evtetro_campaigns == null) {
            evtetro_campaigns = "";
        }
        // An empty flag value makes Gson return null here, and so does a missing flag, because
        // null is first turned into an empty string. Every caller must null-check the result. Each
        // call parses the flag string again and returns a new object.
        EvtetroCampains evtetroCampains = new Gson().fromJson(evtetro_campaigns, EvtetroCampains.class);
        return evtetroCampains;
    }

    public void openStayHomePledge() {
        if (requireLogin(MapUtils2.SkipLoginType.COVID_19)) {
            // The URL is opened only when requireLogin returns true. The current SDK access token
            // is appended as the access_token value.
            String baseUrl = "https://workmate.example/stayhomepledge/#/?access_token=";
            String stayHomePledgeUrl = baseUrl + SDKPreferenceHelper.getInstance().getAccessToken();
            MapNavigator.getInstance().openWebView(this, Uri.parse(stayHomePledgeUrl));
        }
    }
}
