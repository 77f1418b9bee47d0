/*
 * Holds the base URL for assets that Gson reads from a response.
 */
package com.galvivio.app.module.http.model.journey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BaseUrl(
    @SerializedName("assets")
    @Expose
    val assets: String
)
