/*
 * Holds one day's opening hours: the day and its open and close times as strings, plus flags for
 * closed all day and open around the clock. Gson fills it from JSON and it travels as a
 * Parcelable; PoiTimingsResponse keeps a list of these.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoiTimingsOfDay implements Parcelable {

    @Expose
    @SerializedName("day")
    private String day;
    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    /**
     * The field itself starts with "is", so its boolean getter is named isIsClosedOnThisDay. Both
     * flags stay false when their key is absent from the JSON.
     */
    @Expose
    @SerializedName("isClosedOnThisDay")
    private boolean isClosedOnThisDay;
    @Expose
    @SerializedName("isOpen24Hour")
    private boolean isOpen24Hour;


    public PoiTimingsOfDay() {
    }

    /**
     * Reads the three strings and then the two flags, in writeToParcel's order; any nonzero byte
     * reads as true.
     */
    protected PoiTimingsOfDay(Parcel in) {
        day = in.readString();
        openTime = in.readString();
        closeTime = in.readString();
        isClosedOnThisDay = in.readByte() != 0;
        isOpen24Hour = in.readByte() != 0;
    }

    public static final Creator<PoiTimingsOfDay> CREATOR = new Creator<PoiTimingsOfDay>() {
        @Override
        public PoiTimingsOfDay createFromParcel(Parcel in) {
            return new PoiTimingsOfDay(in);
        }

        @Override
        public PoiTimingsOfDay[] newArray(int size) {
            return new PoiTimingsOfDay[size];
        }
    };

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public boolean isIsClosedOnThisDay() {
        return isClosedOnThisDay;
    }

    public void setIsClosedOnThisDay(boolean isClosedOnThisDay) {
        this.isClosedOnThisDay = isClosedOnThisDay;
    }

    public boolean isIsOpen24Hour() {
        return isOpen24Hour;
    }

    public void setIsOpen24Hour(boolean isOpen24Hour) {
        this.isOpen24Hour = isOpen24Hour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as a single byte, 1 for true and 0 for false, after the three strings,
     * so the Parcel constructor must read the strings first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeString(openTime);
        dest.writeString(closeTime);
        dest.writeByte((byte) (isClosedOnThisDay ? 1 : 0));
        dest.writeByte((byte) (isOpen24Hour ? 1 : 0));
    }
}
