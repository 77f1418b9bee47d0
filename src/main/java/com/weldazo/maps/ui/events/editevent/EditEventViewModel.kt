/*
 * Holds the form state for editing an event and turns it into an update request. The screen sets
 * the place, the start and end times (in milliseconds) and the contact lists directly, then calls
 * validateEvent and, on SUCCESS, createEvent. createEvent copies the form into one request model
 * kept for the ViewModel's lifetime, converts times to seconds, and hands it to the repository
 * with the selected place's resource location.
 */
package com.weldazo.maps.ui.events.editevent

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.DataResource
import com.galvivio.app.module.http.model.events.CreateEventRequestModel
import com.galvivio.app.module.http.model.events.EventOnPlace
import com.weldazo.maps.ui.events.EventFormViewModel
import com.weldazo.maps.ui.events.EventRepository
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.SingleLiveEvent

class EditEventViewModel: ViewModel() {

    enum class ValidationResult {
        SUCCESS,
        EMPTY_EVENT_NAME,
        EMPTY_START_TIME,
        EMPTY_END_TIME,
        EMPTY_GENRE,
        MIN_LENGTH_DESC,
        EMPTY_PHONE_LIST,
        EMPTY_EMAIL_LIST
    }
    var selectedPlace: EventOnPlace? = null
    var startTime: Long?= null
    var endTime: Long?= null
    var organization: String ?= null

    var contactNumbers = ArrayList<String>()
    var contactEmails = ArrayList<String>()
    val attachments = ArrayList<String>()
    private val requestModel = CreateEventRequestModel()
    private val repository = EventRepository()

    var mediaFiles = ArrayList<String>()

    private val validationStatus: SingleLiveEvent<ValidationResult> = SingleLiveEvent<ValidationResult>()

    fun uploadEventFiles(eventID: String, files: ArrayList<String>):
            LiveData<DataResource<Void>> {
        return repository.deleteEventFiles(eventID, files)
    }

    /**
     * Takes milliseconds and divides by 1000 with integer division before formatting, so
     * 1_700_000_000_999 becomes 1_700_000_000 seconds and the sub-second part is dropped.
     */
    fun formatTime(timeStamp: Long): String {
        return MapUtils2.formatEpochSeconds((timeStamp/1000), "dd/MM/yyyy  h:mm a")
    }

    /**
     * Checks run in a fixed order and only the first failure is reported, so an empty name hides
     * every later problem. The same SingleLiveEvent is returned each call and is set before
     * returning.
     */
    fun validateEvent(eventName:String, placeName:String, desc:String, genre:String): LiveData<ValidationResult> {
        if (eventName.isEmpty()) {
            validationStatus.value = ValidationResult.EMPTY_EVENT_NAME
        } else if (startTime == null) {
            validationStatus.value = ValidationResult.EMPTY_START_TIME
        } else if (endTime == null) {
            validationStatus.value = ValidationResult.EMPTY_END_TIME
        } else if (genre.isEmpty()) {
            validationStatus.value = ValidationResult.EMPTY_GENRE
        } else if (desc.isEmpty() || desc.length < 50) {
            validationStatus.value = ValidationResult.MIN_LENGTH_DESC
        } else if (!containsNonBlank(contactNumbers)) {
            validationStatus.value = ValidationResult.EMPTY_PHONE_LIST
        } else if (!containsNonBlank(contactEmails)) {
            validationStatus.value = ValidationResult.EMPTY_EMAIL_LIST
        } else {
            validationStatus.value = ValidationResult.SUCCESS
        }
        return validationStatus
    }

    /**
     * Returns true on the first entry with any non-whitespace character, so ["", " ", "a"] is true
     * and an empty list is false.
     */
    fun containsNonBlank(list: ArrayList<String>): Boolean {
        for (s in list) {
            if (!s.isBlank())
                return true
        }
        return false
    }

    fun createEvent(eventName:String, placeName:String, desc:String, genre:String, organization: String, status: EventFormViewModel.EventStatus)
            : LiveData<DataResource<EventOnPlace>>
    {
        // requestModel is shared across calls, so each field set here overwrites the value from
        // any earlier call.
        requestModel.eventName = eventName
        requestModel.placeName = placeName
        requestModel.description = desc

        requestModel.genre = genre
        requestModel.status = status.eventStatus

        // A blank organization is not written, so the model keeps whatever organization an earlier
        // call set.
        if (organization.isNotBlank()) {
            requestModel.organization = organization
        }

        // Milliseconds become seconds for the request; a null time stays null.
        requestModel.fromTime = startTime?.div(1000)
        requestModel.toTime = endTime?.div(1000)

        // Blank entries are dropped before joining, so ["555", " ", "777"] is sent as "555,777".
        requestModel.contactNumber = contactNumbers.filter { !it.isBlank() }.joinToString(",") { it }
        requestModel.contactEmail = contactEmails.filter { !it.isBlank() }.joinToString(",") { it }
        // With no selected place the update is sent with an empty resource location.
        val resourceLocation = selectedPlace?.resourceLocation ?: ""
        return repository.updateEvent(resourceLocation , requestModel)
    }

}
