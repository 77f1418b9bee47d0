/*
 * Holds a place's relationship data as Gson reads it from JSON. Each @SerializedName gives the
 * JSON key, and the three counts come from keys starting with "total", not from their property
 * names.
 */
package com.galvivio.app.module.http.model.place

import com.google.gson.annotations.SerializedName

/**
 * Only reported, reviewed and saved are declared non-null, so callers must null-check every other
 * field before use.
 */
data class Relation(
    @SerializedName("checkin")
    val checkin: Boolean?,
    @SerializedName("edited")
    val edited: Boolean?,
    @SerializedName("event")
    val event: Boolean?,
    @SerializedName("favourite")
    val favourite: Boolean?,
    @SerializedName("report")
    val report: List<Report>?,
    @SerializedName("reported")
    val reported: Boolean,
    @SerializedName("review")
    val review: Review?,
    @SerializedName("reviewed")
    val reviewed: Boolean,
    @SerializedName("totalReports")
    val reportCount: Int?,
    @SerializedName("totalReviews")
    val reviewCount: Int?,
    @SerializedName("totalEnquiries")
    val enquiryCount: Int?,
    @SerializedName("saved")
    val saved: Boolean
)
