/*
 * Holds the opening hours picked for a place: a set of day flags, opening and closing times as
 * millisecond instants, and a 24-hour flag. None of these depends on the others here. The string
 * getters turn a stored instant into a 12-hour clock label. The class is parcelled field by field
 * in a fixed order that the Parcel constructor mirrors.
 */
package com.galvivio.app.module.http.model.addplace;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PlaceTimingsData implements Parcelable {

    /**
     * Per-day flags keyed by int; a key that was never put reads as false.
     */
    private SparseBooleanArray selectedDays;
    private long selectedOpeningTime;
    private long selectedClosingTime;
    /**
     * Stored apart from the times; the string getters do not consult it.
     */
    private boolean is24HoursOpen;

    public long getSelectedClosingTime() {
        return selectedClosingTime;
    }

    public String getSelectedClosingTimeAsString(){
         // Only the hour and minute of the instant appear in the result, in the device's default
         // time zone and locale; for example, an instant at local 14:05 gives "2:05 PM" in
         // English.
         Calendar calendar=Calendar.getInstance();
         calendar.setTimeInMillis(selectedClosingTime);
        return new SimpleDateFormat("h:mm aa").format(calendar.getTime());
    }

    public SparseBooleanArray getSelectedDays() {
        return selectedDays;
    }

    public long getSelectedOpeningTime() {
        return selectedOpeningTime;
    }

    public String getSelectedOpeningTimeAsString(){
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(selectedOpeningTime);
        return new SimpleDateFormat("h:mm aa").format(calendar.getTime());
    }

    public boolean is24HoursOpen() {
        return is24HoursOpen;
    }

    public void setIs24HoursOpen(boolean is24HoursOpen) {
        this.is24HoursOpen = is24HoursOpen;
    }


    public void setSelectedClosingTime(long selectedClosingTime) {
        this.selectedClosingTime = selectedClosingTime;
    }

    public void setSelectedDays(SparseBooleanArray selectedDays) {
        this.selectedDays = selectedDays;
    }

    public void setSelectedOpeningTime(long selectedOpeningTime) {
        this.selectedOpeningTime = selectedOpeningTime;
    }

    public static final Creator<PlaceTimingsData> CREATOR = new Creator<PlaceTimingsData>() {
        @Override
        public PlaceTimingsData createFromParcel(Parcel source) {
            return new PlaceTimingsData(source);
        }

        @Override
        public PlaceTimingsData[] newArray(int size) {
            return new PlaceTimingsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The days go first, then the two times, then the flag as a byte of 1 or 0; reads must
        // follow this order.
        dest.writeSparseBooleanArray(this.selectedDays);
        dest.writeLong(this.selectedOpeningTime);
        dest.writeLong(this.selectedClosingTime);
        dest.writeByte(this.is24HoursOpen ? (byte) 1 : (byte) 0);
    }

    public PlaceTimingsData() {
    }

    protected PlaceTimingsData(Parcel in) {
        this.selectedDays = in.readSparseBooleanArray();
        this.selectedOpeningTime = in.readLong();
        this.selectedClosingTime = in.readLong();
        this.is24HoursOpen = in.readByte() != 0;
    }
}
