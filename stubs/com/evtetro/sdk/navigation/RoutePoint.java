// Stand-in for the navigation SDK's route point (com.evtetro.sdk.navigation.RoutePoint), not served anywhere.
package com.evtetro.sdk.navigation;

import android.location.Location;

/**
 * A location on (or fed along) a route: a plain Location.
 */
public class RoutePoint extends Location {

    public RoutePoint(String provider) {
        super(provider);
    }

    public RoutePoint(Location location) {
        super(location);
    }

    public RoutePoint(double latitude, double longitude) {
        super("route");
        setLatitude(latitude);
        setLongitude(longitude);
    }
}
