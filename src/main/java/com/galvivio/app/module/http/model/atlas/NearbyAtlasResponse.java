/*
 * Wraps a nearby-places reply made of two lists of NearbyAtlasResult, an AtlasExplanation and an
 * AtlasBlurb, filled from JSON through their serialized names. To pass between Android components
 * it writes the two lists, then the explanation, then the blurb. The Parcel constructor reads them
 * back in that same order. Each list element and nested object is handled by its own class's
 * Parcelable code.
 */
package com.galvivio.app.module.http.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NearbyAtlasResponse implements Parcelable {


    @Expose
    @SerializedName("suggestedLocations")
    private ArrayList<NearbyAtlasResult> suggestedLocations = null;
    @Expose
    @SerializedName("userAddedLocations")
    private ArrayList<NearbyAtlasResult> userAddedLocations = null;
    /**
     * The JSON key is spelled "explaintion" and must match the key in the incoming JSON exactly,
     * so the spelling can't be corrected in this annotation alone.
     */
    @Expose
    @SerializedName("explaintion")
    private AtlasExplanation explaintion = null;
    @Expose
    @SerializedName("blurb")
    private AtlasBlurb blurb;

    @Override
    public int describeContents() {
        return 0;
    }

    public AtlasBlurb getBlurb() {
        return blurb;
    }

    public AtlasExplanation getExplaintion() {
        return explaintion;
    }

    public ArrayList<NearbyAtlasResult> getSuggestedLocations() {
        return suggestedLocations;
    }

    public ArrayList<NearbyAtlasResult> getUserAddedLocations() {
        return userAddedLocations;
    }

    public void setBlurb(AtlasBlurb blurb) {
        this.blurb = blurb;
    }

    public void setExplaintion(AtlasExplanation explaintion) {
        this.explaintion = explaintion;
    }

    public void setSuggestedLocations(ArrayList<NearbyAtlasResult> suggestedLocations) {
        this.suggestedLocations = suggestedLocations;
    }

    public void setUserAddedLocations(ArrayList<NearbyAtlasResult> userAddedLocations) {
        this.userAddedLocations = userAddedLocations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each item together with its class name, so the reading side needs a
        // class loader that can find NearbyAtlasResult.
        dest.writeList(this.suggestedLocations);
        dest.writeList(this.userAddedLocations);
        dest.writeParcelable(this.explaintion, flags);
        dest.writeParcelable(this.blurb, flags);
    }

    protected NearbyAtlasResponse(Parcel in) {
        // Both lists are created before reading, so a null list written by writeToParcel comes
        // back as an empty list rather than null.
        this.suggestedLocations = new ArrayList<NearbyAtlasResult>();
        in.readList(this.suggestedLocations, NearbyAtlasResult.class.getClassLoader());
        this.userAddedLocations = new ArrayList<NearbyAtlasResult>();
        in.readList(this.userAddedLocations, NearbyAtlasResult.class.getClassLoader());
        this.explaintion = in.readParcelable(AtlasExplanation.class.getClassLoader());
        this.blurb = in.readParcelable(AtlasBlurb.class.getClassLoader());
    }

    public static final Creator<NearbyAtlasResponse> CREATOR = new Creator<NearbyAtlasResponse>() {
        @Override
        public NearbyAtlasResponse createFromParcel(Parcel source) {
            return new NearbyAtlasResponse(source);
        }

        @Override
        public NearbyAtlasResponse[] newArray(int size) {
            return new NearbyAtlasResponse[size];
        }
    };
}
