/*
 * Gson target for a reply: msg text, status into responseCode and ref_id into refId; missing ints
 * read as 0.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IotSyncResponse {
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("status")
    @Expose
    public int responseCode;
    @SerializedName("ref_id")
    @Expose
    public int refId;
}
