/*
 * Wraps the category list sent by the server. Gson fills response and data from JSON, and the
 * Parcelable code lets the whole tree of parent categories, each with its child categories, pass
 * between Android components. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them.
 */
package com.weldazo.maps.model.addplace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceCategoriesResponse implements Parcelable {
    public static final Creator<PlaceCategoriesResponse> CREATOR = new Creator<PlaceCategoriesResponse>() {
        @Override
        public PlaceCategoriesResponse createFromParcel(Parcel in) {
            return new PlaceCategoriesResponse(in);
        }

        @Override
        public PlaceCategoriesResponse[] newArray(int size) {
            return new PlaceCategoriesResponse[size];
        }
    };
    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("data")
    @Expose
    private ArrayList<PlaceParentCategory> data = null;

    public PlaceCategoriesResponse() {
    }

    /**
     * Starts from an empty list because readList appends into an existing list. The class loader
     * lets the Parcel rebuild each PlaceParentCategory through its CREATOR. A null list written by
     * writeList comes back as an empty list, not null.
     */
    protected PlaceCategoriesResponse(Parcel in) {
        response = in.readInt();
        data = new ArrayList<>();
        in.readList(data, PlaceParentCategory.class.getClassLoader());
    }

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public ArrayList<PlaceParentCategory> getData() {
        return data;
    }

    public void setData(ArrayList<PlaceParentCategory> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(response);
        parcel.writeList(data);
    }
}
