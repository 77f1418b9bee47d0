/*
 * Carries the category tree for adding a place: a status integer and a list of parent categories,
 * each holding its children. Gson parses it, and it passes between Android components as a
 * Parcelable. The parcel holds the status and then the list, and the Parcel constructor reads them
 * in that order.
 */
package com.galvivio.app.module.http.model.addplace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceCategoriesResponse implements Parcelable {

    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("data")
    @Expose
    private ArrayList<PlaceParentCategory> data = null;

    public ArrayList<PlaceParentCategory> getData() {
        return data;
    }

    public int getResponse() {
        return response;
    }

    public void setData(ArrayList<PlaceParentCategory> data) {
        this.data = data;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public static final Creator<PlaceCategoriesResponse> CREATOR = new Creator<PlaceCategoriesResponse>() {
        @Override
        public PlaceCategoriesResponse createFromParcel(Parcel source) {
            return new PlaceCategoriesResponse(source);
        }

        @Override
        public PlaceCategoriesResponse[] newArray(int size) {
            return new PlaceCategoriesResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.response);
        // writeList stores each parent with its class name, so readList can find its CREATOR
        // through the class loader given below.
        dest.writeList(this.data);
    }

    public PlaceCategoriesResponse() {
    }

    protected PlaceCategoriesResponse(Parcel in) {
        this.response = in.readInt();
        // The list is created before reading, so after a round trip data is never null; a list
        // written as null comes back empty.
        this.data = new ArrayList<PlaceParentCategory>();
        in.readList(this.data, PlaceParentCategory.class.getClassLoader());
    }
}
