/*
 * Pairs a title with its value; both are required, non-null strings.
 */
package com.weldazo.auto.vo

data class ContactInfo(val title : String, val value : String)
