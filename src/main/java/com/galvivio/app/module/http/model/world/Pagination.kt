/*
 * Gson model for the paging metadata of a list response, with each property read from the JSON key
 * of the same name.
 */
package com.galvivio.app.module.http.model.world

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * totalItems is the only nullable count.
 */
class Pagination(@field:Expose @field:SerializedName("totalItems") val totalItems: Int?,
                 @field:Expose @field:SerializedName("perPage") val perPage: String,
                 @field:Expose @field:SerializedName("totalPages") val totalPages: Int,
                 @field:Expose @field:SerializedName("currentPage") val currentPage: Int)
