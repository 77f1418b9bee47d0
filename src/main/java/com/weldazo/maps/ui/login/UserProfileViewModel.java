/*
 * Keeps the user profile as observable LiveData alongside a login id, a pending email and a social
 * provider request, all set from outside. clear() resets all four to null, and observers of the
 * profile receive that null.
 */
package com.weldazo.maps.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvivio.app.module.http.SocialProvider;
import com.galvivio.app.module.http.model.auth.UserProfileData;

/**
 * View Model holding the user profile and pending login details
 */
public class UserProfileViewModel extends ViewModel {

    private MutableLiveData<UserProfileData> userProfile = new MutableLiveData<>();

    private String loginId, pendingEmail;
    private SocialProvider request;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public LiveData<UserProfileData> getUserProfile() {
        return userProfile;
    }

    public void postUserProfile(UserProfileData profile) {
        // setValue delivers to active observers synchronously and must be called on the main
        // thread.
        userProfile.setValue(profile);
    }

    public void setPendingEmail(String request) {
        this.pendingEmail = request;
    }

    public void setRequest(SocialProvider request) {
        this.request = request;
    }

    public void clear() {
        userProfile.setValue(null);
        loginId = null;
        pendingEmail = null;
        request = null;
    }
}
