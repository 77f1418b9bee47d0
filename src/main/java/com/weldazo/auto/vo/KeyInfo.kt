/*
 * Pairs a heading string with its list of ContactInfo values.
 */
package com.weldazo.auto.vo

data class KeyInfo(
    val heading : String,
    val values : List<ContactInfo>
)
