// Stand-in for the map SDK's marker annotation (no renderer here): position, title, icon.
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

public class Marker {
    private final long id;
    private LatLng position;
    private String title;
    private MarkerIcon icon;
    private int topOffsetPixels;

    Marker(long id, LatLng position, String title, MarkerIcon icon) {
        this.id = id;
        this.position = position;
        this.title = title;
        this.icon = icon;
    }

    public long getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public String getTitle() { return title; }
    public MarkerIcon getIcon() { return icon; }
    public void setIcon(MarkerIcon icon) { this.icon = icon; }
    public void setTopOffsetPixels(int px) { topOffsetPixels = px; }
    public int getTopOffsetPixels() { return topOffsetPixels; }
}
