/*
 * Gson model for an alarm query result: an id, from and to values, and the list of alarm log
 * entries, plus a count label.
 */
package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.vo.AlarmLog;

import java.util.List;

public class AlarmResponse {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("from")
    @Expose
    public long from;

    @SerializedName("to")
    @Expose
    public long to;

    @SerializedName("alarmLog")
    @Expose
    public List<AlarmLog> alarmLog = null;

    /**
     * Caps the label at 99: for example, 150 entries give "Alarms: 99+" and 42 give "Alarms: 42".
     * A null list, as when the JSON has no alarmLog field, reads as zero.
     */
    public String noOfAlarms(){
        if (alarmLog!=null){
            if (alarmLog.size()>99){
                return "Alarms: 99+";
            }else{
                return "Alarms: " + alarmLog.size();
            }
        }else{
            return "Alarms: 0";
        }
    }

    public void setAlarmLog(List<AlarmLog> alarmLog) {
        this.alarmLog = alarmLog;
    }
}
