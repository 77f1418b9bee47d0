/*
 * Carries five integer counts, one per star level, each read from a JSON key matching its property
 * name.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so these properties are written and read in declaration
 * order.
 */
@Parcelize
data class StarCount(
    @SerializedName("oneStar")
    val oneStar: Int,
    @SerializedName("twoStar")
    val twoStar: Int,
    @SerializedName("threeStar")
    val threeStar: Int,
    @SerializedName("fourStar")
    val fourStar: Int,
    @SerializedName("fiveStar")
    val fiveStar: Int
) : Parcelable
