/*
 * Holds how many ratings a place has at each star level, one through five, mapped by Gson from the
 * keys oneStar to fiveStar and passed as a Parcelable. POIActivity holds one of these under its
 * "starCount" key.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class POIRatings implements Parcelable{

    /**
     * A Java identifier can't begin with a digit, so these fields start with an underscore and the
     * accessors drop it, as in get1StarCount. All five counts are ints that default to 0.
     */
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
     * Reads the five counts from one star up to five, the same order writeToParcel writes them.
     * Swapping any two lines would swap those star counts after a round trip.
     */
    protected POIRatings(Parcel in) {
        _1StarCount = in.readInt();
        _2StarCount = in.readInt();
        _3StarCount = in.readInt();
        _4StarCount = in.readInt();
        _5StarCount = in.readInt();
    }

    public static final Creator<POIRatings> CREATOR = new Creator<POIRatings>() {
        @Override
        public POIRatings createFromParcel(Parcel in) {
            return new POIRatings(in);
        }

        @Override
        public POIRatings[] newArray(int size) {
            return new POIRatings[size];
        }
    };

    public int get1StarCount() {
        return _1StarCount;
    }

    public void set1StarCount(int _1StarCount) {
        this._1StarCount = _1StarCount;
    }

    public int get2StarCount() {
        return _2StarCount;
    }

    public void set2StarCount(int _2StarCount) {
        this._2StarCount = _2StarCount;
    }

    public int get3StarCount() {
        return _3StarCount;
    }

    public void set3StarCount(int _3StarCount) {
        this._3StarCount = _3StarCount;
    }

    public int get4StarCount() {
        return _4StarCount;
    }

    public void set4StarCount(int _4StarCount) {
        this._4StarCount = _4StarCount;
    }

    public int get5StarCount() {
        return _5StarCount;
    }

    public void set5StarCount(int _5StarCount) {
        this._5StarCount = _5StarCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each count as an int, lowest star first, so a parcel for the counts 3, 0, 1, 7 and 12
     * holds those five ints in that order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(_1StarCount);
        parcel.writeInt(_2StarCount);
        parcel.writeInt(_3StarCount);
        parcel.writeInt(_4StarCount);
        parcel.writeInt(_5StarCount);
    }
}
