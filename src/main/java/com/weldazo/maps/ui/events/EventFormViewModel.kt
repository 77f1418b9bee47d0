/*
 * Holds the event form's state, such as times, genre, place and attachments, and copies it into a
 * single CreateEventRequestModel in two steps, fillBasicDetails and then fillRequestDetails,
 * before createEvent sends it through EventRepository for the place's id. Times are kept in
 * milliseconds here and converted to seconds for the request. reset clears the held state but
 * leaves fields already copied into request untouched.
 */
package com.weldazo.maps.ui.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.DataResource
import com.galvivio.app.module.http.model.POIDetails
import com.galvivio.app.module.http.model.events.CreateEventRequestModel
import com.weldazo.maps.utils.MapUtils2

class EventFormViewModel : ViewModel() {

    /**
     * Each value carries the status string that is sent in the request; Unpublished is sent as
     * "draft".
     */
    enum class EventStatus(val eventStatus: String) {
        Published("published"), Unpublished("draft"), Expired("expired")
    }

    private val repository = EventRepository()
    val attachments: ArrayList<String> = ArrayList()
    var fromTime: Long? = null
    var toTime: Long? = null
    var selectedGenre: String? = null
    var place: POIDetails? = null
    val request: CreateEventRequestModel = CreateEventRequestModel()

    fun reset() {
        attachments.clear()
        place = null
        selectedGenre = null
        fromTime = null
        toTime = null
    }

    /**
     * A null place passes a null id on to the repository.
     */
    fun createEvent(): LiveData<DataResource<String>> {
        return repository.createEventOnPlace(place?.placeId, request)
    }

    fun formatTime(timestamp: Long): String {
        // Divides by 1000 so the formatter receives seconds, with the pattern given here.
        return MapUtils2.getFormattedTime(timestamp / 1000, "dd/MM/yyyy  h:mm a")
    }

    // True when at least one entry is neither null nor blank.
    fun anyNotBlank(list: ArrayList<String?>): Boolean {
        list.forEach {
            if (!it.isNullOrBlank())
                return true
        }
        return false
    }

    fun fillBasicDetails(eventName: String, selectedGenre: String?, desc: String) {
        request.eventName = eventName
        // Stores seconds, with integer division dropping the remainder: 90500 ms becomes 90.
        request.fromTime = fromTime?.div(1000)//time stamp in millis
        request.toTime = toTime?.div(1000)//time stamp in millis
        request.genre = selectedGenre
        request.description = desc
    }

    fun fillRequestDetails(phoneNumbers: ArrayList<String>, emailIDs: ArrayList<String>, companyName: String, status: EventStatus, addVideos: Boolean) {
        // Blank entries are dropped and the rest are joined with commas, so ["123", " ", "456"]
        // becomes "123,456" and an all-blank list becomes "".
        request.contactNumber = phoneNumbers.filterNot { it.isBlank() }.joinToString(separator = ",") { "$it" }
        request.contactEmail = emailIDs.filterNot { it.isBlank() }.joinToString(separator = ",") { "$it" }
        // A blank company name is stored as null rather than as an empty string.
        request.organization = if (companyName.isBlank()) null else companyName
        request.status = status.eventStatus
        request.attachVideos = addVideos
        // With no place selected, the request keeps whatever coordinates and place name it already
        // held.
        place?.let {
            request.latitude = it.latitude
            request.longitude = it.longitude
            request.placeName = it.displayName
        }
    }


}
