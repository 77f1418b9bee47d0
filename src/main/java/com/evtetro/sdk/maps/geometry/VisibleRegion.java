package com.evtetro.sdk.maps.geometry;

/** The four corners of the visible map and the bounds around them. */
public class VisibleRegion {
    public final LatLng a;
    public final LatLng b;
    public final LatLng c;
    public final LatLng d;
    public final LatLngBounds e;

    public VisibleRegion(LatLng farLeft, LatLng farRight, LatLng nearLeft, LatLng nearRight, LatLngBounds bounds) {
        this.a = farLeft;
        this.b = farRight;
        this.c = nearLeft;
        this.d = nearRight;
        this.e = bounds;
    }
}
