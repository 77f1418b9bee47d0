// Stand-in for the map SDK's metrics identity (com.evtetro.android.metrics.g), a binary SDK class that is not
// available: it holds the user id that the metrics client adds to its events.
package com.evtetro.android.metrics;

import android.content.Context;

public class g {
    private static final g instance = new g();

    static volatile String userId;

    public static g k(Context context) {
        return instance;
    }

    /** Sets the user the events are recorded for. */
    public void E(String id) {
        userId = id;
    }
}
