/*
 * Holds the home and "office" places, with "office" read into work; either may be null.
 */
package com.weldazo.auto.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserPlacesResponse(

    @SerializedName("home")
    val home: UserPlace?,

    @SerializedName("office")
    val work: UserPlace?
)
