/*
 * Holds one suggestion row that Gson reads: a title, a subtitle, a hyperlink and an icon URL, each
 * bound to a JSON key.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("hyperLink")
    val hyperLink: String,
    @SerializedName("iconURL")
    val iconURL: String,
)
