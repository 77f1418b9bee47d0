/*
 * Type names compared against PlaceRevGeocode.type in its when branches to decide which address
 * fields get joined for display.
 */
package com.weldazo.auto.vo

const val HOUSE_NUMBER = "HOUSE_NUMBER"

const val HOUSE_NAME = "HOUSE_NAME"

const val STREET = "STREET"

const val SUB_LOCALITY = "SUB_LOCALITY"

const val LOCALITY = "LOCALITY"

const val SUB_DISTRICT = "SUB_DISTRICT"

const val DISTRICT = "DISTRICT"

const val CITY = "CITY"

const val STATE = "STATE"

const val POI = "POI"

const val PINCODE = "PINCODE"

const val VILLAGE = "VILLAGE"

const val SUBSUBLOCALITY = "SUBSUBLOCALITY"
