/*
 * Models one contribution entry as Gson decodes it from JSON, and lets it travel between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel form a pair: each handles
 * the twelve fields in one fixed order, and CREATOR connects the read side to the framework. The
 * accessors only get and set fields and do no checks.
 */
package com.galvivio.app.module.http.model.allitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contribution implements Parcelable {

    /**
     * The framework looks up this static field by name when unmarshalling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<Contribution> CREATOR = new Parcelable.Creator<Contribution>() {
        @Override
        public Contribution createFromParcel(Parcel source) {
            return new Contribution(source);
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
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String for a JSON
     * string, a Double for a number, a Map for an object, or null.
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
     * A primitive, so a missing "createdOn" leaves 0 rather than null; latitude and longitude
     * likewise stay at 0.0 when absent.
     */
    @SerializedName("createdOn")
    @Expose
    private long createdOn;
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a Parcel carries no field names,
     * so swapping or inserting a read here without the same change there shifts every later value
     * into the wrong field.
     */
    protected Contribution(Parcel in) {
        this.placeName = in.readString();
        this.placeAddress = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        // readValue reads back the type tag that writeValue stored, so it rebuilds the same kind
        // of value that was written, including null.
        this.catName = in.readValue(Object.class.getClassLoader());
        this.childCatName = in.readValue(Object.class.getClassLoader());
        this.typeDisplayTxt = in.readString();
        this.typeDisplayColor = in.readString();
        this.statusDisplayTxt = in.readString();
        this.statusTextColor = in.readString();
        this.createdOn = in.readLong();
        this.id = in.readString();
    }

    public Object getCatName() {
        return catName;
    }

    public Object getChildCatName() {
        return childCatName;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getStatusDisplayTxt() {
        return statusDisplayTxt;
    }

    public String getStatusTextColor() {
        return statusTextColor;
    }

    public String getTypeDisplayColor() {
        return typeDisplayColor;
    }

    public String getTypeDisplayTxt() {
        return typeDisplayTxt;
    }

    public void setCatName(Object catName) {
        this.catName = catName;
    }

    public void setChildCatName(Object childCatName) {
        this.childCatName = childCatName;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setStatusDisplayTxt(String statusDisplayTxt) {
        this.statusDisplayTxt = statusDisplayTxt;
    }

    public void setStatusTextColor(String statusTextColor) {
        this.statusTextColor = statusTextColor;
    }

    public void setTypeDisplayColor(String typeDisplayColor) {
        this.typeDisplayColor = typeDisplayColor;
    }

    public void setTypeDisplayTxt(String typeDisplayTxt) {
        this.typeDisplayTxt = typeDisplayTxt;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.placeName);
        dest.writeString(this.placeAddress);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // writeValue, unlike writeString, stores a type tag before the value because the field is
        // declared Object; it throws at run time for a type the Parcel cannot write.
        dest.writeValue(this.catName);
        dest.writeValue(this.childCatName);
        dest.writeString(this.typeDisplayTxt);
        dest.writeString(this.typeDisplayColor);
        dest.writeString(this.statusDisplayTxt);
        dest.writeString(this.statusTextColor);
        dest.writeLong(this.createdOn);
        dest.writeString(this.id);
    }
}
