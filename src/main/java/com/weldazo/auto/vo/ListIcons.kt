/*
 * Holds three icon strings, for map, list and large use, that Gson reads from JSON and
 * ListIconTypeConverter stores.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class ListIcons(

    @SerializedName("mapIcon")
    val mapIcon : String,

    @SerializedName("listIcon")
    val listIcon : String,

    @SerializedName("largeIcon")
    val largeIcon : String
)
