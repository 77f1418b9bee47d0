/*
 * One feature holding a geometry, an integer id, its properties and a type string.
 */
package com.galvivio.app.module.http.model

data class Feature(val geometry: Geometry,
                   val id:Int,
                  val properties: Properties, val type: String)
