/*
 * Describes one navigation marker as read by Gson under the JSON keys shown; @Keep keeps the class
 * and its fields intact for that reflection.
 */
package com.weldazo.maps.ui.setting

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NavigationMarker (
    @SerializedName("id")
    val id: Int,
    @SerializedName("marker_name")
    val markerName: String,
    @SerializedName("selectedMarker")
    val selectedMarker: String,
    @SerializedName("unselectedMarker")
    val unselectedMarker: String,
    @SerializedName("markerToShowOnNavigation")
    val markerToShowOnNavigation: String,
    val isSelected: Boolean = false
)
