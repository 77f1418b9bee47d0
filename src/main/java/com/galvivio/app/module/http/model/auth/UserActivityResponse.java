package com.galvivio.app.module.http.model.auth;

import com.galvivio.app.module.http.model.auth.UserActivity;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user-activity call.
 */
public class UserActivityResponse {

    @SerializedName("userActivity")
    private UserActivity userActivity;

    public UserActivity getUserActivity() {
        return userActivity;
    }
}
