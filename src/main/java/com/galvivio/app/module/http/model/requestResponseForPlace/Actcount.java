/*
 * Holds six integer activity counters that Gson fills from JSON and that Android passes between
 * components as a Parcelable. Gson sets the fields by their serialized names. writeToParcel and
 * the Parcel constructor copy the same six ints in one fixed order that both must share.
 */
package com.galvivio.app.module.http.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Actcount implements Parcelable {

    @SerializedName("suscribe")
    @Expose
    private int suscribe;
    @SerializedName("request")
    @Expose
    private int request;
    @SerializedName("review")
    @Expose
    private int review;
    @SerializedName("pins")
    @Expose
    private int pins;
    /**
     * The JSON key is followersCount, so a payload keyed only as followers leaves this field at 0.
     */
    @SerializedName("followersCount")
    @Expose
    private int followers;
    @SerializedName("follwings")
    @Expose
    private int follwings;


    public Actcount() {
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollwings() {
        return follwings;
    }

    public int getPins() {
        return pins;
    }

    public int getRequest() {
        return request;
    }

    public int getReview() {
        return review;
    }

    public int getSuscribe() {
        return suscribe;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setFollwings(int follwings) {
        this.follwings = follwings;
    }

    public void setPins(int pins) {
        this.pins = pins;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public void setReview(int review) {
        this.review = review;
    }

    public void setSuscribe(int suscribe) {
        this.suscribe = suscribe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes pins, suscribe, review, request, followers, follwings, which is not the order the
     * fields are declared in. A new field must be added at the same position here and in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pins);
        dest.writeInt(this.suscribe);
        dest.writeInt(this.review);
        dest.writeInt(this.request);
        dest.writeInt(this.followers);
        dest.writeInt(this.follwings);
    }

    /**
     * Reads the ints back in the writer's order. If pins 3 and suscribe 5 are written first, the
     * first two readInt calls return 3 and then 5, and swapping two lines here would quietly swap
     * those counters.
     */
    protected Actcount(Parcel in) {
        this.pins = in.readInt();
        this.suscribe = in.readInt();
        this.review = in.readInt();
        this.request = in.readInt();
        this.followers = in.readInt();
        this.follwings = in.readInt();
    }

    /**
     * Gives Android the factory it uses to rebuild instances, through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Actcount> CREATOR = new Parcelable.Creator<Actcount>() {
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
