/*
 * Wraps a details reply (a response code, a version string and a list of POIDetails) for Gson
 * parsing and for passing as a Parcelable, with getPOI giving the first result.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class POIDetailsResponseNew implements Parcelable {

    @Expose
    @SerializedName("responseCode")
    private int responseCode;

    @Expose
    @SerializedName("version")
    private String version;

    /**
     * Starts as an empty list, so a new instance, or JSON that leaves out "results", gives an
     * empty list rather than null. setResults can still store null.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<POIDetails> results= new ArrayList<>();

    public POIDetailsResponseNew() {}

    /**
     * Reads in the same order that writeToParcel writes: the code, the version, then the typed
     * list.
     */
    protected POIDetailsResponseNew(Parcel in) {
        responseCode = in.readInt();
        version = in.readString();
        results = in.createTypedArrayList(POIDetails.CREATOR);
    }

    public static final Creator<POIDetailsResponseNew> CREATOR = new Creator<POIDetailsResponseNew>() {
        @Override
        public POIDetailsResponseNew createFromParcel(Parcel in) {
            return new POIDetailsResponseNew(in);
        }

        @Override
        public POIDetailsResponseNew[] newArray(int size) {
            return new POIDetailsResponseNew[size];
        }
    };

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ArrayList<POIDetails> getResults() {
        return results;
    }

    public void setResults(ArrayList<POIDetails> results) {
        this.results = results;
    }

    /**
     * Returns the first result, or null when the list is null or empty. With three results it
     * returns the one at index 0 and ignores the other two.
     */
    public POIDetails getPOI() {
        if (results != null && results.size() > 0)
            return results.get(0);

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(responseCode);
        parcel.writeString(version);
        parcel.writeTypedList(results);
    }
}
