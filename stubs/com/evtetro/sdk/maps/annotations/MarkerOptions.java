// Stand-in for the map SDK's marker options.
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

public class MarkerOptions {
    private LatLng position;
    private String title;
    private MarkerIcon icon;

    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions title(String t) { title = t; return this; }
    public MarkerOptions icon(MarkerIcon i) { icon = i; return this; }

    public Marker build(long id) { return new Marker(id, position, title, icon); }
}
