package com.evtetro.sdk.navigation;

import android.app.Service;
import android.content.Context;
import android.location.Location;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.data.RouteLocation;
import com.evtetro.sdk.navigation.iface.NavigationListener;
import com.evtetro.sdk.navigation.model.NavigationResponse;
import com.evtetro.sdk.navigation.routing.NavigationStep;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.List;

/**
 * Navigation manager the app and the car app share: it drives the SDK's route-following engine
 * (route, listeners, location updates) and keeps the application context.
 */
public abstract class BaseNavigationManager {

    protected Context context;
    private Class<Service> serviceClass;

    private NavigationEngine engine() {
        return NavigationEngine.S0();
    }

    public void attachApplication(NavigationApplication application) {
        context = application;
        engine().E(application);
    }

    public boolean isActive() {
        return engine().K();
    }

    public boolean isNavigating() {
        return engine().I();
    }

    /** Ends the navigation under way; the listeners hear it cancelled. */
    public void onStart() {
        engine().O0();
    }

    /** Ends the navigation without telling the listeners. */
    public void onStop() {
        engine().T();
    }

    protected NavigationResponse buildNavigationResponse(DirectionsResponse directionsResponse, int selectedTrip, LatLng currentLocation,
                                                         RouteLocation destination, List<RouteLocation> waypoints, String dataMeta, NavigationListener listener) {
        if (listener != null) {
            addListener(listener);
        }
        return engine().U0(directionsResponse, selectedTrip, currentLocation, destination, waypoints);
    }

    protected NavigationResponse buildNavigationResponseWithMeta(DirectionsResponse directionsResponse, int selectedTrip, LatLng currentLocation,
                                                                 RouteLocation destination, List<RouteLocation> waypoints, String dataMeta, boolean alternatives, NavigationListener listener) {
        return buildNavigationResponse(directionsResponse, selectedTrip, currentLocation, destination, waypoints, dataMeta, listener);
    }

    public void addListener(NavigationListener listener) {
        engine().c(listener);
    }

    public void removeListener(NavigationListener listener) {
        engine().W(listener);
    }

    /** A location reached; the engine advances along the route with it. */
    public void onLocationUpdate(LatLng location, int durationRemaining, String distanceRemaining) {
        Location fix = new Location("navigation");
        fix.setLatitude(location.c());
        fix.setLongitude(location.d());
        fix.setTime(System.currentTimeMillis());
        engine().onLocation(fix);
    }

    public void setServiceClass(Class<Service> serviceClass) {
        this.serviceClass = serviceClass;
        engine().k0(serviceClass);
    }

    /** Class name of the car app service set through setServiceClass. */
    public String getComponentClassName() {
        return serviceClass == null ? null : serviceClass.getName();
    }

    public DirectionsResponse getDirectionsResponse() {
        return engine().i();
    }

    public int getSelectedTrip() {
        return engine().x();
    }

    public List<RouteLocation> getWayPoints() {
        return engine().getWayPoints();
    }

    public List<NavigationStep> getRouteSteps() {
        return engine().getNavigationSteps();
    }
}
