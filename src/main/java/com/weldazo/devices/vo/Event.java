/*
 * Holds one device event as Gson reads it from JSON: where and when it happened, heading and
 * speed, validity and GPS flags, preformatted display strings and an attached AlarmLog. _autoId
 * and referenceId carry no serialization annotations, so a Gson instance configured to require
 * @Expose neither reads nor writes them. toString prints most fields for logging.
 */
package com.weldazo.devices.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event {

    @SerializedName("id")
    @Expose
    public long id;

    public long _autoId;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("accountId")
    @Expose
    public long accountId;

    @SerializedName("deviceId")
    @Expose
    public long deviceId;

    /**
     * Held as a list, unlike the single currentEntityId and parentEntityId longs; it stays null
     * when the key is missing.
     */
    @SerializedName("entityId")
    @Expose
    public List<Long> entityId = null;

    @SerializedName("timestamp")
    @Expose
    public long timestamp;

    /**
     * Read from the "from" key, and the next field from "to"; toString prints neither of them.
     */
    @SerializedName("from")
    @Expose
    public long from;

    @SerializedName("to")
    @Expose
    public long to;

    @SerializedName("longitude")
    @Expose
    public double longitude;

    @SerializedName("latitude")
    @Expose
    public double latitude;

    @SerializedName("heading")
    @Expose
    public float heading;

    @SerializedName("speed")
    @Expose
    public double speed;

    @SerializedName("valid")
    @Expose
    public boolean valid;

    @SerializedName("gpsFix")
    @Expose
    public boolean gpsFix;

    @SerializedName("indianBox")
    @Expose
    public boolean indianBox;

    @SerializedName("validGPS")
    @Expose
    public boolean validGPS;

    @SerializedName("accOff")
    @Expose
    public boolean accOff;

    @SerializedName("currentEntityId")
    @Expose
    public long currentEntityId;

    @SerializedName("durationStr")
    @Expose
    public String durationStr;

    @SerializedName("movementStatusStr")
    @Expose
    public String movementStatusStr;

    @SerializedName("greenDriveTypeStr")
    @Expose
    public String greenDriveTypeStr;

    @SerializedName("greenDriveType")
    @Expose
    public int greenDriveType;

    @SerializedName("timestampStr")
    @Expose
    public String timestampStr;

    @SerializedName("alarmLog")
    @Expose
    public AlarmLog alarmLog;

    @SerializedName("parentEntityId")
    @Expose
    public long parentEntityId;

    /**
     * Concatenates most fields but leaves out from, to, parentEntityId, _autoId and referenceId.
     * alarmLog prints through its own toString, or as null.
     */
    @Override
    public String toString() {
        return "Event{" +
                "id=" + id +
                ", address='" + address + '\'' +
                ", accountId=" + accountId +
                ", deviceId=" + deviceId +
                ", entityId=" + entityId +
                ", timestamp=" + timestamp +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", heading=" + heading +
                ", speed=" + speed +
                ", valid=" + valid +
                ", gpsFix=" + gpsFix +
                ", indianBox=" + indianBox +
                ", validGPS=" + validGPS +
                ", accOff=" + accOff +
                ", currentEntityId=" + currentEntityId +
                ", durationStr='" + durationStr + '\'' +
                ", movementStatusStr='" + movementStatusStr + '\'' +
                ", greenDriveTypeStr='" + greenDriveTypeStr + '\'' +
                ", greenDriveType=" + greenDriveType +
                ", timestampStr='" + timestampStr + '\'' +
                ", alarmLog=" + alarmLog +
                '}';
    }

    /**
     * Like _autoId, it has no serialization annotations and is left out of toString; it is an
     * ordinary instance field even though it is declared after the methods.
     */
    public String referenceId;
}
