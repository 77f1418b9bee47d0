/*
 * Maps a follow-action response whose JSON uses underscore-prefixed keys: the acting username, the
 * followed user's screen name, image, username and follow type, plus a numeric code. Gson fills
 * the fields by their serialized names, and the getters and setters expose them unchanged.
 */
package com.weldazo.maps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowResponse {

    @SerializedName("_un")
    @Expose
    private String username;
    @SerializedName("_usn")
    @Expose
    private String followedScreenName;
    @SerializedName("_up")
    @Expose
    private String followedUserImage;
    @SerializedName("_org")
    @Expose
    private String followedUsername;
    @SerializedName("_type")
    @Expose
    private String followType;
    /**
     * Boxed Integer, so it is null when the response has no "code" key, and unboxing it to int
     * would then throw.
     */
    @SerializedName("code")
    @Expose
    private Integer code;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFollowedScreenName() {
        return followedScreenName;
    }

    public void setFollowedScreenName(String followedScreenName) {
        this.followedScreenName = followedScreenName;
    }

    public String getFollowedUserImage() {
        return followedUserImage;
    }

    public void setFollowedUserImage(String followedUserImage) {
        this.followedUserImage = followedUserImage;
    }

    public String getFollowedUsername() {
        return followedUsername;
    }

    public void setFollowedUsername(String followedUsername) {
        this.followedUsername = followedUsername;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }
}
