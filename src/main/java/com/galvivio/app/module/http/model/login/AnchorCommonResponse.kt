/*
 * Gson envelope holding a status code, optional message, and a typed payload (JSON key response)
 * or an ApiError.
 */
package com.galvivio.app.module.http.model.login

import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.model.ApiError

data class AnchorCommonResponse<out T>(
    @SerializedName("message")
    val message: String?,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("response")
    val result: T?,
    @SerializedName("error")
    val error: ApiError?
)
