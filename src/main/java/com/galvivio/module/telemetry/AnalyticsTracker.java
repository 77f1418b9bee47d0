/*
 * Process-wide analytics singleton that sends tracked events to Firebase Analytics, to a metrics
 * client, or to both, depending on the method. init must run first; getInstance returns null until
 * then. Setters store user, location, map-center and build-type state that buildCommonParams reads
 * for every metrics event, adding device and app details from buildMetaData, so a change affects
 * only events sent afterwards. Most tracking methods catch Exception and log it with Timber; the
 * two screen-view methods catch only JSONException.
 */
package com.galvivio.module.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtetro.android.metrics.g;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AnalyticsTracker {

    /**
     * Zero stands for unset: buildCommonParams writes map_center only when both coordinates are
     * nonzero.
     */
    double mapCenterLatitude = 0;
    double mapCenterLongitude = 0;
    private Context context;
    private static AnalyticsTracker instance;
    private final FirebaseAnalytics firebaseAnalytics;
    private final com.evtetro.android.metrics.e metricsClient;
    private Location lastLocation;
    private String userId;
    private String userName;
    private String referer;
    private String clientId;
    private String buildType;
    private String analyticsUrl;

    @SuppressLint("HardwareIds")
    private AnalyticsTracker(Context context) {
        this.context = context;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The metrics client is created once here; the same app ID string is also put into
        // trackActivity payloads.
        this.metricsClient = com.evtetro.android.metrics.e.l(context, "YOUR_METRICS_APP_ID", true);
    }

    /**
     * Logs but still returns null when init has not run, so callers must check or call init first.
     */
    public static synchronized AnalyticsTracker getInstance() {
        if (!isInitialized()) {
            Timber.d("getInstance: Not initialized");
        }
        return instance;
    }

    /**
     * Collects device model, manufacturer, SDK level and fixed os_name and me_version values, plus
     * app label and version when a context is present; a failed package lookup just leaves
     * app_version out.
     */
    private JSONObject buildMetaData() throws JSONException {
        JSONObject meta = new JSONObject();

        meta.put("device_model", Build.MODEL);
        meta.put("device_manufacturer", Build.MANUFACTURER);
        meta.put("os_version", Build.VERSION.SDK_INT);
        meta.put("os_name", "android");

        meta.put("me_version", "unspecified");

        if (context != null) {
            meta.put("app_name", context.getApplicationInfo()
                    .loadLabel(context.getPackageManager()).toString());
            try {
                meta.put("app_version",
                        context.getPackageManager().getPackageInfo(
                                context.getPackageName(), 0
                        ).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {

            }
        }
        return meta;
    }

    /**
     * Each call builds a fresh tracker, discarding any state set on the previous instance.
     */
    public static synchronized void init(Context context) {
        instance = new AnalyticsTracker(context);
    }

    public static synchronized boolean isInitialized() {
        return (instance != null);
    }

    public void trackScreenView(String screen_name, String label) {
        // Does nothing when the screen name is null or empty, or when init has not run.
        if (!(TextUtils.isEmpty(screen_name) || (!isInitialized()))) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen_name);
            params.putString("Label", label);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
            try {
                // Firebase has already logged the view by this point, so a null metrics client
                // skips only the metrics copy.
                if (metricsClient == null) {
                    return;
                }
                JSONObject url = buildCommonParams();
                url.put("url", label);
                metricsClient.H(screen_name, url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A true argument calls x on the metrics client and false calls z.
     */
    public void setTrackingEnabled(boolean trackingPaused) {
        if (trackingPaused) {
            metricsClient.x();
        } else {
            metricsClient.z();
        }
    }

    /**
     * Builds a pipe-separated record of the client's j value, latitude, longitude, bearing, speed,
     * current epoch seconds and a literal false, then Base64-encodes it on one line without
     * wrapping. Location fields stay empty when no location is set, but their separators remain:
     * the j value is followed by five pipes, then the seconds, a pipe and false. Returns null when
     * there is no metrics client.
     */
    public String getLocationPayload() {
        if (metricsClient == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        b.append(metricsClient.j());
        b.append("|");
        if (lastLocation != null) {
            b.append(lastLocation.getLatitude());
        }
        b.append("|");
        if (lastLocation != null) {
            b.append(lastLocation.getLongitude());
        }
        b.append("|");
        if (lastLocation != null) {
            b.append(lastLocation.getBearing());
        }
        b.append("|");
        if (lastLocation != null) {
            b.append(lastLocation.getSpeed());
        }
        b.append("|");
        b.append(System.currentTimeMillis() / 1000L);
        b.append("|");
        boolean location = false;
        b.append(location);

        return Base64.encodeToString(b.toString().getBytes(), Base64.NO_WRAP);
    }

    /**
     * Starts every metrics payload. It adds map_center and location as lat,lng text, user, referer
     * and client fields only when non-null, the package name as domain, build_type and a nested
     * meta_data object. For example, a map center of 0, 12.5 counts as unset and is omitted.
     */
    JSONObject buildCommonParams() throws JSONException {
        JSONObject params = new JSONObject();
        if (mapCenterLatitude != 0 && mapCenterLongitude != 0) {
            params.put("map_center", mapCenterLatitude + "," + mapCenterLongitude);
        }
        if (lastLocation != null) {
            params.put("location", lastLocation.getLatitude() + "," + lastLocation.getLongitude());
        }
        if (userId != null) {
            params.put("user_id", userId);
        }
        if (userName != null) {
            params.put("user_name", userName);
        }
        if (referer != null) {
            params.put("referer", referer);
        }
        if (clientId != null) {
            params.put("client_id", clientId);
        }
        if (context != null) {
            try {
                params.put("domain",
                        context.getPackageManager().getPackageInfo(
                                context.getPackageName(), 0
                        ).packageName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // org.json's put removes the key for a null value, so build_type is absent until
        // setBuildType receives a non-null type.
        params.put("build_type", buildType);
        params.put("meta_data", buildMetaData());
        return params;
    }

    /**
     * Sends a Firebase-only event named after the caller's class, whose content parameter holds
     * message, description, navigation trace and device lines, each preceded by a newline. A null
     * activity gives Not defined in the name and a null description gives N/A; any failure is
     * logged, not thrown.
     */
    public void logError(Object activity, String message, String description) {

        try {

            StringBuilder msg = new StringBuilder();
            String event = "For Developer -> Log File: " +
                    (activity != null ? activity.getClass().getName() : "Not defined");

            String errorMsg = "Message: " + message;
            String descriptionMsg = "Description: " + (description != null ? description : "N/A");
            String tracEs = "NavigationTrace: " + StackTraces.describeStackTrace();
            // Device text combines fixed app name and version text with the OS release, API level,
            // brand and model from Build.
            String deviceInfo = "Device Info: " + "Atlasly - " + "9.14.14" + " (" + 441
                    + ") "
                    + "[Android Version : "
                    + android.os.Build.VERSION.RELEASE
                    + " | API : "
                    + Build.VERSION.SDK_INT
                    + "] "
                    + "[Device Brand : "
                    + Build.BRAND
                    + " | Model : "
                    + Build.MODEL
                    + "]";
            msg.append("\n").append(errorMsg).append("\n")
                    .append(descriptionMsg).append("\n")
                    .append(tracEs).append("\n")
                    .append(deviceInfo);
            Bundle params = new Bundle();
            params.putString("content", msg.toString());

            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(event, params);
            }

        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * The Firebase event is named after the action, falling back to SELECT_CONTENT when the action
     * is null. The metrics copy is a click event whose url is a JSON string of label, category and
     * action, and put omits any of them that is null.
     */
    public void trackClick(String category, String action, String label) {
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
            params.putString("Label", label);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(
                        action != null ? action : FirebaseAnalytics.Event.SELECT_CONTENT,
                        params
                );
            }
            if (metricsClient == null) {
                return;
            }
            JSONObject obj = buildCommonParams();
            JSONObject url = new JSONObject();
            url.put("event_name", label);
            url.put("category_name", category);
            url.put("action_name", action);
            obj.put("url", url.toString());
            metricsClient.H("click", obj);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The Firebase label is the url object as given, while the metrics copy goes out with the
     * category as its event name.
     */
    public void trackSelection(String category, String action, JSONObject url) {
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
            params.putString("Label", url.toString());

            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SELECT_CONTENT,
                        params
                );
            }
            if (metricsClient == null) {
                return;
            }
            JSONObject obj = buildCommonParams();
            // This writes value into the caller's url object, so the caller sees the added key
            // afterwards; a null url throws before anything is sent and is only logged.
            url.put("value", action);
            obj.put("url", url.toString());
            metricsClient.H(category, obj);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Metrics only: sends the label as url with the category as event name, and sends no Firebase
     * event.
     */
    public void trackEvent(String category, String label) {
        try {
            if (metricsClient == null) {
                return;
            }
            JSONObject obj = buildCommonParams();
            obj.put("url", label);
            metricsClient.H(category, obj);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Firebase receives an event named after the screen, or SELECT_CONTENT when it is null. The
     * metrics event is named by prefix and also carries the activity name and the metrics app ID.
     */
    public void trackActivity(String category, String prefix, String screen) {
        try {
            Bundle params = new Bundle();
            params.putString("activity_name", category);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
            params.putString("Label", screen);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(
                        screen != null ? screen : FirebaseAnalytics.Event.SELECT_CONTENT,
                        params
                );
            }
            if (metricsClient == null) {
                return;
            }
            JSONObject obj = buildCommonParams();
            obj.put("activity_name", category);
            obj.put("url", screen);
            obj.put("appid", "YOUR_METRICS_APP_ID");
            metricsClient.H(prefix, obj);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Unlike the other methods, the url field holds the JSON object itself, nested, rather than
     * its string form; metrics only.
     */
    public void trackNavigationChange(JSONObject action) {
        try {
            if (metricsClient == null) {
                return;
            }
            JSONObject obj = buildCommonParams();
            obj.put("url", action);
            metricsClient.H("navigation-location-change", obj);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void trackPageEvent(String prefix, String screen) {
        try {
            if (metricsClient == null) {
                return;
            }
            JSONObject obj = buildCommonParams();
            // With a null screen the payload simply lacks url, and the event goes out under prefix
            // with only the common fields.
            if (screen != null) {
                obj.put("url", screen);
            }
            metricsClient.H(prefix, obj);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Hands the ID to the metrics library's g for this context, leaving the userId field that
     * buildCommonParams reads unchanged.
     */
    public void setUserIdentity(String userID) {
        g.k(context).E(userID);
    }

    /**
     * The metrics endpoint given by remote config.
     */
    public void setAnalyticsUrl(String url) {
        this.analyticsUrl = url;
    }

    public void setBuildType(String type) {
        buildType = type;
    }

    /**
     * Read by both buildCommonParams and getLocationPayload; null clears the location from later
     * events.
     */
    public void setLastLocation(Location location) {
        lastLocation = location;
    }

    public void setMapCenter(double lat, double lng) {
        mapCenterLatitude = lat;
        mapCenterLongitude = lng;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public void trackScreen(String activityTitle) {
        trackScreenWithClass(activityTitle, activityTitle);
    }

    public void trackScreenWithClass(String activityName, String activityClass) {
        // Same guard as trackScreenView: an empty name or missing init sends nothing to either
        // destination.
        if (!(TextUtils.isEmpty(activityName) || (!isInitialized()))) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, activityName);
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activityClass);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
            try {
                if (metricsClient == null) {
                    return;
                }
                JSONObject obj = buildCommonParams();
                JSONObject url = new JSONObject();
                url.put("screen_name", activityName);
                url.put("screen_class", activityClass);
                obj.put("url", url.toString());
                // The metrics event is always named screen, with the name and class nested as a
                // JSON string in url.
                metricsClient.H("screen", obj);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
