/*
 * Application subclass that, in onCreate, passes this instance to the navigation engine and to the
 * app's singletons, builds the dependency graph, loads the SDK keys from native methods, and turns
 * logging and crash reporting on or off by build channel. After that it holds process-wide state
 * that screens read and write through getInstance: the current and target locations, chosen map
 * layers, the last geofence, the car context and two ETA values. fetchEtaForLocations takes the
 * value of d() as the first coordinate and the saved home and work places as the others, asks the
 * distance matrix service for travel times, and stores them in etaPrimary and etaSecondary.
 * logoutAsync clears preferences, accounts, caches, databases and sign-in on a background thread
 * and reports back on the main thread.
 */
package com.weldazo.maps;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.car.app.CarContext;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.galvivio.app.base.utils.AppExecutors;
import com.galvivio.app.base.utils.MapRegion;
import com.galvivio.app.module.countrySelector.model.Country;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.CacheUtils;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.model.maplayers.MapLayer;
import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.galvivio.app.module.http.repository.MapLayersRepository;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.Evtetro;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.NavigationService;
import com.evtetro.sdk.navigation.util.navigationLogs.NavigationTrace;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.distance.EvtetroDistanceMatrix;
import com.evtetro.sdk.services.api.distance.models.DistanceResponse;
import com.evtetro.sdk.services.api.distance.models.DistanceResults;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.http.HttpUtils;
import com.evtetro.sdk.services.security.DependencyProviderImpl;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.weldazo.auto.CarContextCallback;
import com.weldazo.auto.UserSessionStore;
import com.weldazo.auto.car.utils.LocationTracker;
import com.weldazo.auto.di.Component;
import com.weldazo.auto.di.ComponentProvider;
import com.weldazo.devices.GeofenceController;
import com.weldazo.devices.di.DeviceRepositoryHolder;
import com.weldazo.devices.util.BannerSettings;
import com.weldazo.devices.util.TutorialPrefs;
import com.weldazo.devices.vo.Geofence;
import com.weldazo.maps.contacts.sync.ContactSync;
import com.weldazo.maps.contacts.sync.SyncAccount;
import com.weldazo.maps.di.AppComponent;
import com.weldazo.maps.di.AppInjector;
import com.weldazo.maps.helper.BeaconHelper;
import com.weldazo.maps.helper.FirstRunPrefs;
import com.weldazo.maps.helper.FollowersHelper;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.listener.MapEventListener;
import com.weldazo.maps.ui.activities.StaticContentActivity;
import com.weldazo.maps.utils.BeaconLogger;
import com.weldazo.maps.utils.MapUtils2;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.module.telemetry.BuildVariant;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Application entry point that wires the Evtetro SDKs, DI, preferences and per-process ETA state.
 * It is reachable statically through getInstance once onCreate has run.
 */
public class MapsApplication extends NavigationApplication implements OnAccountsUpdateListener, GeofenceController, CarContextCallback, HasAndroidInjector, ComponentProvider {

    static {
        // Loads the native library that must be present before any of the native methods below can
        // run; it runs once when the class loads, which is before initSdks calls them.
        System.loadLibrary("native-lib");
        // Lets vector drawables be referenced from resources on older platform versions; it is set
        // in the static block so it is on before any activity inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Dagger graph built in onCreate by AppInjector.initialize; it is null until then, so
     * componentFactory must not be called earlier.
     */
    private AppComponent appComponent;
    public boolean enabledFlag = false;

    /**
     * Only the latest geofence is kept: addGeofence overwrites it and getGeofence returns it, or
     * null until one is set.
     */
    Geofence geofence;

    DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Set by onCarContextAttached; it is null when no car screen is attached.
     */
    CarContext carContext;
    /**
     * Kept in memory only; getSelectedCountry turns null or empty into "", while getCountryCode
     * reads the stored country from AppPreferences instead.
     */
    private String selectedCountry;
    private Location currentLocation;
    private Location lastReportedLocation;
    private Long placeholderTime = 0L;
    private MapLayer primaryLayer = null;
    private MapLayer secondaryLayer = null;
    /**
     * Travel times taken from the distance matrix row of the target point: etaPrimary for the home
     * column and etaSecondary for work. Zero means none yet or reset by resetEta.
     */
    private long etaPrimary = 0L;
    private long etaSecondary = 0L;
    private Location targetLocation = null;
    private long targetDistance = 0L;
    private boolean loggedIn = false;
    /**
     * Assigned in onCreate after super.onCreate, so getInstance returns null before that.
     */
    private static MapsApplication instance;

    MapLayersRepository repository;
    boolean pendingFlag = false;
    boolean activeFlag = false;

    /**
     * Runs at the end of onCreate, after AppInjector and the SDKs are set up; it builds the
     * database that logout and the image upload code reach through MapDatabase.getDatabase(), and
     * turns engine ETA logging off.
     */
    void initAfterCreate() {
        MapDatabase.buildDatabase(this);
        FirstRunPrefs.INSTANCE.init(getApplicationContext());
        BannerSettings.INSTANCE.init(getApplicationContext());
        com.evtetro.sdk.navigation.NavigationEngine.getInstance().setEtaLogging(false);
    }

    private void setEtaPrimary(long etaPrimary) {
        this.etaPrimary = etaPrimary;
    }

    private void setEtaSecondary(long etaSecondary) {
        this.etaSecondary = etaSecondary;
    }

    public static MapsApplication getInstance() {
        return instance;
    }

    /**
     * Points go in a fixed order: target first, then home and work only when non-null. The matrix
     * columns are therefore 0 target, 1 home, 2 work, or 0 target and 1 for whichever single place
     * was given. A null target reports onFailure without sending any request.
     */
    private void fetchEta(LatLng target, LatLng home, LatLng work, ETACallback etaCallback) {
        if (target == null) {
            if (etaCallback != null) {
                etaCallback.onFailure();
            }
            return;
        }
        final List<Point> points = new ArrayList<>();
        points.add(Point.fromLngLat(target.getLongitude(), target.getLatitude()));
        if (home != null) {
            points.add(Point.fromLngLat(home.getLongitude(), home.getLatitude()));
        }
        if (work != null) {
            points.add(Point.fromLngLat(work.getLongitude(), work.getLatitude()));
        }
        // Only the resource name depends on MapRegion.isIndiaRegion(); the coordinate list is the
        // same either way.
        EvtetroDistanceMatrix client = EvtetroDistanceMatrix.builder()
                .resource(MapRegion.isIndiaRegion() ? "distance_matrix_eta" : "distance_matrix")
                .coordinates(points)
                .build();
        client.enqueueCall(new Callback<DistanceResponse>() {
            @Override
            public void onResponse(@NonNull Call<DistanceResponse> call, @NonNull Response<DistanceResponse> response) {
                // Only HTTP 200 with a body is handled as a result; any other code or an empty
                // body reports onFailure.
                if (response.code() == 200 && response.body() != null) {
                    DistanceResults results = response.body().results();
                    // Only the first duration row is read, the row for the target point. onSuccess
                    // fires whenever durations is non-empty, even if that row is null or has a
                    // length other than 2 or 3 and so no ETA changes.
                    if (results != null && results.durations() != null && results.durations().size() > 0) {
                        if (results.durations().get(0) != null) {
                            // Three columns mean both home and work were sent: column 1 goes to
                            // etaPrimary and column 2 to etaSecondary. A null cell leaves the old
                            // value in place.
                            if (results.durations().get(0).length == 3) {
                                if (results.durations().get(0)[1] != null) {
                                    setEtaPrimary(results.durations().get(0)[1].longValue());
                                }
                                if (results.durations().get(0)[2] != null) {
                                    setEtaSecondary(results.durations().get(0)[2].longValue());
                                }
                            } else if (results.durations().get(0).length == 2) {
                                if (home != null && home.getLatitude() != 0 && home.getLongitude() != 0) {
                                    if (results.durations().get(0)[1] != null) {
                                        setEtaPrimary(results.durations().get(0)[1].longValue());
                                    }
                                } else if (work != null && work.getLatitude() != 0 && work.getLongitude() != 0) {
                                    if (results.durations().get(0)[1] != null) {
                                        setEtaSecondary(results.durations().get(0)[1].longValue());
                                    }
                                }
                            }
                        }
                        if (etaCallback != null) {
                            etaCallback.onSuccess();
                        }
                    } else {
                        if (etaCallback != null) {
                            etaCallback.onFailure();
                        }
                        Timber.d(">>ETA API Failure<<");
                    }
                } else {
                    Timber.d(">>ETA API Failure<<");
                    if (etaCallback != null) {
                        etaCallback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DistanceResponse> call, @NonNull Throwable throwable) {
                // Network or conversion error: the caller gets onFailure, the stack trace is
                // printed, and the stored ETAs keep their old values.
                if (etaCallback != null) {
                    etaCallback.onFailure();
                }
                throwable.printStackTrace();
            }
        });
    }

    public String getAppSetting() {
        return MapUtils2.getDensityBucket(this);
    }

    /**
     * Native getters for the credentials that initSdks hands to EvtetroAccountManager; every shown
     * call passes "maps" as gradleName.
     */
    @SuppressLint("KeepMissing")
    public native String getRestAPIKey(String gradleName);

    @SuppressLint("KeepMissing")
    public native String getAtlasGrantType();

    @SuppressLint("KeepMissing")
    public native String getAtlasClientSecret(String gradleName);

    @SuppressLint("KeepMissing")
    public native String getAtlasClientId(String gradleName);

    @SuppressLint("KeepMissing")
    public native String getMapSDKKey();

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setSelectedCountry(String selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public void setTargetLocation(Location targetLocation) {
        this.targetLocation = targetLocation;
    }

    public void setTargetDistance(long targetDistance) {
        this.targetDistance = targetDistance;
    }

    public void setPrimaryLayer(MapLayer primaryLayer) {
        this.primaryLayer = primaryLayer;
    }

    public void setSecondaryLayer(MapLayer secondaryLayer) {
        this.secondaryLayer = secondaryLayer;
    }

    /**
     * Telemetry is stored as the traffic-enabled flag of AppPreferences, so setTelemetryEnabled
     * and isTelemetryEnabled share one flag with the traffic setting.
     */
    public void setTelemetryEnabled(boolean telemetryEnabled) {
        AppPreferences.getInstance().setTrafficEnabled(telemetryEnabled);
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Override
    public void addGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    /**
     * This method fetches eta for locations
     * based on current location set as origin and registered
     * home and work locations as destinations
     */
    public void fetchEtaForLocations(final ETACallback etaCallback) {
        // When d() is null the method returns early, and etaCallback receives neither onSuccess
        // nor onFailure.
        if (d() == null) {
            return;
        }
        LatLng target = new LatLng(d());
        LatLng origin = null;
        LatLng destination = null;
        DefinedLocation home = SavedLocations.getInstance().getHome();
        DefinedLocation work = SavedLocations.getInstance().getWork();
        // Home becomes the second point. Its entry coordinates are used only when both are
        // strictly positive; for example, entry (0, 20.0) falls back to getLat and getLng.
        if (home != null) {
            if (home.getEntryLatitude() > 0 && home.getEntryLongitude() > 0) {
                origin = new LatLng(home.getEntryLatitude(), home.getEntryLongitude());
            } else {
                origin = new LatLng(home.getLat(), home.getLng());
            }
        }

        // Work is chosen the same way and, when present, is the last point sent.
        if (work != null) {
            if (work.getEntryLatitude() > 0 && work.getEntryLongitude() > 0) {
                destination = new LatLng(work.getEntryLatitude(), work.getEntryLongitude());
            } else {
                destination = new LatLng(work.getLat(), work.getLng());
            }
        }
        /* there are no valid saved locations */
        if (origin == null && destination == null) {
            // No request is made here either, and etaCallback is not called.
            return;
        }
        fetchEta(target, origin, destination, etaCallback);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so that classes in secondary dex
        // files can load on platforms without built-in multidex support.
        MultiDex.install(this);
    }


    @Override
    public Geofence getGeofence() {
        return geofence;
    }


    public void stopNavigationService() {
        // Stops the navigation service through an explicit intent; onTerminate also calls this.
        Intent navService = new Intent(this, NavigationService.class);
        stopService(navService);
        x().h();
    }

    @Override
    public void stopTracking() {
        StaticContentActivity.startWithContent(this, MapRegion.AppLink.INFO_TIME_LINE);
    }

    /**
     * performLogout posts this to the main thread executor, so BeaconHelper.stopBeacon runs there
     * and not on the logout background thread.
     */
    private void initHelper(){
        BeaconHelper beaconHelper = BeaconHelper.getInstance();
        beaconHelper.stopBeacon(MapsApplication.this);
    }
    private static void notifySuccess(LogoutCallback logoutCallback) {
        if (logoutCallback != null) {
            logoutCallback.onSuccess();
        }
    }

    /**
     * Runs on the main thread; it prints the exception before telling the caller.
     */
    private static void notifyFailure(Exception e, LogoutCallback logoutCallback) {
        e.printStackTrace();
        if (logoutCallback != null) {
            logoutCallback.onFailure();
        }
    }

    /**
     * Runs on the background executor started by logoutAsync. The steps run in order, and any
     * exception stops the rest, so later clean-up such as account removal or database deletion is
     * skipped and the failure is posted to the main thread.
     */
    private void performLogout(final LogoutCallback logoutCallback) {
        try {
            SDKPreferenceHelper.getInstance().cleanPreferences();
            AppPreferences.getInstance().resetPreferences();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MapsApplication.this);
            prefs.edit().clear().apply();
            AppExecutors.getInstance().getMainThreadExecutor().execute(() ->
                    initHelper()
            );

            // Drops the stored public key and clears the ETA and HTTP cache state, so the next
            // session starts without them.
            com.evtetro.sdk.maps.module.http.PublicKeyHolder.getInstance().setPublicKey(null);
            MapsApplication.getInstance().resetEta();
            CacheUtils.clear();
            // Requests are cancelled here and once more at the end, after the profile is cleared,
            // which also covers any started in between.
            ApiClientManager.getInstance().cancelAllRequests();
            final Account[] accounts;
            final AccountManager am = AccountManager.get(MapsApplication.this);
            // Removes every account of SyncAccount.accountType with no callback or handler, so
            // AccountManager finishes each removal asynchronously.
            accounts = am.getAccountsByType(SyncAccount.accountType);
            for (Account syncAccount : accounts) {
                am.removeAccount(syncAccount, null, null);
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }

            // Database clean-up runs on this background thread together with the rest of logout.
            MapDatabase.getDatabase().getUserDao().deleteAll();
            DeviceRepositoryHolder.getInstance().clearDatabase();
            GoogleSignInHelper googleSignInHelper = new GoogleSignInHelper(getApplicationContext());
            googleSignInHelper.signOut();

            AnalyticsTracker.getInstance().trackClick("Miscellaneous", "Logout", "Logout");
            // Success is queued before the profile is cleared and requests are cancelled; those
            // two steps still run after the callback is posted.
            AppExecutors.getInstance().getMainThreadExecutor().execute(() -> notifySuccess(logoutCallback));
            UserSessionStore.INSTANCE.saveUserProfile(null, MapsApplication.this);
            ApiClientManager.getInstance().cancelAllRequests();
        } catch (Exception e) {
            AppExecutors.getInstance().getMainThreadExecutor().execute(
                    () -> notifyFailure(e, logoutCallback));
        }
    }

    public void logoutAsync(final LogoutCallback logoutCallback) {
        // Returns at once; performLogout runs on the background executor, and the callback arrives
        // through the main thread executor.
        AppExecutors.getInstance().getBackgroundExecutor().execute(
                () -> performLogout(logoutCallback));
    }

    /**
     * Closes the app from activity: with wholeTask every activity of its task is finished,
     * otherwise only activity.
     */
    public void closeApp(com.galvivio.app.base.ui.BaseActivity activity, boolean wholeTask) {
        if (wholeTask) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    public CarContext getCarContext() {
        return carContext;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public String getSelectedCountry() {
        // Never returns null: a null or empty country becomes "".
        return !TextUtils.isEmpty(selectedCountry) ? selectedCountry : "";
    }

    @Override
    public Component.Factory componentFactory() {
        // Reads appComponent, which stays null until onCreate reaches AppInjector.initialize.
        return appComponent.getAutoComponent();
    }

    @Override
    public String formatDistance(float meters) {
        return com.evtetro.sdk.navigation.DistanceFormatter.formatDistanceText(meters, this);
    }

    public long getEtaPrimary() {
        return etaPrimary;
    }

    @Override
    public void onCarContextAttached(CarContext carContext) {
        // A null carContext means the car screen went away, so active navigation is stopped before
        // the status is announced.
        this.carContext = carContext;

        if (carContext == null) {
            if (com.evtetro.sdk.navigation.NavigationEngine.getInstance().isActive()) {
                com.evtetro.sdk.navigation.NavigationEngine.getInstance().stopNavigation();
            }
        }

        // Sent through LocalBroadcastManager, so only receivers in this process see it; STATUS is
        // true when attached and false when detached.
        Intent intent = new Intent("com.evtetro.sdk.auto.CAR_STATUS_CHANGED");
        intent.putExtra("com.evtetro.sdk.auto.STATUS", carContext != null);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    public long getEtaSecondary() {
        return etaSecondary;
    }

    @Override
    public OkHttpClient getHttpClient() {
        // This is the same cached client that initSdks installs as the SDK's authenticated HTTP
        // client.
        return ApiClientManager.getInstance().getCachedClient();
    }

    public Location getTargetLocation() {
        return targetLocation;
    }

    public long getTargetDistance() {
        return targetDistance;
    }

    public MapLayer getPrimaryLayer() {
        return primaryLayer;
    }

    public MapLayer getSecondaryLayer() {
        return secondaryLayer;
    }


    public String getCountryCode() {
        // The stored country is a JSON string, which Gson parses into Country before its ISO code
        // is returned. When nothing is stored the result is null, and initSdks passes that on as
        // the region.
        String selectedCountry = AppPreferences.getInstance().getSelectedCountry();
        if (selectedCountry != null) {
            Gson gson = new Gson();
            Country country = gson.fromJson(selectedCountry, Country.class);
            return country.getIsoCode();
        } else {
            return null;
        }
    }

    public boolean isTelemetryEnabled() {
        return AppPreferences.getInstance().isTrafficEnabled();
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public Location getLastReportedLocation() {
        return lastReportedLocation;
    }

    public void setLastReportedLocation(Location lastReportedLocation) {
        this.lastReportedLocation = lastReportedLocation;
    }

    public LocationTracker getLocationHelper() {
        // Initializes the tracker with this application on every call before returning the shared
        // instance, so callers need no setup of their own.
        LocationTracker.Companion.initialize(this);
        return LocationTracker.Companion.getInstance();
    }

    /**
     * The location updates that run while the home screen is in the foreground.
     */
    public LocationTracker getForegroundTracker() {
        // Returns the same tracker as getLocationHelper; there is no separate foreground instance.
        return getLocationHelper();
    }

    /**
     * This is to ensure if the user has deleted the account manually from settings
     * we set it to null
     */
    @Override
    public void onAccountsUpdated(Account[] accounts) {
        // The loop keeps the last account of the sync type, but only whether one exists is used.
        Account syncAccount = null;
        for (Account account : accounts) {
            if (account.type.equals(SyncAccount.accountType)) {
                syncAccount = account;
            }
        }

        if (syncAccount == null) {
            // user has deleted account
            AppPreferences.getInstance().setMapContactsAccountName(null);
        }
    }

    public void resetEta() {
        // Clears the target and sets both ETAs to zero; targetDistance and the layers are left as
        // they are. It is called at the end of onCreate and during logout.
        setTargetLocation(null);
        setEtaPrimary(0);
        setEtaSecondary(0);
    }

    private void noOp(){
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        NavigationTrace.writeLine("MapsApplication->onConfigurationChanged");
    }

    /**
     * Order matters here: the singletons get this context before appComponent and initSdks are set
     * up, because initSdks reads the stored country through AppPreferences. initAfterCreate and
     * resetEta run last.
     */
    @Override
    public void onCreate() {
        NavigationTrace.writeLine("MapsApplication->onCreate");
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        noOp();
        // Set before the SDK and singleton setup below, so getInstance is non-null for any of that
        // code.
        instance = this;
        com.evtetro.sdk.navigation.NavigationEngine.getInstance().setApplication(this);
        C().K.set(false);
        com.evtetro.sdk.navigation.NavigationEngine.getInstance().setRerouteEnabled(true);
        C().K.set(false);
        com.evtetro.sdk.navigation.NavigationEngine.getInstance().setRerouteInterval( 200);
        com.evtetro.sdk.navigation.NavigationEngine.getInstance().setOffRouteDistance( 200);
        ApiClientManager.getInstance().setApplication(this);
        AppPreferences.getInstance().setContext(this);
        TutorialPrefs.getInstance().setAppContext(this);
        com.galvivio.sdk.beacon.BeaconManager.setAppContext(this);
        SavedLocations.getInstance().setContext(this);
        AppConfigHolder.getSharedInstance().setContext(this);
        FollowersHelper.getInstance().init(this);
        ContactSync.getInstance().setContext(this);
        appComponent = AppInjector.initialize(this);
        initSdks();
        FirebaseApp.initializeApp(this);
        AnalyticsTracker.init(getApplicationContext());
        // Any build channel other than RELEASE or PRE_RELEASE turns on HTTP logging, Stetho and
        // the file loggers, and turns Crashlytics collection off. Release and pre-release builds
        // instead start the Facebook SDK and app-events logging and turn Crashlytics on.
        if (!MapBuildConfig.buildChannel.toString().equals(BuildVariant.RELEASE.toString()) &&
                !MapBuildConfig.buildChannel.toString().equals(BuildVariant.PRE_RELEASE.toString())) {
            com.evtetro.sdk.maps.module.http.HttpLoggingConfig.setLoggingEnabled(true);
            com.evtetro.sdk.maps.module.http.HttpLoggingConfig.setLoggingDisabled(false);
            Stetho.initializeWithDefaults(this);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            BeaconLogger.init(this);
            com.galvivio.sdk.beacon.utils.FileLogger.init(this);
        } else {
            FacebookSdk.sdkInitialize(getApplicationContext());
            com.facebook.appevents.AppEventsLogger.activateApp(this);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }
        // Runs after Firebase and analytics setup; resetEta then starts each process with no
        // target and zero ETAs.
        initAfterCreate();
        resetEta();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        NavigationTrace.writeLine("MapsApplication->onLowMemory");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Clears the context each singleton received in onCreate and stops the navigation service;
        // Android calls onTerminate only in emulated process environments, not on production
        // devices.
        ApiClientManager.getInstance().setApplication(null);
        AppPreferences.getInstance().setContext(null);
        TutorialPrefs.getInstance().setAppContext(null);
        com.galvivio.sdk.beacon.BeaconManager.setAppContext(null);
        SavedLocations.getInstance().setContext(null);
        AppConfigHolder.getSharedInstance().setContext(null);
        FollowersHelper.getInstance().init(null);
        ContactSync.getInstance().setContext(null);
        stopNavigationService();
        NavigationTrace.writeLine("MapsApplication->onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Logs the trim level; for example, level 20 writes "MapsApplication->onTrimMemory level =
        // 20".
        NavigationTrace.writeLine(String.format("MapsApplication->onTrimMemory level = %d", level));
    }

    /**
     * Keys must reach EvtetroAccountManager before Evtetro.getInstance, and the HTTP clients are
     * installed after it. Any exception skips all later steps and is only logged. The region is
     * null when no country is stored.
     */
    @SuppressLint({"NewApi", "HardwareIds"})
    public void initSdks() {
        try {
            SDKPreferenceHelper.getInstance().init(this);
            SecuritySingleton.getInstance().initWithDependencyProvider(new DependencyProviderImpl());
            EvtetroAccountManager.getInstance().setRestAPIKey(getRestAPIKey("maps"));
            EvtetroAccountManager.getInstance().setMapSDKKey(getMapSDKKey());
            EvtetroAccountManager.getInstance().setAtlasGrantType(getAtlasGrantType());
            EvtetroAccountManager.getInstance().setAtlasClientId(getAtlasClientId("maps"));
            EvtetroAccountManager.getInstance().setAtlasClientSecret(getAtlasClientSecret("maps"));
            // getCountryCode may return null here; it needs the AppPreferences context, which
            // onCreate sets before calling initSdks.
            EvtetroAccountManager.getInstance().setRegion(getCountryCode());
            Evtetro.getInstance(this);
            // Three different clients are installed: the dispatcher client for ApiClient, the
            // basic client for plain HttpUtils calls, and the cached client for authenticated
            // calls.
            com.evtetro.sdk.maps.module.http.ApiClient.setSharedClient(ApiClientManager.getInstance().getDispatcherClient());
            HttpUtils.setHttpClient(ApiClientManager.getInstance().getBasicClient());
            HttpUtils.setAuthHttpClient(ApiClientManager.getInstance().getCachedClient());
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }


    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setMapEventListener(MapEventListener listener) {
    }

    /**
     * Result of fetchEtaForLocations: onSuccess once the response carries durations; onFailure for
     * a null target, a non-200 or empty response, or a network error. Neither is called when the
     * method returns early.
     */
    public interface ETACallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Completion of logoutAsync, which is always delivered through the main thread executor.
     */
    public interface LogoutCallback {
        void onSuccess();

        void onFailure();
    }

}
