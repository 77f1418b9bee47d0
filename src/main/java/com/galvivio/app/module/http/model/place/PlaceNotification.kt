/*
 * Wraps the notification counts found under the JSON key notificationCounts.
 */
package com.galvivio.app.module.http.model.place

import com.google.gson.annotations.SerializedName

data class PlaceNotification(
    @SerializedName("notificationCounts")
    val notification: NotificationCount
)
