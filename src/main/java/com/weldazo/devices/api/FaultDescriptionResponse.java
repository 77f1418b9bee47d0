package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.vo.FaultDescription;

import java.util.HashMap;
import java.util.Map;

/**
 * Fault descriptions keyed by fault code. A response without "faults" gives an empty map.
 */
public class FaultDescriptionResponse {
    @SerializedName("faults")
    @Expose
    private Map<String, FaultDescription> map = null;

    public Map<String, FaultDescription> getMap() {
        return map != null ? map : new HashMap<>();
    }
}
