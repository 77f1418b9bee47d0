/*
 * Receives the server's reply to editing a place, with Gson filling each field from the JSON key
 * named in its annotation and plain getters and setters around them.
 */
package com.galvivio.app.module.http.model.addplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditPlaceResponse {
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;
    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("userexist")
    @Expose
    private int userexist;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a string becomes a String, an
     * object becomes a map, a number becomes a Double, and null stays null. Callers must check the
     * type before casting.
     */
    @SerializedName("verificationlink")
    @Expose
    private Object verificationLink;

    public int getEmailVerify() {
        return emailVerify;
    }


    public String getMessage() {
        return message;
    }


    public int getResponse() {
        return response;
    }


    public int getUserexist() {
        return userexist;
    }


    public Object getVerificationLink() {
        return verificationLink;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setResponse(int response) {
        this.response = response;
    }

    public void setUserexist(int userexist) {
        this.userexist = userexist;
    }

    public void setVerificationLink(Object verificationLink) {
        this.verificationLink = verificationLink;
    }

}
