/*
 * Parcelable and Gson model of six int counters: pins, suscribe, review, request, followers and
 * follwings. Gson fills them from JSON keys, and writeToParcel and the Parcel constructor move
 * them as six ints in one fixed order, so reordering either side without the other swaps counts.
 * Being primitives, counters absent from the JSON stay 0 rather than null.
 */
package com.weldazo.maps.model.requestResponseForPlace;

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
    private int pins;
    @SerializedName("suscribe")
    @Expose
    private int suscribe;
    @SerializedName("review")
    @Expose
    private int review;
    @SerializedName("request")
    @Expose
    private int request;
    /**
     * The JSON key "followersCount" differs from the field name, and this annotation alone decides
     * the mapping, so the field can be renamed without touching the JSON.
     */
    @SerializedName("followersCount")
    @Expose
    private int followers;
    /**
     * Key and field both use the spelling follwings, and the JSON key must match it exactly for
     * Gson to fill the field.
     */
    @SerializedName("follwings")
    @Expose
    private int follwings;

    public Actcount() {
    }

    /**
     * Reads the six ints in the order writeToParcel writes them; a written pins of 3 and suscribe
     * of 5 come back as the first and second ints.
     */
    protected Actcount(Parcel in) {
        pins = in.readInt();
        suscribe = in.readInt();
        review = in.readInt();
        request = in.readInt();
        followers = in.readInt();
        follwings = in.readInt();
    }

    public int getPins() {
        return pins;
    }

    public void setPins(int pins) {
        this.pins = pins;
    }

    public int getSuscribe() {
        return suscribe;
    }

    public void setSuscribe(int suscribe) {
        this.suscribe = suscribe;
    }

    public int getReview() {
        return review;
    }

    public void setReview(int review) {
        this.review = review;
    }

    public int getRequest() {
        return request;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getFollwings() {
        return follwings;
    }

    public void setFollwings(int follwings) {
        this.follwings = follwings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pins);
        dest.writeInt(suscribe);
        dest.writeInt(review);
        dest.writeInt(request);
        dest.writeInt(followers);
        dest.writeInt(follwings);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
