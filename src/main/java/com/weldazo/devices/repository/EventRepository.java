/*
 * Serves event data for one id and time range through NetworkBoundResource. Rows from EventsDao
 * are shown first, and a fetch from DevicesService refreshes them when no row exists, when the
 * limiter grants the key, or when forceRefresh is set. Before storage, each fetched response and
 * its events are stamped with the request's id, range and reference id. The limiter key is the
 * createReferenceId string, so throttling applies to each id and range separately.
 */
package com.weldazo.devices.repository;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.ApiResponse;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.api.EventsResponse;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.EventsDao;
import com.weldazo.devices.util.RateLimiter;
import com.weldazo.devices.vo.Event;
import com.weldazo.devices.vo.EventData;
import com.weldazo.devices.vo.Resource;

import java.util.concurrent.TimeUnit;

public class EventRepository {

    /**
     * Keyed by the reference id string, built with 15 seconds, and shared by every getEvents call
     * on this instance.
     */
    private RateLimiter<String> rateLimiter = new RateLimiter<>(15, TimeUnit.SECONDS

    );
    private final DeviceDatabase database;
    private final EventsDao eventsDao;
    private final DevicesService devicesService;
    private final AppExecutors appExecutors;

    public EventRepository(AppExecutors appExecutors, DeviceDatabase database, EventsDao eventsDao,
                           DevicesService devicesService
    ) {
        this.database = database;
        this.eventsDao = eventsDao;
        this.devicesService = devicesService;
        this.appExecutors = appExecutors;
    }

    /**
     * Joins the three values with underscores; for example, eventId 42, from 1000 and to 2000 give
     * 42_1000_2000.
     */
    private String createReferenceId(long eventId, long from, long to) {
        return eventId + "_" + from + "_" + to;
    }

    public LiveData<Resource<EventData>> getEvents(boolean forceRefresh, long id, long from, long to) {
        return new NetworkBoundResource<EventData, EventsResponse>(appExecutors) {
            // Set from loadFromDb, which the base constructor calls first
            private String key;

            @Override
            protected LiveData<EventData> loadFromDb() {
                // This runs inside the base constructor, before this anonymous class's field
                // initializers. key has no initializer, so the value set here survives; giving it
                // one would reset key to null once the base constructor returns.
                key = createReferenceId(id, from, to);
                return eventsDao.getDataById( id, from, to);
            }

            @Override
            protected boolean shouldFetch(EventData data) {
                // The checks short-circuit in order, so the limiter is consulted whenever data is
                // non-null, even when forceRefresh is true.
                return data == null || rateLimiter.tryAcquire(key) || forceRefresh;
            }

            @Override
            protected LiveData<ApiResponse<EventsResponse>> createCall() {
                return devicesService.getEvents(id, from, to);
            }

            @Override
            protected void saveFetchResult(EventsResponse item) {
                // Overwrites id and range with this request's own values, replacing whatever the
                // response held for them.
                item.to = to;
                item.from = from;
                item.id=id;
                item.referenceId = createReferenceId(item.id, item.from, item.to);

                // A null or empty event list skips stamping, and the response itself is inserted
                // either way.
                if (item.events != null && item.events.size() > 0)
                    for (Event event : item.events) {
                        event.parentEntityId = item.id;
                        event.from = item.from;
                        event.to = item.to;
                        event.referenceId = item.referenceId;
                    }
                 eventsDao.insertData(item);
            }

            @Override
            protected void resetFetchState() {
                // After a failed fetch, clears this request's key from the limiter.
                rateLimiter.remove(key);
            }
        }.asLiveData();
    }
}
