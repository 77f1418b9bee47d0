package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetro.sdk.maps.geometry.LatLng;

/**
 * One point of a route (start, via point or destination): its position, the entry position of the
 * place (eLocation) when known, the place id, name and address, and its type.
 */
public class Stop implements Parcelable {

    public static final String TYPE_STOP = "stop";
    public static final String TYPE_BLANK_STOP = "blank_stop";
    public static final String TYPE_MY_LOCATION = "My Location";
    public static final String TYPE_HOME = "home";
    public static final String TYPE_WORK = "work";

    private LatLng latLng;
    private LatLng eLatLng = new LatLng(0, 0);
    private String type = TYPE_STOP;
    private String name;
    private String mAddress;
    private String placeId;
    private String placeType;

    public Stop(LatLng latLng) {
        this.latLng = latLng;
    }

    public Stop(LatLng latLng, String type) {
        this.latLng = latLng;
        this.type = type;
    }

    public Stop(String name, double latitude, double longitude) {
        this(new LatLng(latitude, longitude));
        this.name = name;
    }

    public Stop(String name, double latitude, double longitude, String placeId) {
        this(name, latitude, longitude);
        this.placeId = placeId;
    }

    protected Stop(Parcel in) {
        latLng = readLatLng(in);
        eLatLng = readLatLng(in);
        type = in.readString();
        name = in.readString();
        mAddress = in.readString();
        placeId = in.readString();
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public LatLng getLocation() {
        return latLng;
    }

    public void setLocation(double latitude, double longitude) {
        this.latLng = new LatLng(latitude, longitude);
    }

    /**
     * Entry point of the place; 0,0 when the place has none (its readers then take latLng).
     */
    public LatLng getELatLng() {
        return eLatLng;
    }

    public LatLng getELocation() {
        return eLatLng;
    }

    public void setELocation(double latitude, double longitude) {
        this.eLatLng = new LatLng(latitude, longitude);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMyLocation() {
        return TYPE_MY_LOCATION.equals(type);
    }

    public boolean isBlankStop() {
        return TYPE_BLANK_STOP.equals(type);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * The name, else the address, else "".
     */
    public String getDisplayName() {
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return mAddress != null ? mAddress : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeLatLng(dest, latLng);
        writeLatLng(dest, eLatLng);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(mAddress);
        dest.writeString(placeId);
    }

    private static void writeLatLng(Parcel dest, LatLng value) {
        dest.writeInt(value == null ? 0 : 1);
        if (value != null) {
            dest.writeDouble(value.getLatitude());
            dest.writeDouble(value.getLongitude());
        }
    }

    private static LatLng readLatLng(Parcel in) {
        return in.readInt() == 0 ? null : new LatLng(in.readDouble(), in.readDouble());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Stop> CREATOR = new Creator<Stop>() {
        @Override
        public Stop createFromParcel(Parcel in) {
            return new Stop(in);
        }

        @Override
        public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };
}
