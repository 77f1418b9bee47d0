/*
 * Event record with fixed identity fields and one mutable selection flag, viewStateSelected, which
 * starts false.
 */
package com.galvivio.app.module.http.model

data class CoronaEvent(
    val id: String,
    val name: String,
    val type: String,
    val imgSrc: String?,
    var viewStateSelected: Boolean = false
)
