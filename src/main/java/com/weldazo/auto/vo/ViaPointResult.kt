/*
 * Reads the "suggestedPOIs" array into listOfSuggestedPoi, and @Keep shields the class from
 * shrinking.
 */
package com.weldazo.auto.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ViaPointResult(@SerializedName("suggestedPOIs") val listOfSuggestedPoi: List<SuggestedPoi>)
