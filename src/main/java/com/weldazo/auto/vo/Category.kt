/*
 * Maps a category from JSON; the Kotlin names code and iconUrl come from the keys mstrCode and
 * url.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Category(@Expose @field:SerializedName("name") val name: String,
                    @Expose @field:SerializedName("mstrCode") val code: String,
                    @Expose @field:SerializedName("url") val iconUrl: String)
