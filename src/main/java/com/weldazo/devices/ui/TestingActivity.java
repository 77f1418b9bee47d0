/*
 * Builds a fixed set of sample event data and writes it through the injected EventsDao when
 * onAction is called. onCreate sets the layout and then runs AndroidInjection, which fills
 * androidInjector and eventsDao. onAction therefore depends on injection having happened. The
 * insert work runs on the activity's own background executor, never on the calling thread.
 * androidInjector() hands the injected dispatcher to anything that asks this activity for an
 * injector.
 */
package com.weldazo.devices.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weldazo.devices.api.EventsResponse;
import com.weldazo.devices.db.EventsDao;
import com.weldazo.devices.vo.Event;
import com.weldazo.devices.LayoutIds;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class TestingActivity extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    EventsDao eventsDao;

    /**
     * A single-thread executor runs queued insert tasks one at a time, in the order onAction
     * submitted them.
     */
    Executor executor = Executors.newSingleThreadExecutor();


    /**
     * Returns two responses. The first has id 100, range 2000–5000 and four events, One/1 to
     * Four/1. The second has id 200, range 1000–2000 and two events, One/2 and Two/2. Each event
     * copies its parent response's id and range.
     */
    private ArrayList<EventsResponse> buildEventsResponses() {

        ArrayList<EventsResponse> eventsResponseList = new ArrayList<>();

        ArrayList<Event> eventList1 = new ArrayList<>();

        Event event = new Event();
        event.parentEntityId = 100L;
        event.from = 2000L;
        event.to = 5000L;
        event.address = "One/1";

        eventList1.add(event);

        // A fresh Event is needed here. Mutating the previous object would add one shared instance
        // to the list several times.
        event = new Event();
        event.parentEntityId = 100L;
        event.from = 2000L;
        event.to = 5000L;
        event.address = "Two/1";

        eventList1.add(event);

        event = new Event();
        event.parentEntityId = 100L;
        event.from = 2000L;
        event.to = 5000L;
        event.address = "Three/1";

        eventList1.add(event);

        event = new Event();
        event.parentEntityId = 100L;
        event.from = 2000L;
        event.to = 5000L;
        event.address = "Four/1";

        eventList1.add(event);

        ArrayList<Event> eventList2 = new ArrayList<>();

        event = new Event();
        event.parentEntityId = 200L;
        event.from = 1000L;
        event.to = 2000L;
        event.address = "One/2";

        eventList2.add(event);

        event = new Event();
        event.parentEntityId = 200L;
        event.from = 1000L;
        event.to = 2000L;
        event.address = "Two/2";

        eventList2.add(event);


        EventsResponse eventsResponse = new EventsResponse();

        eventsResponse.id = 100L;
        eventsResponse.from = 2000L;
        eventsResponse.to = 5000L;

        eventsResponse.events = eventList1;

        eventsResponseList.add(eventsResponse);

        EventsResponse eventsResponse2 = new EventsResponse();

        eventsResponse2.id = 200L;
        eventsResponse2.from = 1000L;
        eventsResponse2.to = 2000L;

        eventsResponse2.events = eventList2;

        eventsResponseList.add(eventsResponse2);

        return eventsResponseList;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Every call queues another full insert of the same sample responses. What repeated inserts do
     * is up to EventsDao.insertData.
     */
    public void onAction(View view) {

        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<EventsResponse> list = buildEventsResponses();

                for (EventsResponse response : list) {
                    eventsDao.insertData(response);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_testing);
        // Assigns eventsDao, which onAction's background task dereferences.
        AndroidInjection.inject(this);

    }
}
