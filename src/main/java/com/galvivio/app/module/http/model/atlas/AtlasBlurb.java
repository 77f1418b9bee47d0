/*
 * Holds a code and helper text read from the JSON keys "code" and "helper", and lets Android pass
 * an instance between components as a Parcel. writeToParcel and the Parcel constructor must handle
 * the two strings in the same order. The nested BlurbCodes enum pairs each of its constants with a
 * short apiCode string.
 */
package com.galvivio.app.module.http.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AtlasBlurb implements Parcelable {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("helper")
    private String helper;

    public AtlasBlurb() {
    }

    public String getCode() {
        return code;
    }

    public String getHelper() {
        return helper;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.helper);
    }

    /**
     * Reads code then helper, matching the write order above; swapping the two reads would swap
     * the values after a round trip.
     */
    protected AtlasBlurb(Parcel in) {
        this.code = in.readString();
        this.helper = in.readString();
    }

    public static final Creator<AtlasBlurb> CREATOR = new Creator<AtlasBlurb>() {
        @Override
        public AtlasBlurb createFromParcel(Parcel source) {
            return new AtlasBlurb(source);
        }

        @Override
        public AtlasBlurb[] newArray(int size) {
            return new AtlasBlurb[size];
        }
    };

    public enum BlurbCodes{
        VISIT_DOCTORS_AND_HOSPITALS("VSTAPT") , VISIT_PHARMACY("VSTPHM"), VISIT_LABS_AND_DIAGNOSTICS("VSTLAB");

        public String apiCode;

        BlurbCodes(String apiCode) {
            this.apiCode = apiCode;
        }
    }
}
