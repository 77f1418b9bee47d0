/*
 * Describes one place contribution as the server returns it: where the place is, its categories,
 * and the text and colour strings that show its type and status. Gson fills it from JSON by the
 * annotated keys, and the Parcelable code carries it between Android components. The Parcel
 * constructor reads the twelve values in the order writeToParcel writes them, so a field added to
 * one must go at the same position in the other.
 */
package com.weldazo.maps.model.allItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contribution implements Parcelable {

    public static final Creator<Contribution> CREATOR = new Creator<Contribution>() {
        @Override
        public Contribution createFromParcel(Parcel in) {
            return new Contribution(in);
        }

        @Override
        public Contribution[] newArray(int size) {
            return new Contribution[size];
        }
    };
    @SerializedName("placeName")
    @Expose
    private String placeName;
    @SerializedName("placeAddress")
    @Expose
    private String placeAddress;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives (String, Double, map, list or
     * null), and the Parcel code carries it as a generic value.
     */
    @SerializedName("catName")
    @Expose
    private Object catName;
    @SerializedName("childCatName")
    @Expose
    private Object childCatName;
    @SerializedName("typeDisplayTxt")
    @Expose
    private String typeDisplayTxt;
    @SerializedName("typeDisplayColor")
    @Expose
    private String typeDisplayColor;
    @SerializedName("statusDisplayTxt")
    @Expose
    private String statusDisplayTxt;
    @SerializedName("statusTextColor")
    @Expose
    private String statusTextColor;
    /**
     * createdOn is a long, so a JSON number with a fraction or beyond the long range makes Gson
     * parsing fail.
     */
    @SerializedName("createdOn")
    @Expose
    private long createdOn;
    @SerializedName("id")
    @Expose
    private String id;

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Object getCatName() {
        return catName;
    }

    public void setCatName(Object catName) {
        this.catName = catName;
    }

    public Object getChildCatName() {
        return childCatName;
    }

    public void setChildCatName(Object childCatName) {
        this.childCatName = childCatName;
    }

    public String getTypeDisplayTxt() {
        return typeDisplayTxt;
    }

    public void setTypeDisplayTxt(String typeDisplayTxt) {
        this.typeDisplayTxt = typeDisplayTxt;
    }

    public String getTypeDisplayColor() {
        return typeDisplayColor;
    }

    public void setTypeDisplayColor(String typeDisplayColor) {
        this.typeDisplayColor = typeDisplayColor;
    }

    public String getStatusDisplayTxt() {
        return statusDisplayTxt;
    }

    public void setStatusDisplayTxt(String statusDisplayTxt) {
        this.statusDisplayTxt = statusDisplayTxt;
    }

    public String getStatusTextColor() {
        return statusTextColor;
    }

    public void setStatusTextColor(String statusTextColor) {
        this.statusTextColor = statusTextColor;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * CREATOR calls this constructor. With no no-argument constructor, Gson builds instances
     * without running one, so fields absent from the JSON stay at 0, 0.0 or null.
     */
    protected Contribution(Parcel in) {
        placeName = in.readString();
        placeAddress = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // readValue rebuilds each category value from the type tag that writeValue stored; the
        // boot class loader from Object.class covers platform types such as String, Double, Map
        // and List.
        catName = in.readValue(Object.class.getClassLoader());
        childCatName = in.readValue(Object.class.getClassLoader());
        typeDisplayTxt = in.readString();
        typeDisplayColor = in.readString();
        statusDisplayTxt = in.readString();
        statusTextColor = in.readString();
        createdOn = in.readLong();
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeName);
        dest.writeString(placeAddress);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // writeValue tags each value with its type, so a String, number, map, list or null makes
        // the trip; a type Parcel cannot write makes it throw.
        dest.writeValue(catName);
        dest.writeValue(childCatName);
        dest.writeString(typeDisplayTxt);
        dest.writeString(typeDisplayColor);
        dest.writeString(statusDisplayTxt);
        dest.writeString(statusTextColor);
        dest.writeLong(createdOn);
        dest.writeString(id);
    }
}
