package com.evtetro.sdk.navigation;

import android.app.Service;
import android.content.Context;
import android.location.Location;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.navigation.iface.NavigationEventListener;
import com.evtetro.sdk.navigation.iface.NavigationListener;
import com.evtetro.sdk.navigation.iface.RouteNodeListener;
import com.evtetro.sdk.navigation.model.NavigationResponse;
import com.evtetro.sdk.navigation.routing.NavigationStep;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.event.route.model.ReportDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation manager the app and the car app share: it drives the SDK's route-following engine
 * (route, listeners, location updates) and keeps the application context.
 */
public abstract class BaseNavigationManager {

    protected Context context;
    private Class<Service> serviceClass;
    private boolean rerouteEnabled = true;
    private boolean mapMatchingEnabled = true;
    private int locationInterval = 1000;
    private boolean voiceOn = true;
    private boolean promptOn = true;
    private boolean speechOn = true;
    private boolean alertOn = true;
    private Function1<List<ReportDetails>, Unit> onEventsLoaded;
    private Function1<List<Object>, Unit> onJunctionsLoaded;

    private NavigationEngine engine() {
        return NavigationEngine.getInstance();
    }

    public void attachApplication(NavigationApplication application) {
        context = application;
        engine().setApplication(application);
    }

    public boolean isActive() {
        return engine().isActive();
    }

    public boolean isNavigating() {
        return engine().isNavigating();
    }

    /** Ends the navigation under way; the listeners hear it cancelled. */
    public void onStart() {
        engine().stopNavigation();
    }

    /** Ends the navigation without telling the listeners. */
    public void onStop() {
        engine().stopSilently();
    }

    protected NavigationResponse buildNavigationResponse(DirectionsResponse directionsResponse, int selectedTrip, LatLng currentLocation,
                                                         RouteLocation destination, List<RouteLocation> waypoints, String dataMeta, NavigationListener listener) {
        if (listener != null) {
            addListener(listener);
        }
        return engine().startNavigation(directionsResponse, selectedTrip, currentLocation, destination, waypoints);
    }

    protected NavigationResponse buildNavigationResponseWithMeta(DirectionsResponse directionsResponse, int selectedTrip, LatLng currentLocation,
                                                                 RouteLocation destination, List<RouteLocation> waypoints, String dataMeta, boolean alternatives, NavigationListener listener) {
        return buildNavigationResponse(directionsResponse, selectedTrip, currentLocation, destination, waypoints, dataMeta, listener);
    }

    public void addListener(NavigationListener listener) {
        engine().addNavigationListener(listener);
    }

    public void removeListener(NavigationListener listener) {
        engine().removeNavigationListener(listener);
    }

    /** A location reached; the engine advances along the route with it. */
    public void onLocationUpdate(LatLng location, int durationRemaining, String distanceRemaining) {
        Location fix = new Location("navigation");
        fix.setLatitude(location.getLatitude());
        fix.setLongitude(location.getLongitude());
        fix.setTime(System.currentTimeMillis());
        engine().onLocation(fix);
    }

    public void setServiceClass(Class<Service> serviceClass) {
        this.serviceClass = serviceClass;
        engine().setServiceClass(serviceClass);
    }

    /** Class name of the car app service set through setServiceClass. */
    public String getComponentClassName() {
        return serviceClass == null ? null : serviceClass.getName();
    }

    /** Metres left to the destination. */
    public int getRemainingDistance() {
        return engine().getDistanceRemaining();
    }

    /** Seconds left to the destination (the car trip's remaining time). */
    public int getMinSpeed() {
        return engine().getTimeRemaining();
    }

    public DirectionsResponse getDirectionsResponse() {
        return engine().getDirectionsResponse();
    }

    public int getSelectedTrip() {
        return engine().getSelectedTrip();
    }

    public List<RouteLocation> getWayPoints() {
        return engine().getWayPoints();
    }

    public List<NavigationStep> getRouteSteps() {
        return engine().getNavigationSteps();
    }

    public int getSelectedRouteIndex() {
        return engine().getSelectedTrip();
    }

    /** The route being driven (the selected one of the directions response). */
    public DirectionsRoute getRoute() {
        return engine().getRoute();
    }

    /** The via points still ahead, in driving order (a live list). */
    public List<RouteLocation> getViaPoints() {
        return engine().getWayPoints();
    }

    /** Adds a via point before stop index (0 = first). */
    public void addViaPoint(LatLng location, int index, String name, String address) {
        engine().addViaPoint(location, index, name, address);
    }

    public void removeViaPoint(int index) {
        List<RouteLocation> viaPoints = getViaPoints();
        if (index >= 0 && index < viaPoints.size()) {
            viaPoints.remove(index);
        }
    }

    public void removeLastViaPoint() {
        removeViaPoint(getViaPoints().size() - 1);
    }

    /** Index of the route line's point reached. */
    public int getCurrentNodeIndex() {
        return engine().getCurrentPointIndex();
    }

    /** Index of the route line's point the current route geometry starts at: the route is never cut, so 0. */
    public int getSliceStartOffset() {
        return 0;
    }

    public boolean isRerouteEnabled() {
        return rerouteEnabled;
    }

    public void setRerouteEnabled(boolean rerouteEnabled) {
        this.rerouteEnabled = rerouteEnabled;
        engine().setRerouteEnabled(rerouteEnabled);
    }

    public boolean isMapMatchingEnabled() {
        return mapMatchingEnabled;
    }

    public void setMapMatchingEnabled(boolean mapMatchingEnabled) {
        this.mapMatchingEnabled = mapMatchingEnabled;
    }

    /** Metres off the route line that count as leaving it, and seconds between reroutes. */
    public void setRerouteThresholds(int offRouteDistance, int rerouteInterval) {
        engine().setOffRouteDistance(offRouteDistance);
        engine().setRerouteInterval(rerouteInterval);
    }

    public int getLocationInterval() {
        return locationInterval;
    }

    public void setLocationInterval(int locationInterval) {
        this.locationInterval = locationInterval;
    }

    public boolean isVoiceOn() {
        return voiceOn;
    }

    public void setVoiceOn(boolean voiceOn) {
        this.voiceOn = voiceOn;
        engine().setVoiceEnabled(voiceOn);
    }

    public boolean isPromptOn() {
        return promptOn;
    }

    public void setPromptOn(boolean promptOn) {
        this.promptOn = promptOn;
    }

    public boolean isSpeechOn() {
        return speechOn;
    }

    public void setSpeechOn(boolean speechOn) {
        this.speechOn = speechOn;
    }

    public boolean isAlertOn() {
        return alertOn;
    }

    public void setAlertOn(boolean alertOn) {
        this.alertOn = alertOn;
    }

    public void addEventListener(NavigationEventListener listener) {
        engine().addEventListener(listener);
    }

    public void removeEventListener(NavigationEventListener listener) {
        engine().removeEventListener(listener);
    }

    public void addJunctionListener(RouteNodeListener listener) {
        engine().addJunctionListener(listener);
    }

    public void removeJunctionListener(RouteNodeListener listener) {
        engine().removeJunctionListener(listener);
    }

    public Function1<List<ReportDetails>, Unit> getOnEventsLoaded() {
        return onEventsLoaded;
    }

    /** Told the reports along the route each time they are loaded. */
    public void setOnEventsLoaded(Function1<List<ReportDetails>, Unit> onEventsLoaded) {
        this.onEventsLoaded = onEventsLoaded;
        engine().setReportListener(onEventsLoaded == null ? null : onEventsLoaded::invoke);
    }

    public Function1<List<Object>, Unit> getOnJunctionsLoaded() {
        return onJunctionsLoaded;
    }

    /** Told the junction views along the route when they are loaded (the engine loads none). */
    public void setOnJunctionsLoaded(Function1<List<Object>, Unit> onJunctionsLoaded) {
        this.onJunctionsLoaded = onJunctionsLoaded;
    }
}
