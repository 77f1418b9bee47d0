/*
 * Carries a keyword flag, a keyword and a reference location from JSON, and copies them to and
 * from an Android Parcel so the object can travel between components; the write side and the read
 * side must use the same field order.
 */
package com.galvivio.app.module.http.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AtlasExplanation implements Parcelable {

    @Expose
    @SerializedName("isKeyword")
    private boolean isKeyword;
    @Expose
    @SerializedName("keyword")
    private String keyword;
    @Expose
    @SerializedName("refLocation")
    private String refLocation;

    public AtlasExplanation() {
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRefLocation() {
        return refLocation;
    }

    public boolean isIsKeyword() {
        return isKeyword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a single byte, 1 for true and 0 for false, ahead of the two
        // strings.
        dest.writeByte(this.isKeyword ? (byte) 1 : (byte) 0);
        dest.writeString(this.keyword);
        dest.writeString(this.refLocation);
    }

    protected AtlasExplanation(Parcel in) {
        // Any nonzero byte reads back as true, so the 1 or 0 written in writeToParcel restores the
        // original flag.
        this.isKeyword = in.readByte() != 0;
        this.keyword = in.readString();
        this.refLocation = in.readString();
    }

    public static final Creator<AtlasExplanation> CREATOR = new Creator<AtlasExplanation>() {
        @Override
        public AtlasExplanation createFromParcel(Parcel source) {
            return new AtlasExplanation(source);
        }

        @Override
        public AtlasExplanation[] newArray(int size) {
            return new AtlasExplanation[size];
        }
    };
}
