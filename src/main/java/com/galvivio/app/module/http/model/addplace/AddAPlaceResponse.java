/*
 * Receives the server's reply to adding a place. Gson maps each JSON key named in the annotations
 * onto a field, and the getters and setters only read and replace those values, with no checks or
 * derived results.
 */
package com.galvivio.app.module.http.model.addplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAPlaceResponse {

    /**
     * Primitive fields such as this one keep 0 or false when the reply omits their key, so a
     * missing value cannot be told apart from a real zero.
     */
    @SerializedName("email_verify")
    @Expose
    private long emailVerify;
    @SerializedName("response")
    @Expose
    private int response;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("userexist")
    @Expose
    private long userexist;
    @SerializedName("imageuploaded")
    @Expose
    private boolean imageuploaded;
    /**
     * Object fields like this one stay null when their key is absent, so callers must check for
     * null before use.
     */
    @SerializedName("eloc")
    @Expose
    private String eloc;
    @SerializedName("verificationlink")
    @Expose
    private String verificationlink;

    public String getEloc() {
        return eloc;
    }

    public long getEmailVerify() {
        return emailVerify;
    }


    public String getMessage() {
        return message;
    }


    public int getResponse() {
        return response;
    }


    public long getUserexist() {
        return userexist;
    }


    public String getVerificationlink() {
        return verificationlink;
    }

    public boolean isImageuploaded() {
        return imageuploaded;
    }

    public void setImageuploaded(boolean imageuploaded) {
        this.imageuploaded = imageuploaded;
    }

    public void setEloc(String eloc) {
        this.eloc = eloc;
    }

    public void setEmailVerify(long emailVerify) {
        this.emailVerify = emailVerify;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public void setResponse(int response) {
        this.response = response;
    }


    public void setUserexist(long userexist) {
        this.userexist = userexist;
    }

    public void setVerificationlink(String verificationlink) {
        this.verificationlink = verificationlink;
    }

}
