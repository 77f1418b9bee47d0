/*
 * One selectable filter option; only name and value carry @Expose, so a Gson set to require
 * @Expose fills just those two.
 */
package com.galvivio.app.module.http.model.filtermodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Value(
    @Expose @SerializedName("name") val name: String,
    @Expose  @SerializedName("value") val value: String,
    var isSelected: Boolean = false,
    var categoryType: String,
    var selectionType: String,
    var key: String

)
