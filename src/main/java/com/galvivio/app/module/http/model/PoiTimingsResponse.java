/*
 * Holds a place's full timing answer: an always-open flag, an event status object and the list of
 * per-day timings taken from the "days" JSON key. The nested status and day objects are Parcelable
 * themselves, so the whole tree can cross component boundaries as one Parcel. The list is written
 * first, then the flag byte, then the status, and the Parcel constructor reads them back in that
 * same order.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PoiTimingsResponse implements Parcelable {
    @Expose
    @SerializedName("isOpenAlways")
    private boolean isOpenAlways;

    @Expose
    @SerializedName("eventStatus")
    private PoiTimingStatus poiTimingStatus;

    /**
     * Stays null until Gson or the setter provides a list; getPoiTimingsOfDays returns it without
     * copying.
     */
    @Expose
    @SerializedName("days")
    private List<PoiTimingsOfDay> poiTimingsOfDays = null;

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

    public List<PoiTimingsOfDay> getPoiTimingsOfDays() {
        return poiTimingsOfDays;
    }

    public void setPoiTimingsOfDays(List<PoiTimingsOfDay> poiTimingsOfDays) {
        this.poiTimingsOfDays = poiTimingsOfDays;
    }

    public PoiTimingsResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element generically rather than as a typed list, so the reader has
        // to supply a class loader that can resolve the day type.
        dest.writeList(this.poiTimingsOfDays);
        dest.writeByte(this.isOpenAlways ? (byte) 1 : (byte) 0);
        // Passes the caller's flags through to the nested status object.
        dest.writeParcelable(this.poiTimingStatus, flags);
    }

    protected PoiTimingsResponse(Parcel in) {
        // readList only adds items to an existing list, so an empty list is created first for it
        // to fill.
        this.poiTimingsOfDays = new ArrayList<>();
        in.readList(this.poiTimingsOfDays, PoiTimingsOfDay.class.getClassLoader());
        this.isOpenAlways = in.readByte() != 0;
        // The status's own class loader lets the Parcel resolve its CREATOR.
        this.poiTimingStatus = in.readParcelable(PoiTimingStatus.class.getClassLoader());
    }

    public static final Parcelable.Creator<PoiTimingsResponse> CREATOR = new Parcelable.Creator<PoiTimingsResponse>() {
        @Override
        public PoiTimingsResponse createFromParcel(Parcel source) {
            return new PoiTimingsResponse(source);
        }

        @Override
        public PoiTimingsResponse[] newArray(int size) {
            return new PoiTimingsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
