/*
 * Wraps a place-details response: a response code, a version string and a list of POIDetails
 * decoded by Gson, with getPOI giving the first result. It is Parcelable, writing its three fields
 * in order and rebuilding the list through POIDetails.CREATOR.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class POIDetailsResponseNew implements Parcelable
{
    @Expose
    @SerializedName("responseCode")
    private int responseCode;

    @Expose
    @SerializedName("version")
    private String version;

    /**
     * The list starts empty rather than null, but Gson or setResults can replace it with null, and
     * getPOI allows for that.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<POIDetails> results = new ArrayList<>();

    public POIDetailsResponseNew()
    {

    }

    /**
     * Returns the first result, or null when the list is null or empty.
     */
    public POIDetails getPOI()
    {
        if(results!=null && results.size()>0){
            return results.get(0);
        }
        return null;
    }

    public int getResponseCode()
    {
        return responseCode;
    }

    public ArrayList<POIDetails> getResults()
    {
        return results;
    }

    public String getVersion()
    {
        return version;
    }

    public void setResponseCode(int responseCode)
    {
        this.responseCode = responseCode;
    }

    public void setResults(ArrayList<POIDetails> results)
    {
        this.results = results;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.responseCode);
        dest.writeString(this.version);
        // writeTypedList writes the list length and then each item through
        // POIDetails.writeToParcel. A null list is marked, so createTypedArrayList below gives
        // back null.
        dest.writeTypedList(this.results);
    }

    protected POIDetailsResponseNew(Parcel in)
    {
        this.responseCode = in.readInt();
        this.version = in.readString();
        this.results = in.createTypedArrayList(POIDetails.CREATOR);
    }

    public static final Creator<POIDetailsResponseNew> CREATOR = new Creator<POIDetailsResponseNew>()
    {
        @Override
        public POIDetailsResponseNew createFromParcel(Parcel source)
        {
            return new POIDetailsResponseNew(source);
        }

        @Override
        public POIDetailsResponseNew[] newArray(int size)
        {
            return new POIDetailsResponseNew[size];
        }
    };
}
