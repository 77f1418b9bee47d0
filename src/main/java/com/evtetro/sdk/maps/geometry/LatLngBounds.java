package com.evtetro.sdk.maps.geometry;

import java.util.ArrayList;
import java.util.List;

/** A rectangle in degrees: north and south latitude, east and west longitude. */
public class LatLngBounds {
    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    public static LatLngBounds from(double north, double east, double south, double west) {
        return new LatLngBounds(north, east, south, west);
    }

    public double getLatNorth() { return latitudeNorth; }
    public double getLonEast() { return longitudeEast; }
    public double getLatSouth() { return latitudeSouth; }
    public double getLonWest() { return longitudeWest; }

    /** Centre of the rectangle. */
    public LatLng getCenter() {
        return new LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2);
    }

    public LatLng getNorthEast() { return new LatLng(latitudeNorth, longitudeEast); }
    public LatLng getSouthWest() { return new LatLng(latitudeSouth, longitudeWest); }

    public boolean contains(LatLng p) {
        return p.getLatitude() <= latitudeNorth && p.getLatitude() >= latitudeSouth && p.getLongitude() <= longitudeEast && p.getLongitude() >= longitudeWest;
    }

    /** The smallest bounds holding this one and the given one. */
    public LatLngBounds union(LatLngBounds o) {
        return new LatLngBounds(Math.max(latitudeNorth, o.latitudeNorth), Math.max(longitudeEast, o.longitudeEast),
                Math.min(latitudeSouth, o.latitudeSouth), Math.min(longitudeWest, o.longitudeWest));
    }

    public double getLatitudeSpan() { return Math.abs(latitudeNorth - latitudeSouth); }
    public double getLongitudeSpan() { return Math.abs(longitudeEast - longitudeWest); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLngBounds)) return false;
        LatLngBounds b = (LatLngBounds) o;
        return b.latitudeNorth == latitudeNorth && b.longitudeEast == longitudeEast
                && b.latitudeSouth == latitudeSouth && b.longitudeWest == longitudeWest;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(latitudeNorth, longitudeEast, latitudeSouth, longitudeWest);
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    /** Collects positions and builds the bounds around them (at least two). */
    public static final class Builder {
        private final List<LatLng> points = new ArrayList<>();

        public Builder include(LatLng p) { points.add(p); return this; }
        public Builder includes(List<LatLng> list) { points.addAll(list); return this; }

        public LatLngBounds build() {
            if (points.size() < 2) {
                throw new com.evtetro.sdk.maps.exceptions.InvalidLatLngBoundsException(points.size());
            }
            double n = -90, s = 90, e = -180, w = 180;
            for (LatLng p : points) {
                n = Math.max(n, p.getLatitude());
                s = Math.min(s, p.getLatitude());
                e = Math.max(e, p.getLongitude());
                w = Math.min(w, p.getLongitude());
            }
            return new LatLngBounds(n, e, s, w);
        }
    }
}
