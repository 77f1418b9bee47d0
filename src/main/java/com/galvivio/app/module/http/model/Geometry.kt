/*
 * Pairs a non-null list of Double coordinates with a non-null type string.
 */
package com.galvivio.app.module.http.model

data class Geometry(
    val coordinates:List<Double>,
    val type: String
)
