/*
 * Holds on/off switches for app features, all defaulting to true except apps and mySave; @Keep
 * stops shrinking tools from removing or renaming the class, so its field names stay as written.
 */
package com.weldazo.maps.model

import androidx.annotation.Keep

@Keep
data class AppProperties(
    val login: Boolean = true,
    val apps: Boolean = false,
    val mySave: Boolean = false,
    val shareLocation: Boolean = true,
    val devices: Boolean = true,
    val mapPin: Boolean = true,
    val worldView: Boolean = true,
    val writeReport: Boolean = true,
    val writeReview: Boolean = true,
    val addAPlace: Boolean = true,
    val whatNew: Boolean = true,
    val shareApp: Boolean = true,
    val feedback: Boolean = true,
    val rateUsOnPlayStore: Boolean = true,
    val share: Boolean = true,
    val checkIn: Boolean = true,
    val post: Boolean = true,
    val saveHomeWithoutLogin: Boolean = true,
    val directionModeStrip:Boolean=true,
    val saveWorkWithoutLogin:Boolean=true
)
