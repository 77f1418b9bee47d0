package com.weldazo.devices.fcm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An alarm push notification: which alarm of which device, with its type, title, text and data.
 * Fields not in the push keep their defaults.
 */
public class AlarmNotification implements Parcelable {
    public long alarmId;
    public long deviceId;
    public int alarmType;
    public int alarmData;
    public String title;
    public String message;

    public AlarmNotification() {
    }

    protected AlarmNotification(Parcel in) {
        alarmId = in.readLong();
        deviceId = in.readLong();
        alarmType = in.readInt();
        alarmData = in.readInt();
        title = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(alarmId);
        dest.writeLong(deviceId);
        dest.writeInt(alarmType);
        dest.writeInt(alarmData);
        dest.writeString(title);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlarmNotification> CREATOR = new Creator<AlarmNotification>() {
        @Override
        public AlarmNotification createFromParcel(Parcel in) {
            return new AlarmNotification(in);
        }

        @Override
        public AlarmNotification[] newArray(int size) {
            return new AlarmNotification[size];
        }
    };
}
