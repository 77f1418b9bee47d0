/*
 * Carries a login request: a user handle plus a password and a social sign-in payload. There are
 * no setters, so the values are fixed once constructed.
 */
package com.weldazo.maps.model;

import com.weldazo.maps.model.login.SocialRequestModel;

import javax.annotation.Nullable;

public class LoginRequestModel {

    private String userHandle;
    private String password;
    private SocialRequestModel social;

    public LoginRequestModel(String userHandle, @Nullable String password, @Nullable SocialRequestModel social){
        this.userHandle = userHandle;
        this.password = password;
        this.social = social;
    }

    public String getUserHandle() {
        return userHandle;
    }

    public String getPassword() {
        return password;
    }

    public SocialRequestModel getSocial() {
        return social;
    }
}
