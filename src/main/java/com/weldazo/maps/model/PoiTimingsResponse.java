/*
 * Collects a place's timings: a list of PoiTimingsOfDay, an always-open flag and a nested
 * PoiTimingStatus, parsed by Gson and passed as a Parcelable. The list goes through the untyped
 * writeList and readList pair, not the typed list calls used elsewhere in these models.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PoiTimingsResponse implements Parcelable {

    @Expose
    @SerializedName("days")
    private List<PoiTimingsOfDay> poiTimingsOfDays = null;
    @Expose
    @SerializedName("isOpenAlways")
    private boolean isOpenAlways;
    @Expose
    @SerializedName("eventStatus")
    private PoiTimingStatus poiTimingStatus;

    public PoiTimingsResponse() {
    }

    /**
     * Builds a fresh ArrayList before reading, so a list written as null (length -1) comes back
     * empty, not null. readList finds each PoiTimingsOfDay's creator through the given class
     * loader.
     */
    protected PoiTimingsResponse(Parcel in) {
        poiTimingsOfDays = new ArrayList<>();
        in.readList(poiTimingsOfDays, PoiTimingsOfDay.class.getClassLoader());
        isOpenAlways = in.readByte() != 0;
        poiTimingStatus = in.readParcelable(PoiTimingStatus.class.getClassLoader());
    }

    public static final Creator<PoiTimingsResponse> CREATOR = new Creator<PoiTimingsResponse>() {
        @Override
        public PoiTimingsResponse createFromParcel(Parcel in) {
            return new PoiTimingsResponse(in);
        }

        @Override
        public PoiTimingsResponse[] newArray(int size) {
            return new PoiTimingsResponse[size];
        }
    };

    public List<PoiTimingsOfDay> getPoiTimingsOfDays() {
        return poiTimingsOfDays;
    }

    public void setPoiTimingsOfDays(List<PoiTimingsOfDay> poiTimingsOfDays) {
        this.poiTimingsOfDays = poiTimingsOfDays;
    }

    public boolean isIsOpenAlways() {
        return isOpenAlways;
    }

    public void setIsOpenAlways(boolean isOpenAlways) {
        this.isOpenAlways = isOpenAlways;
    }

    public PoiTimingStatus getPoiTimingStatus() {
        return poiTimingStatus;
    }

    public void setPoiTimingStatus(PoiTimingStatus poiTimingStatus) {
        this.poiTimingStatus = poiTimingStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the list, then the flag as one byte, then the nested status with the same flags, the
     * order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(poiTimingsOfDays);
        dest.writeByte((byte) (isOpenAlways ? 1 : 0));
        dest.writeParcelable(poiTimingStatus, flags);
    }
}
