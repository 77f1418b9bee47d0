/*
 * Carries a path as Mapbox LatLng points together with the bounds around them, so both can travel
 * through a Parcel as one object. Only the constructors and setters fill the fields, and nothing
 * here checks that the bounds enclose the points.
 */
package com.weldazo.maps.model.direction;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;

public class PathLatLngBound implements Parcelable {
    private LatLngBounds latLngBounds;
    private ArrayList<LatLng> latLngs;

    public PathLatLngBound() {
    }

    public PathLatLngBound(LatLngBounds latLngBounds, ArrayList<LatLng> latLngs) {
        this.latLngBounds = latLngBounds;
        this.latLngs = latLngs;
    }

    protected PathLatLngBound(Parcel in) {
        latLngBounds = (LatLngBounds) in.readValue(LatLngBounds.class.getClassLoader());
        // A leading byte tells a null list (0x00) from a present one (0x01), so an empty list
        // comes back as empty rather than turning into null.
        if (in.readByte() == 0x01) {
            latLngs = new ArrayList<LatLng>();
            in.readList(latLngs, LatLng.class.getClassLoader());
        } else {
            latLngs = null;
        }
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    public void setLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public ArrayList<LatLng> getLatLngs() {
        return latLngs;
    }

    public void setLatLngs(ArrayList<LatLng> latLngs) {
        this.latLngs = latLngs;
    }


    public static final Parcelable.Creator<PathLatLngBound> CREATOR = new Parcelable.Creator<PathLatLngBound>() {
        @Override
        public PathLatLngBound createFromParcel(Parcel in) {
            return new PathLatLngBound(in);
        }

        @Override
        public PathLatLngBound[] newArray(int size) {
            return new PathLatLngBound[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also covers a null bounds, which the reader gets back as null before it reads
        // the list flag.
        dest.writeValue(latLngBounds);
        if (latLngs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(latLngs);
        }
    }
}
