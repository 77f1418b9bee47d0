/*
 * Models a nearby-places response made of suggested and user-added result lists, an explanation
 * and an optional blurb, parsed by Gson and carried through Parcels. convertToWrapperObject turns
 * the suggested list into NearbyResultWrapper objects that all share the response's explanation.
 * On the way it passes each result's keywords to isShowFilterForEv, which sets the static
 * PoiResultsFragment.reportsLoaded flag. That flag is state shared with the fragment, and once it
 * is true, keyword checks are skipped in this and any later conversion until something else resets
 * it.
 */
package com.weldazo.maps.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.maps.ui.fragments.PoiResultsFragment;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class NearbyAtlasResponse implements Parcelable {
    public static final Creator<NearbyAtlasResponse> CREATOR = new Creator<NearbyAtlasResponse>() {
        @Override
        public NearbyAtlasResponse createFromParcel(Parcel in) {
            return new NearbyAtlasResponse(in);
        }

        @Override
        public NearbyAtlasResponse[] newArray(int size) {
            return new NearbyAtlasResponse[size];
        }
    };

    @Expose
    @SerializedName("explaintion")
    private AtlasExplanation explaintion = null;
    @Expose
    @SerializedName("suggestedLocations")
    private ArrayList<NearbyAtlasResult> suggestedLocations = null;
    @Expose
    @SerializedName("userAddedLocations")
    private ArrayList<NearbyAtlasResult> userAddedLocations = null;
    @Nullable
    @Expose
    @SerializedName("blurb")
    private AtlasBlurb blurb;

    /**
     * Both lists are created empty before readList fills them, so a response rebuilt from a Parcel
     * has non-null lists. The read order must match writeToParcel.
     */
    protected NearbyAtlasResponse(Parcel in) {
        suggestedLocations = new ArrayList<>();
        userAddedLocations = new ArrayList<>();
        in.readList(suggestedLocations, NearbyAtlasResult.class.getClassLoader());
        in.readList(userAddedLocations, NearbyAtlasResult.class.getClassLoader());
        explaintion = in.readParcelable(AtlasExplanation.class.getClassLoader());
        blurb = in.readParcelable(AtlasBlurb.class.getClassLoader());
    }

    @Nullable
    public AtlasBlurb getBlurb() {
        return blurb;
    }

    public void setBlurb(@Nullable AtlasBlurb blurb) {
        this.blurb = blurb;
    }

    /**
     * Returns an empty list when the response or its suggested list is null. Each result is
     * wrapped with the same explanation object. A result that throws while being wrapped is logged
     * and skipped, so the output can be shorter than the input. User-added locations are not
     * included.
     */
    public static ArrayList<NearbyResultWrapper> convertToWrapperObject(NearbyAtlasResponse response) {
        final ArrayList<NearbyResultWrapper> bannerDataObjList = new ArrayList<>();

        if (response != null && response.getSuggestedLocations() != null) {
            for (int i = 0; i < response.getSuggestedLocations().size(); i++) {
                try {
                    NearbyAtlasResult data = response.getSuggestedLocations().get(i);
                    if (!PoiResultsFragment.reportsLoaded && data.getKeywords() != null) {
                        isShowFilterForEv(data.getKeywords());
                    }
                    AtlasExplanation expla = response.getExplaintion();
                    NearbyResultWrapper bannerDataObj = new NearbyResultWrapper(data, expla);
                    bannerDataObjList.add(bannerDataObj);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return bannerDataObjList;
    }

    /**
     * Sets the shared flag when the list contains "TRNECS" and never sets it back to false. A null
     * list would throw here, so the caller checks for null first.
     */
    public static void isShowFilterForEv(ArrayList<String> keywords) {
        if (keywords.contains("TRNECS"))
            PoiResultsFragment.reportsLoaded = true;
    }

    public ArrayList<NearbyAtlasResult> getSuggestedLocations() {
        return suggestedLocations;
    }

    public void setSuggestedLocations(ArrayList<NearbyAtlasResult> suggestedLocations) {
        this.suggestedLocations = suggestedLocations;
    }

    public ArrayList<NearbyAtlasResult> getUserAddedLocations() {
        return userAddedLocations;
    }

    public void setUserAddedLocations(ArrayList<NearbyAtlasResult> userAddedLocations) {
        this.userAddedLocations = userAddedLocations;
    }

    public AtlasExplanation getExplaintion() {
        return explaintion;
    }

    public void setExplaintion(AtlasExplanation explaintion) {
        this.explaintion = explaintion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(suggestedLocations);
        dest.writeList(userAddedLocations);
        dest.writeParcelable(explaintion, flags);
        dest.writeParcelable(blurb, flags);
    }
}
