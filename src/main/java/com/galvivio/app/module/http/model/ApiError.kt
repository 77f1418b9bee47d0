/*
 * Gson-mapped error body with two nullable text fields, read from the displayMessage and
 * reasonPhrase keys.
 */
package com.galvivio.app.module.http.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiError(
    @Expose
    @SerializedName("displayMessage")
    val displayMessage: String?,
    @Expose
    @SerializedName("reasonPhrase")
    val reasonPhrase: String?
)
