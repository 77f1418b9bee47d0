package com.galvivio.app.module.http.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * User fields returned with a login.
 */
public class MapLoginData {

    @SerializedName("username")
    private String username;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("photo")
    private String photo;

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }
}
