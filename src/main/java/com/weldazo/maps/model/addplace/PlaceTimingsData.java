/*
 * Holds the opening hours chosen for a place: a set of weekday indexes, opening and closing times
 * in epoch milliseconds, and a 24-hour flag. It formats the days through the app's week_days
 * string array and the times as 12-hour clock text. As a Parcelable it can pass between Android
 * components.
 */
package com.weldazo.maps.model.addplace;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import com.weldazo.maps.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PlaceTimingsData implements Parcelable {
    public static final Creator<PlaceTimingsData> CREATOR = new Creator<PlaceTimingsData>() {
        @Override
        public PlaceTimingsData createFromParcel(Parcel in) {
            return new PlaceTimingsData(in);
        }

        @Override
        public PlaceTimingsData[] newArray(int size) {
            return new PlaceTimingsData[size];
        }
    };
    /**
     * Keys are indexes into the week_days array; SparseBooleanArray keeps its keys sorted, so days
     * come out in ascending index order.
     */
    private SparseBooleanArray selectedDays;
    private long selectedOpeningTime;
    private long selectedClosingTime;
    private boolean is24HoursOpen;

    public PlaceTimingsData() {
    }

    protected PlaceTimingsData(Parcel in) {
        selectedDays = in.readSparseBooleanArray();
        selectedOpeningTime = in.readLong();
        selectedClosingTime = in.readLong();
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        is24HoursOpen = in.readByte() != 0;
    }

    public boolean is24HoursOpen() {
        return is24HoursOpen;
    }

    public void setIs24HoursOpen(boolean is24HoursOpen) {
        this.is24HoursOpen = is24HoursOpen;
    }

    public SparseBooleanArray getSelectedDays() {
        return selectedDays;
    }

    public void setSelectedDays(SparseBooleanArray selectedDays) {
        this.selectedDays = selectedDays;
    }

    public long getSelectedOpeningTime() {
        return selectedOpeningTime;
    }

    public void setSelectedOpeningTime(long selectedOpeningTime) {
        this.selectedOpeningTime = selectedOpeningTime;
    }

    public long getSelectedClosingTime() {
        return selectedClosingTime;
    }

    public void setSelectedClosingTime(long selectedClosingTime) {
        this.selectedClosingTime = selectedClosingTime;
    }

    public String getSelectedDaysAsString(Context context) {
        // Returns an empty string when no day is set, before any resource is loaded.
        if (selectedDays == null || selectedDays.size() == 0) return "";

        String[] weekDays = context.getResources().getStringArray(R.array.week_days);
        StringBuilder selectedDaysAsString = new StringBuilder();

        for (int i = 0; i < selectedDays.size(); i++) {
            // Every stored key is listed whatever its boolean value, and each week_days entry
            // needs at least three characters. With keys 1 and 4 the result is the first three
            // characters of entries 1 and 4 joined by one comma, with no trailing comma.
            selectedDaysAsString.append(weekDays[selectedDays.keyAt(i)].substring(0, 3));
            if (i != selectedDays.size() - 1)
                selectedDaysAsString.append(",");
        }

        return selectedDaysAsString.toString();
    }

    public String getSelectedOpeningTimeAsString() {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default time zone and locale. With pattern h:mm aa, an instant at
        // 14:05 local time prints as 2:05 PM in an English locale, and the default 0 prints the
        // epoch in local time.
        calendar.setTimeInMillis(selectedOpeningTime);
        String pattern = "h:mm aa";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(calendar.getTime());
    }

    public String getSelectedClosingTimeAsString() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedClosingTime);
        String pattern = "h:mm aa";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(calendar.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSparseBooleanArray(selectedDays);
        parcel.writeLong(selectedOpeningTime);
        parcel.writeLong(selectedClosingTime);
        parcel.writeByte((byte) (is24HoursOpen ? 1 : 0));
    }
}
