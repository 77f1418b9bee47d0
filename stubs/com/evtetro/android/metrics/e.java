// Stand-in for the map SDK's metrics client (com.evtetro.android.metrics.e), a binary SDK class that is not
// available: it keeps the session, pause state and events; events are written to the log instead of the
// SDK's telemetry server.
package com.evtetro.android.metrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

import timber.log.Timber;

public class e {
    private static e instance;

    private final String appId;
    private final boolean enabled;
    private final String sessionId = UUID.randomUUID().toString();
    private boolean paused;

    private e(String appId, boolean enabled) {
        this.appId = appId;
        this.enabled = enabled;
    }

    /** The process-wide client for the app id. */
    public static synchronized e l(Context context, String appId, boolean enabled) {
        if (instance == null) {
            instance = new e(appId, enabled);
        }
        return instance;
    }

    /** Records one event. */
    public void H(String event, JSONObject properties) {
        if (enabled && !paused) {
            Timber.tag("metrics").d("%s %s user=%s %s", appId, event, g.userId, properties);
        }
    }

    /** Pauses recording. */
    public void x() {
        paused = true;
    }

    /** Resumes recording. */
    public void z() {
        paused = false;
    }

    /** The session id sent with location payloads. */
    public String j() {
        return sessionId;
    }
}
