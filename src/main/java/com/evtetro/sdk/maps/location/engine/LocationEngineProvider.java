package com.evtetro.sdk.maps.location.engine;

import android.content.Context;

/** Gives the location engine for a context. */
public final class LocationEngineProvider {
    private LocationEngineProvider() {
    }

    public static LocationEngine getBestLocationEngine(Context context) { return new AndroidLocationEngine(context); }
}
