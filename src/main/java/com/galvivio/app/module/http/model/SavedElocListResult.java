/*
 * Represents one saved place entry as read by Gson from keys such as "placeName", "placeLat" and
 * "reviewCount", and can be carried between components as a Parcelable. The no-argument
 * constructor serves Gson and plain construction, while the protected Parcel constructor, reached
 * through CREATOR, restores an instance written by writeToParcel. Both parcel methods handle the
 * nine fields in declaration order, so a field added to one must be added at the same position in
 * the other.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedElocListResult implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("placeName")
    @Expose
    private String placeName;
    /**
     * Latitude and longitude are kept as strings exactly as received; nothing here parses or
     * checks them.
     */
    @SerializedName("placeLat")
    @Expose
    private String placeLat;
    @SerializedName("placeLng")
    @Expose
    private String placeLng;
    /**
     * Integer status code passed through unchanged; this class gives its values no meaning.
     */
    @SerializedName("placeStatus")
    @Expose
    private int placeStatus;
    @SerializedName("placeId")
    @Expose
    private String placeId;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * rateCount is an int while reviewCount is a long, so the parcel uses writeInt/readInt for one
     * and writeLong/readLong for the other; mixing them up would misalign every later read.
     */
    @SerializedName("rateCount")
    @Expose
    private int rateCount;
    @SerializedName("reviewCount")
    @Expose
    private long reviewCount;

    public SavedElocListResult() {
    }


    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceLat() {
        return placeLat;
    }

    public String getPlaceLng() {
        return placeLng;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getPlaceStatus() {
        return placeStatus;
    }

    public int getRateCount() {
        return rateCount;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceLat(String placeLat) {
        this.placeLat = placeLat;
    }

    public void setPlaceLng(String placeLng) {
        this.placeLng = placeLng;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPlaceStatus(int placeStatus) {
        this.placeStatus = placeStatus;
    }

    public void setRateCount(int rateCount) {
        this.rateCount = rateCount;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.placeName);
        dest.writeString(this.placeLat);
        dest.writeString(this.placeLng);
        dest.writeInt(this.placeStatus);
        dest.writeString(this.placeId);
        dest.writeString(this.address);
        dest.writeInt(this.rateCount);
        dest.writeLong(this.reviewCount);
    }

    /**
     * Reads the strings, ints and the long in the same sequence writeToParcel used; a null string
     * written there comes back as null.
     */
    protected SavedElocListResult(Parcel in) {
        this.id = in.readString();
        this.placeName = in.readString();
        this.placeLat = in.readString();
        this.placeLng = in.readString();
        this.placeStatus = in.readInt();
        this.placeId = in.readString();
        this.address = in.readString();
        this.rateCount = in.readInt();
        this.reviewCount = in.readLong();
    }

    public static final Creator<SavedElocListResult> CREATOR = new Creator<SavedElocListResult>() {
        @Override
        public SavedElocListResult createFromParcel(Parcel source) {
            return new SavedElocListResult(source);
        }

        @Override
        public SavedElocListResult[] newArray(int size) {
            return new SavedElocListResult[size];
        }
    };
}
