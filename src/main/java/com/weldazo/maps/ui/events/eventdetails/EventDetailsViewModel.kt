/*
 * Backs the event details screen: it loads an event by resource location, keeps the chosen event,
 * and formats its start and end times for display. Event times are stored in seconds and are
 * multiplied by 1000 before being put on a Calendar. Each formatter returns an empty string until
 * updateSelectedEvent or a direct assignment sets selectedEvent. It also builds a fixed
 * nearby-transport category and sends status-only updates.
 */
package com.weldazo.maps.ui.events.eventdetails

import android.graphics.Bitmap
import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.DataResource
import com.galvivio.app.module.http.model.category.CategoryChild
import com.galvivio.app.module.http.model.category.CategoryItem
import com.galvivio.app.module.http.model.events.CreateEventRequestModel
import com.galvivio.app.module.http.model.events.EventOnPlace
import com.weldazo.maps.ui.events.EventFormViewModel
import com.weldazo.maps.ui.events.EventRepository
import java.util.Calendar

class EventDetailsViewModel: ViewModel() {
    enum class EventScreenSource {
        CREATE_EVENT,
        MY_SAVED_EVENTS
    }

    private val repository: EventRepository = EventRepository()
    var selectedEvent: EventOnPlace ?= null
    var mediaPath: String?=null
    var bitmap: Bitmap?=null

    fun fetchEvent(resourceLoc: String): LiveData<DataResource<EventOnPlace>> {
        return repository.getEventOnPlace(resourceLoc)
    }

    /**
     * Produces three lines, month, day and weekday, from the start time. A missing start time is
     * treated as 0 and formats as the epoch start in the device's time zone.
     */
    fun formatStartMonthDay(): String {
        selectedEvent?.let {
            val calendar = Calendar.getInstance()
            // startTime is in seconds, so 1_700_000_000 becomes 1_700_000_000_000 ms for the
            // Calendar.
            calendar.timeInMillis = (it.startTime ?: 0) * 1000
            return DateFormat.format("MMM\ndd\nEEE", calendar).toString()
        }
        return ""
    }

    /**
     * Same seconds-to-milliseconds conversion as the start formatter, using endTime and the "dd
     * MMM, yyyy | h:mm a" pattern.
     */
    fun formatEndDate(): String {
        selectedEvent?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = (it.endTime ?: 0) * 1000
            return DateFormat.format("dd MMM, yyyy | h:mm a", calendar).toString()
        }
        return ""
    }

    fun formatStartDate(): String {
        selectedEvent?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = (it.startTime ?: 0) * 1000
            return DateFormat.format("dd MMM, yyyy | h:mm a", calendar).toString()
        }
        return ""
    }

    /**
     * Builds a new category on every call with five transport children in a fixed order; each
     * child pairs a display name with a category code.
     */
    fun createNearbyHubsCategory(): CategoryItem {
        val item = CategoryItem()
        item.setParentCatName("Nearest Hubs")

        val list = ArrayList<CategoryChild>()

        val child1 = CategoryChild()
        child1.setCatName("Bus Stops")
        child1.setCatCode("TRNBUS")
        list.add(child1)

        val child2 = CategoryChild()
        child2.setCatName("Railway Station")
        child2.setCatCode("RLWSTA")
        list.add(child2)

        val child3 = CategoryChild()
        child3.setCatName("Bus Stations")
        child3.setCatCode("TRNBST")
        list.add(child3)

        val child4 = CategoryChild()
        child4.setCatName("Metro Station")
        child4.setCatCode("TRNMET")
        list.add(child4)

        val child5 = CategoryChild()
        child5.setCatName("Mono Rail")
        child5.setCatCode("TRNMON")
        list.add(child5)

        item.setChilds(list)
        return item
    }

    fun updateSelectedEvent(eventOnPlace: EventOnPlace) {
        this.selectedEvent = eventOnPlace
    }

    /**
     * Uses a fresh request model with only the status set, so unlike the edit flow no other fields
     * from earlier requests are carried into this update.
     */
    fun saveEventStatus(resourceLoc: String, status: EventFormViewModel.EventStatus): LiveData<DataResource<EventOnPlace>> {
        val model = CreateEventRequestModel()
        model.status = status.eventStatus
        return repository.updateEventOnPlace(resourceLoc, model)

    }
}
