/*
 * Holds one trip's destination, point list, team and trip ids, status and audit numbers; it is not
 * Parcelable.
 */
package com.galvivio.app.module.http.model.groupnavigation

import androidx.annotation.Keep

@Keep
data class TripData(
    val createdBy: Double,
    val destination: Destination,
    val points: List<Point>,
    val teamId: String,
    val tripId: String,
    val tripStatus: Int,
    val updatedBy: Double,
    val updatedOn: Double
)
