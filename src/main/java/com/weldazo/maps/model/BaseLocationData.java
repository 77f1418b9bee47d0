/*
 * Abstract contract for map items: display name, two image names, X/Y coordinates and a place id.
 */
package com.weldazo.maps.model;

public abstract class BaseLocationData {
    public abstract String getMapDisplayName();
    public abstract String getSelectedImageName();
    public abstract  String getImageName();
    public abstract double getX();
    public abstract double getY();
    public abstract String getPlaceIdForMap();
}
