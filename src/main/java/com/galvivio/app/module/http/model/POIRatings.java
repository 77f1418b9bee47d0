/*
 * Carries how many ratings a place received at each star level from one to five, mapped from the
 * "oneStar" through "fiveStar" JSON keys. Gson fills the counts through the empty constructor, so
 * any key absent from the response leaves its count at 0. The Parcel form is five ints written and
 * read in ascending star order, so the writer and the Parcel constructor must change together.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class POIRatings implements Parcelable {
    @Expose
    @SerializedName("oneStar")
    private int _1StarCount;
    @Expose
    @SerializedName("twoStar")
    private int _2StarCount;
    @Expose
    @SerializedName("threeStar")
    private int _3StarCount;
    @Expose
    @SerializedName("fourStar")
    private int _4StarCount;
    @Expose
    @SerializedName("fiveStar")
    private int _5StarCount;

    public POIRatings() {
    }

    /**
     * Each getter returns a raw count; nothing here sums or averages them.
     */
    public int get1StarCount() {
        return _1StarCount;
    }
    public int get2StarCount() {
        return _2StarCount;
    }
    public int get3StarCount() {
        return _3StarCount;
    }
    public int get4StarCount() {
        return _4StarCount;
    }
    public int get5StarCount() {
        return _5StarCount;
    }
    public void set1StarCount(int _1StarCount) {
        this._1StarCount = _1StarCount;
    }
    public void set2StarCount(int _2StarCount) {
        this._2StarCount = _2StarCount;
    }
    public void set3StarCount(int _3StarCount) {
        this._3StarCount = _3StarCount;
    }
    public void set4StarCount(int _4StarCount) {
        this._4StarCount = _4StarCount;
    }
    public void set5StarCount(int _5StarCount) {
        this._5StarCount = _5StarCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot order matters: the counts 3, 0, 1, 0, 5 written here come back as one-star 3
        // through five-star 5 only because the constructor reads them in the same ascending order.
        dest.writeInt(this._1StarCount);
        dest.writeInt(this._2StarCount);
        dest.writeInt(this._3StarCount);
        dest.writeInt(this._4StarCount);
        dest.writeInt(this._5StarCount);
    }

    protected POIRatings(Parcel in) {
        this._1StarCount = in.readInt();
        this._2StarCount = in.readInt();
        this._3StarCount = in.readInt();
        this._4StarCount = in.readInt();
        this._5StarCount = in.readInt();
    }

    public static final Parcelable.Creator<POIRatings> CREATOR = new Parcelable.Creator<POIRatings>() {
        @Override
        public POIRatings createFromParcel(Parcel source) {
            return new POIRatings(source);
        }

        @Override
        public POIRatings[] newArray(int size) {
            return new POIRatings[size];
        }
    };
}
