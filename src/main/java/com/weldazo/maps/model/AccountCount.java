/*
 * Holds a set of account counters that Gson parses from JSON and that Android components pass
 * between each other as a Parcelable. Gson fills the fields by their serialized keys.
 * writeToParcel and the protected Parcel constructor carry the same eleven values in one fixed
 * order, and CREATOR links the two when a Parcel is read back. The getters and setters only read
 * or replace single fields.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountCount implements Parcelable {
    @SerializedName("pins")
    @Expose
    private long pins;
    @SerializedName("suscribe")
    @Expose
    private long suscribe;
    @SerializedName("review")
    @Expose
    private long review;
    /**
     * The JSON key is followersCount while the field and its accessors say followers. Parsing goes
     * by the annotation, so renaming the field alone does not change the wire format.
     */
    @SerializedName("followersCount")
    @Expose
    private long followers;
    @SerializedName("follwings")
    @Expose
    private long follwings;
    @SerializedName("reports")
    @Expose
    private long reports;
    @SerializedName("lists")
    @Expose
    private long lists;
    @SerializedName("favCount")
    @Expose
    private long favCount;
    @SerializedName("routeCount")
    @Expose
    private long routeCount;
    @SerializedName("placeCount")
    @Expose
    private long placeCount;
    /**
     * The only int field; it travels through writeInt and readInt, so changing its type means
     * changing both Parcel methods.
     */
    @SerializedName("meFollowing")
    @Expose
    private int meFollowing;


    /**
     * Reads ten longs, pins through placeCount, then one int, in exactly the order writeToParcel
     * writes them. Inserting, removing or swapping a read here without the same change there
     * shifts every later value.
     */
    protected AccountCount(Parcel in) {
        pins = in.readLong();
        suscribe = in.readLong();
        review = in.readLong();
        followers = in.readLong();
        follwings = in.readLong();
        reports = in.readLong();
        lists = in.readLong();
        favCount = in.readLong();
        routeCount = in.readLong();
        placeCount = in.readLong();
        meFollowing = in.readInt();
    }

    public int getMeFollowing() {
        return meFollowing;
    }

    public void setMeFollowing(int meFollowing) {
        this.meFollowing = meFollowing;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel;
     * createFromParcel just delegates to the protected constructor.
     */
    public static final Creator<AccountCount> CREATOR = new Creator<AccountCount>() {
        @Override
        public AccountCount createFromParcel(Parcel in) {
            return new AccountCount(in);
        }

        @Override
        public AccountCount[] newArray(int size) {
            return new AccountCount[size];
        }
    };

    public long getPins() {
        return pins;
    }

    public void setPins(long pins) {
        this.pins = pins;
    }

    public long getSuscribe() {
        return suscribe;
    }

    public void setSuscribe(long suscribe) {
        this.suscribe = suscribe;
    }

    public long getReview() {
        return review;
    }

    public void setReview(long review) {
        this.review = review;
    }

    public long getFollowers() {
        return followers;
    }

    public void setFollowers(long followers) {
        this.followers = followers;
    }

    public long getFollwings() {
        return follwings;
    }

    public void setFollwings(long follwings) {
        this.follwings = follwings;
    }

    public long getReports() {
        return reports;
    }

    public void setReports(long reports) {
        this.reports = reports;
    }

    public long getLists() {
        return lists;
    }

    public void setLists(long lists) {
        this.lists = lists;
    }

    public long getFavCount() {
        return favCount;
    }

    public void setFavCount(long favCount) {
        this.favCount = favCount;
    }

    public long getRouteCount() {
        return routeCount;
    }

    public void setRouteCount(long routeCount) {
        this.routeCount = routeCount;
    }
    public long getPlaceCount() {
        return placeCount;
    }

    public void setPlaceCount(long placeCount) {
        this.placeCount = placeCount;
    }

    /**
     * This order is the contract the Parcel constructor reads back; the flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pins);
        dest.writeLong(suscribe);
        dest.writeLong(review);
        dest.writeLong(followers);
        dest.writeLong(follwings);
        dest.writeLong(reports);
        dest.writeLong(lists);
        dest.writeLong(favCount);
        dest.writeLong(routeCount);
        dest.writeLong(placeCount);
        dest.writeInt(meFollowing);
    }

    /**
     * Zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
