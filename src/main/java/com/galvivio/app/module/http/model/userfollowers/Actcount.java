/*
 * Holds a user's activity counters, mapped by Gson from JSON and passed as a Parcelable. It is
 * also nested inside UserFollowerFollowing, which parcels it with writeParcelable. Eleven counters
 * are long values; meFollowing alone is an int.
 */
package com.galvivio.app.module.http.model.userfollowers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Actcount implements Parcelable {
    @Expose
    @SerializedName("pins")
    private long pins;
    @Expose
    @SerializedName("suscribe")
    private long suscribe;
    @Expose
    @SerializedName("request")
    private long request;
    @Expose
    @SerializedName("review")
    private long review;
    /**
     * Filled from the JSON key "followersCount", while the getter and setter use the name
     * followers.
     */
    @Expose
    @SerializedName("followersCount")
    private long followers;
    @Expose
    @SerializedName("follwings")
    private long follwings;
    @Expose
    @SerializedName("reports")
    private long reports;
    @Expose
    @SerializedName("lists")
    private long lists;

    @Expose
    @SerializedName("favCount")
    private long favCount;
    @Expose
    @SerializedName("routeCount")
    private long routeCount;
    @Expose
    @SerializedName("placeCount")
    private long placeCount;

    /**
     * Kept as an int, unlike the long counters, and written last in the parcel. The constructor
     * does not set it, so it stays 0 until JSON or setMeFollowing supplies a value.
     */
    @Expose
    @SerializedName("meFollowing")
    private int meFollowing;

    /**
     * Takes int arguments that widen into the long fields. A count above Integer.MAX_VALUE
     * (2147483647) cannot be passed here, but it can still arrive through JSON, the setters or a
     * parcel.
     */
    public Actcount(int pins, int suscribe, int request, int review, int followers, int follwings, int reports, int lists, int favCount, int routeCount, int placeCount) {
        this.pins = pins;
        this.suscribe = suscribe;
        this.request = request;
        this.review = review;
        this.followers = followers;
        this.follwings = follwings;
        this.reports = reports;
        this.lists = lists;
        this.favCount = favCount;
        this.routeCount = routeCount;
        this.placeCount = placeCount;
    }

    public long getFavCount() {
        return favCount;
    }

    public long getFollowers() {
        return followers;
    }

    public long getFollwings() {
        return follwings;
    }

    public long getLists() {
        return lists;
    }

    public int getMeFollowing() {
        return meFollowing;
    }

    public long getPins() {
        return pins;
    }

    public long getPlaceCount() {
        return placeCount;
    }

    public long getReports() {
        return reports;
    }

    public long getRequest() {
        return request;
    }

    public long getReview() {
        return review;
    }

    public long getRouteCount() {
        return routeCount;
    }

    public long getSuscribe() {
        return suscribe;
    }

    public void setFavCount(long favCount) {
        this.favCount = favCount;
    }

    public void setFollowers(long followers) {
        this.followers = followers;
    }

    public void setFollwings(long follwings) {
        this.follwings = follwings;
    }

    public void setLists(long lists) {
        this.lists = lists;
    }

    public void setMeFollowing(int meFollowing) {
        this.meFollowing = meFollowing;
    }

    public void setPins(long pins) {
        this.pins = pins;
    }

    public void setPlaceCount(long placeCount) {
        this.placeCount = placeCount;
    }

    public void setReports(long reports) {
        this.reports = reports;
    }

    public void setRequest(long request) {
        this.request = request;
    }

    public void setReview(long review) {
        this.review = review;
    }

    public void setRouteCount(long routeCount) {
        this.routeCount = routeCount;
    }

    public void setSuscribe(long suscribe) {
        this.suscribe = suscribe;
    }

    /**
     * Returns 0 because only numbers are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven longs, then one int. The Parcel constructor must read the same types in the
     * same order, because reading a long where an int was written would misalign every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.pins);
        dest.writeLong(this.suscribe);
        dest.writeLong(this.request);
        dest.writeLong(this.review);
        dest.writeLong(this.followers);
        dest.writeLong(this.follwings);
        dest.writeLong(this.reports);
        dest.writeLong(this.lists);
        dest.writeLong(this.favCount);
        dest.writeLong(this.routeCount);
        dest.writeLong(this.placeCount);
        dest.writeInt(this.meFollowing);
    }

    /**
     * Reads back the eleven longs and the final int in the write order.
     */
    protected Actcount(Parcel in) {
        this.pins = in.readLong();
        this.suscribe = in.readLong();
        this.request = in.readLong();
        this.review = in.readLong();
        this.followers = in.readLong();
        this.follwings = in.readLong();
        this.reports = in.readLong();
        this.lists = in.readLong();
        this.favCount = in.readLong();
        this.routeCount = in.readLong();
        this.placeCount = in.readLong();
        this.meFollowing = in.readInt();
    }

    /**
     * Used by readParcelable in UserFollowerFollowing, and by the framework, to rebuild instances.
     */
    public static final Creator<Actcount> CREATOR = new Creator<Actcount>() {
        @Override
        public Actcount createFromParcel(Parcel source) {
            return new Actcount(source);
        }

        @Override
        public Actcount[] newArray(int size) {
            return new Actcount[size];
        }
    };
}
