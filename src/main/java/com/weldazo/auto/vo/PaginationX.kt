/*
 * Holds the same four page counters as Pagination, as a plain data class without Parcel support.
 */
package com.weldazo.auto.vo

data class PaginationX(
    val currentPage: Int,
    val perPage: Int,
    val totalItems: Int,
    val totalPages: Int
)
