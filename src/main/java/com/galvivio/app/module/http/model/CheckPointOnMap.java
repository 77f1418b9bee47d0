/*
 * Gson model holding a single id that starts non-null, so getId returns a non-null value unless
 * the JSON supplies null for it.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPointOnMap {
    @SerializedName("id")
    @Expose
    String id="";

    public String getId() {
        return id;
    }

}
