/*
 * Wraps a single list of EventOnPlace, filled by Gson from the JSON key "data" and carried between
 * components as a Parcelable.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.maps.model.events.EventOnPlace;

import java.util.ArrayList;

public class POIEvents implements Parcelable {

    @Expose
    @SerializedName("data")
    private ArrayList<EventOnPlace> data;

    public POIEvents() {
    }

    /**
     * Mirrors writeToParcel: the list is stored as a typed list through the EventOnPlace creator,
     * and a null list written there is read back as null.
     */
    protected POIEvents(Parcel in) {
        data = in.createTypedArrayList(EventOnPlace.CREATOR);
    }

    public static final Creator<POIEvents> CREATOR = new Creator<POIEvents>() {
        @Override
        public POIEvents createFromParcel(Parcel in) {
            return new POIEvents(in);
        }

        @Override
        public POIEvents[] newArray(int size) {
            return new POIEvents[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * object.
     */
    public ArrayList<EventOnPlace> getData() {
        return data;
    }

    public void setData(ArrayList<EventOnPlace> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(data);
    }
}
