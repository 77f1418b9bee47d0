/*
 * Nullable list of Feature entries plus a nullable type string.
 */
package com.galvivio.app.module.http.model

import java.util.ArrayList

data class G20Locations(
    val features: ArrayList<Feature>?,
    val type: String?
)
