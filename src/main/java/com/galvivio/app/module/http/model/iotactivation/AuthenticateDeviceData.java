package com.galvivio.app.module.http.model.iotactivation;

import com.google.gson.annotations.SerializedName;

/**
 * A device found by the IoT device authentication.
 */
public class AuthenticateDeviceData {

    @SerializedName("imei")
    private String imei;
    @SerializedName("mmiId")
    private String mmiId;
    @SerializedName("custId")
    private String custId;
    @SerializedName("subCustId")
    private String subCustId;
    @SerializedName("model")
    private String model;

    public String getImei() {
        return imei;
    }

    public String getMmiId() {
        return mmiId;
    }

    public String getCustId() {
        return custId;
    }

    public String getSubCustId() {
        return subCustId;
    }

    public String getModel() {
        return model;
    }
}
