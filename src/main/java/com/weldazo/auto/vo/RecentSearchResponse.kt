/*
 * Wraps the list of recent searches under the recentSearches key.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class RecentSearchResponse(
    @SerializedName("recentSearches") val recentSearches: ArrayList<RecentSearch>
)
