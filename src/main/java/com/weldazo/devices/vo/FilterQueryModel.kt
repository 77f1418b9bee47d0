/*
 * Groups filter selections as integer lists plus a single Long activation value.
 */
package com.weldazo.devices.vo

data class FilterQueryModel(val momentStatus: ArrayList<Int>, val deviceType: ArrayList<Int>, val caution: ArrayList<Int>, val activation: Long)
