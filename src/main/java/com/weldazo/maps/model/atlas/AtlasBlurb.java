/*
 * Carries a blurb's code and helper text from the nearby-search JSON and across Parcels, alongside
 * an enum of known codes.
 */
package com.weldazo.maps.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AtlasBlurb implements Parcelable {
    public static final Creator<AtlasBlurb> CREATOR = new Creator<AtlasBlurb>() {
        @Override
        public AtlasBlurb createFromParcel(Parcel in) {
            return new AtlasBlurb(in);
        }

        @Override
        public AtlasBlurb[] newArray(int size) {
            return new AtlasBlurb[size];
        }
    };

    /**
     * Pairs each constant with the short code string kept in its public apiCode field.
     */
    public enum BlurbCodes {
        VISIT_DOCTORS_AND_HOSPITALS("VSTAPT"),
        VISIT_PHARMACY("VSTPHM"),
        VISIT_LABS_AND_DIAGNOSTICS("VSTLAB");
        public String apiCode;

        BlurbCodes(String apiCode) {
            this.apiCode = apiCode;
        }
    }

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("helper")
    @Expose
    private String helper;


    /**
     * Leaves both code and helper null until Gson fills them.
     */
    public AtlasBlurb() {
    }

    /**
     * Reads code and then helper, the same order writeToParcel writes them, so the two methods
     * must change together.
     */
    protected AtlasBlurb(Parcel in) {
        code = in.readString();
        helper = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getHelper() {
        return helper;
    }

    /**
     * Either string may be null, since Parcel.writeString accepts null and readString returns it
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(helper);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
