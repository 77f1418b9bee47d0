// Stand-in for the map SDK's metrics client (events to the maker's metrics service, not available here):
// keeps the events in memory while tracking is on.
package com.evtetro.android.metrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class e {
    private final String session = UUID.randomUUID().toString();
    private final List<Object[]> events = new ArrayList<>();
    private boolean paused;

    /** Client for the app id; enabled says whether it starts tracking. */
    public static e l(Context context, String appId, boolean enabled) {
        e client = new e();
        client.paused = !enabled;
        return client;
    }

    /** Records an event with its JSON parameters. */
    public synchronized void H(String name, JSONObject params) {
        if (!paused) {
            events.add(new Object[]{name, params});
        }
    }

    /** This client's session id. */
    public String j() {
        return session;
    }

    /** Pauses tracking. */
    public synchronized void x() {
        paused = true;
    }

    /** Resumes tracking. */
    public synchronized void z() {
        paused = false;
    }
}
