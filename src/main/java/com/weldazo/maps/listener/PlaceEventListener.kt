/*
 * Single-method callback through which an EventOnPlace is delivered to whoever implements it.
 */
package com.weldazo.maps.listener

import com.galvivio.app.module.http.model.events.EventOnPlace

interface PlaceEventListener {

    fun onPlaceEvent(event: EventOnPlace)
}
