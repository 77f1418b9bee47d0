package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.vo.AlarmConfigMap;

import java.util.HashMap;

/**
 * A device's alarm configs, keyed by alarm kind. The map stays null when the JSON has no
 * "alarmConfig" key.
 */
public class AlarmConfigResponse {
    @SerializedName("alarmConfig")
    @Expose
    private HashMap<String, AlarmConfigMap> alarmConfigMap = null;

    public HashMap<String, AlarmConfigMap> getAlarmConfigMap() {
        return alarmConfigMap;
    }
}
