/*
 * Gson model of an ETA reply that can also be sent through a Parcel: a response code, a version
 * string and a list of ETA entries. Both string fields go through writeValue and readValue, which
 * carry a null through as null.
 */
package com.weldazo.maps.model.eta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ETAResponse implements Parcelable {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("eta")
    @Expose
    private List<ETA> eta = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public ETAResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<ETA> getEta() {
        return eta;
    }

    public void setEta(List<ETA> eta) {
        this.eta = eta;
    }

    protected ETAResponse(Parcel in) {
        responseCode = (String) in.readValue(String.class.getClassLoader());
        version = (String) in.readValue(String.class.getClassLoader());
        // Unlike PathLatLngBound, no presence flag precedes the list; the reader always allocates
        // a fresh ArrayList, so eta is never null on an object built from a Parcel.
        eta = new ArrayList<ETA>();
        in.readList(eta, ETA.class.getClassLoader());
    }

    public static final Creator<ETAResponse> CREATOR = new Creator<ETAResponse>() {
        @Override
        public ETAResponse createFromParcel(Parcel in) {
            return new ETAResponse(in);
        }

        @Override
        public ETAResponse[] newArray(int size) {
            return new ETAResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of code, version and then list must match the read order in the parcel
        // constructor.
        dest.writeValue(responseCode);
        dest.writeValue(version);
        dest.writeList(eta);
    }
}
