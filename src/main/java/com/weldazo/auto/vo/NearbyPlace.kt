/*
 * Holds one nearby search result parsed by Gson, mapping JSON keys such as eLoc onto properties
 * and exposing derived coordinates and a traffic level.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates

data class NearbyPlace(
    @SerializedName("eLoc") @Expose
    val placeId: String,
    @SerializedName("placeName") @Expose
    val placeName: String,
    @SerializedName("placeAddress") @Expose
    val placeAddress: String,
    @SerializedName("latitude") @Expose
    val latitude: Double,
    @SerializedName("longitude") @Expose
    val longitude: Double,
    @SerializedName("entryLatitude") @Expose
    val entryLatitude: Double,
    @SerializedName("entryLongitude") @Expose
    val entryLongitude: Double,
    @SerializedName("type") @Expose
    val placeType: String,
    @SerializedName("drivingDistance") @Expose
    val drivingDistance: Double,
    @SerializedName("eta") @Expose
    val eta: Long,
    @SerializedName("trafficStatus")
    val trafficStatus: String?
) {
    /**
     * Builds a new Coordinates object on every read, and entryCoordinates below does the same for
     * the entry point.
     */
    val coordinates: Coordinates
        get() = Coordinates(latitude, longitude)

    val entryCoordinates: Coordinates
        get() = Coordinates(entryLatitude, entryLongitude)

    /**
     * A null status falls back to the constant named Low. valueOf matches names case-sensitively
     * and throws IllegalArgumentException for any string that matches no constant.
     */
    val trafficStatusEnum: TrafficStatus
        get() = TrafficStatus.valueOf(trafficStatus ?: "Low")
}
