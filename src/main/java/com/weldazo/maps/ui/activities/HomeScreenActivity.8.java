package com.weldazo.maps.ui.activities;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.PlaceRequests;
import com.galvivio.app.module.http.UserRepository;
import com.galvivio.app.module.http.model.campains.EvtetroCampains;
import com.galvivio.app.module.http.model.maplayers.MapLayer;
import com.galvivio.app.module.http.model.maplayers.MapLayersResponse;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.util.SunriseSunset;
import com.weldazo.devices.glide.GlideApp;
import com.weldazo.devices.glide.GlideRequest;
import com.weldazo.devices.glide.ImageRequestModel;
import com.weldazo.devices.glide.ThumbnailRequestModel;
import com.weldazo.devices.map.plugin.TimelineOverlay;
import com.weldazo.devices.ui.alarms.details.DeepLinkModel;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.plugin.DirectionsBearingPlugin;
import com.weldazo.maps.plugin.MapEventsPlugin;
import com.weldazo.maps.plugin.NearbyResultsPlugin;
import com.weldazo.maps.plugin.PoiMarkerPlugin;
import com.weldazo.maps.plugin.SelectedMarkerPlugin;
import com.weldazo.maps.plugin.StyleImageManager;
import com.weldazo.maps.plugin.TrafficLayerController;
import com.weldazo.maps.plugin.WorkHomeMarkerPlugin;
import com.weldazo.maps.ui.activities.home.HamburgerNavigationRunnable;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.login.v2.LoginActivity;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.ui.sos.SosDialogFragment;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ShareUtils;
import com.weldazo.navisor.BleHelper;
import com.weldazo.realview.plugin.RealViewMapPlugin;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import de.hdodenhof.circleimageview.CircleImageView;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import timber.log.Timber;

public class HomeScreenActivity extends BaseMapActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
        FragmentManager.OnBackStackChangedListener,
        com.weldazo.maps.listener.IndexSelectListener, DroppedPinFragment.PinSelectionListener, AddEditTimingsFragment.TimingsSubmitListener, EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener, com.evtetro.sdk.maps.net.a_2, HasAndroidInjector, com.evtetro.sdk.navigation.iface.b_2 {


    public UserSession homeSession;
    public MapEventsPlugin mapEventsPlugin;
    BleHelper bleHelper;
    private RealViewMapPlugin realViewPlugin;
    com.weldazo.maps.AppConfigHolder appSettings;
    DispatchingAndroidInjector<Object> androidInjector;
    private com.weldazo.maps.plugin.ShareLocationMarkers routePlugin;
    com.weldazo.maps.RemoteConfig featureFlags;
    com.galvivio.app.module.http.homework.HomeworkRepository homeworkRepository;
    private WorkHomeMarkerPlugin eventPlugin2;
    private DrawerLayout drawerLayout;
    NavigationView navigationView;
    private CircleImageView profileImageView;
    private TextView durationText, addressText, etaText;
    private TextView bottomTitle;
    SharePinViewModel appPrefs;
    MapsApplication mapsApplication;
    private boolean atHomeScreen;
    private boolean locationSharingEnabled;
    private View overlayView;

    DirectionsBearingPlugin mapPlugin;

    TrafficLayerController trafficPlugin;
    PoiMarkerPlugin poiPlugin;
    NearbyResultsPlugin bottomSheetPlugin;
    public StyleImageManager mapConfig;
    TimelineOverlay devicePlugin;

    private com.weldazo.maps.databinding.NavDrawerBinding binding;

    public SelectedMarkerPlugin getSelectedMarkerPlugin() {
        return selectedMarkerPlugin;
    }

    SelectedMarkerPlugin selectedMarkerPlugin;

    boolean isLoggingOut;
    public SosDialogFragment sosDialog;
    public double fuelPrice;
    public String currentLocationName;
    Drawable maleIcon;
    int fcmTokenLoginState;

    // Names at most two users per direction and counts the rest as "others".
    public void showShareLocationNotifications(ArrayList<SharedLocationUserList> incomingShares, ArrayList<SharedLocationUserList> outgoingShares) {
        if (incomingShares == null && outgoingShares == null) {
            return;
        }
        String outgoingNames = "";
        if (incomingShares != null && incomingShares.size() > 0) {
            int shownCount;
            if (incomingShares.size() > 2) {
                shownCount = 2;
            } else {
                shownCount = incomingShares.size();
            }
            String[] names = new String[shownCount];
            for (int i = 0; i < shownCount; i++) {
                // The display name is the alias, then the user handle, then an empty string if
                // both are empty.
                names[i] = !TextUtils.isEmpty(incomingShares.get(i).getAlias()) ? incomingShares.get(i).getAlias()
                        : !TextUtils.isEmpty(incomingShares.get(i).getUserHandle()) ? incomingShares.get(i).getUserHandle() : "";
            }
            // The "others" count is the list size minus the two named users. For example, five
            // incoming shares name the first two and add " and +3 others". With two or fewer
            // shares the count is zero or negative, and no suffix is added.
            int othersCount = incomingShares.size() - 2;
            String incomingNames = "";
            for (int i = 0; i < shownCount; i++) {
                incomingNames = incomingNames + names[i];
                if (i != shownCount - 1) {
                    incomingNames = incomingNames + ", ";
                }
            }
            if (othersCount > 0) {
                incomingNames = incomingNames + " and +" + othersCount + " others";
            }
            String subject;
            // The verb follows the number of names shown, not the total: three shares give "A, B
            // and +1 others are".
            if (shownCount > 1) {
                subject = incomingNames + " are ";
            } else {
                subject = incomingNames + " is ";
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "default");
            builder.setSmallIcon(R.drawable.ic_notification_in);
            builder.setColor(getResources().getColor(R.color.colorAccent));
            builder.setContentTitle(getString(R.string.location_sharing));
            builder.setContentText(subject + "sharing location with you");
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(subject + "sharing location with you"));
            Intent intent = new Intent(getApplicationContext(), HomeScreenActivity.class);
            intent.setAction("com.weldazo.maps.action.notification.intent");
            int sdkInt = Build.VERSION.SDK_INT;
            // From Android 12 (S) on, a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added there. Older versions get FLAG_UPDATE_CURRENT alone.
            int flags = sdkInt >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            // Request code 1000 and notification id 1000 belong to incoming shares, and 1001 to
            // outgoing shares. The two notifications therefore stay separate, and each call
            // replaces the previous notification of its own kind.
            builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 1000, intent, flags));
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Channels exist only from Android O. Creating the "default" channel again on each
                // call is allowed, but it does not override settings the user has since changed on
                // that channel.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("default",
                            getString(R.string.noti_channel_share_location), NotificationManager.IMPORTANCE_DEFAULT);
                    channel.setLightColor(Color.BLUE);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    // The null sound makes the channel silent, so each repeated share notification
                    // does not play a tone.
                    channel.setSound(null, null);
                    notificationManager.createNotificationChannel(channel);
                }
                notificationManager.notify(1000, builder.build());
            }
        }
        if (outgoingShares != null && outgoingShares.size() > 0) {
            int shownCount;
            if (outgoingShares.size() > 2) {
                shownCount = 2;
            } else {
                shownCount = outgoingShares.size();
            }
            String[] names = new String[shownCount];
            for (int i = 0; i < shownCount; i++) {
                names[i] = !TextUtils.isEmpty(outgoingShares.get(i).getAlias()) ? outgoingShares.get(i).getAlias()
                        : !TextUtils.isEmpty(outgoingShares.get(i).getUserHandle()) ? outgoingShares.get(i).getUserHandle() : "";
            }
            int othersCount = outgoingShares.size() - 2;
            String prefix = getString(R.string.you_are_sharing_location_with);
            for (int i = 0; i < shownCount; i++) {
                outgoingNames = outgoingNames + names[i];
                if (i != shownCount - 1) {
                    outgoingNames = outgoingNames + ", ";
                }
            }
            if (othersCount > 0) {
                outgoingNames = outgoingNames + " and +" + othersCount + " others";
            }
            // This builder posts on channel id "100", which this method does not create.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), String.valueOf(100));
            builder.setSmallIcon(R.drawable.ic_notification_out);
            builder.setColor(getResources().getColor(R.color.colorAccent));
            builder.setContentTitle(getString(R.string.location_sharing));
            builder.setContentText(prefix + outgoingNames);
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(prefix + outgoingNames));
            Intent intent = new Intent(getApplicationContext(), HomeScreenActivity.class);
            intent.setAction("com.weldazo.maps.action.notification.intent");
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 1001, intent, flags));
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1001, builder.build());
        }
    }

    public com.weldazo.maps.RemoteConfig getFeatureFlags() {
        return featureFlags;
    }

    protected void handleDeepLink(String hash) {
        try {
            // The hash is URL-decoded, then base64-decoded, then split on commas. It needs at
            // least seven fields: the first two parse as doubles and the seventh as a float. Fewer
            // fields, or a field that fails to parse, throws. The catch below only logs, so no
            // vehicle detail is shown.
            String[] args = MapUtils2.base64Decode(URLDecoder.decode(hash)).split(",");
            DeepLinkModel deepLinkModel = new DeepLinkModel();
            deepLinkModel.c = Double.parseDouble(args[0]);
            deepLinkModel.d = Double.parseDouble(args[1]);
            deepLinkModel.b = args[2];
            deepLinkModel.e = args[3];
            deepLinkModel.f = args[4];
            deepLinkModel.g = args[5];
            deepLinkModel.h = Float.parseFloat(args[6]);
            if (args.length > 7) {
                deepLinkModel.i = args[7];
            }
            // When a ninth field is present, it replaces the value already taken from the third
            // field.
            if (args.length > 8)
                deepLinkModel.b = args[8];

            com.weldazo.maps.MapNavigator.getInstance().showVehicleDetail(this, deepLinkModel);

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public TrafficLayerController getTrafficPlugin() {
        return trafficPlugin;
    }

    public void cacheUser(com.galvivio.app.module.http.db.user.UserData user) {
        // The user is saved on the background executor, keeping database work off the main thread.
        com.galvivio.app.base.utils.AppExecutors.getInstance().getBackgroundExecutor().execute(() -> saveUser(user));
    }

    public PoiMarkerPlugin getPoiPlugin() {
        return poiPlugin;
    }

    public void observePrimaryPlaceDetail(com.galvivio.app.base.search.SearchResult searchResult) {
        String eLoc = searchResult.getPlaceId();
        // Without a place id, nothing is saved and no result observer is registered.
        if (eLoc == null) {
            return;
        }
        homeworkRepository.saveHomeFromSearch(eLoc, searchResult).observe(this, this::handleAddHomeResult);

    }

    public NearbyResultsPlugin getRoutePlugin() {
        return bottomSheetPlugin;
    }

    public boolean hasQuickAccessBanners() {

        EvtetroCampains response = getEvtetroCampaigns();
        // Missing campaigns or a missing banner list count as no banners.
        if (response == null) {
            return false;
        } else if (response.getQuick_access_campaign_banners_top() == null) {
            return false;
        } else return response.getQuick_access_campaign_banners_top().size() > 0;
    }

    @Override
    public void onDataStart() {
        com.weldazo.maps.MapNavigator.getInstance().showAddEmergencyContact(this);
    }

    public void stopNavigationListening() {
        com.evtetro.sdk.navigation.f.S0().c(this);

    }

    /**
     * The first category whose id, read as a string, matches the code ignoring case wins. Null
     * inputs or no match give an empty string.
     */
    public String findCategoryName(String categoryCode, List<ParentCategory> categoryList) {
        if (categoryList != null && categoryCode != null) {
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryCode.equalsIgnoreCase(String.valueOf(categoryList.get(i).getId()))) {
                    return categoryList.get(i).getName();
                }
            }
        }
        return "";
    }

    public void updateNavigationLocation(boolean enable) {
        // This acts only when map.H().F() holds and the requested state differs from map.H().G(),
        // so repeated calls with the same value do nothing.
        if (map != null && map.H().F() && enable != map.H().G()) {
            // If NavigationApplication.J returns false, an enable request falls through to
            // X(false).
            if (enable && NavigationApplication.J(getApplicationContext())) {
                // The method returns without change only when both fine and coarse location are
                // denied. Either permission alone is enough.
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                map.H().X(true);
            } else {
                map.H().X(false);
            }
        }
    }

    @Override
    public void a(com.evtetro.sdk.navigation.data.d routeLocation) {
        Timber.tag("Navigation:HomeScreenAc").a("onWayPointReached");
    }

    @Override
    public void onDataEnd() {
        // Permission is requested only when neither location permission is granted. Tracking is
        // started either way, before the permission result arrives.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            isLoggingOut = true;
            PermissionUtils.requestLocation(this, 2001);
        }
        startLocationTracking();
    }

    public void observeSecondaryPlaceDetail(com.galvivio.app.base.search.SearchResult searchResult) {
        homeworkRepository.saveOfficeFromSearch(searchResult.getPlaceId(), searchResult).observe(this, this::handleAddWorkResult);
    }

    public RealViewMapPlugin getRealViewPlugin() {
        return realViewPlugin;
    }

    public boolean isNightModeActive() {
        return locationSharingEnabled;
    }

    public void toggleBeaconScanning(boolean isScanning) {
        if (com.galvivio.sdk.beacon.core.utils.PreferenceStore.getInstance().getBeaconConfig(getApplicationContext()) != null) {
            // Beacon scanning is only switched when a beacon configuration is stored; otherwise
            // the call does nothing.
            if (isScanning) {
                com.weldazo.maps.helper.BeaconHelper.getInstance().configureBeacon(getApplicationContext(), true);
            } else {
                com.weldazo.maps.helper.BeaconHelper.getInstance().stopBeacon(getApplicationContext());
            }
        }
    }

    @Override
    public void b() {
        Timber.tag("Navigation:HomeScreenAc").a("onNavigationStarted");
    }

    void resumeMapLocation() {
        enableLocationUpdates(true);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // The handler binds to the calling thread's looper, so the chosen item's action runs 350
        // ms after the drawer starts closing rather than at once.
        new Handler().postDelayed(new HamburgerNavigationRunnable(this, item.getItemId()), 350L);
        return true;
    }

    public Fragment getPreviousFragment() {
        Fragment fragment = null;
        // The previous fragment is the second entry from the top of the back stack, found by using
        // its entry name as a fragment tag. This works only for fragments added with the same name
        // and tag. With fewer than two entries the result is null.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 2) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 2);
            String tag = entry.getName();
            fragment = getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

    void refreshUserProfileUi() {

        if (homeSession.getUserProfile() != null) {
            com.galvivio.module.telemetry.AnalyticsTracker.getInstance().setUserId(homeSession.getUserProfile().getUserId());
            com.galvivio.module.telemetry.AnalyticsTracker.getInstance().setUserName(homeSession.getUserProfile().getUsername());
            etaText.setVisibility(View.VISIBLE);
            durationText.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.VISIBLE);
            durationText.setText(homeSession.getUserProfile().getName());
            String avatarUrl = homeSession.getUserProfile().getProfilePicture();
            if (avatarUrl != null && avatarUrl.trim().length() > 0) {
                // The avatar URL is built from the username. The profile picture value only
                // decides whether an avatar is loaded at all.
                String avatar = PlaceRequests.newInstance(this).getAvatarUrl(homeSession.getUserProfile().getUsername(), PlaceRequests.AvatarQuality.THUMB);
                // The memory cache is skipped for both the full image and the thumbnail, so a
                // changed avatar is fetched again rather than taken from memory.
                GlideRequest<Drawable> request = GlideApp.with(this).load(new ImageRequestModel(avatar)).apply(RequestOptions.skipMemoryCacheOf(true));
                DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.b;
                request.apply(RequestOptions.diskCacheStrategyOf(diskCacheStrategy)).placeholder(maleIcon).error(maleIcon).dontAnimate()
                        .thumbnail(GlideApp.with(this).load(new ThumbnailRequestModel(avatar)).apply(RequestOptions.skipMemoryCacheOf(true))
                                .apply(RequestOptions.diskCacheStrategyOf(diskCacheStrategy))).into(profileImageView);
            }
            updateProfileLabels();
            // The field tracks the last mode for which an FCM token was fetched: 1 means logged
            // in, 0 means guest. A token is fetched only when the mode changes. The field starts
            // at 0, so a guest on the first call fetches nothing.
            if (fcmTokenLoginState != 1) {
                Timber.tag("Analytics").a("Adding FCM token with login");
                new com.weldazo.maps.FcmTokenManager().fetchToken(HomeScreenActivity::logFcmToken);
                fcmTokenLoginState = 1;
            }
        } else {
            com.galvivio.module.telemetry.AnalyticsTracker.getInstance().setUserId(null);
            com.galvivio.module.telemetry.AnalyticsTracker.getInstance().setUserName(null);
            durationText.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.VISIBLE);
            etaText.setVisibility(View.GONE);
            durationText.setText(getString(R.string.guest_user));
            GlideApp.with(this).load(R.drawable.male).placeholder(maleIcon).error(maleIcon).into(profileImageView);
            if (fcmTokenLoginState != 0) {
                Timber.tag("Analytics").a("Adding FCM token without login");
                new com.weldazo.maps.FcmTokenManager().fetchToken(HomeScreenActivity::sendFcmToken);
                fcmTokenLoginState = 0;
            }
        }
        // The share-location menu item shows only when the app property allows it and the account
        // is not B2B.
        if (appSettings.getAppProperties().getShareLocation()) {
            navigationView.getMenu().findItem(R.id.nav_share_location).setVisible(!com.galvivio.app.module.http.utils.AppPreferences.getInstance().isAccountB2b());
        } else {
            navigationView.getMenu().findItem(R.id.nav_share_location).setVisible(false);
        }

        com.galvivio.app.module.countrySelector.model.Country selectedCountry = getSelectedCountry();
        // "India" is shown when no selected country is stored.
        bottomTitle.setText(String.format("Selected Country: %s", (selectedCountry != null) ? selectedCountry.getName() : "India"));
        updateCountrySelectorVisibility();
        // The connect buttons refresh only when the home fragment is currently added.
        if (getSupportFragmentManager().findFragmentByTag("HomeScreenFragment") != null) {
            HomeScreenFragment fragment = ((HomeScreenFragment) getSupportFragmentManager().findFragmentByTag("HomeScreenFragment"));
            fragment.updateConnectButtons();
        }
    }

    public synchronized void applyThemeFromSettings(boolean updateStyle) {

        if (updateStyle) {
            // The stored mode is compared with the ThemeMode names. A mode that matches none of
            // them leaves the map layer unchanged.
            if (com.galvivio.app.module.http.utils.AppPreferences.getInstance().getMapLayerMode().equals(com.galvivio.app.base.utils.MapRegion.ThemeMode.Auto.toString())) {

                Location currentLocation = MapsApplication.getInstance().getLastLocation();
                // With no last known location, Auto mode changes nothing.
                if (currentLocation != null) {
                    double latitude = currentLocation.getLatitude();
                    double longitude = currentLocation.getLongitude();
                    Date now = new Date();
                    // SunriseSunset expects longitude in the 0..360 range
                    if (longitude < 0) {
                        // For example, a longitude of -73.9 becomes 286.1.
                        longitude = longitude + 360;
                    }
                    SunriseSunset sunriseSunset = new SunriseSunset(latitude, longitude,
                            now, TimeZone.getDefault());
                    final boolean isDayTime = sunriseSunset.isDaytime();
                    if (isDayTime) {
                        showMapLayerInternal(mapsApplication.getPrimaryLayer(), false, 0);
                    } else if (!isDayTime) {
                        showMapLayerInternal(mapsApplication.getPrimaryLayer(), true, 0);
                    }
                }

            } else if (com.galvivio.app.module.http.utils.AppPreferences.getInstance().getMapLayerMode().equals(com.galvivio.app.base.utils.MapRegion.ThemeMode.Day.toString())) {
                showMapLayerInternal(mapsApplication.getPrimaryLayer(), false, 0);
            } else if (com.galvivio.app.module.http.utils.AppPreferences.getInstance().getMapLayerMode().equals(com.galvivio.app.base.utils.MapRegion.ThemeMode.Night.toString())) {
                showMapLayerInternal(mapsApplication.getPrimaryLayer(), true, 0);
            }
        }
    }

    @Override
    public void d(String message) {
        Timber.tag("Navigation:HomeScreenAc").a("onETARefreshed");
    }

    @Override
    public void onModeChanged(boolean enabled) {
        // Turning the mode off also disables beacons and cancels this app's notifications.
        if (enabled) {
            setNavigationEnabled();
        } else {
            com.weldazo.maps.helper.BeaconHelper.getInstance().disableBeacon(this);
            com.weldazo.maps.helper.NotificationHelper.cancelNotifications(this);
        }
    }

    public com.galvivio.app.module.countrySelector.model.Country getSelectedCountry() {

        // The selected country is stored as JSON text, and null means none has been chosen.
        String country = com.galvivio.app.module.http.utils.AppPreferences.getInstance().getSelectedCountry();
        if (country != null) {
            return new Gson().fromJson(country, com.galvivio.app.module.countrySelector.model.Country.class);
        }
        return null;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public boolean isTrackingEnabled() {
        // A LiveData value that is not yet set counts as disabled.
        return appPrefs.getPinEnabled().getValue() != null && appPrefs.getPinEnabled().getValue();
    }

    /**
     * The layer whose id matches the stored style, ignoring case, is used; otherwise the first
     * layer is. A null or empty response gives null.
     */
    MapLayer findMapLayer(MapLayersResponse mapLayerResponse) {
        String styleId = com.galvivio.app.module.http.utils.AppPreferences.getInstance().getMapLayerStyle();
        MapLayer primaryLayer = null;
        if (mapLayerResponse != null && mapLayerResponse.getMapLayers() != null && mapLayerResponse.getMapLayers().size() > 0) {
            primaryLayer = mapLayerResponse.getMapLayers().get(0);
            for (MapLayer layer : mapLayerResponse.getMapLayers()) {
                if (layer.getId().equalsIgnoreCase(styleId)) {
                    primaryLayer = layer;
                    break;
                }
            }
        }
        return primaryLayer;
    }

    public void sendFcmTokenInBackground(String token) {
        com.galvivio.app.base.utils.AppExecutors.getInstance().getBackgroundExecutor().execute(() -> removeUser(token));
    }

    public void onLongPressMap(LatLng point) {
        if (getSystemService(VIBRATOR_SERVICE) != null) {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            v.vibrate(100L);
        }
        // The long-press point is reverse-geocoded only while online; otherwise a snackbar is
        // shown.
        if (NetworkUtils.isConnected(getApplicationContext())) {
            reverseGeocode(point, null, true);
        } else {
            showSnackbar(getString(R.string.internet_not_available));
        }
    }

    @Override
    public void f(boolean isConnected) {
        setBottomPanelVisible(!isConnected);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment instanceof SearchFragment) {
            ((SearchFragment) fragment).setNoConnectionVisible(isConnected);
        }
    }

    @Override
    public void EvtetroMap(int currentMode) {
        if (map != null && map.H().F()) {

            map.Q(style -> setCameraMode(currentMode, style));
        }
    }

    public void stopNavigationService() {
        com.evtetro.sdk.navigation.f.S0().W(this);
        com.evtetro.sdk.navigation.f.S0().P0();
    }

    @Override
    public void onTripSaved(long id, double latitude, double longitude, String alias, String category_image, String name, String displayName, float angle, String
            address) {
        // Sharing needs a connection, so offline shows a toast and returns without sharing.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        new ShareUtils().shareVehicle(this, id, category_image, name, displayName, new LatLng(latitude, longitude), angle, address, alias);

    }

    public com.weldazo.maps.plugin.ShareLocationMarkers getInteractionPlugin() {
        return routePlugin;
    }

    public void requireLoginFor(MapUtils2.SkipLoginType type) {
        MapUtils2.showLoginDialog(this, type, new MapUtils2.ConfirmCallback() {
            @Override
            public void onConfirm() {
                launchLogin();
            }

            // Cancelling the login dialog leaves the current screen as it is.
            @Override
            public void onCancel() {

            }
        });
    }

    public void refreshMapSettings() {
        if (eventPlugin2 != null) {
            // A disabled home or work location is passed as null.
            eventPlugin2.setLocations(com.galvivio.app.module.http.utils.AppPreferences.getInstance().isMyHomeEnabled() ?
                            com.weldazo.maps.helper.SavedLocations.getInstance().getHome() : null,
                    com.galvivio.app.module.http.utils.AppPreferences.getInstance().isMyWorkEnabled() ?
                            com.weldazo.maps.helper.SavedLocations.getInstance().getWork() : null);
        }
        // The target distance and location are cleared before updateLocation, so that update runs
        // without the old target.
        mapsApplication.setTargetDistance(0L);
        mapsApplication.setTargetLocation(null);
        updateLocation(MapsApplication.getInstance().getLastLocation());
    }

    @Override
    public void onTripStarted(int id, int tripId, double latitude, double longitude, long timestamp, String name, String model, long duration, String localAddress) {
        // Sharing needs a connection, so offline shows a toast and returns without sharing.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        new ShareUtils().shareAlarm(this, id, tripId, new LatLng(latitude, longitude), timestamp, model, name, duration, localAddress);
    }

    public Boolean isArEnabled() {
        return featureFlags.getBoolean("show_ar");
    }

    @Override
    public void onPlaceConfirmed(PlaceRevGeocode place, Boolean fromMove) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("HomeScreenFragment");
        if (fragment != null) {
            ((HomeScreenFragment) fragment).reportIssueAt(place, fromMove);
        }
    }

    public Boolean isCovidEnabled() {
        return featureFlags.getBoolean("show_covid");
    }

    /**
     * To launch login activity
     */
    public void launchLogin() {
        // Request code 1 identifies the login result in onActivityResult.
        startActivityForResult(new Intent(getApplicationContext(), LoginActivity.class).putExtra("from", "inside_the_app"), 1);
    }

    public void pauseNavigation() {
        if (bleHelper != null) {
            bleHelper.navigationPause();
        }
    }

    public void refreshAfterAuthChange(boolean justSigned) {
        initSession();
        refreshUserProfileUi();

    }

    @Override
    public void setLoading(Boolean isLoading) {
        setMapLayerButtonVisibility(isLoading);
    }

    public void fetchPlaceDetailsById(String eLoc) {
        UserRepository.getInstance().fetchUserActivity(eLoc, this::saveUserActivity);
    }

    public Boolean isG20Enabled() {
        return featureFlags.getBoolean("show_g20");
    }
}
