/*
 * Holds signup input as plain mutable fields: name, password, user handle, a sign-up Uri, a
 * LoginIdType and, for social signup, a SocialProvider with its id and token. It has no Gson
 * annotations and no Parcelable support, and clear() resets most fields so one instance can be
 * reused.
 */
package com.galvivio.app.module.http.model.login;

import android.net.Uri;

import com.galvivio.app.module.http.SocialProvider;
import com.galvivio.app.module.http.LoginIdType;

public class SignupViewModelData {

    private String name;
    private String password;
    private String userHandle;
    private String socialToken;
    private Uri signUpUrl;
    private LoginIdType loginMedium;
    private String socialID;
    private SocialProvider mSocialPlatform;

    /**
     * Sets every field to null except socialToken, which keeps its value until setSocialToken is
     * called again.
     */
    public void clear() {
        loginMedium = null;
        userHandle = null;
        name = null;
        password = null;
        signUpUrl = null;
        socialID = null;
        mSocialPlatform = null;

    }

    public LoginIdType getLoginMedium() {
        return loginMedium;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public Uri getSignUpUrl() {
        return signUpUrl;
    }

    public String getSocialID() {
        return socialID;
    }

    /**
     * Returns the same mSocialPlatform field as getmSocialPlatform.
     */
    public SocialProvider getSocialPlatform() {
        return mSocialPlatform;
    }

    public String getSocialToken() {
        return socialToken;
    }

    public String getUserHandle() {
        return userHandle;
    }

    public SocialProvider getmSocialPlatform() {
        return mSocialPlatform;
    }

    public void setLoginMedium(LoginIdType loginMedium) {
        this.loginMedium = loginMedium;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSignUpUrl(Uri signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public void setSocialID(String socialID) {
        this.socialID = socialID;
    }

    /**
     * Writes the same field as setmSocialPlatform, so either setter replaces what the other
     * stored.
     */
    public void setSocialPlatform(SocialProvider socialPlatform) {
        mSocialPlatform = socialPlatform;
    }

    public void setSocialToken(String socialToken) {
        this.socialToken = socialToken;
    }

    public void setUserHandle(String userHandle) {
        this.userHandle = userHandle;
    }

    public void setmSocialPlatform(SocialProvider socialPlatform) {
        mSocialPlatform = socialPlatform;
    }
}
