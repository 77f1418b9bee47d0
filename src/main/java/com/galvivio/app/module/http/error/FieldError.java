/*
 * One field-level error parsed by Gson from fieldName, reasonPhrase and displayMessage; only
 * displayMessage can be read back.
 */
package com.galvivio.app.module.http.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldError {
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("reasonPhrase")
    @Expose
    private String reasonPhrase;
    @SerializedName("displayMessage")
    @Expose
    private String displayMessage;

    public String getDisplayMessage() {
        return displayMessage;
    }

}
