package com.galvivio.app.module.http.model;

import com.galvivio.app.module.http.model.userfollowers.Actcount;
import com.google.gson.annotations.SerializedName;

/**
 * A user found by the contact search.
 */
public class UserSearchResult {

    @SerializedName("username")
    private String username;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("photo")
    private String photo;
    @SerializedName("actCount")
    private Actcount actCount;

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

    public Actcount getActCount() {
        return actCount;
    }
}
