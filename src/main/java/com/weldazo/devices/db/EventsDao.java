/*
 * Declares the event storage operations, and adds insertData, which stores a response and then, as
 * separate rows, the events it contains.
 */
package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.api.EventsResponse;
import com.weldazo.devices.vo.Event;
import com.weldazo.devices.vo.EventData;

import java.util.List;

public abstract class EventsDao {
    public abstract void insert(EventsResponse... responses);

    public abstract void insertEvents(List<EventsResponse> responses);

    public abstract void insertEvent(List<Event> responses);

    public abstract LiveData<List<EventsResponse>> loadEvents();

    public abstract LiveData<EventsResponse> loadById(long drivesId, long fromTime, long toTime);

    public abstract LiveData<EventData> getDataById(long drivesId, long fromTime, long toTime);

    /**
     * The response row is always inserted first; its events list is written only when it is
     * non-null and non-empty, so an empty list adds no Event rows.
     */
    public void insertData(EventsResponse responses) {
        insert(responses);
        if (responses.events != null && responses.events.size() > 0)
            insertEvent(responses.events);
    }

    public abstract long createEventIfNotExists(EventsResponse events);
}
