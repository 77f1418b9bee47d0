/*
 * Holds a place's activity figures and the current user's flags as Gson maps them from JSON keys,
 * and carries them between Android components as a Parcelable. Counts, a float rating, three
 * flags, a nested POIRatings, a list of POIImage, a type string and an int are written by
 * writeToParcel and read back by the Parcel constructor in the same fixed order, which both sides
 * must keep. The public no-arg constructor leaves every field at its Java default.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class POIActivity implements Parcelable{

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
     * The JSON key differs from the field name: the nested star breakdown arrives under
     * "starCount", and Gson fills this POIRatings from it.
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
     * Has a getter but no setter, so apart from JSON parsing it is set only by the Parcel
     * constructor.
     */
    @Expose
    @SerializedName("realView")
    private int realView;

    public POIActivity() {
    }

    public long getBeenHereCount() {
        return beenHereCount;
    }

    public void setBeenHereCount(long beenHereCount) {
        this.beenHereCount = beenHereCount;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public long getReportCount() {
        return reportCount;
    }

    public void setReportCount(long reportCount) {
        this.reportCount = reportCount;
    }

    public long getFavCount() {
        return favCount;
    }

    public void setFavCount(long favCount) {
        this.favCount = favCount;
    }

    public float getRateCount() {
        return rateCount;
    }

    public void setRateCount(float rateCount) {
        this.rateCount = rateCount;
    }

    public boolean isFavPlace() {
        return favPlace;
    }

    public void setFavPlace(boolean favPlace) {
        this.favPlace = favPlace;
    }

    public boolean isBeenHere() {
        return beenHere;
    }

    public void setBeenHere(boolean beenHere) {
        this.beenHere = beenHere;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public POIRatings getPOIRatings() {
        return poiRatings;
    }

    public void setPOIRatings(POIRatings poiRatings) {
        this.poiRatings = poiRatings;
    }

    public ArrayList<POIImage> getImagesList() {
        return imagesList;
    }

    public void setImagesList(ArrayList<POIImage> imagesList) {
        this.imagesList = imagesList;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering a field, or adding
     * one on one side only, shifts every later read onto the wrong bytes. Each boolean comes back
     * true for any nonzero byte.
     */
    protected POIActivity(Parcel in) {
        beenHereCount = in.readLong();
        reviewCount = in.readLong();
        reportCount = in.readLong();
        favCount = in.readLong();
        rateCount = in.readFloat();
        favPlace = in.readByte() != 0;
        beenHere = in.readByte() != 0;
        reviewed = in.readByte() != 0;
        poiRatings = in.readParcelable(POIRatings.class.getClassLoader());
        // A list that writeToParcel wrote as null comes back null here, not as an empty list.
        imagesList = in.createTypedArrayList(POIImage.CREATOR);
        locationType = in.readString();
        realView = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel; createFromParcel hands the parcel to the
     * protected constructor.
     */
    public static final Creator<POIActivity> CREATOR = new Creator<POIActivity>() {
        @Override
        public POIActivity createFromParcel(Parcel in) {
            return new POIActivity(in);
        }

        @Override
        public POIActivity[] newArray(int size) {
            return new POIActivity[size];
        }
    };

    public int getRealView() {
        return realView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as one byte, 1 or 0, and writes the nested ratings and the image list
     * through their own Parcelable code. The flags value i is passed on to the nested POIRatings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(beenHereCount);
        parcel.writeLong(reviewCount);
        parcel.writeLong(reportCount);
        parcel.writeLong(favCount);
        parcel.writeFloat(rateCount);
        parcel.writeByte((byte) (favPlace ? 1 : 0));
        parcel.writeByte((byte) (beenHere ? 1 : 0));
        parcel.writeByte((byte) (reviewed ? 1 : 0));
        parcel.writeParcelable(poiRatings, i);
        parcel.writeTypedList(imagesList);
        parcel.writeString(locationType);
        parcel.writeInt(realView);
    }
}
