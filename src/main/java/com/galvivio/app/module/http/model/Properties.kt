/*
 * Plain holder for a place's assistance type, description and name.
 */
package com.galvivio.app.module.http.model

data class Properties(val assistanceType: String, val placeDescription: String, val placeName: String)
