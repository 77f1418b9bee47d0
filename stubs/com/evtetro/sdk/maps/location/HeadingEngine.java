// Stand-in for the map SDK's compass engine interface (the heading source of the location puck).
package com.evtetro.sdk.maps.location;

public interface HeadingEngine {
    default void onLocationChanged(ActivityComponent component) {
    }

    default void onLocationStale(ActivityComponent component) {
    }

    float getLastHeading();
}
