/*
 * Groups a stored record's id, reference id, optional place id, type and files.
 */
package com.weldazo.maps

import java.io.File

data class MySyncModel(
    val idDb: Long, val referenceId: String,
    val placeId: String?,val type: String, val files: ArrayList<File>)
