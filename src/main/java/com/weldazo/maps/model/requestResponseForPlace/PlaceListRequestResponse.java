/*
 * Parcelable and Gson model of a list response: a response string and an ArrayList of
 * RequestResponseData entries. Gson fills both from the "response" and "data" keys. Across a
 * Parcel, writeToParcel sends the string by writeValue and the list by writeList, and CREATOR
 * reads them back in that order into a fresh instance.
 */
package com.weldazo.maps.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceListRequestResponse implements Parcelable {

    public static final Parcelable.Creator<PlaceListRequestResponse> CREATOR = new Creator<PlaceListRequestResponse>() {

        @SuppressWarnings({"unchecked"})
        public PlaceListRequestResponse createFromParcel(Parcel in) {
            PlaceListRequestResponse instance = new PlaceListRequestResponse();
            instance.response = ((String) in.readValue((String.class.getClassLoader())));
            // readList fills an existing list, so one has to be there first
            instance.data = new ArrayList<RequestResponseData>();
            // The class loader lets readList resolve each element's recorded Parcelable class, so
            // entries come back as RequestResponseData.
            in.readList(instance.data, (RequestResponseData.class.getClassLoader()));
            return instance;
        }

        public PlaceListRequestResponse[] newArray(int size) {
            return (new PlaceListRequestResponse[size]);
        }

    };
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("data")
    @Expose
    private ArrayList<RequestResponseData> data = null;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public ArrayList<RequestResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<RequestResponseData> data) {
        this.data = data;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        // writeList writes each element with writeValue, so each RequestResponseData is stored as
        // a Parcelable together with its class name.
        dest.writeList(data);
    }

    public int describeContents() {
        return 0;
    }
}
