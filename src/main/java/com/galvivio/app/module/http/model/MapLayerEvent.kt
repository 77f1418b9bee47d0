/*
 * Layer entry with an Int icon, a name and a check flag that starts false.
 */
package com.galvivio.app.module.http.model

data class MapLayerEvent(var icon: Int, var name: String, var isChecked: Boolean = false)
