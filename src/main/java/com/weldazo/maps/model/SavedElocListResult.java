/*
 * Describes one saved place entry as decoded from JSON by Gson. It holds ids, name, address, a
 * status code, rating and review counts, and coordinates kept as strings. It implements Parcelable
 * so entries can be handed between components, and the Parcel constructor and writeToParcel move
 * the nine fields in the same order.
 */
package com.weldazo.maps.model;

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
     * Latitude is kept as text, and nothing in this class parses it. Callers must convert it
     * before using it as a number.
     */
    @SerializedName("placeLat")
    @Expose
    private String placeLat;
    /**
     * Longitude is likewise kept as unparsed text, like placeLat.
     */
    @SerializedName("placeLng")
    @Expose
    private String placeLng;
    @SerializedName("placeStatus")
    @Expose
    private int placeStatus;
    @SerializedName("placeId")
    @Expose
    private String placeId;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("rateCount")
    @Expose
    private int rateCount;
    @SerializedName("reviewCount")
    @Expose
    private long reviewCount;


    /**
     * Each read must match the type and position of its write in writeToParcel: readInt for
     * placeStatus and rateCount, readLong for reviewCount, readString for the rest. A single
     * mismatch misreads every value after it.
     */
    protected SavedElocListResult(Parcel in) {
        id = in.readString();
        placeName = in.readString();
        placeLat = in.readString();
        placeLng = in.readString();
        placeStatus = in.readInt();
        placeId = in.readString();
        address = in.readString();
        rateCount = in.readInt();
        reviewCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(placeName);
        dest.writeString(placeLat);
        dest.writeString(placeLng);
        dest.writeInt(placeStatus);
        dest.writeString(placeId);
        dest.writeString(address);
        dest.writeInt(rateCount);
        // reviewCount is a long while rateCount is an int, so each side must use the matching
        // width.
        dest.writeLong(reviewCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedElocListResult> CREATOR = new Creator<SavedElocListResult>() {
        @Override
        public SavedElocListResult createFromParcel(Parcel in) {
            return new SavedElocListResult(in);
        }

        @Override
        public SavedElocListResult[] newArray(int size) {
            return new SavedElocListResult[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceLat() {
        return placeLat;
    }

    public void setPlaceLat(String placeLat) {
        this.placeLat = placeLat;
    }

    public String getPlaceLng() {
        return placeLng;
    }

    public void setPlaceLng(String placeLng) {
        this.placeLng = placeLng;
    }

    public int getPlaceStatus() {
        return placeStatus;
    }

    public void setPlaceStatus(int placeStatus) {
        this.placeStatus = placeStatus;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRateCount() {
        return rateCount;
    }

    public void setRateCount(int rateCount) {
        this.rateCount = rateCount;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    /**
     * Leaves every field at its default of null or 0. Gson can use this constructor to create an
     * instance before filling in the fields.
     */
    public SavedElocListResult() {
    }
}
