package com.weldazo.maps.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvivio.app.base.search.SearchCallback;
import com.galvivio.app.base.search.SearchResult;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.utils.ActivityChecks;
import com.galvivio.app.base.utils.MapRegion;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.ApiResource;
import com.galvivio.app.module.http.ApiResource.ResourceStatus;
import com.galvivio.app.module.http.DataResource;
import com.galvivio.app.module.http.PushProvider;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.db.entity.ApiResponseEntity;
import com.galvivio.app.module.http.db.user.UserData;
import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.auth.UserActivity;
import com.galvivio.app.module.http.model.coordinates.CoordinatesResponse;
import com.galvivio.app.module.http.model.coordinates.ElocCoordinates;
import com.galvivio.app.module.http.model.groupnavigation.Destination;
import com.galvivio.app.module.http.model.groupnavigation.GetTripResponse;
import com.galvivio.app.module.http.model.groupnavigation.Point;
import com.galvivio.app.module.http.model.maplayers.MapLayer;
import com.galvivio.app.module.http.model.maplayers.MapLayersResponse;
import com.galvivio.app.module.http.model.sharepin.ValidateUser;
import com.galvivio.app.module.http.repository.TeamRepository;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.Resource2;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.service.BeaconTrackerService;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.Style;
import com.weldazo.devices.di.DeviceRepositoryHolder;
import com.weldazo.devices.map.plugin.TimelineOverlay;
import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment;
import com.weldazo.devices.vo.CreateDevice;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.NavDrawerBinding;
import com.weldazo.maps.helper.BeaconHelper;
import com.weldazo.maps.helper.NotificationHelper;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.plugin.NavigationPolylinePlugin;
import com.weldazo.maps.plugin.PolylinePlugin;
import com.weldazo.maps.plugin.DirectionsBearingPlugin;
import com.weldazo.maps.plugin.PoiMarkerPlugin;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.addplace.AddEditPlaceFragment;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.eloc.ElocMainFragment;
import com.weldazo.maps.ui.fragments.CheckInFragment;
import com.weldazo.maps.ui.fragments.SendFeedbackFragment;
import com.weldazo.maps.ui.fragments.WriteAIssueFragment;
import com.weldazo.maps.ui.fragments.WriteAReviewFragment;
import com.weldazo.maps.ui.home.HomeScreenFragment;
import com.weldazo.maps.utils.CameraPositionStore;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ValidationUtils;
import com.weldazo.navisor.BleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import dagger.android.HasAndroidInjector;
import okhttp3.FormBody;

public class HomeScreenActivity extends BaseMapActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, FragmentManager.n,
        IndexSelectListener, DroppedPinFragment.PinSelectionListener, AddEditTimingsFragment.TimingsSubmitListener,
        EvtetroMap.OnMapClickListener, EvtetroMap.OnMapLongClickListener,
        com.evtetro.sdk.maps.net.a_2, HasAndroidInjector,
        com.evtetro.sdk.navigation.iface.b_2 {
    public String currentLocationName;
    public UserSession homeSession;
    DeepLinkHandler activityHelper;
    DirectionsBearingPlugin mapPlugin;

    PolylinePlugin polylinePlugin;

    NavigationPolylinePlugin mapPlugin2;

    TimelineOverlay devicePlugin;

    MapsApplication mapsApplication;

    TeamRepository apiRepository2;

    BleHelper bleHelper;
    ImageButton backButton;
    private TextView addressText;
    private TextView bottomTitle;
    private PoiMarkerPlugin markerPlugin;
    private LottieAnimationView loadingAnimation;
    private LottieAnimationView successAnimation;
    private View contentView;
    private View overlayView;
    private Long deviceCount;
    private NavDrawerBinding binding;

    /**
     * Shows or hides the address bar with a slide-and-fade. This happens only while one of the
     * listed fragments is in the content container; any other fragment hides it at once.
     */
    private void setBottomPanelVisible(boolean visible) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment instanceof HomeScreenFragment || fragment instanceof AddEditPlaceFragment
                || fragment instanceof AddEditTimingsFragment || fragment instanceof SendFeedbackFragment
                || fragment instanceof WriteAReviewFragment || fragment instanceof WriteAIssueFragment
                || fragment instanceof CheckInFragment || fragment instanceof DirectionsFragment
                || fragment instanceof DeviceDetailsParentFragment) {
            if (visible) {
                // The visibility checks keep repeated calls from restarting an animation already
                // in the target state.
                if (addressText.getVisibility() == View.GONE) {
                    addressText.setVisibility(View.VISIBLE);
                    addressText.animate().translationY(0).alpha(1.0f)
                            .setDuration(500)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                }
                            });
                }
            } else {
                if (addressText.getVisibility() == View.VISIBLE) {
                    // Slides down by the view's own height while fading out, and becomes GONE only
                    // when the animation ends.
                    addressText.animate().translationY(addressText.getHeight())
                            .alpha(0.0f)
                            .setDuration(500)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (addressText == null) {
                                        return;
                                    }
                                    addressText.setVisibility(View.GONE);
                                }
                            });
                }
            }
        } else {
            // No animation here, so the bar vanishes immediately when another fragment is shown.
            addressText.setVisibility(View.GONE);
        }
    }

    private void resolveStopCoordinates(ArrayList<Stop> stops, String tripId, Resource2<CoordinatesResponse> resource) {
        if (resource.isSuccessful() && resource.data != null
                && resource.data.getResults() != null
                && resource.data.getResults().size() > 0) {
            List<ElocCoordinates> locations = resource.data.getResults();
            // Place ids are matched to results regardless of case. If two results share an eloc
            // that differs only in case, the later one replaces the earlier.
            Map<String, ElocCoordinates> pinLocationMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = 0; i < locations.size(); i++) {
                pinLocationMap.put(locations.get(i).getEloc(), locations.get(i));
            }
            for (int i = 0; i < stops.size(); i++) {
                // Only stops without valid coordinates take the looked-up position, and their name
                // becomes the place id upper-cased in the default locale.
                if (!stops.get(i).isValidLatLng()) {
                    stops.get(i).setLocation(pinLocationMap.get(stops.get(i).getPlaceId()).getLatitude(), pinLocationMap.get(stops.get(i).getPlaceId()).getLongitude());
                    stops.get(i).setName(stops.get(i).getPlaceId().toUpperCase(Locale.getDefault()));
                }
            }
            // Routing is posted to run after the current callback returns. A trip id selects the
            // trip route, and no trip id just shows the route for the stops.
            if (tripId != null)
                new Handler().post(() -> routeToStops(tripId, stops));
            else
                new Handler().post(() -> showRouteForStops(stops));

        } else {
            // A failed or empty lookup only dismisses the loading state; stops are left unchanged
            // and no route is shown.
            dismissLoading();
        }
    }

    private void hideLoader() {
        markerPlugin.setPoiVisible(false);
    }

    private void applyMapLayerResponse(DataResource dataResource) {
        if (dataResource.getStatus() == DataResource.Status2.API_SUCCESS && dataResource.getData() != null) {
            String mapLayersResponseStr = ((ApiResponseEntity) dataResource.getData()).getData();
            if (mapLayersResponseStr != null) {
                Gson gson4 = new Gson();
                MapLayersResponse mapLayersResponse = gson4.fromJson(mapLayersResponseStr, MapLayersResponse.class);
                MapLayer currentLayer = selectMapLayer(mapLayersResponse);
                // The night style is used only if the layer has a night URL and the stored mode
                // equals the Night mode name. Either missing falls back to the day style.
                boolean nightThemeAvailable = currentLayer.getStyleUrls().getNightStyleUrl() != null && AppPreferences.getInstance().getMapLayerMode().equals(MapRegion.ThemeMode.Night.toString());
                loadMapLayer(currentLayer, nightThemeAvailable, 0);
            }
        }
    }

    private void onMapLoaded2(final EvtetroMap evtetroMap) {
        toggleLocationTracking(false);
        if (mapPlugin2 != null) {
            mapPlugin2.clearRoute();
        }
    }

    private void setDeviceCount(Long deviceCountResource) {
        // A null count keeps the previous value and view.
        if (deviceCountResource != null) {
            deviceCount = deviceCountResource;
            updateDeviceCountView();
        }
    }

    private void showLoadingAnimation() {
        if (getMapView() != null) {
            loadingAnimation.setVisibility(View.VISIBLE);
            successAnimation.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);

        }
    }

    private void openDeepLinkAt(Uri deepLink, LatLng latLng) {
        handleDeepLink(deepLink);
    }

    private boolean requireLogin(MapUtils2.SkipLoginType skipLoginType) {
        boolean isLoggedIn = homeSession.isLoggedIn();
        if (!isLoggedIn) {
            requireLoginFor(skipLoginType);
        }
        // Starts the login flow when signed out and returns false, so callers can stop there.
        return isLoggedIn;
    }

    private void handleDynamicLink(PendingDynamicLinkData data) {
        Uri deepLink = null;
        if (data != null) {
            deepLink = data.getLink();
        }
        // A null link is passed when no dynamic link came with the intent, so the intent is still
        // handled.
        activityHelper.handleIntent(getIntent(), deepLink);
    }

    private void submitPlaceCode(String placeCode, String userName) {
        FormBody requestBody = new FormBody.Builder()
                .add("code", placeCode)
                .add("name", userName)
                .build();
        apiRepository2.joinTeam("", requestBody).i(this, this::onJoinTeamResult);
    }

    private void handleLinkFailure(Exception e) {
        e.printStackTrace();
        // On failure the intent is handled as if no dynamic link were present.
        activityHelper.handleIntent(getIntent(), null);
    }


    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void saveUser(UserData userData) {
        MapDatabase db = MapDatabase.getDatabase();
        db.getUserDao().c(userData);
    }

    private static void addSearchResult(SearchCallback cb, SearchResult res) {
        cb.onResult(res, false);
    }

    private void handleAddHomeResult(ApiResource createUpdateResource) {
        if (createUpdateResource.status == ResourceStatus.API_SUCCESS) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
            // Saving home re-enables the add-to-list action, while saving work disables it.
            if (f instanceof ElocMainFragment) {
                ((ElocMainFragment) f).setAddToListEnabled(true);
            }
            dismissLoading();
            showSnackbar(getString(R.string.add_home));
        } else if (createUpdateResource.status == ResourceStatus.LOADING) {
            showLoading();
        } else {
            dismissLoading();
            showSnackbar(createUpdateResource.message);
        }

    }

    private static void addLocationResult(SearchCallback cb, ELocation location) {
        cb.onResult(location.toSearchResult(), false);
    }

    private void showAccidentNotification(String title, String body) {
        Intent intent = new Intent(this, HomeScreenActivity.class);
        intent.putExtra("key_accident_detected", "key_accident_detected_value");
        // If this activity is already in the task, activities above it are cleared and the extra
        // is delivered to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with an equal intent makes the system reuse one PendingIntent, and
        // FLAG_IMMUTABLE stops its extras from being changed by the sender.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Resources resources = getApplicationContext().getResources();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Navisor")
                .setColor(resources.getColor(R.color.colorPrimaryDark))
                .setSmallIcon(R.drawable.ic_navisor_circle_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_navisor_circle_logo))
                .setContentIntent(pendingIntent);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O onward a notification needs an existing channel. Its id must match the
        // "Navisor" id given to the builder, and creating a channel that already exists does not
        // create a second one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "Navisor";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Navisor notification channel", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 1 means a new accident notification replaces the previous one instead of
        // stacking.
        mNotificationManager.notify(1, notificationBuilder.build());
    }


    private void handleAddWorkResult(ApiResource createUpdateResource) {
        if (createUpdateResource.status == ResourceStatus.API_SUCCESS) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
            if (f instanceof ElocMainFragment) {
                ((ElocMainFragment) f).setAddToListEnabled(false);
            }
            dismissLoading();
            showSnackbar(getString(R.string.add_work_msg));
        } else if (createUpdateResource.status == ResourceStatus.LOADING) {
            showLoading();
        } else {
            dismissLoading();
            showSnackbar(createUpdateResource.message);
        }

    }

    private static void logFcmToken(String token, PushProvider pushProvider) {
        timber.log.a_2.h("Analytics").a("FCM token received");
        AnalyticsTracker.getInstance().trackEvent("fcm", token);
    }

    private void saveUserActivity(UserActivity response) {
        AppPreferences.getInstance().setUserActivity(response);
        SavedLocations.getInstance().saveHome(response.getHome());
        SavedLocations.getInstance().saveWork(response.getWork());
        initSession();
    }

    private static void sendFcmToken(String token, PushProvider pushProvider) {
        AnalyticsTracker.getInstance().trackEvent("fcm", token);
    }

    private void showErrorDialog(String errorString) {
        new com.afollestad.materialdialogs.f.d(this)
                .l(errorString)
                .K(getString(R.string.btn_okay))
                .G((dialog, which) -> onErrorDialogPositive(dialog, which)).N();
    }

    private void applyMapLayer(MapLayer layer, Style style) {
        map.H0(22.0);
        map.I0(1.0d);
        refreshMapStyle();
        if (!layer.getIsDemEnabled()) {
            map.s();
        } else map.x();
        mapsApplication.setPrimaryLayer(layer);
    }

    private static void removeUser(String id) {
        MapDatabase.getDatabase().getUserDao().a(id);
    }

    private ArrayList<Long> getReportEventPids() {
        String json_pids = getRemoteConfig().getString("param_report_events_pids");
        java.lang.reflect.Type listOfObjects = new TypeToken<ArrayList<Long>>() {
        }.getType();
        return new Gson().fromJson(json_pids, listOfObjects);
    }

    private void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.drawer_layout), R.string.update_availale, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.downloaded, view -> onUpdateSnackbarAction(view));
        snackbar.show();
    }

    private void enableLocation(Style style) {
        enableLocationComponent(style);

        if (map.H().F() && map.H().y() != null) {
            Location lastLocation = map.H().y();
            // With a known last location the camera flies to it at zoom 16 over 1500 ms.
            map.n(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation), 16), 1500, new UserLocationCallback(this));
        } else {
            CameraPosition.Builder cameraPositionBuilder = null;
            CameraPosition cameraPosition = CameraPositionStore.loadCameraPosition(this);

            // A saved camera keeps its target and zoom.
            if (cameraPosition != null) {
                cameraPositionBuilder = new CameraPosition.Builder()
                        .d(cameraPosition.target)
                        .f(cameraPosition.zoom)
                        .a(0.0);
                timber.log.a_2.a("enableLocation saved location is %s", cameraPositionBuilder.toString());
            }

            // When no camera position was saved, a fixed target of (28.00, 77.00) is used instead.
            if (cameraPositionBuilder == null) {
                cameraPositionBuilder = new CameraPosition.Builder()
                        .d(new LatLng(28.00, 77.00))
                        .e(0.0)
                        .a(0.0);
                timber.log.a_2.a("enableLocation location created is %s", cameraPositionBuilder.toString());

            }
            if (map == null) return;
            map.n(CameraUpdateFactory
                    .newCameraPosition(cameraPositionBuilder.b()), 1500, new SavedLocationCallback(this));
        }
        if (map.H().F()) {
            if (polylinePlugin != null)
                polylinePlugin.updateCalloutVisibility();
        }
    }

    private void setCameraMode(int cameraMode, Style style) {
        // The mode is recorded before it is applied to the location component.
        renderState = cameraMode;
        map.H().c0(cameraMode);
    }

    private void resumeDeviceCount() {
        // Device data is loaded only for a signed-in session. The count is observed with this
        // activity as lifecycle owner.
        if (homeSession != null && homeSession.isLoggedIn()) {
            observeDevices();
            refreshDeviceRegistration();
            DeviceRepositoryHolder.getInstance().getDeviceDao().getDeviceCount().i(this, this::setDeviceCount);
        }
    }

    private void showRestartSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.drawer_layout), R.string.app_updated, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.restart, view -> onRestartSnackbarAction(view));
        snackbar.show();
    }


    private void startGroupTrip(ArrayList<Stop> stops, Resource2<GetTripResponse> getTripResponseResource) {
        dismissLoading();
        // Uses the trip's team id, so the response data must be present.
        MapNavigator.getInstance().showDirectionsForStops(this, stops, getTripResponseResource.data.getData().getTeamId());

    }

    private void onPlaceCodeConfirmed(String placeCode, DialogInterface dialog, int which) {
        submitPlaceCode(placeCode, homeSession.userProfile.getName());
    }

    private void processDeepLink(Uri deepLink, boolean locationValid) {
        if (locationValid) {
            handleDeepLink(deepLink);
        } else {
            // The waiting dialog appears only when no valid current location is known, but the
            // location is requested in both cases.
            if (!ValidationUtils.isValidLocation(MapsApplication.getInstance().getCurrentLocation())) {
                showLoadingDialog("Waiting for location ...");
            }
            requestCurrentLocation(location -> openDeepLinkAt(deepLink, location));
        }
    }

    private void loadTripStops(Resource2<GetTripResponse> getTripResponseResource) {
        if (getTripResponseResource.isSuccessful()) {
            Destination destination = getTripResponseResource.data.getData().getDestination();
            List<Point> points = getTripResponseResource.data.getData().getPoints();
            ArrayList<Stop> stops = new ArrayList<>();
            if (points != null) {
                for (Point point : points) {
                    // Index 1 is passed ahead of index 0, so the geometry coordinates are read as
                    // longitude then latitude.
                    stops.add(new Stop(point.getAddress(), (double) point.getGeometry().getCoordinates().get(1), (double) point.getGeometry().getCoordinates().get(0)));
                }
            }
            // The destination is always appended after the points, so the list holds at least one
            // stop and the size check below always passes.
            stops.add(new Stop(destination.getAddress(), (double) destination.getGeometry().getCoordinates().get(1), (double) destination.getGeometry().getCoordinates().get(0)));

            if (stops.size() > 0) {

                // At most five stops are used
                if (stops.size() > 5) {
                    // Only the first five stops are kept. With 4 points plus the destination all 5
                    // survive, but with 6 points the destination is the 7th entry and is dropped.
                    // The sublist is copied into a new list rather than kept as a view.
                    stops = new ArrayList<>(stops.subList(0, 5));
                }
                Map<Integer, Stop> noLatLngStops = new HashMap<>();

                for (int i = 0; i < stops.size(); i++) {
                    if (!stops.get(i).isValidLatLng()) {
                        noLatLngStops.put(i, stops.get(i));
                    }
                }
                // The trip starts only when every kept stop already has valid coordinates.
                // Otherwise this method does nothing more.
                if (noLatLngStops.isEmpty()) {
                    // Copy into an effectively final variable for the lambda, since stops may have
                    // been reassigned above.
                    ArrayList<Stop> finalStops = stops;
                    new Handler().post(() -> startGroupTrip(finalStops, getTripResponseResource));
                }

            }
        }

    }

    private void onLocationRetry() {
        refreshMapSettings();
    }

    private void listenForDynamicLinks() {
        if (ActivityChecks.isAvailable(this)) {
            // The listeners are registered with this activity, so the Tasks API detaches them when
            // the activity stops.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, this::handleDynamicLink)
                    .addOnFailureListener(this, this::handleLinkFailure);
        }
    }

    private void handleValidateUserResult(ApiResource<ValidateUser> resource) {
        // A null resource or status is ignored, as is LOADING below.
        if (resource == null || resource.status == null) {
            return;
        }
        switch (resource.status) {
            case LOADING:
                break;
            case API_SUCCESS:
                if (resource.data != null) {
                    // currentTimeMillis() / 1000 gives whole seconds, so expiresAfter is compared
                    // as epoch seconds. It must be strictly greater, so an equal value counts as
                    // expired, and a null value is treated the same as expired.
                    if (resource.data.getExpiresAfter() != null && resource.data.getExpiresAfter() > System.currentTimeMillis() / 1000) {
                        boolean isLoggedIn = false;
                        if (homeSession != null && homeSession.isLoggedIn())
                            isLoggedIn = true;
                        if (!isLoggedIn) {
                            MapNavigator.getInstance().showShlOnBoarding(this, resource.data);
                        } else {
                            // The share opens only when the user handle exactly equals the
                            // profile's email or mobile, case included. Any other handle gets the
                            // not-intended-user error.
                            if (resource.data.getUserHandle() != null && (resource.data.getUserHandle().equals(homeSession.getUserProfile().getEmail()) || resource.data.getUserHandle().equals(homeSession.getUserProfile().getMobile())))
                                MapNavigator.getInstance().showShareLocationParent(this, resource.data, null);
                            else
                                showErrorDialog(getResources().getString(R.string.txt_shl_not_intended_user));
                        }

                    } else {
                        showErrorDialog(getResources().getString(R.string.txt_shl_invalid_location));
                    }

                }
                break;

            case API_ERROR:
                showMessage(0, getString(R.string.something_went_wrong));
                break;
        }
    }

    private void onPermissionRetry() {
        refreshMapSettings();
    }

    private void reloadUserData() {
        clearUserSession();
    }

    private RectF createTouchRect(PointF touchPoint, int size) {
        // A square of side 2 * size centred on the touch. For example, touch (100, 200) with size
        // 10 gives left 90, top 190, right 110, bottom 210.
        return new RectF(
                touchPoint.x - size,
                touchPoint.y - size,
                touchPoint.x + size,
                touchPoint.y + size
        );
    }

    private void onCreateDeviceResult(AppPreferences prefs, Resource<CreateDevice> deviceResource) {
        if (deviceResource == null) {
            return;
        }
        timber.log.a_2.a("Create Device API - " + deviceResource);

        if (deviceResource.status == Status.SUCCESS) {
            timber.log.a_2.a("Create Device API - Suceess");
            prefs.setAccountB2b(false);

            DeviceResponse response = deviceResource.data.toDeviceResponse();
            if (response != null) {
                BeaconHelper.getInstance().registerDevice(response);

                // With location permission, the beacon is started when allowed. Otherwise an
                // already running tracker service is restarted through startLocationService.
                if (PermissionUtils.isLocationGranted(getApplicationContext())) {
                    if (BeaconHelper.getInstance().canStartBeacon(getApplicationContext()))
                        BeaconHelper.getInstance().startBeaconIfNeeded(getApplicationContext());
                    else if (CoreUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class))
                        startLocationService();
                } else {
                    // No location permission: turn the personal timeline off
                    AppPreferences.getInstance().setPersonalTimeLine(false);
                    // The permission notification is shown only when the beacon could otherwise
                    // start. A running tracker service is still restarted either way.
                    if (BeaconHelper.getInstance().canStartBeacon(getApplicationContext()))
                        NotificationHelper.showLocationPermissionNotification(this);

                    if (CoreUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class))
                        startLocationService();
                }
            }

            // Shared-location users are fetched on every successful create, even when no device
            // response was produced.
            fetchSharedLocationUsers();

        } else if (deviceResource.status == Status.ERROR) {
            timber.log.a_2.a("Create Device API - BadRequestError");
            // Only error code 423 marks the account as B2B; a null code or any other code clears
            // the flag. Success always clears it.
            prefs.setAccountB2b(deviceResource.code != null && deviceResource.code == 423);
        }
        // This runs for every non-null result, including statuses other than success and error.
        refreshUserProfileUi();
    }
}
