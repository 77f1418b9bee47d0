/*
 * Holds the top-level Gson response, whose "results" array fills one SafetyCheckResult per
 * element.
 */
package com.galvivio.app.module.http.model.safetyCheck

import com.google.gson.annotations.SerializedName

data class SafetyCheckList(
    @SerializedName("results")
    val results: List<SafetyCheckResult>
)
