/*
 * Pairs a nullable Suggestion and a nullable place with a resultType string; the place field reads
 * the JSON key "places".
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class AutoSuggestionResult(@field:SerializedName("suggestion") val suggestion: Suggestion?,
                           @field:SerializedName("places") val place: AutoSuggestPlace?,
                           @field:SerializedName("resultType") val resultType: String)
