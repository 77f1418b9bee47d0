/*
 * Wraps a server reply made of an integer response field and a list of reviews, as decoded by
 * Gson, and can be passed on as a Parcelable. The list goes through Parcel's generic list methods,
 * which tag each element with its type.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReviewsResponse implements Parcelable {

    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("data")
    @Expose
    private ArrayList<ReviewPlace> data = null;

    public ReviewsResponse() {
    }

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public ArrayList<ReviewPlace> getData() {
        return data;
    }

    public void setData(ArrayList<ReviewPlace> data) {
        this.data = data;
    }

    protected ReviewsResponse(Parcel in) {
        response = in.readInt();
        data = new ArrayList<>();
        // readList fills the newly created list, so a null data list written by writeList comes
        // back empty rather than null.
        in.readList(data, ReviewPlace.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(response);
        // writeList records each ReviewPlace as a Parcelable value, which is why reading needs
        // ReviewPlace's class loader.
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewsResponse> CREATOR = new Creator<ReviewsResponse>() {
        @Override
        public ReviewsResponse createFromParcel(Parcel in) {
            return new ReviewsResponse(in);
        }

        @Override
        public ReviewsResponse[] newArray(int size) {
            return new ReviewsResponse[size];
        }
    };
}
