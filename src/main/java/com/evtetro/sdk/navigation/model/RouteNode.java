/*
 * Gson-mapped route point that carries its own coordinates, optional start and via coordinates and
 * indexes, and two image-related strings. When Gson is built to require @Expose, only the
 * annotated fields come from JSON, while distance, duration and bitmap are filled in afterwards
 * through setters. Through LatLngSource it exposes its own latitude and longitude as the point's
 * position.
 */
package com.evtetro.sdk.navigation.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtetro.sdk.navigation.data.LatLng;
import com.evtetro.sdk.navigation.data.LatLngSource;

public class RouteNode implements LatLngSource {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("nodeIdx")
    public int nodeIdx;

    @Expose
    @SerializedName("nodeId")
    public int nodeId;

    @Expose
    @SerializedName("longitude")
    public double longitude;

    @Expose
    @SerializedName("latitude")
    public double latitude;

    /**
     * Boxed so that an absent startNodeIdx stays null, unlike startNodeId, which defaults to 0.
     */
    @Expose
    @SerializedName("startNodeIdx")
    public Integer startNodeIdx;

    @Expose
    @SerializedName("startNodeId")
    public int startNodeId;

    /**
     * Start and via coordinates are boxed Doubles and may be null, and their getters return them
     * unchanged, so callers must check before unboxing.
     */
    @Expose
    @SerializedName("startLongitude")
    public Double startLongitude;

    @Expose
    @SerializedName("startLatitude")
    public Double startLatitude;

    @Expose
    @SerializedName("viaNodeIdx")
    public int viaNodeIdx;

    @Expose
    @SerializedName("viaNodeId")
    public int viaNodeId;

    @Expose
    @SerializedName("viaLongitude")
    public Double viaLongitude;

    @Expose
    @SerializedName("viaLatitude")
    public Double viaLatitude;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("encodeImage")
    public String encodeImage;

    /**
     * Not part of the JSON mapping; it stays 0 until setDistance is called.
     */
    private double distance;

    public Bitmap bitmap;

    @Override
    public double getLatitude() {
        return latitude;
    }

    /**
     * Ignores context and builds a LatLng from this node's own latitude and longitude.
     */
    @Override
    public LatLng toLatLng(Context context) {
        return new LatLng(latitude, longitude);
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }

    private double duration = 0;

    public Double getStartLatitude() {
        return startLatitude;
    }

    public Double getStartLongitude() {
        return startLongitude;
    }

    public Double getViaLatitude() {
        return viaLatitude;
    }

    public Double getViaLongitude() {
        return viaLongitude;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
