/*
 * Groups four paging numbers as plain values, without serialization annotations.
 */
package com.galvivio.app.module.http.model.place

data class PageInfo(
    val pageCount: Int,
    val pageSize: Int,
    val totalHits: Int,
    val totalPages: Int
)
