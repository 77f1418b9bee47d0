/*
 * Wraps one nearby-search result with its explanation so it can act as a map marker through the
 * BaseLocationData getters. Icon name, label, place id and coordinates all come from the wrapped
 * result, with fallbacks when that result is null. The keyword taken from the explanation is
 * parcelled along with both objects.
 */
package com.weldazo.maps.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvivio.app.module.http.model.BaseLocationData;
import com.galvivio.app.module.http.model.atlas.AtlasExplanation;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResult;
import com.weldazo.maps.utils.constants.PoiCategoryIcons;

public class NearbyResultWrapper extends BaseLocationData implements Parcelable {

    private NearbyAtlasResult nearbyResult;
    private AtlasExplanation explanation;
    private String keyword;

    /**
     * The keyword is copied from the explanation once, here; with a null explanation it stays
     * null.
     */
    public NearbyResultWrapper(NearbyAtlasResult nearbyResult, AtlasExplanation explanation) {
        this.nearbyResult = nearbyResult;
        this.explanation = explanation;
        if (explanation != null)
            this.keyword = explanation.getKeyword();
    }

    public NearbyAtlasResult getNearbyResult() {
        return nearbyResult;
    }

    public AtlasExplanation getExplanation() {
        return explanation;
    }

    @Override
    public String getImageName() {
        // A null or empty keyword list falls back to the generic "poi" image. A single keyword is
        // returned as is, without checking the icon cache. With several keywords, the first one
        // present in the cache wins, so ["a","b"] with only "b" cached yields "b".
        if (nearbyResult != null && nearbyResult.getKeywords() != null && nearbyResult.getKeywords().size() > 0) {
            if (nearbyResult.getKeywords().size() == 1) {
                return nearbyResult.getKeywords().get(0);
            }
            for (String keyword : nearbyResult.getKeywords()) {
                if (PoiCategoryIcons.getIconCache().containsKey(keyword))
                    return keyword;
            }
            // No keyword has a known icon
            return null;
        }
        return "poi";
    }

    @Override
    public String getSelectedImageName() {
        return "poi";
    }

    @Override
    public String getMapDisplayName() {
        return nearbyResult != null ? nearbyResult.getPlaceName() : "";
    }

    @Override
    public String getPlaceIdForMap() {
        return nearbyResult != null ? nearbyResult.getELoc() : null;
    }

    @Override
    public double getX() {
        // Prefers the entry-point longitude and treats exactly 0 as unset, so entry 0 with
        // longitude 77.2 gives 77.2. A null result gives 0. getY applies the same rule to
        // latitude.
        return nearbyResult != null ? nearbyResult.getEntryLongitude() != 0 ?  nearbyResult.getEntryLongitude() :  nearbyResult.getLongitude() :0;
    }

    @Override
    public double getY() {
        return nearbyResult != null ?  nearbyResult.getEntryLatitude() != 0 ? nearbyResult.getEntryLatitude() :  nearbyResult.getLatitude() :0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as keyword, result, explanation. The Parcel constructor must read
        // them back in this exact order, or values land in the wrong fields.
        dest.writeString(this.keyword);
        dest.writeParcelable(this.nearbyResult, flags);
        dest.writeParcelable(this.explanation, flags);
    }

    protected NearbyResultWrapper(Parcel in) {
        this.keyword = in.readString();
        this.nearbyResult = in.readParcelable(NearbyAtlasResult.class.getClassLoader());
        this.explanation = in.readParcelable(AtlasExplanation.class.getClassLoader());
    }

    public static final Creator<NearbyResultWrapper> CREATOR = new Creator<NearbyResultWrapper>() {
        @Override
        public NearbyResultWrapper createFromParcel(Parcel source) {
            return new NearbyResultWrapper(source);
        }

        @Override
        public NearbyResultWrapper[] newArray(int size) {
            return new NearbyResultWrapper[size];
        }
    };
}
