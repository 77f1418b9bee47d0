/*
 * Gson model of an OAuth error body, mapping error_description onto errorDescription; only the
 * error string has a getter.
 */
package com.galvivio.app.module.http.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OAuthError {

    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("error_description")
    @Expose
    private String errorDescription;

    public String getError() {
        return error;
    }


}
