/*
 * Describes one day's opening hours for a place: the day label, open and close times as unparsed
 * strings, and two flags for closed all day and open round the clock. Gson fills the fields from
 * their matching JSON keys, and nothing here checks that the flags and the times agree with each
 * other. The Parcel form writes three strings followed by two flag bytes, and the Parcel
 * constructor must mirror that order exactly.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoiTimingsOfDay implements Parcelable {
    @Expose
    @SerializedName("closeTime")
    private String closeTime;

    @Expose
    @SerializedName("day")
    private String day;

    @Expose
    @SerializedName("openTime")
    private String openTime;

    /**
     * Gson leaves this false when the key is missing, and likewise for the 24-hour flag below.
     */
    @Expose
    @SerializedName("isClosedOnThisDay")
    private boolean isClosedOnThisDay;

    @Expose
    @SerializedName("isOpen24Hour")
    private boolean isOpen24Hour;

    public PoiTimingsOfDay() {
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getDay() {
        return day;
    }

    public String getOpenTime() {
        return openTime;
    }

    /**
     * The doubled "isIs" prefix comes from the field name already starting with "is".
     */
    public boolean isIsClosedOnThisDay() {
        return isClosedOnThisDay;
    }

    public boolean isIsOpen24Hour() {
        return isOpen24Hour;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIsClosedOnThisDay(boolean isClosedOnThisDay) {
        this.isClosedOnThisDay = isClosedOnThisDay;
    }

    public void setIsOpen24Hour(boolean isOpen24Hour) {
        this.isOpen24Hour = isOpen24Hour;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Day goes first even though it is declared second; the time strings follow, then the two
        // flags as 1 or 0 bytes.
        dest.writeString(this.day);
        dest.writeString(this.openTime);
        dest.writeString(this.closeTime);
        dest.writeByte(this.isClosedOnThisDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpen24Hour ? (byte) 1 : (byte) 0);
    }

    protected PoiTimingsOfDay(Parcel in) {
        this.day = in.readString();
        this.openTime = in.readString();
        this.closeTime = in.readString();
        // Any nonzero byte reads back as true, which mirrors the 1 or 0 written above.
        this.isClosedOnThisDay = in.readByte() != 0;
        this.isOpen24Hour = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PoiTimingsOfDay> CREATOR = new Parcelable.Creator<PoiTimingsOfDay>() {
        @Override
        public PoiTimingsOfDay createFromParcel(Parcel source) {
            return new PoiTimingsOfDay(source);
        }

        @Override
        public PoiTimingsOfDay[] newArray(int size) {
            return new PoiTimingsOfDay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
