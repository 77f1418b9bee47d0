/*
 * A plain record of a nearby category's code, names, icon resource and keywords.
 */
package com.weldazo.auto.vo

data class NearbyCategory(
    val categoryCode: String,
    val categoryName: String,
    val mainCategory: String,
    val icon_resource: String,
    val keywords: String
)
