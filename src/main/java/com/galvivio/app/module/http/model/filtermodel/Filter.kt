/*
 * Gson-mapped filter group holding its metadata and its list of Value options; every field is
 * nullable, so missing JSON keys stay null.
 */
package com.galvivio.app.module.http.model.filtermodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Filter(
    @Expose @SerializedName("catcode") val catcode: String?,
    @Expose  @SerializedName("displayName") val displayName: String?,
    @Expose  @SerializedName("key") val key: String?,
    @Expose  @SerializedName("selectionType") val selectionType: String?,
    @Expose  @SerializedName("values") val values: List<Value>?
)
