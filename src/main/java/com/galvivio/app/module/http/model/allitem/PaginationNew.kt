/*
 * Without SerializedName annotations, Gson binds these counters to JSON keys spelled exactly like
 * the property names.
 */
package com.galvivio.app.module.http.model.allitem

data class PaginationNew(
    val currentPage: Int,
    val perPage: Int,
    val totalItems: Int,
    val totalPages: Int
)
