/*
 * Wraps one Status object found under the JSON key status.
 */
package com.galvivio.app.module.http.model.place

import com.google.gson.annotations.SerializedName

data class StatusParent(
    @field:SerializedName("status")
    val status: Status
)
