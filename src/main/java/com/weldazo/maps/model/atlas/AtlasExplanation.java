/*
 * Holds the explanation attached to a nearby-search response: a keyword flag, the keyword itself
 * and a reference location. Gson reads it from JSON, and it travels through Parcels.
 */
package com.weldazo.maps.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AtlasExplanation implements Parcelable {
    public static final Creator<AtlasExplanation> CREATOR = new Creator<AtlasExplanation>() {
        @Override
        public AtlasExplanation createFromParcel(Parcel in) {
            return new AtlasExplanation(in);
        }

        @Override
        public AtlasExplanation[] newArray(int size) {
            return new AtlasExplanation[size];
        }
    };

    @Expose
    @SerializedName("isKeyword")
    private boolean isKeyword;
    @Expose
    @SerializedName("keyword")
    private String keyword;
    @Expose
    @SerializedName("refLocation")
    private String refLocation;

    /**
     * Leaves the flag false and both strings null until Gson fills them.
     */
    public AtlasExplanation() {

    }

    /**
     * The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
     * true.
     */
    protected AtlasExplanation(Parcel in) {
        isKeyword = in.readByte() != 0;
        keyword = in.readString();
        refLocation = in.readString();
    }

    public boolean isIsKeyword() {
        return isKeyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRefLocation() {
        return refLocation;
    }

    /**
     * The write order (flag byte, keyword, refLocation) must match the Parcel constructor's read
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isKeyword ? 1 : 0));
        dest.writeString(keyword);
        dest.writeString(refLocation);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
