/*
 * Wraps the "data" array of event entries that Gson fills from JSON and lets the wrapper travel
 * between Android components as a Parcelable. Writing and reading use the typed-list calls paired
 * with the entry type's CREATOR, so a null list is written as absent and comes back as null rather
 * than an empty list.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.events.EventOnPlace;

import java.util.ArrayList;

public class POIEvents implements Parcelable {

    @Expose
    @SerializedName("data")
    private ArrayList<EventOnPlace> data;

    public ArrayList<EventOnPlace> getData() {
        return data;
    }

    public void setData(ArrayList<EventOnPlace> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only thing written, so the Parcel constructor reads exactly one typed
        // list back.
        dest.writeTypedList(data);
    }

    public POIEvents() {
    }

    protected POIEvents(Parcel in) {
        // Needs the entry type's CREATOR to rebuild each element.
        this.data = in.createTypedArrayList(EventOnPlace.CREATOR);
    }

    public static final Parcelable.Creator<POIEvents> CREATOR = new Parcelable.Creator<POIEvents>() {
        @Override
        public POIEvents createFromParcel(Parcel source) {
            return new POIEvents(source);
        }

        @Override
        public POIEvents[] newArray(int size) {
            return new POIEvents[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
