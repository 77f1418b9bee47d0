// Stand-in for the navigation SDK's stop value (com.evtetro.sdk.navigation.data.RouteLocation, minified d), not served
// anywhere.
package com.evtetro.sdk.navigation.data;

/**
 * A stop of a route (origin, via point or destination): its position and the name shown for it.
 */
public class RouteLocation {

    private final double latitude;
    private final double longitude;
    private final String name;
    private String address;

    public RouteLocation(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getVisualName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void setmAddress(String address) {
        this.address = address;
    }
}
