package com.evtetro.sdk.navigation;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import androidx.car.app.Session;
import androidx.car.app.notification.CarAppExtender;
import androidx.car.app.notification.CarPendingIntent;
import androidx.core.app.NotificationCompat;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.navigation.iface.NavigationListener;
import com.evtetro.sdk.navigation.model.NavigationResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.List;

/**
 * Eagerly created singleton. The overrides below only delegate to BaseNavigationManager.
 */
public class NavigationCarService extends BaseNavigationManager {

    private static NavigationCarService instance = new NavigationCarService();

    private NavigationCarService() {
    }

    // Guidance and alert switches of the settings screen, kept for this process.
    private boolean voiceGuidanceEnabled = true;
    private boolean voiceNavigationEnabled = true;
    private boolean voiceTrafficEnabled = true;
    private boolean voiceSafetyEnabled = true;
    private boolean voiceRoadConditionEnabled = true;
    private boolean visualTrafficEnabled = true;
    private boolean visualSafetyEnabled = true;
    private boolean visualRoadConditionEnabled = true;
    private boolean junctionViewEnabled = true;
    private boolean laneGuidanceEnabled = true;
    private boolean bluetoothEnabled = false;
    private boolean voiceBluetoothEnabled = false;
    private boolean voicePhoneCallEnabled = false;

    public boolean isVoiceGuidanceEnabled() {
        return voiceGuidanceEnabled;
    }

    public void setVoiceGuidanceEnabled(boolean enabled) {
        voiceGuidanceEnabled = enabled;
    }

    public boolean isVoiceNavigationEnabled() {
        return voiceNavigationEnabled;
    }

    public void setVoiceNavigationEnabled(boolean enabled) {
        voiceNavigationEnabled = enabled;
    }

    public boolean isVoiceTrafficEnabled() {
        return voiceTrafficEnabled;
    }

    public void setVoiceTrafficEnabled(boolean enabled) {
        voiceTrafficEnabled = enabled;
    }

    public boolean isVoiceSafetyEnabled() {
        return voiceSafetyEnabled;
    }

    public void setVoiceSafetyEnabled(boolean enabled) {
        voiceSafetyEnabled = enabled;
    }

    public boolean isVoiceRoadConditionEnabled() {
        return voiceRoadConditionEnabled;
    }

    public void setVoiceRoadConditionEnabled(boolean enabled) {
        voiceRoadConditionEnabled = enabled;
    }

    public boolean isVisualTrafficEnabled() {
        return visualTrafficEnabled;
    }

    public void setVisualTrafficEnabled(boolean enabled) {
        visualTrafficEnabled = enabled;
    }

    public boolean isVisualSafetyEnabled() {
        return visualSafetyEnabled;
    }

    public void setVisualSafetyEnabled(boolean enabled) {
        visualSafetyEnabled = enabled;
    }

    public boolean isVisualRoadConditionEnabled() {
        return visualRoadConditionEnabled;
    }

    public void setVisualRoadConditionEnabled(boolean enabled) {
        visualRoadConditionEnabled = enabled;
    }

    public boolean isJunctionViewEnabled() {
        return junctionViewEnabled;
    }

    public void setJunctionViewEnabled(boolean enabled) {
        junctionViewEnabled = enabled;
    }

    public boolean isLaneGuidanceEnabled() {
        return laneGuidanceEnabled;
    }

    public void setLaneGuidanceEnabled(boolean enabled) {
        laneGuidanceEnabled = enabled;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public void setBluetoothEnabled(boolean enabled) {
        bluetoothEnabled = enabled;
    }

    public boolean isVoiceBluetoothEnabled() {
        return voiceBluetoothEnabled;
    }

    public void setVoiceBluetoothEnabled(boolean enabled) {
        voiceBluetoothEnabled = enabled;
    }

    public boolean isVoicePhoneCallEnabled() {
        return voicePhoneCallEnabled;
    }

    public void setVoicePhoneCallEnabled(boolean enabled) {
        voicePhoneCallEnabled = enabled;
    }

    public static NavigationCarService getInstance() {
        return instance;
    }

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
     * Does nothing while no car session is set, leaving the builder unchanged. Otherwise the
     * builder gets a car-app extender whose pending intent opens the root screen.
     */
    public void postNavigationNotification(NotificationCompat.Builder notificationBuilder) {
        if (session != null) {
            // Tapping the notification on the car screen opens the car app's root screen
            Intent carIntent = new Intent(Intent.ACTION_VIEW)
                    .setComponent(new ComponentName(context, NavigationCarService.getInstance().getComponentClassName()))
                    .setData(android.net.Uri.parse("com.evtetro.app.navigation.car.OpenRootScreen"));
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
     * Set through setSession. While null, postNavigationNotification adds nothing to
     * notifications.
     */
    Session session;

    public void setSession(Session session) {
        this.session = session;
    }

    /**
     * Passes null for the two trailing arguments of buildNavigationResponse.
     */
    public NavigationResponse createRoute(DirectionsResponse directionsResponse, int currentPrimaryPathIndex, LatLng currentLocation, RouteLocation destination, List<RouteLocation> waypoints) {
        return super.buildNavigationResponse(directionsResponse, currentPrimaryPathIndex, currentLocation, destination, waypoints, null, null);
    }

    /**
     * Unlike createRoute, this passes dataMeta and the flag true to the meta-aware builder.
     */
    public NavigationResponse createRouteWithAlternatives(DirectionsResponse directionsResponse, int currentPrimaryPathIndex, LatLng currentLocation, RouteLocation destination, List<RouteLocation> waypoints, String dataMeta) {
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
        super.onLocationUpdate(location, durationRemaining, distanceRemaining);
    }

    @Override
    public void setServiceClass(Class<Service> serviceClass) {
        super.setServiceClass(serviceClass);
    }
}
