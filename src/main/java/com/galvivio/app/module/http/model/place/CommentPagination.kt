/*
 * Holds paging figures for a comment list as Gson reads them; every field is nullable and defaults
 * to null, so a missing key leaves its field null.
 */
package com.galvivio.app.module.http.model.place

import com.google.gson.annotations.SerializedName

data class CommentPagination(@SerializedName(value = "totalItems") var totalItems: Int? = null,
                             @SerializedName(value = "perPage") var perPage: Int? = null,
                             @SerializedName(value = "totalPage") var totalPage: Int? = null,
                             @SerializedName(value = "page") var page: Int? = null)
