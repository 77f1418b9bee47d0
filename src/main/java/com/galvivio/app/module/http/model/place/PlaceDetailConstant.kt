/*
 * Declares an empty singleton object with no members.
 */
package com.galvivio.app.module.http.model.place

object PlaceDetailConstant
