/*
 * Immutable value that identifies a drive by vehicle id plus start and end time. It compares by
 * all three fields and can be passed through a Parcel.
 */
package com.weldazo.devices.util;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveID implements Parcelable {

    public static final Creator<DriveID> CREATOR = new Creator<DriveID>() {
        @Override
        public DriveID createFromParcel(Parcel in) {
            return new DriveID(in);
        }

        @Override
        public DriveID[] newArray(int size) {
            return new DriveID[size];
        }
    };

    public final long vehicleId;

    public final long startTime;

    public final long endTime;

    public DriveID(long vehicleId, long startTime, long endTime) {
        this.vehicleId = vehicleId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * A zero in any field counts as unset. Example: DriveID(7, 1000, 0) is incomplete because
     * endTime is zero.
     */
    public boolean isIncomplete() {
        return vehicleId == 0 || startTime == 0 || endTime == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain DriveID.
        if (o == null || getClass() != o.getClass()) return false;

        DriveID driveID = (DriveID) o;

        if (vehicleId != driveID.vehicleId) return false;
        if (startTime != driveID.startTime) return false;
        return endTime == driveID.endTime;

    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XOR of its high and low halves, then combines them with
        // multiplier 31, consistent with equals.
        int result = (int) (vehicleId ^ (vehicleId >>> 32));
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order (vehicleId, startTime,
        // endTime), or fields come back swapped.
        dest.writeLong(vehicleId);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    protected DriveID(Parcel in) {
        vehicleId = in.readLong();
        startTime = in.readLong();
        endTime = in.readLong();
    }
}
