/*
 * Gson-mapped holder of a user handle, its handle type and an expiresAfter value that defaults to
 * 0.
 */
package com.galvivio.app.module.http.model.sharepin.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditShareLocationRequest(
    @Expose
    @SerializedName("userHandle")
    var userHandle: String? = null,

    @Expose
    @SerializedName("handleType")
    var handleType: String? = null,

    @Expose
    @SerializedName("expiresAfter")
    var expiresAfter: Long? = 0
)
