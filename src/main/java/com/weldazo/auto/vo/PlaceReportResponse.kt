/*
 * Carries a list of place reports together with their pagination data.
 */
package com.weldazo.auto.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so Pagination and Report must also be parcelable.
 */
@Parcelize
data class PlaceReportResponse(val pagination: Pagination, val reports: ArrayList<Report>): Parcelable
