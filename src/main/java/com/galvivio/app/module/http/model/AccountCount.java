/*
 * Account counters parsed by Gson and carried between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same eleven fields in the same order, ten
 * longs followed by one int, and CREATOR rebuilds instances through that constructor. Each field
 * has a plain getter and setter.
 */
package com.galvivio.app.module.http.model;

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
     * The JSON key followersCount feeds the field followers, so renaming the field leaves parsing
     * intact but changing the annotation does not.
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
     * Unlike the other counters this is an int, so it is written with writeInt and read with
     * readInt; changing its type means changing both.
     */
    @SerializedName("meFollowing")
    @Expose
    private int meFollowing;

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

    public void setReview(long review) {
        this.review = review;
    }

    public void setRouteCount(long routeCount) {
        this.routeCount = routeCount;
    }

    public void setSuscribe(long suscribe) {
        this.suscribe = suscribe;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the only contract with the Parcel constructor. If a new long were written
        // right after pins but not read there, suscribe would receive the new value and every
        // later field would shift by one.
        dest.writeLong(this.pins);
        dest.writeLong(this.suscribe);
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
     * Reads must mirror writeToParcel exactly, ten readLong calls and then readInt.
     */
    protected AccountCount(Parcel in) {
        this.pins = in.readLong();
        this.suscribe = in.readLong();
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
     * The static CREATOR is what Android uses to rebuild an AccountCount from a parcel; newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<AccountCount> CREATOR = new Parcelable.Creator<AccountCount>() {
        @Override
        public AccountCount createFromParcel(Parcel source) {
            return new AccountCount(source);
        }

        @Override
        public AccountCount[] newArray(int size) {
            return new AccountCount[size];
        }
    };
}
