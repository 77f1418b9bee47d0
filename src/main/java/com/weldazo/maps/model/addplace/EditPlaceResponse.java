/*
 * Holds the reply to an edit-place request as Gson reads it; it matches the add-place reply
 * without the eloc and image fields, and types its numeric values as int.
 */
package com.weldazo.maps.model.addplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditPlaceResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("userexist")
    @Expose
    private int userexist;
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;
    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a string as String, a number as
     * Double, an object as a map and null as null. Callers must check the type before using it.
     */
    @SerializedName("verificationlink")
    @Expose
    private Object verificationLink;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public int getUserexist() {
        return userexist;
    }

    public void setUserexist(int userexist) {
        this.userexist = userexist;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public Object getVerificationLink() {
        return verificationLink;
    }

    public void setVerificationLink(Object verificationLink) {
        this.verificationLink = verificationLink;
    }

}
