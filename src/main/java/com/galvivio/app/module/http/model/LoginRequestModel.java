/*
 * Holds the user handle, password and social-login details of one login attempt; they are set only
 * through the constructor and read through getters, with no setters.
 */
package com.galvivio.app.module.http.model;

import com.galvivio.app.module.http.model.login.SocialRequestModel;

public class LoginRequestModel {

    private String userHandle;
    private String password;
    private SocialRequestModel social;

    /**
     * The constructor stores all three arguments exactly as given, with no checks, so any of them
     * may be null.
     */
    public LoginRequestModel(String userHandle, String password, SocialRequestModel social) {
        this.userHandle = userHandle;
        this.password = password;
        this.social = social;
    }

    public String getPassword() {
        return password;
    }

    public SocialRequestModel getSocial() {
        return social;
    }

    public String getUserHandle() {
        return userHandle;
    }
}
