/*
 * Request body for a profile update, built in one constructor call with all six strings and
 * serialized by Gson under the keys named in each @SerializedName, so the Java names may differ
 * from the names sent. None of the fields carries @Expose.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequestModel {

    /**
     * The key is "username" in lowercase while the field is camel-cased; the annotation decides
     * the key that is sent.
     */
    @SerializedName("username")
    private String userName;
    @SerializedName("name")
    private String name;
    @SerializedName("gender")
    private String gender;
    @SerializedName("aboutUser")
    private String aboutUser;
    @SerializedName("userCity")
    private String userCity;
    /**
     * Sent as "deviceFingerprint" although the field and its accessors say deviceId; renaming the
     * field leaves the JSON key unchanged.
     */
    @SerializedName("deviceFingerprint")
    private String deviceId;


    /**
     * No argument is checked, so any may be null, and Gson by default omits null fields from the
     * JSON it writes.
     */
    public UpdateProfileRequestModel(String userName, String name, String gender, String aboutUser, String userCity, String deviceId) {
        this.userName = userName;
        this.name = name;
        this.gender = gender;
        this.aboutUser = aboutUser;
        this.userCity = userCity;
        this.deviceId = deviceId;
    }

    public String getAboutUser() {
        return aboutUser;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserName() {
        return userName;
    }

    public void setAboutUser(String aboutUser) {
        this.aboutUser = aboutUser;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }
}
