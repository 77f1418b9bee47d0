/*
 * Gson-mapped receiver entry: handle, handle type, expiry, contact name and a beacon-parameter
 * string.
 */
package com.galvivio.app.module.http.model.sharepin.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * beaconParams is read and written under the JSON key "mule", so changing that annotation changes
 * the wire format.
 */
data class ReceiverList(
    @SerializedName("userHandle")
    @Expose
    var userHandle: String? = null,

    @SerializedName("handleType")
    @Expose
    var handleType: String? = null,

    @SerializedName("expiresAfter")
    @Expose
    var expiresAfter: Long? = 0,

    @SerializedName("contactName")
    @Expose
    var contactName: String? = null,

    @SerializedName("mule")
    @Expose
    var beaconParams: String? = null
)
