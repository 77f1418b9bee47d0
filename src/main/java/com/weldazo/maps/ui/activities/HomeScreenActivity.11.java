package com.weldazo.maps.ui.activities;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.LogoutRepository;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.PlaceWeatherInfo;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.net.ConnectivityReceiver;
import com.evtetro.sdk.plugin.annotation.SymbolManager;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.weldazo.devices.map.plugin.DevicesPlugin;
import com.weldazo.devices.map.plugin.TimelineOverlay;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.helper.BeaconHelper;
import com.weldazo.maps.helper.NotificationHelper;
import com.weldazo.maps.helper.PermissionUtils;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.plugin.MySavesPlugin;
import com.weldazo.maps.plugin.PolylinePlugin;
import com.weldazo.maps.plugin.SelectedMarkerPlugin;
import com.weldazo.maps.plugin.WorldViewPlugin;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditPlaceFragment;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.ui.poiresults.PoiResultsFragment;
import com.weldazo.maps.ui.reports.ReportSubCategoryFragment;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.updatechecker.UpdateChecker;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.PermissionExplanationDialog;
import com.weldazo.navisor.BleHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Home screen host. It handles permission results by request code, registers receivers and
 * trackers across the lifecycle, forwards route progress to the BLE helper and sends picked places
 * to the attached fragment.
 */
public class HomeScreenActivity extends BaseMapActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, FragmentManager.n,
        IndexSelectListener, DroppedPinFragment.PinSelectionListener, AddEditTimingsFragment.TimingsSubmitListener, EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener,
        com.evtetro.sdk.maps.net.a_2, dagger.android.d, com.evtetro.sdk.navigation.iface.b_2 {

    public UserSession homeSession;
    public MySavesPlugin mySavesPlugin;
    private DevicesPlugin deviceMapPlugin;
    BleHelper bleHelper;
    RemoteConfig featureFlags;
    private LottieAnimationView loadingAnimation;
    private LottieAnimationView successAnimation;
    private AppCompatButton actionButton;
    private TextView titleText;
    private View contentView;
    private DrawerLayout drawerLayout;
    private View bottomSheetView;
    private CircleImageView profileImageView;
    private TextView bottomTitle;
    HomeScreenController homeScreenController;
    private TextView durationText;
    ImageButton backButton;
    MapsApplication mapsApplication;
    private ImageButton closeButton;
    private TextView etaText;
    NavigationView navigationView;
    private TextView addressText;
    private View overlayView;
    /**
     * Consumed once in onResume, which sets it back to false.
     */
    private boolean mapReady;
    PolylinePlugin polylinePlugin;
    private AppUpdateInfo appUpdateInfo;
    private AppUpdateManager appUpdateManager;
    WorldViewPlugin worldViewPlugin;
    SymbolManager symbolManager;
    TimelineOverlay devicePlugin;
    SelectedMarkerPlugin selectedMarkerPlugin;
    private com.afollestad.materialdialogs.f progressDialog;
    androidx.appcompat.app.a_2 drawerToggle;
    public androidx.databinding.l<PlaceWeatherInfo> weatherInfo;
    public boolean isResumed;
    public boolean isOffline;
    boolean isLoggingOut;
    private Double lastDistance;
    private final BroadcastReceiver locationReceiver;
    Handler uiHandler;
    BroadcastReceiver autoReceiver;
    /**
     * Read when the 2005 permission result arrives.
     */
    private Uri pendingUri;
    InstallStateUpdatedListener installStateListener;
    BroadcastReceiver logoutReceiver;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Android hands back empty result arrays when the request is interrupted. That counts as a
        // cancellation, so nothing below runs, not even the analytics event.
        if (grantResults.length > 0) {
            // The analytics event comes before the dispatch below, and only for 2007, so a grant
            // is logged even if the handling that follows throws.
            if (requestCode == 2007) {
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so ">= 0" means the first
                // permission was granted. Only the first entry is tracked, even when several
                // permissions were asked for together.
                if (grantResults[0] >= 0) {
                    AnalyticsTracker.getInstance().trackPageEvent("location-permission", "authorized");
                } else {
                    AnalyticsTracker.getInstance().trackPageEvent("location-permission", "unauthorized");
                }
            }
            if (grantResults.length > 0) {
                switch (requestCode) {
                    case 2001:
                    case 2002:
                    case 2007: {
                        // One listener covers all three codes. It is given requestCode so it can
                        // tell them apart, while -1 is passed where the other cases pass their own
                        // code.
                        PermissionUtils.handlePermissionResult(
                                this,
                                -1,
                                requestCode,
                                permissions,
                                grantResults,
                                new LocationPermissionListener(this, requestCode));
                        break;
                    }

                    case 2003: {
                        PermissionUtils.handlePermissionResult(
                                this,
                                -1,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(
                                                HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.LOCATION,
                                                new PermissionExplanationDialog.PermissionDialogCallback() {
                                                    @Override
                                                    public void onPositive() {
                                                        // While logging out the activity asks through
                                                        // requestLocationAgain, otherwise through the usual
                                                        // permission flow.
                                                        if (isLoggingOut) {
                                                            requestLocationAgain();
                                                        } else {
                                                            requestPermissionsIfNeeded();
                                                        }
                                                    }

                                                    @Override
                                                    public void onNegative() {
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        PermissionUtils.showPermissionDeniedDialog(
                                                HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.LOCATION,
                                                false,
                                                new PermissionUtils.CancelListener() {
                                                    @Override
                                                    public void cancel() {
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {
                                        // Background location is a separate runtime permission
                                        // only from Android 10 (Q). Below Q it comes with
                                        // foreground location, so nothing more is requested. Code
                                        // 2010 brings the answer back to the 2010 case below.
                                        if (!com.galvivio.app.base.utils.PermissionUtils.isBackgroundLocationGranted(HomeScreenActivity.this)
                                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            com.galvivio.app.base.utils.PermissionUtils.requestBackgroundLocationPermission(HomeScreenActivity.this, 2010);
                                        }
                                        // Once location is granted, updates start and outstanding
                                        // notifications are cleared before any beacon change.
                                        enableLocationUpdates(true);
                                        NotificationHelper.cancelNotifications(HomeScreenActivity.this);
                                        // The field is read once into a local, so the null check
                                        // and the calls use the same session. Beacon scanning is
                                        // switched only for a logged-in user.
                                        UserSession userSession = homeSession;
                                        if (userSession != null && userSession.isLoggedIn()) {
                                            toggleBeaconScanning(isTrackingEnabled());
                                        }
                                    }
                                });
                        break;
                    }

                    // Resumes a deep link that was waiting on this permission; if no link is
                    // pending, the result is ignored. Granted (0): location updates are enabled
                    // before the link opens. Anything else: handleDeepLink takes over with the
                    // flag set.
                    case 2005: {
                        Uri uri = pendingUri;
                        if (uri != null) {
                            if (grantResults[0] == 0) {
                                enableLocationUpdates(true);
                                openDeepLink(pendingUri);
                            } else {
                                handleDeepLink(uri, true);
                            }
                        }
                        break;
                    }

                    // Codes 2022 to 2025 and 202 share one pattern. Needing a rationale shows an
                    // explanation whose positive button asks again with the same code. A denial
                    // shows an explanation whose positive button opens the app's settings page. A
                    // grant does nothing here.
                    case 2022:
                        PermissionUtils.handlePermissionResult(
                                HomeScreenActivity.this,
                                2022,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.BLUE_TOOTH_PERMISSION, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        com.galvivio.app.base.utils.PermissionUtils.requestBluetooth(HomeScreenActivity.this, 2022);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.BLUE_TOOTH_PERMISSION, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        MapUtils2.openAppSettings(HomeScreenActivity.this);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {

                                    }
                                }
                        );
                        break;
                    case 2023:
                        PermissionUtils.handlePermissionResult(
                                HomeScreenActivity.this,
                                2023,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.REQUEST_PUSH_NOTIFICATION, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        com.galvivio.app.base.utils.PermissionUtils.requestNotification(HomeScreenActivity.this, 2023);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.REQUEST_PUSH_NOTIFICATION, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        MapUtils2.openAppSettings(HomeScreenActivity.this);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {

                                    }
                                }
                        );
                        break;
                    case 2024:
                        PermissionUtils.handlePermissionResult(
                                HomeScreenActivity.this,
                                2024,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.REQUEST_MEDIA_READ, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        com.galvivio.app.base.utils.PermissionUtils.requestMediaRead(HomeScreenActivity.this, 2024);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.REQUEST_MEDIA_READ, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        MapUtils2.openAppSettings(HomeScreenActivity.this);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {

                                    }
                                }
                        );
                        break;
                    case 2025:
                        PermissionUtils.handlePermissionResult(
                                HomeScreenActivity.this,
                                2025,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.REQUEST_STORAGE_READ, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        com.galvivio.app.base.utils.PermissionUtils.requestNotification(HomeScreenActivity.this, 2025);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.REQUEST_STORAGE_READ, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        MapUtils2.openAppSettings(HomeScreenActivity.this);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {

                                    }
                                }
                        );
                        break;
                    case 202:
                        PermissionUtils.handlePermissionResult(
                                HomeScreenActivity.this,
                                202,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.REQUEST_GEO_CAM, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        com.galvivio.app.base.utils.PermissionUtils.requestCameraAndAudio(HomeScreenActivity.this, 202);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.REQUEST_GEO_CAM, new PermissionExplanationDialog.PermissionDialogCallback() {

                                                    @Override
                                                    public void onPositive() {
                                                        MapUtils2.openAppSettings(HomeScreenActivity.this);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {

                                    }
                                }
                        );

                        break;
                    case 2011: {
                        PermissionUtils.handlePermissionResult(
                                HomeScreenActivity.this,
                                2011,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {

                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.ACTIVITY_RECOGNITION, new PermissionExplanationDialog.PermissionDialogCallback() {
                                                    @Override
                                                    public void onPositive() {
                                                        // Activity recognition is a runtime permission only
                                                        // from Android 10 (Q). On older versions the
                                                        // positive button does nothing.
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                                                            return;
                                                        com.galvivio.app.base.utils.PermissionUtils.requestActivityRecognition(HomeScreenActivity.this, 2011);
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        requestActivityRecognition(requestCode);
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {
                                        // The beacon is set up only after activity recognition is
                                        // granted. It follows the stored live-location-sharing
                                        // preference.
                                        BeaconHelper.getInstance().configureBeacon(HomeScreenActivity.this, AppPreferences.getInstance().isMyLiveLocationSharingEnabled());
                                    }
                                }
                        );
                        break;
                    }
                    // Background location is the middle link of a chain. The 2003 grant requests
                    // it (code 2010). Granting it here, or declining its rationale, moves on to
                    // activity recognition (code 2011) if that is still missing. The chain stops
                    // on 2011.
                    case 2010:
                        timber.log.a_2.a("showExplanation: outside");
                        PermissionUtils.handlePermissionResult(
                                this,
                                2010,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.BACKGROUND_LOCATION, new PermissionExplanationDialog.PermissionDialogCallback() {
                                                    @Override
                                                    public void onPositive() {
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            com.galvivio.app.base.utils.PermissionUtils.requestBackgroundLocationPermission(HomeScreenActivity.this, 2010);
                                                        }
                                                    }

                                                    @Override
                                                    public void onNegative() {
                                                        if (!com.galvivio.app.base.utils.PermissionUtils.isActivityRecognitionGranted(HomeScreenActivity.this)
                                                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            com.galvivio.app.base.utils.PermissionUtils.requestActivityRecognition(HomeScreenActivity.this, 2011);
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        requestBackgroundLocation(requestCode);
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {
                                        timber.log.a_2.a("showExplanation: doAction called");
                                        if (!com.galvivio.app.base.utils.PermissionUtils.isActivityRecognitionGranted(HomeScreenActivity.this)) {
                                            // Below Q activity recognition needs no request, so
                                            // the chain ends at background location.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                                                return;
                                            com.galvivio.app.base.utils.PermissionUtils.requestActivityRecognition(HomeScreenActivity.this, 2011);
                                        }
                                    }
                                });
                        break;

                    // Storage write differs from the cases above: a denial shows the denied dialog
                    // instead of an explanation that leads to settings.
                    case 7488:
                        PermissionUtils.handlePermissionResult(
                                HomeScreenActivity.this,
                                -1,
                                requestCode,
                                permissions,
                                grantResults,
                                new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onRationaleNeeded(int requestCode) {
                                        PermissionExplanationDialog.showPermissionExplanation(
                                                HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.STORAGE,
                                                new PermissionExplanationDialog.PermissionDialogCallback() {
                                                    @Override
                                                    public void onPositive() {
                                                        com.galvivio.app.base.utils.PermissionUtils.requestStorageWrite(HomeScreenActivity.this, 7488);
                                                    }

                                                    @Override
                                                    public void onNegative() {
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(int requestCode) {
                                        PermissionUtils.showPermissionDeniedDialog(
                                                HomeScreenActivity.this,
                                                PermissionUtils.PermissionType.STORAGE,
                                                false,
                                                new PermissionUtils.CancelListener() {
                                                    @Override
                                                    public void cancel() {
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onGranted(int requestCode) {

                                    }

                                });
                        break;
                    // Request codes not listed here are ignored.
                    default:
                        break;
                }
            } else if (requestCode == 2011) {
                requestActivityRecognition(requestCode);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshHomeState();
        refreshUserProfileUi();

        // Location updates start only when permission is already held. Otherwise they wait for the
        // permission result handlers.
        if (com.galvivio.app.base.utils.PermissionUtils.isLocationGranted(this)) {
            mapsApplication.getLocationHelper().startLocationUpdates();
        }

        // Set before the listeners below are registered, so callbacks that arrive during
        // registration see the activity as resumed.
        isResumed = true;

        // A failing update check must not stop the resume, so the exception is only printed.
        try {
            UpdateChecker.getInstance().checkForUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Exceptions from the navigation check are printed and swallowed so the rest of
            // onResume still runs. The foreground tracker is stopped only when the check returns
            // false.
            if (!com.evtetro.sdk.navigation.f.S0().I()) {
                com.evtetro.sdk.navigation.f.S0().O0();
                mapsApplication.getForegroundTracker().stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tracker is refreshed even when it was just stopped above.
        mapsApplication.getForegroundTracker().refresh();


        restoreMapState();


        // Listen for network changes
        ConnectivityReceiver.d(this).b(this);


        // Register broadcast listeners
        androidx.localbroadcastmanager.content.a_2.b(this).c(logoutReceiver,
                new IntentFilter("com.weldazo.devices.LOGOUT"));
        // These receivers are registered on every resume, so each must be unregistered before the
        // activity resumes again.
        androidx.localbroadcastmanager.content.a_2.b(this).c(autoReceiver,
                new IntentFilter("com.evtetro.sdk.auto.CAR_STATUS_CHANGED"));

        // Monitor location provider changes (GPS on/off)
        registerReceiver(locationReceiver,
                new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        // An offline flag set earlier triggers logout on the next resume.
        if (isOffline) {
            logout();
        }

        // mapReady is cleared as soon as it is used. Location updates are enabled here only on the
        // first resume after it was set, and only when no fragment is on top.
        if (getCurrentFragment() == null && mapReady) {
            mapReady = false;
            enableLocationUpdates(true);
        }

        // appUpdateManager is nulled by clearViews, so onResume must never run after clearViews.
        appUpdateManager.c(installStateListener);

        applyThemeFromSettings(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // isResumed also becomes true in onStart, before onResume runs.
        isResumed = true;
        try {
            // A tracker start failure is printed and onStart carries on. onStop stops the tracker
            // with no such guard.
            mapsApplication.getForegroundTracker().start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapsApplication.getForegroundTracker().stop();
    }

    /**
     * Called for each route progress update. It only forwards a summary of the current step.
     */
    @Override
    public void p(com.evtetro.sdk.navigation.model.a_2 routeProgress) {
        timber.log.a_2.h("Navigation:HomeScreenAc").a("onRouteProgress");
        long s = System.currentTimeMillis();
        // Progress goes to the BLE helper only while a device is connected. The call is still
        // timed and logged when nothing is sent.
        if (bleHelper != null && bleHelper.navisorServiceObject() != null && bleHelper.navisorServiceObject().isNavisorConnected()) {
            try {
                if (routeProgress.c() instanceof LegStep) {
                    if (((LegStep) routeProgress.c()).maneuver() != null) {
                        if (((LegStep) routeProgress.c()).maneuver().type() != null) {
                            // Roundabout exit steps are never sent, and the type is compared
                            // ignoring case. Any exception from the progress data is logged so the
                            // route callback keeps running.
                            if (!((LegStep) routeProgress.c()).maneuver().type().equalsIgnoreCase("exit roundabout")) {
                                // The value is narrowed with an int cast before it is handed to
                                // makeData.
                                int duration = (int) routeProgress.h();
                                bleHelper.makeData(routeProgress.b(), duration, routeProgress.m());
                            }
                        }
                    }

                }
            } catch (Exception e) {
                timber.log.a_2.d(e);
            }
        }
        timber.log.a_2.h("Navigation:HomeScreenAc").a("Time taken in executing onRouteProgress " + (System.currentTimeMillis() - s));
    }

    /**
     * Drops view references and helpers. Anything that uses them afterwards, including onResume,
     * will find null.
     */
    void clearViews() {
        navigationView = null;
        // Remove any pending callbacks
        if (uiHandler != null) {
            // Pending callbacks are removed before the handler is dropped, so posted work cannot
            // run against the views nulled below.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        loadingAnimation = null;
        successAnimation = null;
        actionButton = null;
        titleText = null;
        contentView = null;
        // The null check makes a second clearViews call harmless. drawerToggle is handed to the
        // drawer before its reference goes.
        if (drawerLayout != null) {
            drawerLayout.O(drawerToggle);
            drawerLayout = null;
        }
        bottomSheetView = null;
        profileImageView = null;
        bottomTitle = null;
        durationText = null;
        backButton = null;
        closeButton = null;
        etaText = null;
        addressText = null;
        overlayView = null;
        appUpdateInfo = null;
        appUpdateManager = null;
        progressDialog = null;
    }

    public SymbolManager getSymbolManager() {
        return symbolManager;
    }

    /**
     * Passes no callback, so the result handler must accept a null callback.
     */
    public void reloadProfile() {
        fetchProfile(null);
    }


    public void setLastDistance(Double lastDistance) {
        this.lastDistance = lastDistance;
    }

    /**
     * Does nothing when the map is null. Each plugin is optional, and saves are hidden only when
     * clearSaves is true. Map settings are refreshed last, after every plugin has been cleared.
     */
    public void clearMapPlugins(boolean clearSaves) {
        if (map != null) {
            map.u0();
            if (polylinePlugin != null)
                polylinePlugin.removePolylines();
            if (selectedMarkerPlugin != null)
                selectedMarkerPlugin.removeSelectedMarker();
            if (deviceMapPlugin != null)
                deviceMapPlugin.clearDevices();
            if (clearSaves) {
                if (mySavesPlugin != null)
                    mySavesPlugin.hideSaves();
            }
            if (worldViewPlugin != null)
                worldViewPlugin.removeWorldView();
            refreshMapSettings();
        }
    }

    @Override
    public TimelineOverlay getTimelineOverlay() {
        return devicePlugin;
    }

    /**
     * Shows the loader and cancels every pending API request first, so calls made elsewhere in
     * flight are dropped. It then calls logout2 with this device's code. The outcome goes to
     * onRequestStateChanged together with resultCallback, which may be null (reloadProfile passes
     * null).
     */
    public void fetchProfile(ResultCallback resultCallback) {
        String deviceCode = CoreUtils.getDeviceCode(getApplicationContext());
        showLoader();
        ApiClientManager.getInstance().cancelAllRequests();
        LogoutRepository.getSharedInstance().logout2(deviceCode)
                .i(this,
                        logoutStatus -> onRequestStateChanged(resultCallback, logoutStatus));
    }


    /**
     * The map controls change only when the map exists, both checks pass and A() returns non-null.
     */
    public void hideMapControls() {
        if (map != null && map.H().F() && map.H().G()) {
            if (map.H().A() != null) {
                map.H().R(View.GONE);
            }
        }
    }

    /**
     * Sends the picked place to the first attached fragment found by tag, in this priority order.
     * The tags must match the ones used when the fragments were added, because each cast assumes
     * that tag holds that type. If none is attached, the place is dropped.
     */
    @Override
    public void onPlaceSelected(PlaceRevGeocode placeRevGeocode) {
        Fragment fragment = getSupportFragmentManager().l0("ReportSubCategoryFragment");
        if (fragment != null) {
            ((ReportSubCategoryFragment) fragment).setPlaceFromGeocode(placeRevGeocode);
            return;
        }
        fragment = getSupportFragmentManager().l0("AddEditPlaceFragment");
        if (fragment != null) {
            ((AddEditPlaceFragment) fragment).setRevGeocode(placeRevGeocode);
            return;
        }

        fragment = getSupportFragmentManager().l0("SearchFragment");
        if (fragment != null) {
            ((SearchFragment) fragment).publishPlaceRevGeocode(placeRevGeocode);
            return;
        }

        fragment = getSupportFragmentManager().l0("HomeScreenFragment");
        // This branch does not return, so when both HomeScreenFragment and PoiResultsFragment are
        // attached, both receive the place.
        if (fragment != null) {
            ((HomeScreenFragment) fragment).reportIssueAtLocation(placeRevGeocode);
        }

        fragment = getSupportFragmentManager().l0("PoiResultsFragment");
        if (fragment != null) {
            ((PoiResultsFragment) fragment).onPlaceSelected(placeRevGeocode);
        }
    }

    /**
     * Returns the remote-config flag "show_navisor", not whether a route is active.
     */
    @Override
    public boolean isNavigating() {
        return featureFlags.getBoolean("show_navisor");
    }

}
