/*
 * Gson target for a routing response's top-level waypoints array.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class RouteResponse(@SerializedName("waypoints") val waypoints: ArrayList<WayPoints>)
