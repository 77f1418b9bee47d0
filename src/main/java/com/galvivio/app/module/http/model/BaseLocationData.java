package com.galvivio.app.module.http.model;

/**
 * Common contract for anything drawn on the map: marker image names for normal and selected state,
 * a label, an id and X/Y coordinates.
 */
public abstract class BaseLocationData {

    public abstract String getImageName();

    public abstract String getMapDisplayName();

    public abstract String getPlaceIdForMap();

    public abstract String getSelectedImageName();

    public abstract double getX();

    public abstract double getY();

}
