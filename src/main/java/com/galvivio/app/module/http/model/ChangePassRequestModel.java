package com.galvivio.app.module.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a change-password request.
 */
public class ChangePassRequestModel {

    @SerializedName("userID")
    private String userID;
    @SerializedName("oldPassword")
    private String oldPassword;
    @SerializedName("newPassword")
    private String newPassword;

    public ChangePassRequestModel() {
    }

    public ChangePassRequestModel(String userID, String oldPassword, String newPassword) {
        this.userID = userID;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public String getUserID() {
        return userID;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
