/*
 * Wraps a nullable relation read from the JSON key relation.
 */
package com.galvivio.app.module.http.model.place

import com.google.gson.annotations.SerializedName

data class PlaceRelationModel(
    @SerializedName("relation")
    val relation: Relation?
)
