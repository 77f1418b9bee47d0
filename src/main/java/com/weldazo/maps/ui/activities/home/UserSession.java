/*
 * Holds the user's profile, contact data and activity record for the home screen. Signed-in state
 * is read from stored SDK preferences rather than from these fields.
 */
package com.weldazo.maps.ui.activities.home;

import com.galvivio.app.module.http.model.auth.UserActivity;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.login.IntouchData;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;

public class UserSession {

    public UserProfileData userProfile;

    public IntouchData intouchData;

    public UserActivity userActivity;

    public UserProfileData getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfileData userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Returns true whenever a refresh token is stored, even if userProfile is still null.
     */
    public boolean isLoggedIn() {
        return SDKPreferenceHelper.getInstance().getPrefRefreshToken() != null;
    }

    public void setIntouchData(IntouchData intouchData) {
        this.intouchData = intouchData;
    }
}
