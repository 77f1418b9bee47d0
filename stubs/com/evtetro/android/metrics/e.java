package com.evtetro.android.metrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

import timber.log.Timber;

/**
 * Stand-in for the metrics SDK's client (an analytics service that can't be had here): events are logged
 * through Timber, not sent. l(context, appId, autoSession) creates it; H(name, properties) tracks an event;
 * x()/z() pause and resume tracking; j() is the install id the events carry.
 */
public class e {
    private final String installId = UUID.randomUUID().toString();
    private boolean paused;

    public static e l(Context context, String appId, boolean autoSession) {
        return new e();
    }

    public void H(String event, JSONObject properties) {
        if (!paused) {
            Timber.d("metrics %s %s", event, properties);
        }
    }

    public void x() {
        paused = true;
    }

    public void z() {
        paused = false;
    }

    public String j() {
        return installId;
    }
}
