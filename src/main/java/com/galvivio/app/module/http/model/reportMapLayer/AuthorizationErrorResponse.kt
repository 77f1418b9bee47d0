/*
 * Gson fills this from a response holding parent categories and a base URL object, matched by the
 * JSON keys shown.
 */
package com.galvivio.app.module.http.model.reportMapLayer

import com.google.gson.annotations.SerializedName

data class AuthorizationErrorResponse(
    @SerializedName("parentCategories")
    val parentCategories: List<ParentCategory>,
    @SerializedName("baseURLObj")
    val baseURLObj: BaseURLObj
)
