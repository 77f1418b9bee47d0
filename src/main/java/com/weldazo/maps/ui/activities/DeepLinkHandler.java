/*
 * Routes incoming links and notification intents on the home screen to the matching screen or
 * action. handleIntent first checks the shared navigation service. If a drive is underway and its
 * rebuilt state is valid, it reopens the navigation screen and stops there; otherwise it starts
 * the service and goes on. A link passed in directly is dispatched on its first path segment, with
 * the second segment as its value. Without a link, the intent action picks a branch, and a plain
 * view intent with data is matched on query keys, then scheme and host. Each outcome is handed to
 * the owning activity or to the shared MapNavigator singleton.
 */
package com.weldazo.maps.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.model.DirectionStateModel;
import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.NavigationCarService;
import com.evtetro.sdk.navigation.data.RouteLocation;
import com.weldazo.devices.ui.alarms.details.DeepLinkModel;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.events.eventdetails.EventDetailsViewModel.EventScreenSource;
import com.weldazo.maps.ui.navigation.NavigationFragment;
import com.weldazo.maps.utils.LocationParser;
import com.weldazo.maps.utils.MapUtils2;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds only the owning activity and a coordinate pattern; each call to handleIntent works from
 * its arguments and the activity's state and keeps nothing between calls.
 */
public class DeepLinkHandler {

    /**
     * The home screen this handler drives: its fragment manager, session, polyline plugin and
     * navigation helpers are read and called directly, so it must be set before handleIntent runs.
     */
    HomeScreenActivity activity;
    /**
     * Matches a whole string of two signed decimals joined by a comma, with optional spaces only
     * after the comma, such as "12.5, -77.25"; groups 1 and 3 hold the two numbers. Leading spaces
     * or a space before the comma fail the match, and that text is then ignored rather than
     * parsed.
     */
    String coordinatePattern = "^(-?\\d+(\\.\\d+)?),\\s*(-?\\d+(\\.\\d+)?)$";

    /**
     * Only stores the activity; nothing is read from it until handleIntent is called.
     */
    public DeepLinkHandler(HomeScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Casts the activity's application, so the app must run with MapsApplication as its
     * application class; it supplies the last known location used when resuming navigation.
     */
    MapsApplication getMapsApplication() {
        return (MapsApplication) activity.getApplication();
    }

    /**
     * Handles one intent and an optional link taken from it; a non-null link always wins over the
     * intent action. When deepLink is null, intent must not be null, because every action branch
     * reads its action.
     */
    void handleIntent(Intent intent, Uri deepLink) {

        // Prints placeholders when the intent, its action or the link is null, so building this
        // log line never dereferences a null.
        Timber.d("handleIntent NEW - Intent is %s  |  deepLink is %s", ((intent == null) ? "Null" : ((intent.getAction() == null) ? "Action Null" : intent.getAction())), (deepLink != null ? deepLink.toString() : "Null"));
        // While navigating, a valid session is resumed instead of handling the link
        if (NavigationCarService.getInstance().isNavigating()) {
            // Rebuilds the directions state from the navigation service: the directions response,
            // the selected route index and the waypoints.
            DirectionStateModel directionStateModel = new DirectionStateModel();
            directionStateModel.setDirectionsResponse(NavigationCarService.getInstance().getDirectionsResponse());
            directionStateModel.setSelectedTrip(NavigationCarService.getInstance().getSelectedTrip());
            ArrayList<Stop> wayPoints = new ArrayList<>();
            // Converts each service waypoint into a Stop with its coordinates and address, keeping
            // the service order; the waypoint list is fetched again on each pass.
            for (int i = 0; i < NavigationCarService.getInstance().getWayPoints().size(); i++) {
                RouteLocation routeLocation = NavigationCarService.getInstance().getWayPoints().get(i);
                Stop stop = new Stop(new LatLng(routeLocation.getLatitude(), routeLocation.getLongitude()), routeLocation.getAddress());
                wayPoints.add(stop);
            }


            // With two service waypoints and a known location the list becomes [my location, wp1,
            // wp2]; with no location it stays [wp1, wp2].
            if (getMapsApplication().getCurrentLocation() != null) {
                // Insert the current location as the first waypoint
                Stop stop = new Stop(new LatLng(getMapsApplication().getCurrentLocation().getLatitude(), getMapsApplication().getCurrentLocation().getLongitude()), Stop.TYPE_MY_LOCATION);
                // Both the constructor label and the address are set to the my-location type
                // marker, so this entry carries the marker in either field.
                stop.setmAddress(Stop.TYPE_MY_LOCATION);
                wayPoints.add(0, stop);
            }

            directionStateModel.setWayPoints(wayPoints);
            // Only valid state resumes navigation. When it is invalid the code falls through,
            // starts the service and handles the link or action as if no drive were underway.
            if (directionStateModel.isDataValid()) {
                // Avoids stacking a second navigation screen when one tagged "NavigationFragment"
                // is already present; the method still returns below, so the link is not processed
                // either way.
                if (activity.getSupportFragmentManager() != null && activity.getSupportFragmentManager().findFragmentByTag("NavigationFragment") == null) {
                    // Guards the route lookup: the response needs at least one route and the
                    // selected index must be below the route count, so with 2 routes index 1 opens
                    // and index 2 opens nothing.
                    if (directionStateModel.getDirectionsResponse().routes() != null && directionStateModel.getDirectionsResponse().routes().size() > 0 && directionStateModel.getSelectedTrip() < directionStateModel.getDirectionsResponse().routes().size()) {
                        NavigationFragment navigationFragment = new NavigationFragment();
                        // Hands the selected route and the rebuilt waypoints, current location
                        // first when known, to the new screen; the third argument is null.
                        navigationFragment.setRouteData(directionStateModel.getDirectionsResponse().routes().get(directionStateModel.getSelectedTrip()), directionStateModel.getWayPoints(), null);
                        Timber.e("Replacing fragment deep link");
                        // Uses the same tag the duplicate check above looks up, so a later call
                        // finds this screen and skips adding another.
                        activity.replaceFragmentInContent(navigationFragment, "NavigationFragment", true, false);
                    }
                }
                // Returns whether or not a screen was opened, so any link or action arriving
                // during a valid navigation session is dropped.
                return;
            }
            // Reached only when the rebuilt state is invalid; both branches start the service
            // before the link or action is handled.
            NavigationCarService.getInstance().onStart();
        } else {
            NavigationCarService.getInstance().onStart();
        }
        // For a path like /profile/abc the key is "profile" and the value "abc". A missing first
        // or second segment leaves that string empty, and an empty key matches no case, so nothing
        // happens.
        if (deepLink != null) {
            List<String> pathSegments = deepLink.getPathSegments();
            String key = "";
            String strValue = "";
            if (pathSegments != null && pathSegments.size() > 0) {
                key = pathSegments.get(0);
                if (pathSegments.size() > 1) {
                    strValue = pathSegments.get(1);
                }
            }

            // Matching is case-sensitive here, unlike the web host branches below, so "Profile"
            // matches no case.
            switch (key) {
                case "gn_jointeam":
                    // A logged-in user gets the join dialog for the value; anyone else is sent to
                    // login with the group navigation reason, and this method keeps nothing of the
                    // value.
                    if (activity.homeSession.isLoggedIn()) {
                        activity.showJoinGroupNavigationDialog(strValue);
                    } else {
                        activity.requireLoginFor(MapUtils2.SkipLoginType.GROUP_NAVIGATION);
                    }
                    break;
                case "gn_tripdetail":
                    // Same login gate as the join case, but a logged-in user gets loadUserProfile
                    // with the value.
                    if (activity.homeSession.isLoggedIn()) {
                        activity.loadUserProfile(strValue);
                    } else {
                        activity.requireLoginFor(MapUtils2.SkipLoginType.GROUP_NAVIGATION);
                    }
                    break;
                case "nearby":
                    // Passes the whole link so the activity reads its own parameters from it.
                    activity.handleDeepLinkWithLocation(deepLink);
                    break;
                case "review":
                case "checkin":
                    // Both keys share one handler and use the last path segment instead of the
                    // second, so /review/a/b passes "b".
                    MapNavigator.getInstance().showReviewDetailsByText(activity, deepLink.getLastPathSegment());
                    break;
                case "realview":
                    MapNavigator.getInstance().showRealView(activity, strValue, null);
                    break;
                case "profile":
                    // With only one path segment the value stays empty and is still passed on.
                    activity.openProfileByUsername(strValue);
                    break;
                case "SHL":
                    // The value is URL-decoded first and Base64-decoded second, and the result is
                    // loaded as an eloc; no exception handling surrounds these steps.
                    String timeStampAndLatEncoded = strValue;
                    String timeStampAndLat = MapUtils2.urlDecode(timeStampAndLatEncoded);
                    String eloc = MapUtils2.base64Decode(timeStampAndLat);
                    activity.loadEloc(eloc);
                    break;
                case "alarm":
                    // Builds an alarm log from the geofence, address, timestamp and loc query
                    // parameters and from path segments 1 and 2 as integers. For
                    // /alarm/3/7?loc=12.5,77.1&timestamp=1000 it gets type 3, data 7, latitude
                    // 12.5, longitude 77.1 and timestamp 1000. Any missing or malformed part
                    // throws and is only logged, so no screen opens.
                    try {
                        String geofence = deepLink.getQueryParameter("geofence");
                        String address = deepLink.getQueryParameter("address");
                        String timestamp = deepLink.getQueryParameter("timestamp");
                        String loc = deepLink.getQueryParameter("loc");
                        // loc must be "lat,lng": a missing loc throws on split, and one without a
                        // comma throws when the second part is read, both ending in the catch.
                        String[] geo = loc.split(",");
                        List<String> list = deepLink.getPathSegments();
                        // Reads segments 1 and 2 from the full segment list rather than from
                        // strValue, so the link needs at least three segments.
                        int type = Integer.parseInt(list.get(1));
                        int data = Integer.parseInt(list.get(2));
                        AlarmLog alarmLog = new AlarmLog();
                        alarmLog.type = type;
                        alarmLog.data = data;
                        alarmLog.address = address;
                        alarmLog.geofenceName = geofence;
                        alarmLog.timestamp = Long.parseLong(timestamp);
                        alarmLog.latitude = Double.parseDouble(geo[0]);
                        alarmLog.longitude = Double.parseDouble(geo[1]);
                        // Opens the alarm details only after every field parsed.
                        activity.fragmentNavigator.showAlarmDetails(alarmLog);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    break;
                case "pinid":
                    // The value after the key is not read; this key only opens share location,
                    // like the share notification action below.
                    activity.onShareLocationClicked();
                    break;
                case "directions":
                    // Both destination coordinates must be present; without either one the case
                    // ends without any message.
                    if (deepLink.getQueryParameter("destLat") == null || deepLink.getQueryParameter("destLng") == null) {
                        break;
                    }
                    double destLat = Double.parseDouble(deepLink.getQueryParameter("destLat"));
                    double destLng = Double.parseDouble(deepLink.getQueryParameter("destLng"));
                    String destName = deepLink.getQueryParameter("destName");

                    // The destination becomes one stop of the plain stop type; its name stays
                    // unset when destName is absent.
                    Stop stop = new Stop(new LatLng(destLat, destLng));
                    stop.setType(Stop.TYPE_STOP);
                    if (destName != null) {
                        stop.setName(destName);
                    }

                    // Wrapping the stop in an ELocation lets the same directions entry point serve
                    // link, notification and custom-scheme sources.
                    MapNavigator.getInstance().openDirectionsToLocation(activity, new ELocation(stop));
                    break;
                case "eventdetail":
                    // The event screen is always told it came from the saved-events source,
                    // whatever the link came from.
                    MapNavigator.getInstance().showEventDetailsById(activity, strValue, EventScreenSource.MY_SAVED_EVENTS);
                    break;
                case "reports":
                    MapNavigator.getInstance().showReportDetailsById(activity, strValue);
                    break;
                case "location": // path value is "lat,lng"
                    try {
                        // For /location/12.5,77.1 the value splits into 12.5 and 77.1, which are
                        // reverse geocoded. A value without a comma or with non-numbers lands in
                        // the catch, which shows a generic error toast instead.
                        String lat = strValue.split(",")[0];
                        String lng = strValue.split(",")[1];
                        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                        activity.reverseGeocodeLocation(latLng);
                        // Tracking runs after geocoding starts, so a failed parse records no
                        // click.
                        AnalyticsTracker.getInstance().trackClick("Search Screen", "search_place", "deeplink:" + deepLink);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "vehicle": // path value is "lat,lng,vehicleName,model,deviceGroup,vehicleType,bearing[,address[,vehicleName]]"
                    try {
                        // Fields are positional and split on commas, so a comma inside any field
                        // shifts every later one. Seven fields are required; a missing one or a
                        // bad number throws and is only logged. An eighth sets the address and a
                        // ninth replaces the name from position 2, so "1,2,A,M,G,T,90,Addr,B"
                        // yields name "B".
                        String[] arr = strValue.split(",");
                        DeepLinkModel deepLinkModel = new DeepLinkModel();
                        deepLinkModel.latitude = Double.parseDouble(arr[0]);
                        deepLinkModel.longitude = Double.parseDouble(arr[1]);
                        deepLinkModel.vehicleName = arr[2];
                        deepLinkModel.model = arr[3];
                        deepLinkModel.deviceGroup = arr[4];
                        deepLinkModel.vehicleType = arr[5];
                        deepLinkModel.bearing = Float.parseFloat(arr[6]);
                        if (arr.length > 7)
                            deepLinkModel.address = arr[7];
                        if (arr.length > 8)
                            deepLinkModel.vehicleName = arr[8];
                        MapNavigator.getInstance().showVehicleDetail(activity, deepLinkModel);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    break;
            }
        } else if (intent.getAction() != null && intent.getAction().equals("com.weldazo.maps.action.notification.intent")) {
            // No link: the intent action chooses the branch by exact comparison, reading getAction
            // again for each check, and the first match wins.
            activity.onShareLocationClicked();
        } else if (intent.getAction() != null && intent.getAction().equals("com.weldazo.maps.action.notification.navi.intent")) {
            try {
                // The nested intent is stored under an extra whose key equals the action string;
                // its data URI holds lat, lng and an optional placeName. A missing nested intent,
                // a missing coordinate or a bad number all fall into the catch and show the
                // cannot-navigate toast.
                Intent naviIntent = intent.getParcelableExtra("com.weldazo.maps.action.notification.navi.intent");
                Uri uri = naviIntent.getData();
                if (uri != null) {
                    double destLat = Double.parseDouble(uri.getQueryParameter("lat"));
                    double destLng = Double.parseDouble(uri.getQueryParameter("lng"));
                    String destName = uri.getQueryParameter("placeName");
                    // The starting toast shows only after both coordinates parsed, just before
                    // directions open.
                    Toast.makeText(activity, R.string.msg_navigation_starting_navigation, Toast.LENGTH_SHORT).show();

                    Stop stop = new Stop(new LatLng(destLat, destLng));
                    stop.setType(Stop.TYPE_STOP);
                    if (destName != null) {
                        stop.setName(destName);
                    }

                    MapNavigator.getInstance().openDirectionsToLocation(activity, new ELocation(stop));

                } else {
                    // A nested intent without data gets the same message as a parse failure.
                    Toast.makeText(activity, R.string.msg_navigation_cannot_navigation, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, R.string.msg_navigation_cannot_navigation, Toast.LENGTH_SHORT).show();
            }
        } else if (intent.getAction() != null && intent.getAction().equals("com.weldazo.maps.action.browse.intent")) {
            // Missing extras default to 0, so an intent without them geocodes the point 0,0.
            double latitude = intent.getDoubleExtra("latitude", 0);
            double longitude = intent.getDoubleExtra("longitude", 0);
            // Acts only when the back stack is empty; with any screen stacked over home, the
            // browse request is dropped.
            if (activity.getSupportFragmentManager().getBackStackEntryCount() != 0) return;
            // Connectivity is checked before the reverse geocode; without it a snackbar is shown
            // instead.
            if (NetworkUtils.isConnected(activity)) {
                LatLng latLng = new LatLng(latitude, longitude);
                activity.reverseGeocodeLocation(latLng);
            } else {
                activity.showSnackbar(activity.getString(R.string.internet_not_available));
            }
        } else if (intent.getAction() != null && intent.getAction().equals("com.weldazo.maps.action.notification.location.permission")) {
            // With foreground location already granted on API 29 (Q) or later, background location
            // is requested next with request code 2010. Otherwise, including when it is granted on
            // older versions, plain location is requested with code 2001.
            if (PermissionUtils.isLocationGranted(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionUtils.requestBackgroundLocation(activity, 2010);
            } else {
                PermissionUtils.requestLocation(activity, 2001);
            }
        } else if (intent.getAction() != null && intent.getAction().equals("com.weldazo.maps.action.notification.tracking.setting")) {
            // Opens settings with false and a null extra.
            MapNavigator.getInstance().showSettings(activity, false, null);
        } else if (intent.getAction() != null && intent.getAction().equals("com.weldazo.maps.action.beacon.notification.share.location")) {
            // While the navigation service is active, share location is refused with a toast and
            // nothing else changes.
            if (NavigationCarService.getInstance().isActive()) {
                Toast.makeText(activity, R.string.can_not_open, Toast.LENGTH_SHORT).show();
                return;
            }
            // On the navigation screen only the polyline plugin's map-style flag is reset and no
            // screen opens. Elsewhere share location opens unless it is already the current
            // screen, compared by tag ignoring case.
            if (MapUtils2.isNavigationFragment(activity.getCurrentFragment())) {
                if (activity.polylinePlugin != null) {
                    activity.polylinePlugin.setMapStyleChanged(false);
                }
            } else if (activity.getCurrentFragment() == null || !activity.getCurrentFragment().getTag().equalsIgnoreCase("ShareLocationParentFragment")) {
                MapNavigator.getInstance().showShareLocationParent(activity, null, null);
            }
        } else if (intent.getAction() != null && intent.getAction().equals("com.weldazo.maps.action.beacon.notification.timeline")) {
            // Same refusal as the share-location action while the navigation service is active.
            if (NavigationCarService.getInstance().isActive()) {
                Toast.makeText(activity, R.string.can_not_open, Toast.LENGTH_SHORT).show();
                return;
            }
            // Settings opens unless it is already current; a current screen with a null tag is
            // also left alone, because the condition needs a non-null tag.
            if (activity.getCurrentFragment() == null || (activity.getCurrentFragment().getTag() != null && !activity.getCurrentFragment().getTag().equalsIgnoreCase("SettingsFragment"))) {
                // Leaving the navigation screen for settings clears the drawn route first.
                if (MapUtils2.isNavigationFragment(activity.getCurrentFragment())) {
                    if (activity.polylinePlugin != null) {
                        activity.polylinePlugin.clearRoute();
                    }
                }
                MapNavigator.getInstance().showSettings(activity, false, null);
            }
        } else if (intent.getAction() != null && (intent.getData() != null && intent.getAction().equals(Intent.ACTION_VIEW))) {
            // Query keys wv and wb are checked before host and scheme, so any hierarchical URI
            // carrying wv opens in-app whatever its host.
            Uri uri = intent.getData();
            // isHierarchical is tested first because getQueryParameter throws on opaque URIs such
            // as mailto: ones.
            if (uri != null && uri.isHierarchical() && uri.getQueryParameter("wv") != null) {
                MapNavigator.getInstance().showAppInAppUri(activity, uri);
            } else if (uri != null && uri.isHierarchical() && uri.getQueryParameter("wb") != null) {
                try {
                    // Builds a selector intent for the default browser with the link as its data,
                    // so the link opens outside the app; a failure to start it is only logged.
                    Intent browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_BROWSER);
                    browserIntent.setData(uri);
                    activity.startActivity(browserIntent);
                } catch (Exception e) {
                    Timber.d(e);
                }
            } else if (uri != null && uri.getHost() != null && MapUtils2.matchesRegex(uri.getHost().toLowerCase(), "shortlink.example")) {
                String eLoc = uri.getLastPathSegment();
                if (eLoc != null) {
                    MapNavigator.getInstance().showPlaceDetailsById(activity, eLoc);
                }
            } else if (uri != null && uri.getScheme() != null && uri.getScheme().equals("geoapp")
                    && uri.getHost() != null && uri.getHost().equals("navigation")) {
                // Custom scheme with the navigation host: a places parameter is handed to the
                // activity, otherwise lat, lng and placeName open directions as the notification
                // branch does.
                try {

                    // Close an open directions screen first
                    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("DirectionsFragment");
                    // The cast assumes any fragment under this tag is a DirectionsFragment; its
                    // back handling runs before the new request is applied.
                    if (fragment != null) ((DirectionsFragment) fragment).handleBack();

                    // places takes priority. Without it, lat and lng are required: a missing one
                    // makes parseDouble throw, which the catch turns into the cannot-navigate
                    // toast.
                    if (uri.getQueryParameter("places") != null) {
                        activity.handleDeepLinkWithLocation(uri);
                    } else {
                        double destLat = Double.parseDouble(uri.getQueryParameter("lat"));
                        double destLng = Double.parseDouble(uri.getQueryParameter("lng"));
                        String destName = uri.getQueryParameter("placeName");
                        Toast.makeText(activity, R.string.msg_navigation_starting_navigation, Toast.LENGTH_SHORT).show();

                        Stop stop = new Stop(new LatLng(destLat, destLng));
                        stop.setType(Stop.TYPE_STOP);
                        if (destName != null) {
                            stop.setName(destName);
                        }
                        MapNavigator.getInstance().openDirectionsToLocation(activity, new ELocation(stop));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.msg_navigation_cannot_navigation, Toast.LENGTH_SHORT).show();
                }
            } else if (uri != null && uri.getScheme() != null && (uri.getScheme().equals("http") || uri.getScheme().equals("https"))) {
                // For the web host, segment 0 picks the action, compared ignoring case; a link
                // without path segments does nothing.
                if (uri.getAuthority() != null && uri.getAuthority().equalsIgnoreCase("web.geoapp.example")) {
                    if (uri.getPathSegments() != null && uri.getPathSegments().size() > 0) {
                        String path = uri.getPathSegments().get(0);
                        if (path != null) {
                            // Three or more segments with "near" in position 1 search nearby
                            // points: segment 0 is passed as both query arguments and segment 2,
                            // when it has a comma, gives the centre. /cafe/near/12.5,77.1 searches
                            // around 12.5,77.1, while /cafe/near/x searches with a null centre.
                            // The return skips the log at the end.
                            if (uri.getPathSegments().size() > 2) {
                                String path2 = uri.getPathSegments().get(1);
                                if (path2 != null && path2.equalsIgnoreCase("near")) {
                                    String path3 = uri.getPathSegments().get(2);
                                    LatLng latLng = null;
                                    if (path3 != null && path3.split(",").length > 1) {
                                        String[] arr2 = path3.split(",");
                                        latLng = new LatLng(Double.parseDouble(arr2[0]), Double.parseDouble(arr2[1]));
                                    }
                                    MapNavigator.getInstance().showNearbyPoiResults(activity, path, path, latLng);
                                    return;
                                }
                            }
                            // Coordinates come from segment 0 after the "@" for /@12.5,77.1, or
                            // from the last segment for /location/12.5,77.1 and /pom/12.5,77.1;
                            // text that fails the pattern is ignored with no message.
                            if (path.equalsIgnoreCase("location") || path.equalsIgnoreCase("pom") || path.startsWith("@")) { // coordinates as "lat,lng"
                                try {
                                    String latlng = null;
                                    if (path.startsWith("@")) {
                                        latlng = path.substring(1);
                                    } else {
                                        latlng = uri.getLastPathSegment();
                                    }
                                    if (latlng != null && latlng.matches(coordinatePattern)) {
                                        String[] arr = latlng.split(",");
                                        // Only the first part is trimmed; the second may keep the
                                        // space the pattern allows after the comma, which
                                        // Double.parseDouble strips itself.
                                        LatLng latLng = new LatLng(Double.parseDouble(arr[0].trim()), Double.parseDouble(arr[1]));
                                        activity.reverseGeocodeLocation(latLng);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("review")) {
                                try {
                                    // Review, report and eloc paths all take the last segment as
                                    // the id, so extra segments before it are skipped.
                                    String reviewId = uri.getLastPathSegment();
                                    MapNavigator.getInstance().showReviewDetailsByText(activity, reviewId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("report")) {

                                try {
                                    String reportId = uri.getLastPathSegment();
                                    MapNavigator.getInstance().showReportDetailsById(activity, reportId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("eloc")) {
                                try {
                                    String eloc = uri.getLastPathSegment();
                                    MapNavigator.getInstance().showPlaceDetailsById(activity, eloc);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("direction") || path.equalsIgnoreCase("navigation")) {
                                try {
                                    // Direction, navigation and nearby paths all hand the whole
                                    // URI to the activity, which reads its own parameters.
                                    activity.handleDeepLinkWithLocation(uri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("nearby")) {
                                try {
                                    activity.handleDeepLinkWithLocation(uri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("getMove")) {
                                // ignored

                            } else if (path.equalsIgnoreCase("profile")) {
                                try {
                                    // Needs at least two segments; /profile alone does nothing.
                                    if (uri.getPathSegments().size() >= 2) {
                                        String username = uri.getPathSegments().get(1);
                                        activity.openProfileByUsername(username);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("corona")) {
                                try {
                                    MapNavigator.getInstance().showAppInAppUri(activity, uri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("devices")) {
                                try {
                                    // Segment 1 chooses the device type: vehicle passes only the
                                    // last segment to handleDeepLink, alarm passes the whole URI.
                                    // /devices alone throws on get(1) and is caught.
                                    String type = uri.getPathSegments().get(1);
                                    if (type.equalsIgnoreCase("vehicle")) {
                                        String lastSegment = uri.getLastPathSegment();
                                        activity.handleDeepLink(lastSegment);
                                    } else if (type.equalsIgnoreCase("alarm")) {
                                        String lastSegment = uri.getLastPathSegment();
                                        activity.handleAlarmDeepLink(uri);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("SetPassword")) {
                                // Both account paths hand off to the activity without reading
                                // anything from the link.
                                activity.handlePasswordSetup();
                            } else if (path.equalsIgnoreCase("get-eLoc")) {
                                activity.openLoginOrRegister();
                            }
                        }
                    }
                } else if (uri.getAuthority() != null && (uri.getAuthority().equalsIgnoreCase("www.geoportal.example") || uri.getAuthority().equalsIgnoreCase("geoportal.example"))) {
                    // For the portal host, with or without www, a single segment equal to corona
                    // or getApp is handled first: corona opens in-app and getApp does nothing. Any
                    // other single segment goes to the general branch below.
                    if (uri.getPathSegments() != null && uri.getPathSegments().size() == 1 && uri.getLastPathSegment() != null &&
                            (uri.getLastPathSegment().equalsIgnoreCase("corona")
                                    || uri.getLastPathSegment().equalsIgnoreCase("getApp"))) {
                        String path = uri.getLastPathSegment();
                        if (path != null) {
                            if (path.equalsIgnoreCase("corona")) {
                                MapNavigator.getInstance().showAppInAppUri(activity, uri);
                            } else if (path.equalsIgnoreCase("getApp")) {
                                //do nothing
                            } else {
                                MapNavigator.getInstance().showPlaceDetailsById(activity, path);
                            }
                        }
                    } else if (uri.getPathSegments() != null && uri.getPathSegments().size() > 0) {
                        // Same dispatch as the web host, then extra cases after the shared ones: a
                        // different login path name, a six-character segment 0, store, mall, and a
                        // last-segment match that opens a fixed portal page.
                        String path = uri.getPathSegments().get(0);
                        if (path != null) {
                            if (uri.getPathSegments().size() > 2) {
                                String path2 = uri.getPathSegments().get(1);
                                if (path2 != null && path2.equalsIgnoreCase("near")) {
                                    String path3 = uri.getPathSegments().get(2);
                                    LatLng latLng = null;
                                    if (path3 != null && path3.split(",").length > 1) {
                                        String[] arr2 = path3.split(",");
                                        latLng = new LatLng(Double.parseDouble(arr2[0]), Double.parseDouble(arr2[1]));
                                    }
                                    MapNavigator.getInstance().showNearbyPoiResults(activity, path, path, latLng);
                                    return;
                                }
                            }
                            if (path.equalsIgnoreCase("location") || path.equalsIgnoreCase("pom") || (path != null && path.startsWith("@"))) { // coordinates as "lat,lng"
                                try {
                                    String latlng = null;
                                    if (path != null && path.startsWith("@")) {
                                        latlng = path.substring(1);
                                    } else {
                                        latlng = uri.getLastPathSegment();
                                    }
                                    if (latlng != null && latlng.matches(coordinatePattern)) {
                                        String[] arr = latlng.split(",");
                                        LatLng latLng = new LatLng(Double.parseDouble(arr[0].trim()), Double.parseDouble(arr[1]));
                                        activity.reverseGeocodeLocation(latLng);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("review")) {
                                try {
                                    String reviewId = uri.getLastPathSegment();
                                    MapNavigator.getInstance().showReviewDetailsByText(activity, reviewId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("report")) {

                                try {
                                    String reportId = uri.getLastPathSegment();
                                    MapNavigator.getInstance().showReportDetailsById(activity, reportId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("eloc")) {
                                try {
                                    String eloc = uri.getLastPathSegment();
                                    MapNavigator.getInstance().showPlaceDetailsById(activity, eloc);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("direction") || path.equalsIgnoreCase("navigation")) {
                                try {
                                    activity.handleDeepLinkWithLocation(uri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("nearby")) {
                                try {
                                    activity.handleDeepLinkWithLocation(uri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("getMove")) {
                                // ignored

                            } else if (path.equalsIgnoreCase("profile")) {
                                try {
                                    if (uri.getPathSegments().size() >= 2) {
                                        String username = uri.getPathSegments().get(1);
                                        activity.openProfileByUsername(username);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("corona")) {
                                try {
                                    MapNavigator.getInstance().showAppInAppUri(activity, uri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("devices")) {
                                try {
                                    String type = uri.getPathSegments().get(1);
                                    if (type.equalsIgnoreCase("vehicle")) {
                                        String lastSegment = uri.getLastPathSegment();
                                        activity.handleDeepLink(lastSegment);
                                    } else if (type.equalsIgnoreCase("alarm")) {
                                        String lastSegment = uri.getLastPathSegment();
                                        activity.handleAlarmDeepLink(uri);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("SetPassword")) {
                                activity.handlePasswordSetup();
                            } else if (path.equalsIgnoreCase("get-MappleID")) {
                                // The login path here is get-MappleID, not the web host's
                                // get-eLoc.
                                activity.openLoginOrRegister();
                            } else if (path.length() == 6) {
                                // Open eloc
                                try {
                                    // Any segment 0 of exactly six characters that matched nothing
                                    // above opens place details with the last segment as its id,
                                    // so /abc123 opens "abc123" and /abc123/x opens "x". Earlier
                                    // cases win, so six-letter paths like review, report and
                                    // nearby never get here.
                                    String eloc = uri.getLastPathSegment();
                                    MapNavigator.getInstance().showPlaceDetailsById(activity, eloc);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (path.equalsIgnoreCase("store")) {
                                // Opens the full link in a static content screen titled "Store".
                                StaticContentActivity.startWithUrl(activity, uri.toString(), "Store");
                            } else if (path.equalsIgnoreCase("mall")) {
                                MapNavigator.getInstance().showAppInAppUri(activity, uri);
                            } else if (uri.getLastPathSegment() != null) {
                                // Reached only when no other case matched: the fixed page opens
                                // for this one last segment, and any other unmatched path is
                                // ignored.
                                if (uri.getLastPathSegment().equalsIgnoreCase("chardhamyatra")) {
                                    MapNavigator.getInstance().showAppInAppUrl(activity, "https://www.geoportal.example/pilgrimage/chardhamyatra/");
                                }
                            }


                        }
                    }
                } else if (uri.getAuthority() != null && uri.getAuthority().equalsIgnoreCase("trips.geoportal.example")) {
                    // Every link on the trips host opens in-app unchanged.
                    MapNavigator.getInstance().showAppInAppUri(activity, uri);
                }
            } else {
                try {
                    // Any other scheme, or an http(s) link on a host not matched above, goes to
                    // LocationParser; a null or invalid result is ignored and parse failures are
                    // only logged.
                    LocationParser.LocationParseResult result = LocationParser.parse(uri.toString());
                    if (result != null && result.isValid()) {
                        // Connectivity is checked before the reverse geocode; without it a
                        // snackbar is shown and no click is tracked.
                        if (NetworkUtils.isConnected(activity)) {
                            activity.reverseGeocodeLocation(new LatLng(result.getLatitude(), result.getLongitude()));
                            AnalyticsTracker.getInstance().trackClick("Search Screen", "search_place", "deeplink:" + uri);
                        } else {
                            activity.showSnackbar(activity.getString(R.string.internet_not_available));
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            // Runs after whichever branch handled the view intent, including branches that did
            // nothing; only the two "near" searches return early and skip it.
            Timber.d("Intent Desc\n" + uri.toString() + "\nhost:" + uri.getHost() + "\nauth:" + uri.getAuthority() + "\npath:" + uri.getPath() + "\nfrag:" + uri.getFragment() + "\nque:" + uri.getQuery());
        }
    }


}
