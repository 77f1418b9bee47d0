/*
 * Models one item of a list as Gson decodes it, and passes it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the eight fields in one shared
 * order, since a Parcel carries values without names.
 */
package com.galvivio.app.module.http.model.allitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListItem implements Parcelable {

    /**
     * The framework finds this field by name when unmarshalling, so it must stay public, static
     * and called CREATOR.
     */
    public static final Parcelable.Creator<ListItem> CREATOR = new Parcelable.Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel source) {
            return new ListItem(source);
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };
    @SerializedName("placeName")
    @Expose
    private String placeName;
    /**
     * Gson binds through the field and its annotation, not through accessors, so the getELoc and
     * setELoc names do not affect the JSON key.
     */
    @SerializedName("eLoc")
    @Expose
    private String eLoc;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("createdOn")
    @Expose
    private long createdOn;
    /**
     * Declared long, so a JSON rating with a fraction such as 4.5 makes Gson fail to decode the
     * response rather than round it; a missing rating stays 0.
     */
    @SerializedName("rating")
    @Expose
    private long rating;

    /**
     * Must read in writeToParcel's order; a new field has to be added at the same position in both
     * methods.
     */
    protected ListItem(Parcel in) {
        this.placeName = in.readString();
        this.eLoc = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.listName = in.readString();
        this.itemId = in.readString();
        this.createdOn = in.readLong();
        this.rating = in.readLong();
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public String getELoc() {
        return eLoc;
    }

    public String getItemId() {
        return itemId;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getListName() {
        return listName;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public long getRating() {
        return rating;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setELoc(String eLoc) {
        this.eLoc = eLoc;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setRating(long rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.placeName);
        dest.writeString(this.eLoc);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.listName);
        dest.writeString(this.itemId);
        // createdOn and rating are written as longs and read back with readLong, so the width
        // matches on both sides.
        dest.writeLong(this.createdOn);
        dest.writeLong(this.rating);
    }
}
