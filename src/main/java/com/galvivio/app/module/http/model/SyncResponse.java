/*
 * Gson-mapped reply that keeps only the integer status from the "response" key.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncResponse {

    @Expose
    @SerializedName("response")
    int responseCode;
}
