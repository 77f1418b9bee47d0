package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.geometry.LatLng;
import java.util.Arrays;

/** Where the map camera looks: target, zoom, bearing (degrees), tilt (degrees) and padding (l, t, r, b). */
public final class CameraPosition {
    public static final CameraPosition DEFAULT = new CameraPosition(new LatLng(), 0, 0, 0, new double[4]);

    public final LatLng target;
    public final double zoom;
    public final double bearing;
    public final double tilt;
    public final double[] padding;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition c = (CameraPosition) o;
        return java.util.Objects.equals(target, c.target) && zoom == c.zoom && bearing == c.bearing
                && tilt == c.tilt && Arrays.equals(padding, c.padding);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target, zoom, bearing, tilt, Arrays.hashCode(padding));
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt
                + ", Padding:" + Arrays.toString(padding);
    }

    /** Builds a camera position; starts from a given one when passed. */
    public static final class Builder {
        private LatLng target;
        private double zoom = -1;
        private double bearing = -1;
        private double tilt = -1;
        private double[] padding;

        public Builder() {
        }

        public Builder(CameraPosition p) {
            if (p != null) {
                target = p.target;
                zoom = p.zoom;
                bearing = p.bearing;
                tilt = p.tilt;
                padding = p.padding;
            }
        }

        public Builder target(LatLng target) { this.target = target; return this; }
        public Builder zoom(double zoom) { this.zoom = zoom; return this; }
        public Builder bearing(double bearing) {
            double b = bearing % 360;
            this.bearing = b < 0 ? b + 360 : b;
            return this;
        }
        public Builder tilt(double tilt) { this.tilt = Math.max(0, Math.min(60, tilt)); return this; }
        public Builder padding(double[] padding) { this.padding = padding; return this; }

        public CameraPosition build() { return new CameraPosition(target, zoom, tilt, bearing, padding); }
    }
}
