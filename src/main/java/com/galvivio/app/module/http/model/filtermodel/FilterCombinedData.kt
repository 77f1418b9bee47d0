/*
 * One flattened list row that joins a filter's metadata with a single option's name, value and
 * selection state.
 */
package com.galvivio.app.module.http.model.filtermodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterCombinedData(
    @Expose  @SerializedName("catcode") val catcode: String?,
    @Expose   @SerializedName("displayName") val displayName: String?,
    @Expose   @SerializedName("key") val key: String?,
    @Expose   @SerializedName("selectionType") val selectionType: String?,

    @Expose  @SerializedName("name") val name: String,
    @Expose  @SerializedName("value") val value: String,
    @Expose  @SerializedName("isSelected") var isSelected: Boolean,
    var rowType: Int = 0
)
