/*
 * Holds the reply to an add-place request as Gson fills it from JSON. Each field is bound to the
 * JSON key named in its annotation, and a key missing from the reply leaves the field at its Java
 * default (0, false or null). Callers read the result through the getters, and the setters let
 * code build a reply by hand.
 */
package com.weldazo.maps.model.addplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAPlaceResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private int response;
    /**
     * userexist and email_verify are read as long, so a JSON number must be whole; a fractional
     * value such as 1.5 makes Gson parsing fail.
     */
    @SerializedName("userexist")
    @Expose
    private long userexist;
    @SerializedName("eloc")
    @Expose
    private String eloc;
    @SerializedName("email_verify")
    @Expose
    private long emailVerify;
    @SerializedName("verificationlink")
    @Expose
    private String verificationlink;

    /**
     * A JSON true or false maps straight onto this flag, and an absent key reads as false.
     */
    @SerializedName("imageuploaded")
    @Expose
    private boolean imageuploaded;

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

    public long getUserexist() {
        return userexist;
    }

    public void setUserexist(long userexist) {
        this.userexist = userexist;
    }

    public String getEloc() {
        return eloc;
    }

    public void setEloc(String eloc) {
        this.eloc = eloc;
    }

    public long getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(long emailVerify) {
        this.emailVerify = emailVerify;
    }

    public String getVerificationlink() {
        return verificationlink;
    }

    public void setVerificationlink(String verificationlink) {
        this.verificationlink = verificationlink;
    }

    public boolean isImageuploaded() {
        return imageuploaded;
    }

    public void setImageuploaded(boolean imageuploaded) {
        this.imageuploaded = imageuploaded;
    }
}
