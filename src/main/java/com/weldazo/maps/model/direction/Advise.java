/*
 * Holds one route instruction that Gson reads from JSON and that Android passes between components
 * as a Parcelable. Its distance, time, exit number, icon id and text are plain fields. pt is the
 * point the instruction refers to, and it is converted on demand into the app's GeoPoint or the
 * Mapbox LatLng. The parcel constructor and writeToParcel must handle the fields in the same
 * order, so a change to one needs the same change to the other.
 */
package com.weldazo.maps.model.direction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.maps.model.GeoPoint;

public class Advise implements Parcelable
 {

    @Expose
    private int exit_nr;
    @Expose
    private int icon_id;
    @Expose
    private long meters;
    @Expose
    private GeoLocation pt;
    @Expose
    private long seconds;
    @Expose
    private String text;

    /**
     * No args constructor for use in serialization
     *
     */
    public Advise() {
    }

    public int getExit_nr() {
        return exit_nr;
    }

    public void setExit_nr(int exit_nr) {
        this.exit_nr = exit_nr;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public long getMeters() {
        return meters;
    }

    public void setMeters(long meters) {
        this.meters = meters;
    }

    public GeoLocation getPt() {
        return pt;
    }

    public void setPt(GeoLocation pt) {
        this.pt = pt;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Builds a new GeoPoint from pt on each call; a null pt throws NullPointerException here and
     * in getLatLng.
     */
    public GeoPoint getGeoPoint(){
           return new GeoPoint(pt.getLat(),pt.getLng());
    }

    public LatLng getLatLng(){
        return new LatLng(pt.getLat(),pt.getLng());
    }

    public static final Creator<Advise> CREATOR = new Creator<Advise>() {
        @Override
        public Advise createFromParcel(Parcel in) {
            return new Advise(in);
        }

        @Override
        public Advise[] newArray(int size) {
            return new Advise[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes: two ints, a long, the point, a long, then the
     * text; any mismatch shifts every later read.
     */
    protected Advise(Parcel in) {
        exit_nr = in.readInt();
        icon_id = in.readInt();
        meters = in.readLong();
        pt = in.readParcelable(GeoLocation.class.getClassLoader());
        seconds = in.readLong();
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(exit_nr);
        parcel.writeInt(icon_id);
        parcel.writeLong(meters);
        parcel.writeParcelable(pt,i);
        parcel.writeLong(seconds);
        parcel.writeString(text);
    }
}
