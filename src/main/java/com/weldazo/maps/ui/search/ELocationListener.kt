/*
 * Callback for a chosen ELocation; as a fun interface, a lambda can implement it.
 */
package com.weldazo.maps.ui.search

import com.galvivio.app.module.http.model.ELocation

fun interface ELocationListener {
    fun onELocationSelected(eLocation: ELocation)
}
