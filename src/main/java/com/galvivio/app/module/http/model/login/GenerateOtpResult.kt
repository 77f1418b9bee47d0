/*
 * Gson-mapped OTP generation result with nullable transaction and user ids plus an integer ttl.
 */
package com.galvivio.app.module.http.model.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GenerateOtpResult(
    @Expose
    @SerializedName("transactionId")
    val transactionId: String?,
    @Expose
    @SerializedName("userId")
    val userId: String?,
    @Expose
    @SerializedName("ttl")
    val ttl: Int
)
