/*
 * Carries a suggestion response that Gson reads from JSON: two ELocation lists, a
 * SuggestedSearches list and a single SuggestedSearches explanation.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoSuggestAtlasResponse(@Expose @field:SerializedName("suggestedLocations") val suggestedLocations: ArrayList<ELocation>?,
                                    @Expose @field:SerializedName("userAddedLocations") val userAddedLocations: ArrayList<ELocation>?,
                                    @Expose @field:SerializedName("suggestedSearches") val suggestedSearches: ArrayList<SuggestedSearches>?,
                                    @Expose @field:SerializedName("explanation") val explanation: SuggestedSearches?)
