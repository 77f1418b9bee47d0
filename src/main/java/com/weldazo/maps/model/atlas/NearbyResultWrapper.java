/*
 * Adapts a NearbyAtlasResult, together with the response's explanation, to BaseLocationData so a
 * search result can be drawn on the map. Coordinates, icon name, display name and place id all
 * come from the wrapped result. It is also Parcelable, writing keyword, result and explanation in
 * the order the Parcel constructor reads them.
 */
package com.weldazo.maps.model.atlas;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldazo.maps.model.BaseLocationData;
import com.weldazo.maps.utils.poi.PoiIconMap;

public class NearbyResultWrapper extends BaseLocationData implements Parcelable {
    public static final Parcelable.Creator<NearbyResultWrapper> CREATOR = new Parcelable.Creator<NearbyResultWrapper>() {
        @Override
        public NearbyResultWrapper createFromParcel(Parcel in) {
            return new NearbyResultWrapper(in);
        }

        @Override
        public NearbyResultWrapper[] newArray(int size) {
            return new NearbyResultWrapper[size];
        }
    };
    private NearbyAtlasResult mData;
    private String mKeyword;
    private AtlasExplanation mExplaination;

    /**
     * The keyword is copied from the explanation once, at construction; with a null explanation it
     * stays null.
     */
    public NearbyResultWrapper(NearbyAtlasResult data, AtlasExplanation expla) {
        mData = data;
        mExplaination = expla;
        if (expla != null) {
            mKeyword = expla.getKeyword();
        }
    }

    protected NearbyResultWrapper(Parcel in) {
        mKeyword = in.readString();
        mData = in.readParcelable(NearbyAtlasResult.class.getClassLoader());
        mExplaination = in.readParcelable(AtlasExplanation.class.getClassLoader());
    }

    public NearbyAtlasResult getData() {
        return mData;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public AtlasExplanation getExplaination() {
        return mExplaination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mKeyword);
        dest.writeParcelable(mData, flags);
        dest.writeParcelable(mExplaination, flags);
    }

    /**
     * Prefers the entry latitude and falls back to latitude only when the entry value is exactly
     * 0. For example, entry 0 and latitude 28.6 gives 28.6. Returns 0.0 when there is no data.
     */
    @Override
    public double getY() {
        return mData != null ? mData.getEntryLatitude() != 0 ? mData.getEntryLatitude() : mData.getLatitude() : 0.0D;
    }

    /**
     * Applies the same rule to longitude: the entry longitude unless it is exactly 0.
     */
    @Override
    public double getX() {
        return mData != null ? mData.getEntryLongitude() != 0 ? mData.getEntryLongitude() : mData.getLongitude() : 0.0D;
    }

    /**
     * With no data or no keywords, returns "poi". A single keyword is returned as is, even if
     * PoiIconMap lacks it. With several, the first one found in the icon map wins: [a, b] with
     * only b mapped gives b, and none mapped gives null.
     */
    @Override
    public String getImageName() {
        String icon = null;
        if (mData != null && mData.getKeywords() != null && mData.getKeywords().size() > 0) {
            if (mData.getKeywords().size() == 1) {
                icon = mData.getKeywords().get(0);
                return icon;
            }

            for (String item : mData.getKeywords()) {
                if (PoiIconMap.getIconMap().containsKey(item)) {
                    icon = item;
                    break;
                }
            }
        } else {
            icon = "poi";
        }
        return icon;
    }

    @Override
    public String getMapDisplayName() {
        return mData != null ? mData.getPlaceName() : "";
    }

    @Override
    public String getPlaceIdForMap() {
        return mData != null ? mData.getELoc() : null;
    }

    @Override
    public String getSelectedImageName() {
        return "poi";
    }
}
