/*
 * Gson reply carrying an integer status and the profile under "data_response", plus a UserActivity
 * field that has no annotations.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.auth.UserActivity;
import com.galvivio.app.module.http.model.auth.UserProfileData;

public class UserProfileResponse {

    @SerializedName("response")
    @Expose
    private int response;

    @SerializedName("data_response")
    @Expose
    private UserProfileData userProfileData;

    private UserActivity userActivity;

    public int getResponse() {
        return response;
    }

    public UserActivity getUserActivity() {
        return userActivity;
    }

    public UserProfileData getUserProfileData() {
        return userProfileData;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public void setUserActivity(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    public void setUserProfileData(UserProfileData userProfileData) {
        this.userProfileData = userProfileData;
    }
}
