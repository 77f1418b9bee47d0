package com.evtetro.android.metrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

import timber.log.Timber;

/**
 * Stand-in for the metrics client of the map SDK (minified name {@code e}), which is not available:
 * events are written to the log instead of being sent. {@code l} gives the client of an app id,
 * {@code H} records an event, {@code x}/{@code z} pause and resume recording, {@code j} is the id
 * this installation reports under.
 */
public class e {
    private static e instance;
    private final String appId;
    private final String distinctId = UUID.randomUUID().toString();
    private boolean paused;

    private e(String appId) {
        this.appId = appId;
    }

    public static synchronized e l(Context context, String appId, boolean optInByDefault) {
        if (instance == null) {
            instance = new e(appId);
            instance.paused = !optInByDefault;
        }
        return instance;
    }

    public void H(String event, JSONObject properties) {
        if (!paused) {
            Timber.d("metrics[%s] %s %s", appId, event, properties);
        }
    }

    public void x() {
        paused = true;
    }

    public void z() {
        paused = false;
    }

    public String j() {
        return distinctId;
    }
}
