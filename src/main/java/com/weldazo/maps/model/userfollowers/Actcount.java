/*
 * Holds eleven long activity counters plus an int meFollowing. Gson fills the fields from JSON,
 * and the object moves between Android components as a Parcelable. The counters are pins,
 * suscribe, request, review, followers, follwings, reports, lists, favCount, routeCount and
 * placeCount. writeToParcel and the Parcel constructor must keep the same sequence: the eleven
 * longs in declaration order, then the int.
 */
package com.weldazo.maps.model.userfollowers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Actcount implements Parcelable {

    public static final Creator<Actcount> CREATOR = new Creator<Actcount>() {
        @Override
        public Actcount createFromParcel(Parcel in) {
            return new Actcount(in);
        }

        @Override
        public Actcount[] newArray(int size) {
            return new Actcount[size];
        }
    };
    @SerializedName("pins")
    @Expose
    private long pins;
    @SerializedName("suscribe")
    @Expose
    private long suscribe;
    @SerializedName("request")
    @Expose
    private long request;
    @SerializedName("review")
    @Expose
    private long review;
    /**
     * The JSON key is followersCount, not the field name. Renaming the field is harmless, but if
     * the annotation no longer matches the key, the value stays 0.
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
     * An int, unlike the long counters, and the last value in the parcel. No constructor parameter
     * sets it.
     */
    @SerializedName("meFollowing")
    @Expose
    private int meFollowing;

    /**
     * Each int argument widens to long, and the arguments follow field order. For example,
     * Actcount(3, 0, 0, 1, 10, 5, 0, 0, 0, 0, 0) gives pins 3, review 1, followers 10 and
     * follwings 5. meFollowing is not a parameter and stays 0.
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

    /**
     * Reads eleven longs and then one int, exactly as writeToParcel writes them. Reading
     * meFollowing as a long, or moving it, would misread it and everything after it.
     */
    protected Actcount(Parcel in) {
        pins = in.readLong();
        suscribe = in.readLong();
        request = in.readLong();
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

    public long getRequest() {
        return request;
    }

    public void setRequest(long request) {
        this.request = request;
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




    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeLong(pins);
        dest.writeLong(suscribe);
        dest.writeLong(request);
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

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

}
