/*
 * Describes a titled entry with an icon, up to three values and a size; every property is a
 * nullable string, and the class is parcelable.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubInfo(
    @SerializedName("height")
    val height: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("value2")
    val value2: String?,
    @SerializedName("value3")
    val value3: String?,
    @SerializedName("width")
    val width: String?
) : Parcelable
