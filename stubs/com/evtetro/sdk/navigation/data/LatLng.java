// Stand-in for the navigation SDK's coordinate value (com.evtetro.sdk.navigation.data.LatLng), not served anywhere.
package com.evtetro.sdk.navigation.data;

/**
 * A latitude/longitude pair in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
