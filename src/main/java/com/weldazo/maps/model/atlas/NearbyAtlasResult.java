/*
 * Describes one nearby place returned by the search: name, address, image, eLoc, ratings, review
 * counts, distance, keywords, and both a main coordinate and an entry coordinate. Gson fills the
 * fields from the JSON keys, and the Parcel constructor and writeToParcel copy all sixteen fields
 * in one shared order. getLatLng and getEntryLatLng turn the coordinates into Mapbox LatLng
 * values. The first falls back to (0,0), and the second returns null when GeoUtils rejects the
 * entry point.
 */
package com.weldazo.maps.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.maps.utils.GeoUtils;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class NearbyAtlasResult implements Parcelable {

    public static final Creator<NearbyAtlasResult> CREATOR = new Creator<NearbyAtlasResult>() {
        @Override
        public NearbyAtlasResult createFromParcel(Parcel in) {
            return new NearbyAtlasResult(in);
        }

        @Override
        public NearbyAtlasResult[] newArray(int size) {
            return new NearbyAtlasResult[size];
        }
    };

    @Expose
    @SerializedName("addedByUsername")
    private String addedByUserName;
    /**
     * avgRating and averagerating come from two different JSON keys; both are kept and parceled
     * separately.
     */
    @Expose
    @SerializedName("avgRating")
    private float avgRating;
    @Expose
    @SerializedName("averagerating")
    private float averagerating;
    @Expose
    @SerializedName("distance")
    private float distance;
    @Expose
    @SerializedName("eLoc")
    private String eLoc;
    @Expose
    @SerializedName("entryLatitude")
    private double entryLatitude;
    @Expose
    @SerializedName("entryLongitude")
    private double entryLongitude;
    /**
     * Stays null when the JSON has no keywords, which is why NearbyResultWrapper.getImageName and
     * NearbyAtlasResponse check for null before use.
     */
    @Expose
    @SerializedName("keywords")
    private ArrayList<String> keywords = null;
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;
    @Expose
    @SerializedName("placeAddress")
    private String placeAddress;
    @Expose
    @SerializedName("placeImage")
    private String placeImage;
    @Expose
    @SerializedName("placeName")
    private String placeName;
    /**
     * reviewCount (a long) and totalReviews (an int) likewise come from separate JSON keys.
     */
    @Expose
    @SerializedName("reviewCount")
    private long reviewCount;
    @Expose
    @SerializedName("totalReviews")
    private int totalReviews;
    @Expose
    @SerializedName("type")
    private String type;

    public NearbyAtlasResult() {
    }

    /**
     * The read order matches writeToParcel field for field. The last three fields
     * (addedByUserName, averagerating, reviewCount) come after type, so any new field must go at
     * the same position in both methods.
     */
    protected NearbyAtlasResult(Parcel in) {
        avgRating = in.readFloat();
        distance = in.readFloat();
        eLoc = in.readString();
        entryLatitude = in.readDouble();
        entryLongitude = in.readDouble();
        // createStringArrayList pairs with writeStringList, so a null keywords list written there
        // reads back as null.
        keywords = in.createStringArrayList();
        latitude = in.readDouble();
        longitude = in.readDouble();
        placeAddress = in.readString();
        placeImage = in.readString();
        placeName = in.readString();
        totalReviews = in.readInt();
        type = in.readString();
        addedByUserName = in.readString();
        averagerating = in.readFloat();
        reviewCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(avgRating);
        dest.writeFloat(distance);
        dest.writeString(eLoc);
        dest.writeDouble(entryLatitude);
        dest.writeDouble(entryLongitude);
        dest.writeStringList(keywords);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(placeAddress);
        dest.writeString(placeImage);
        dest.writeString(placeName);
        dest.writeInt(totalReviews);
        dest.writeString(type);
        dest.writeString(addedByUserName);
        dest.writeFloat(averagerating);
        dest.writeLong(reviewCount);
    }

    public float getAveragerating() {
        return averagerating;
    }

    public void setAveragerating(float averagerating) {
        this.averagerating = averagerating;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getAddedByUserName() {
        return addedByUserName;
    }

    public float getAvgRating() {
        return avgRating;
    }

    public float getDistance() {
        return distance;
    }

    public String getELoc() {
        return eLoc;
    }

    public double getEntryLatitude() {
        return entryLatitude;
    }

    public double getEntryLongitude() {
        return entryLongitude;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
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

    public String getPlaceImage() {
        return placeImage;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public String getType() {
        return type;
    }

    /**
     * Apart from the rating and review setters, distance is the only field with a setter, so it
     * can be replaced after parsing.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Always returns a LatLng: if building one from latitude and longitude throws, the result is
     * (0,0) rather than null.
     */
    public LatLng getLatLng() {
        try {
            return new LatLng(latitude, longitude);
        } catch (Exception e) {
            return new LatLng(0, 0);
        }
    }

    /**
     * Returns null when GeoUtils rejects the entry pair or when building the LatLng throws, so
     * callers must handle null.
     */
    @Nullable
    public LatLng getEntryLatLng() {
        if (!GeoUtils.isValidLatLng(entryLatitude, entryLongitude))
            return null;
        try {
            return new LatLng(entryLatitude, entryLongitude);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
