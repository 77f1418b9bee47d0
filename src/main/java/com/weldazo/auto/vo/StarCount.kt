/*
 * Rating tallies, holding one count for each star level.
 */
package com.weldazo.auto.vo

data class StarCount(
    val fiveStar: Int,
    val fourStar: Int,
    val oneStar: Int,
    val threeStar: Int,
    val twoStar: Int
)
