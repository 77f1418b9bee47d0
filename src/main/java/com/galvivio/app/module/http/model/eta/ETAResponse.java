/*
 * Wraps a response code, a version string and a list of ETA entries read by Gson, and lets the
 * whole response travel as a Parcelable; the nested ETA objects are written and rebuilt through
 * their own Parcelable code.
 */
package com.galvivio.app.module.http.model.eta;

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
    /**
     * Stays null when the JSON has no eta key.
     */
    @SerializedName("eta")
    @Expose
    private List<ETA> eta = null;
    public final static Parcelable.Creator<ETAResponse> CREATOR = new Creator<ETAResponse>() {
        @Override
        public ETAResponse createFromParcel(Parcel source) {
            return new ETAResponse(source);
        }

        @Override
        public ETAResponse[] newArray(int size) {
            return new ETAResponse[size];
        }
    };

    public List<ETA> getEta() {
        return eta;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getVersion() {
        return version;
    }

    public void setEta(List<ETA> eta) {
        this.eta = eta;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.responseCode);
        dest.writeValue(this.version);
        // writeList writes the size and then each ETA with writeValue, which stores the class name
        // and calls ETA.writeToParcel.
        dest.writeList(this.eta);
    }

    public ETAResponse() {
    }

    protected ETAResponse(Parcel in) {
        this.responseCode = ((String) in.readValue((String.class.getClassLoader())));
        this.version = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into an existing list, so a fresh one is made first; a null list
        // written by writeList therefore comes back empty, not null, and ETA's class loader lets
        // the ETA class and its CREATOR be found.
        this.eta = new ArrayList<ETA>();
        in.readList(this.eta, (ETA.class.getClassLoader()));
    }
}
