/*
 * Holds one shared navigation manager for the car screen and stores the user's guidance and alert
 * settings. Each boolean switch is a preference read through flag with its own default and written
 * through setFlag. The three visual alert types share one ";"-joined string, which visual searches
 * and setVisual rewrites. Car notifications get a tap action only after setSession has supplied a
 * session. The route builders pass fixed trailing arguments to the base class's response builders.
 */
package com.evtetro.sdk.navigation;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.car.app.Session;
import androidx.car.app.notification.CarAppExtender;
import androidx.car.app.notification.CarPendingIntent;
import androidx.core.app.NotificationCompat;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.navigation.iface.NavigationListener;
import com.evtetro.sdk.navigation.model.NavigationResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.galvivio.app.module.http.utils.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NavigationCarService extends BaseNavigationManager {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static NavigationCarService instance = new NavigationCarService();

    private NavigationCarService() {
    }

    // Guidance and alert switches of the settings screen, kept in the app's settings preferences.
    private static boolean flag(String key, boolean byDefault) {
        // byDefault is passed as getBoolean's default, so each switch below sets its own default.
        return AppPreferences.getInstance().getSettingsPreferences(null).getBoolean(key, byDefault);
    }

    private static void setFlag(String key, boolean value) {
        AppPreferences.getInstance().getSettingsPreferences(null).edit().putBoolean(key, value).apply();
    }

    // Visual alert types live in the ";"-separated list AppPreferences.getVisualGuidanceSelected reads.
    private static boolean visual(String type) {
        // An empty stored string splits to a single empty entry, so then every type reads as off.
        return Arrays.asList(AppPreferences.getInstance().getVisualGuidanceSelected().split(";")).contains(type);
    }

    /**
     * Rebuilds the list without empty entries and without any copy of the type, then appends the
     * type when on. The type therefore appears at most once and moves to the end when enabled
     * again; for example "Safety;Traffic" with Safety turned on becomes "Traffic;Safety".
     */
    private static void setVisual(String type, boolean on) {
        List<String> types = new ArrayList<>();
        for (String t : AppPreferences.getInstance().getVisualGuidanceSelected().split(";")) {
            if (!t.isEmpty() && !t.equals(type)) {
                types.add(t);
            }
        }
        if (on) {
            types.add(type);
        }
        AppPreferences.getInstance().getSettingsPreferences(null).edit()
                .putString("key_visual_guidance_selected", TextUtils.join(";", types)).apply();
    }

    /**
     * The voice guidance, voice navigation, traffic, safety and road-condition voice switches all
     * default to on.
     */
    public boolean isVoiceGuidanceEnabled() {
        return flag("key_nav_voice_guidance", true);
    }

    public void setVoiceGuidanceEnabled(boolean enabled) {
        setFlag("key_nav_voice_guidance", enabled);
    }

    public boolean isVoiceNavigationEnabled() {
        return flag("key_nav_voice_navigation", true);
    }

    public void setVoiceNavigationEnabled(boolean enabled) {
        setFlag("key_nav_voice_navigation", enabled);
    }

    public boolean isVoiceTrafficEnabled() {
        return flag("key_nav_voice_traffic", true);
    }

    public void setVoiceTrafficEnabled(boolean enabled) {
        setFlag("key_nav_voice_traffic", enabled);
    }

    public boolean isVoiceSafetyEnabled() {
        return flag("key_nav_voice_safety", true);
    }

    public void setVoiceSafetyEnabled(boolean enabled) {
        setFlag("key_nav_voice_safety", enabled);
    }

    public boolean isVoiceRoadConditionEnabled() {
        return flag("key_nav_voice_road_condition", true);
    }

    public void setVoiceRoadConditionEnabled(boolean enabled) {
        setFlag("key_nav_voice_road_condition", enabled);
    }

    /**
     * Visual switches have no default of their own: a type is on only when its name is in the
     * stored list.
     */
    public boolean isVisualTrafficEnabled() {
        return visual("Traffic");
    }

    public void setVisualTrafficEnabled(boolean enabled) {
        setVisual("Traffic", enabled);
    }

    public boolean isVisualSafetyEnabled() {
        return visual("Safety");
    }

    public void setVisualSafetyEnabled(boolean enabled) {
        setVisual("Safety", enabled);
    }

    public boolean isVisualRoadConditionEnabled() {
        return visual("RoadCondition");
    }

    public void setVisualRoadConditionEnabled(boolean enabled) {
        setVisual("RoadCondition", enabled);
    }

    /**
     * Junction view and lane guidance also default to on.
     */
    public boolean isJunctionViewEnabled() {
        return flag("key_nav_junction_view", true);
    }

    public void setJunctionViewEnabled(boolean enabled) {
        setFlag("key_nav_junction_view", enabled);
    }

    public boolean isLaneGuidanceEnabled() {
        return flag("key_nav_lane_guidance", true);
    }

    public void setLaneGuidanceEnabled(boolean enabled) {
        setFlag("key_nav_lane_guidance", enabled);
    }

    /**
     * The Bluetooth call switch and the Bluetooth and phone-call voice switches default to off.
     */
    public boolean isBluetoothEnabled() {
        return flag("key_blue_tooth_call", false);
    }

    public void setBluetoothEnabled(boolean enabled) {
        setFlag("key_blue_tooth_call", enabled);
    }

    public boolean isVoiceBluetoothEnabled() {
        return flag("key_nav_voice_bluetooth", false);
    }

    public void setVoiceBluetoothEnabled(boolean enabled) {
        setFlag("key_nav_voice_bluetooth", enabled);
    }

    public boolean isVoicePhoneCallEnabled() {
        return flag("key_nav_voice_phone_call", false);
    }

    public void setVoicePhoneCallEnabled(boolean enabled) {
        setFlag("key_nav_voice_phone_call", enabled);
    }

    public static NavigationCarService getInstance() {
        return instance;
    }

    /**
     * This override and the others that only call super add no behaviour and forward each call
     * unchanged to the base class.
     */
    @Override
    public void attachApplication(NavigationApplication application) {
        super.attachApplication(application);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public boolean isNavigating() {
        return super.isNavigating();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Without a session the builder is left unchanged, so the notification gets no car tap action.
     */
    public void postNavigationNotification(NotificationCompat.Builder notificationBuilder) {
        if (session != null) {
            // Tapping the notification on the car screen opens the car app's root screen
            Intent carIntent = new Intent(Intent.ACTION_VIEW)
                    .setComponent(new ComponentName(context, NavigationCarService.getInstance().getComponentClassName()))
                    .setData(android.net.Uri.parse("com.evtetro.app.navigation.car.OpenRootScreen"));
            // The pending intent uses the intent's hashCode as its request code and 0 as its
            // flags.
            CarAppExtender carAppExtender =
                    new CarAppExtender.Builder()
                            .setContentIntent(
                                    CarPendingIntent.getCarApp(
                                            context,
                                            carIntent.hashCode(),
                                            carIntent,
                                            0))
                            .build();
            notificationBuilder.extend(carAppExtender);
        }
    }

    /**
     * Package-private; it is set by setSession and checked here only for null.
     */
    Session session;

    public void setSession(Session session) {
        this.session = session;
    }

    public NavigationResponse createRoute(DirectionsResponse directionsResponse, int currentPrimaryPathIndex, LatLng currentLocation, RouteLocation destination, List<RouteLocation> waypoints) {
        // Passes null for the two trailing arguments of buildNavigationResponse.
        return super.buildNavigationResponse(directionsResponse, currentPrimaryPathIndex, currentLocation, destination, waypoints, null, null);
    }

    public NavigationResponse createRouteWithAlternatives(DirectionsResponse directionsResponse, int currentPrimaryPathIndex, LatLng currentLocation, RouteLocation destination, List<RouteLocation> waypoints, String dataMeta) {
        // Takes the same inputs as createRoute plus dataMeta, and passes true and null as the
        // final arguments.
        return super.buildNavigationResponseWithMeta(directionsResponse, currentPrimaryPathIndex, currentLocation, destination, waypoints, dataMeta, true, null);
    }

    @Override
    public void addListener(NavigationListener listener) {
        super.addListener(listener);
    }

    @Override
    public void removeListener(NavigationListener listener) {
        super.removeListener(listener);
    }

    @Override
    public void onLocationUpdate(LatLng location, int durationRemaining, String distanceRemaining) {
        // Forwards the position, remaining duration and remaining distance text to the base class
        // without changes.
        super.onLocationUpdate(location, durationRemaining, distanceRemaining);
    }

    @Override
    public void setServiceClass(Class<Service> serviceClass) {
        super.setServiceClass(serviceClass);
    }
}
