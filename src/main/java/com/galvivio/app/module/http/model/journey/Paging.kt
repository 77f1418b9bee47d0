/*
 * Carries the pagination counters of a list response, each read by Gson from the key named in its
 * SerializedName.
 */
package com.galvivio.app.module.http.model.journey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Paging(

    @SerializedName("totalItems")
    @Expose
    val totalItems:Int,
    @SerializedName("perPage")
    @Expose
    val perPage:Int,
    @SerializedName("totalPages")
    @Expose
    val totalPages:Int,
    @SerializedName("currentPage")
    @Expose
    val currentPage:Int
)
