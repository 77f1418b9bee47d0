package com.galvivio.app.module.http.model.iotactivation;

import com.galvivio.app.module.http.model.iotactivation.AuthenticateDeviceData;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the IoT device authentication; status 200 means found.
 */
public class AuthenticateDeviceResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private AuthenticateDeviceData data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public AuthenticateDeviceData getData() {
        return data;
    }
}
