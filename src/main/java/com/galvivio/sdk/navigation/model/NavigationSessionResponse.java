/*
 * Gson reads a session response into this class; the link comes from either the "link" or the
 * "sessionLink" key, and a missing expiresAfter stays 0.
 */
package com.galvivio.sdk.navigation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigationSessionResponse {
    @SerializedName("expiresAfter")
    @Expose
    public double expiresAfter;
    @SerializedName(value = "link",alternate = "sessionLink")
    @Expose
    public String passportLink;
    @SerializedName("passport")
    @Expose
    public String passport;

}
