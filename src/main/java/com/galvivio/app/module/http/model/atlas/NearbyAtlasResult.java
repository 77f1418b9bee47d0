/*
 * Describes one place in a nearby-places reply, with each field mapped from its JSON key: ratings,
 * distance, an eLoc string, entry and main coordinates, keywords, address, image, name, review
 * counts, type, the adding user's name and a url. Coordinates can be read as raw doubles or as
 * LatLng objects. The entry point is checked before a LatLng is built, while the main point falls
 * back to the origin on failure. writeToParcel and the Parcel constructor move all seventeen
 * fields in one fixed order so an instance can cross Android component boundaries.
 */
package com.galvivio.app.module.http.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.base.extensions.InputValidator;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;

public class NearbyAtlasResult  implements Parcelable {

    /**
     * avgRating and averagerating come from two different JSON keys and are stored separately;
     * likewise totalReviews (int) and reviewCount (long), so changing one member of a pair does
     * not affect the other.
     */
    @Expose
    @SerializedName("avgRating")
    private float avgRating;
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
    @Expose
    @SerializedName("totalReviews")
    private int totalReviews;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * The JSON key is "addedByUsername" with a lowercase n while the field uses a capital N; the
     * serialized name, not the field name, decides the mapping.
     */
    @Expose
    @SerializedName("addedByUsername")
    private String addedByUserName;
    @Expose
    @SerializedName("averagerating")
    private float averagerating;
    @Expose
    @SerializedName("reviewCount")
    private long reviewCount;

    @Expose
    @SerializedName("url")
    private String url;

    public NearbyAtlasResult() {
    }

    public float getAveragerating() {
        return averagerating;
    }

    public float getAvgRating() {
        return avgRating;
    }

    public String getAddedByUserName() { return addedByUserName; }

    public float getDistance() {
        return distance;
    }

    public String getELoc() {
        return eLoc;
    }

    /**
     * Returns null when InputValidator.isValidCoordinate rejects the entry pair, and also when the
     * LatLng constructor throws, after printing the stack trace, so callers must check for null.
     */
    public LatLng getEntryLatLng() {
            if (!InputValidator.isValidCoordinate(entryLatitude,entryLongitude)) {
                return null;
            }

            LatLng latLng = null;
            try {
                latLng = new LatLng(entryLatitude, entryLongitude);
            }catch (Exception e){
                e.printStackTrace();
            }

            return latLng;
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

    /**
     * Unlike getEntryLatLng there is no validity check; if LatLng construction throws, it returns
     * (0.0, 0.0), which callers can't tell apart from a real point at that origin.
     */
    public LatLng getLatLng() {
        try {
            return new LatLng(latitude, longitude);
        } catch (Exception ignored) {
            return new LatLng(0.0,0.0);
        }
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

    public long getReviewCount() {
        return reviewCount;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAveragerating(float averagerating) {
        this.averagerating = averagerating;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.avgRating);
        dest.writeFloat(this.distance);
        dest.writeString(this.eLoc);
        dest.writeDouble(this.entryLatitude);
        dest.writeDouble(this.entryLongitude);
        // writeStringList records a null list as a -1 length, and createStringArrayList turns that
        // back into null, so a missing keyword list stays null after a round trip.
        dest.writeStringList(this.keywords);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.placeAddress);
        dest.writeString(this.placeImage);
        dest.writeString(this.placeName);
        dest.writeInt(this.totalReviews);
        dest.writeString(this.type);
        dest.writeString(this.addedByUserName);
        dest.writeFloat(this.averagerating);
        dest.writeLong(this.reviewCount);
        dest.writeString(this.url);
    }

    protected NearbyAtlasResult(Parcel in) {
        this.avgRating = in.readFloat();
        this.distance = in.readFloat();
        this.eLoc = in.readString();
        this.entryLatitude = in.readDouble();
        this.entryLongitude = in.readDouble();
        this.keywords = in.createStringArrayList();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.placeAddress = in.readString();
        this.placeImage = in.readString();
        this.placeName = in.readString();
        this.totalReviews = in.readInt();
        this.type = in.readString();
        this.addedByUserName = in.readString();
        this.averagerating = in.readFloat();
        this.reviewCount = in.readLong();
        this.url = in.readString();

    }

    public static final Creator<NearbyAtlasResult> CREATOR = new Creator<NearbyAtlasResult>() {
        @Override
        public NearbyAtlasResult createFromParcel(Parcel source) {
            return new NearbyAtlasResult(source);
        }

        @Override
        public NearbyAtlasResult[] newArray(int size) {
            return new NearbyAtlasResult[size];
        }
    };

}
