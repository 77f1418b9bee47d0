/*
 * Collects the values for a new event as mutable, nullable fields. EventOnPlace's secondary
 * constructor reads them, turning placeName into location and fromTime and toTime into startTime
 * and endTime.
 */
package com.galvivio.app.module.http.model.events

class CreateEventRequestModel() {

    var eventName : String? = null
    var description : String? = null
    var placeName : String? = null
    var status : String? = null
    var fromTime : Long? = null
    var toTime : Long? = null
    var organization : String? = null
    var contactNumber : String? = null
    var contactEmail : String? = null
    var genre : String? = null
    var latitude : Double? = null
    var longitude : Double? = null
    var pictures : String? = null
    var attachVideos : Boolean = false
    var privacy : String? = null
}
