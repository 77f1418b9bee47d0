/*
 * Wraps a response string and a list of RequestResponseData items, which Gson deserializes and the
 * app passes around as a Parcelable. writeList records each element's type along with its data.
 * The list is read back through RequestResponseData's class loader so those elements can be
 * rebuilt.
 */
package com.galvivio.app.module.http.model.requestResponseForPlace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlaceListRequestResponse implements Parcelable {

    @SerializedName("response")
    @Expose
    private String response;
    /**
     * Stays null when the JSON has no data key, so callers of getData must allow for null before
     * any parcel round trip.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<RequestResponseData> data = null;


    public ArrayList<RequestResponseData> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public void setData(ArrayList<RequestResponseData> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the response first and the list second, and createFromParcel reads them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.response);
        dest.writeList(this.data);
    }

    public static final Parcelable.Creator<PlaceListRequestResponse> CREATOR = new Parcelable.Creator<PlaceListRequestResponse>() {
        @Override
        public PlaceListRequestResponse createFromParcel(Parcel source) {
            PlaceListRequestResponse response = new PlaceListRequestResponse();
            response.response = (String) source.readValue(String.class.getClassLoader());
            // readList adds into an existing list, so it must not be null
            response.data = new ArrayList<>();
            // A null list is written as a negative size, so after a round trip this leaves an
            // empty list instead of null.
            source.readList(response.data, RequestResponseData.class.getClassLoader());
            return response;
        }

        @Override
        public PlaceListRequestResponse[] newArray(int size) {
            return new PlaceListRequestResponse[size];
        }
    };

}
