/*
 * Pairs the live data response and the route response that Gson reads from one JSON object.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.LiveDataResponse

data class TripResponse(
    @SerializedName("liveDataResponse")
    val liveDataResponse: LiveDataResponse,

    @SerializedName("routeResponse")
    val routeResponse: RouteResponse
)
