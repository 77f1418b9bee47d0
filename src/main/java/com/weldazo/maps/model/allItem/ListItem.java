/*
 * One item saved in a user list: the place's name, eLoc, coordinates, the list it belongs to, an
 * item id, a creation time and a rating. Gson fills it from JSON by the annotated keys, and the
 * Parcelable code carries it between Android components. The Parcel constructor reads the eight
 * values in the order writeToParcel writes them.
 */
package com.weldazo.maps.model.allItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListItem implements Parcelable {

    @SerializedName("placeName")
    @Expose
    private String placeName;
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
     * rating is a long, so a JSON rating with a fraction such as 4.5 makes Gson parsing fail
     * instead of rounding.
     */
    @SerializedName("rating")
    @Expose
    private long rating;

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getELoc() {
        return eLoc;
    }

    public void setELoc(String eLoc) {
        this.eLoc = eLoc;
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

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public long getRating() {
        return rating;
    }

    public void setRating(long rating) {
        this.rating = rating;
    }

    /**
     * CREATOR calls this constructor. With no no-argument constructor, Gson allocates instances
     * without one, so keys missing from the JSON leave fields at 0, 0.0 or null. Values must be
     * read back in the write order, because a swap would shift every later value.
     */
    protected ListItem(Parcel in) {
        placeName = in.readString();
        eLoc = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        listName = in.readString();
        itemId = in.readString();
        createdOn = in.readLong();
        rating = in.readLong();
    }

    /**
     * Android finds this CREATOR by reflection when it rebuilds a ListItem from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel in) {
            return new ListItem(in);
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeName);
        dest.writeString(eLoc);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(listName);
        dest.writeString(itemId);
        dest.writeLong(createdOn);
        dest.writeLong(rating);
    }
}
