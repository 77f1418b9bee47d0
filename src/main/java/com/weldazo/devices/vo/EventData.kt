/*
 * Mutable holder pairing an event list with an EventsResponse, both starting as null.
 */
package com.weldazo.devices.vo

import com.weldazo.devices.api.EventsResponse

class EventData {
    var events: List<Event>? = null
    var response: EventsResponse? = null
}
