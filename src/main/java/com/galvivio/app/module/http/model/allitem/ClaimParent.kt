/*
 * Pairs a page of claims with its pagination counters, read from the JSON keys "pagination" and
 * "claims".
 */
package com.galvivio.app.module.http.model.allitem

import com.google.gson.annotations.SerializedName

data class ClaimParent(
    @SerializedName("pagination")
    val pagination: PaginationNew,
    @SerializedName("claims")
    val claims: List<Claim>
)
