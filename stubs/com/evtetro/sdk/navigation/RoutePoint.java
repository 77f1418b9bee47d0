// Stand-in for the navigation SDK's route point (com.evtetro.sdk.navigation.RoutePoint, also reached under its
// minified name g), not served anywhere.
package com.evtetro.sdk.navigation;

import android.location.Location;

/**
 * A location on (or fed along) a route: a plain Location with the short accessors the navigation
 * screens call (u/v set latitude/longitude, h/i read them, a is the bearing to another point).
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

    public void u(double latitude) {
        setLatitude(latitude);
    }

    public void v(double longitude) {
        setLongitude(longitude);
    }

    public double h() {
        return getLatitude();
    }

    public double i() {
        return getLongitude();
    }

    public float a(Location destination) {
        return bearingTo(destination);
    }
}
