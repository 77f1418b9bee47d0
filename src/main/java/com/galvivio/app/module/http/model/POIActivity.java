/*
 * Holds a place's activity data read from JSON through Gson: counts of visits, reviews, reports
 * and favorites, an average rating, three boolean flags, star ratings, images, a location type and
 * a realView value. It also implements Parcelable so it can be passed between Android components,
 * and writeToParcel and the Parcel constructor must stay in step, field by field.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class POIActivity implements Parcelable {

    @Expose
    @SerializedName("beenHereCount")
    private long beenHereCount;
    @Expose
    @SerializedName("reviewCount")
    private long reviewCount;
    @Expose
    @SerializedName("reportCount")
    private long reportCount;
    @Expose
    @SerializedName("favCount")
    private long favCount;
    @Expose
    @SerializedName("rateCount")
    private float rateCount;
    @Expose
    @SerializedName("favPlace")
    private boolean favPlace;
    @Expose
    @SerializedName("beenHere")
    private boolean beenHere;
    @Expose
    @SerializedName("reviewed")
    private boolean reviewed;
    /**
     * The JSON key is starCount although the field and its accessors are named poiRatings, so
     * renaming must keep the annotation value.
     */
    @Expose
    @SerializedName("starCount")
    private POIRatings poiRatings;
    @Expose
    @SerializedName("image")
    private ArrayList<POIImage> imagesList;
    @Expose
    @SerializedName("locationType")
    private String locationType;

    /**
     * realView is parceled and has a getter but no setter, so within this class only Gson or the
     * Parcel constructor fill it.
     */
    @Expose
    @SerializedName("realView")
    private int realView;

    /**
     * No-argument constructor for building an instance outside a Parcel, for example by Gson; all
     * fields then start at 0, false or null.
     */
    public POIActivity() {

    }

    public long getBeenHereCount() {
        return beenHereCount;
    }

    public long getFavCount() {
        return favCount;
    }

    public ArrayList<POIImage> getImagesList() {
        return imagesList;
    }

    public String getLocationType() {
        return locationType;
    }

    public POIRatings getPOIRatings() {
        return poiRatings;
    }

    public float getRateCount() {
        return rateCount;
    }

    public int getRealView() {
        return realView;
    }

    public long getReportCount() {
        return reportCount;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public boolean isBeenHere() {
        return beenHere;
    }

    public boolean isFavPlace() {
        return favPlace;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public void setBeenHere(boolean beenHere) {
        this.beenHere = beenHere;
    }

    public void setBeenHereCount(long beenHereCount) {
        this.beenHereCount = beenHereCount;
    }

    public void setFavCount(long favCount) {
        this.favCount = favCount;
    }

    public void setFavPlace(boolean favPlace) {
        this.favPlace = favPlace;
    }

    public void setImagesList(ArrayList<POIImage> imagesList) {
        this.imagesList = imagesList;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setPOIRatings(POIRatings poiRatings) {
        this.poiRatings = poiRatings;
    }

    public void setRateCount(float rateCount) {
        this.rateCount = rateCount;
    }

    public void setReportCount(long reportCount) {
        this.reportCount = reportCount;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content this flag marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in exactly the
     * same order; adding, removing or reordering a write without the matching read shifts every
     * later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.beenHereCount);
        dest.writeLong(this.reviewCount);
        dest.writeLong(this.reportCount);
        dest.writeLong(this.favCount);
        dest.writeFloat(this.rateCount);
        // Each flag is written as byte 1 or 0 and decoded on the read side with != 0.
        dest.writeByte(this.favPlace ? (byte) 1 : (byte) 0);
        dest.writeByte(this.beenHere ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reviewed ? (byte) 1 : (byte) 0);
        // writeParcelable writes the class name ahead of the data, which is why the read side
        // passes the POIRatings class loader.
        dest.writeParcelable(this.poiRatings, flags);
        // The list is written with its element count, so createTypedArrayList with
        // POIImage.CREATOR can rebuild it on the read side.
        dest.writeTypedList(this.imagesList);
        dest.writeString(this.locationType);
        dest.writeInt(this.realView);
    }

    protected POIActivity(Parcel in) {
        this.beenHereCount = in.readLong();
        this.reviewCount = in.readLong();
        this.reportCount = in.readLong();
        this.favCount = in.readLong();
        this.rateCount = in.readFloat();
        this.favPlace = in.readByte() != 0;
        this.beenHere = in.readByte() != 0;
        this.reviewed = in.readByte() != 0;
        this.poiRatings = in.readParcelable(POIRatings.class.getClassLoader());
        this.imagesList = in.createTypedArrayList(POIImage.CREATOR);
        this.locationType = in.readString();
        this.realView = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances;
     * createFromParcel delegates to the protected constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<POIActivity> CREATOR = new Creator<POIActivity>() {
        @Override
        public POIActivity createFromParcel(Parcel source) {
            return new POIActivity(source);
        }

        @Override
        public POIActivity[] newArray(int size) {
            return new POIActivity[size];
        }
    };
}
