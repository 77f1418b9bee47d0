package com.priletro.groupnavigation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;

/**
 * Group navigation on the home map, created with each loaded style. The home screen also names it
 * NavigationMarkerManager; nothing in the app calls it beyond creating and handing it out.
 */
public class GroupNavigationController {
    private final MapView mapView;
    private final EvtetroMap map;
    private final Style style;

    public GroupNavigationController(MapView mapView, EvtetroMap map, Style style) {
        this.mapView = mapView;
        this.map = map;
        this.style = style;
    }
}
