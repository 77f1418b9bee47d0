/*
 * Holds a named location with its coordinates, a place id and a separate entry-point coordinate
 * pair, filled from JSON by Gson through the annotated keys and passed between Android components
 * as a Parcelable. Two accessors build LatLng objects from the stored doubles, and isElocSame
 * matches a given place id against this one. writeToParcel and the Parcel constructor must list
 * the seven fields in the same order and with the same types, or the read values shift into the
 * wrong fields.
 */
package com.galvivio.app.module.http.model.userlist;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtetro.sdk.maps.geometry.LatLng;

@SuppressWarnings("unused")
public class DefinedLocation implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    @SerializedName("place_id")
    @Expose
    private String placeId;
    @SerializedName("entry_lat")
    @Expose
    private double entryLatitude;
    @SerializedName("entry_lng")
    @Expose
    private double entryLongitude;

    /**
     * Carries no Gson annotations, so it is normally set through setHome rather than from the JSON
     * keys above; it does travel through the parcel, written as an int.
     */
    private boolean isHome;

    public DefinedLocation() {

    }

    /**
     * @return The latLng of entry point
     */

    public LatLng getELatLng() {
        // Builds a new LatLng on each call from the entry pair; if neither entry key was in the
        // JSON, both values stay at their default 0.0.
        return new LatLng(entryLatitude, entryLongitude);
    }

    /**
     * @return The latitude
     */
    public double getEntryLatitude() {
        return this.entryLatitude;
    }

    public double getEntryLongitude() {
        return this.entryLongitude;
    }

    /**
     * @return The lat
     */
    public double getLat() {
        return this.lat;
    }

    /**
     * @return The latLng
     */

    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    /**
     * @return The lng
     */
    public double getLng() {
        return this.lng;
    }

    /**
     * @return The name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return The placeId
     */
    public String getPlaceId() {
        return this.placeId;
    }

    public boolean isElocSame(String place_id_eLoc) {
        // TextUtils.isEmpty treats null and empty alike, so a null or empty id on either side
        // gives false rather than a match or an exception.
        if (!TextUtils.isEmpty(place_id_eLoc) && !TextUtils.isEmpty(this.placeId)) {
            // Case is ignored, so "Ab12" and "ab12" count as the same id.
            return place_id_eLoc.equalsIgnoreCase(placeId);
        } else {
            return false;
        }
    }

    /**
     * @return The isHomeLocation
     */
    public boolean isHome() {
        return this.isHome;
    }

    /**
     * @param entryLatitude The entry Latitude
     */
    public void setEntryLatitude(double entryLatitude) {
        this.entryLatitude = entryLatitude;
    }

    public void setEntryLongitude(double entryLongitude) {
        this.entryLongitude = entryLongitude;
    }

    public void setHome(boolean isHome) {
        this.isHome = isHome;
    }

    /**
     * @param lat The lat
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * @param lng The lng
     */
    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * @param placeId The placeId
     */
    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public static final Parcelable.Creator<DefinedLocation> CREATOR = new Parcelable.Creator<DefinedLocation>() {
        @Override
        public DefinedLocation createFromParcel(Parcel source) {
            return new DefinedLocation(source);
        }

        @Override
        public DefinedLocation[] newArray(int size) {
            return new DefinedLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.placeId);
        dest.writeDouble(this.entryLatitude);
        dest.writeDouble(this.entryLongitude);
        // The boolean is written as 1 or 0 and read back as true only for 1.
        dest.writeInt(this.isHome ? 1 : 0);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected DefinedLocation(Parcel in) {
        this.name = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.placeId = in.readString();
        this.entryLatitude = in.readDouble();
        this.entryLongitude = in.readDouble();
        this.isHome = in.readInt() == 1;
    }

}
