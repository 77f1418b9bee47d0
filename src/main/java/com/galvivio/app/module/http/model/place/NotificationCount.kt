/*
 * Carries per-type notification counts mapped from the JSON keys report, review and enquiry. Each
 * count may be null.
 */
package com.galvivio.app.module.http.model.place

import com.google.gson.annotations.SerializedName

data class NotificationCount(
    @SerializedName("report")
    val reportNotificationCount: Int?,
    @SerializedName("review")
    val reviewNotificationCount: Int?,
    @SerializedName("enquiry")
    val enquiryNotificationCount: Int?
)
