/*
 * Gson target for a reply holding a status code and several user fields, each mapped from a short
 * underscore key; the accessors only read and write fields.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowResponse {

    /**
     * Boxed Integer, so it is null when the reply has no code key instead of defaulting to 0;
     * unboxing it without a null check throws.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * The key _org fills followedUsername, while username comes from _un.
     */
    @SerializedName("_org")
    @Expose
    private String followedUsername;

    @SerializedName("_usn")
    @Expose
    private String followedScreenName;

    @SerializedName("_up")
    @Expose
    private String followedUserImage;

    @SerializedName("_type")
    @Expose
    private String followType;

    @SerializedName("_un")
    @Expose
    private String username;

    public Integer getCode() {
        return code;
    }

    public String getFollowType() {
        return followType;
    }

    public String getFollowedScreenName() {
        return followedScreenName;
    }

    public String getFollowedUserImage() {
        return followedUserImage;
    }

    public String getFollowedUsername() {
        return followedUsername;
    }

    public String getUsername() {
        return username;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setFollowedScreenName(String followedScreenName) {
        this.followedScreenName = followedScreenName;
    }

    public void setFollowedUserImage(String followedUserImage) {
        this.followedUserImage = followedUserImage;
    }

    public void setFollowedUsername(String followedUsername) {
        this.followedUsername = followedUsername;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
