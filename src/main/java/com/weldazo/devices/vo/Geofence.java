/*
 * Holds a named geofence that Gson reads from JSON, with its Geometry, type, buffer and an
 * optional point given as latitude and longitude strings. getImageFromLatLng turns whichever
 * coordinate source is present into a static map URL through StaticMapUrls, preferring the string
 * pair over the geometry.
 */
package com.weldazo.devices.vo;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.util.StaticMapUrls;

/**
 * Geofence POJO Class
 */
public class Geofence {

    @SerializedName("id")
    @Expose
    public Long id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("geometry")
    @Expose
    public Geometry geometry;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("buffer")
    @Expose
    public float buffer;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    /**
     * Sets only the id; every other field stays null or 0.
     */
    public Geofence(Long geofenceId) {
        this.id = geofenceId;
    }

    public Geofence() {
    }

    /**
     * Returns "" when neither source gives a point. If both strings are non-empty but one fails to
     * parse, as with "12.9" and "abc", the exception is printed and "" is returned. Geometry is
     * not tried in that case, because the geometry check sits on the else branch.
     */
    public String getImageFromLatLng() {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            try {
                return StaticMapUrls.buildDefaultUrl(Double.parseDouble(latitude), Double.parseDouble(longitude));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (geometry != null && geometry.getPoint() != null) {
            // getPoint caches its result, so the second call reuses the point the null check
            // already parsed.
            return StaticMapUrls.buildDefaultUrl(geometry.getPoint().latitude(), geometry.getPoint().longitude());
        }
        return "";
    }

    @Override
    public String toString() {
        return "Geofence{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", geometry=" + geometry +
                ", type='" + type + '\'' +
                ", buffer=" + buffer +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
