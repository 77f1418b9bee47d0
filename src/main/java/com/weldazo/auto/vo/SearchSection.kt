/*
 * Pairs an integer section id with a replaceable payload of any type.
 */
package com.weldazo.auto.vo

data class SearchSection(
    val id: Int,
    var data: Any
)
