package com.galvivio.app.module.http.model.iotactivation;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the IoT device registration; status 200 means registered, refId keys the document uploads.
 */
public class IotDeviceRegisterResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("refId")
    private Long refId;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Long getRefId() {
        return refId;
    }
}
