/*
 * Gson response root; filters stays null when the JSON lacks that array.
 */
package com.galvivio.app.module.http.model.filtermodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Filters(
    @Expose @SerializedName("filters") val filters: List<Filter>?
)
