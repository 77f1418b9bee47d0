/*
 * Holds four lists that Gson fills from the JSON keys named in each field's SerializedName
 * annotation; none is declared nullable.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class Annotation(@field:SerializedName("duration") val duration: List<Double>,
                      @field:SerializedName("nodes") val nodes: List<Int>,
                      @field:SerializedName("distance") val distance: List<Double>,
                      @field:SerializedName("congestion") val congestion: List<String>)
