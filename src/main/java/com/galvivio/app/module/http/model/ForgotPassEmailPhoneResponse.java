package com.galvivio.app.module.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * Data of a password-reset OTP request.
 */
public class ForgotPassEmailPhoneResponse {

    @SerializedName("userId")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
