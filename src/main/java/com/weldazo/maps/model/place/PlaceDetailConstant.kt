/*
 * Declares a singleton object with no members of its own.
 */
package com.weldazo.maps.model.place

object PlaceDetailConstant
