package com.weldazo.devices.vo;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The devices API's access token, one row per token type.
 */
@Entity(primaryKeys = "tokenType")
public class DevicesAuthToken {
    @NonNull
    @SerializedName("token_type")
    @Expose
    public String tokenType = "";

    @SerializedName("access_token")
    @Expose
    public String accessToken;

    @SerializedName("scope")
    @Expose
    public String scope;

    @SerializedName("expires_in")
    @Expose
    public long expiresIn;
}
