// Stand-in for the map SDK's metrics identity holder (the maker's metrics service is not available here):
// one per process, keeps the user id the events are sent under.
package com.evtetro.android.metrics;

import android.content.Context;

public class g {
    private static g instance;
    private String userId;

    public static synchronized g k(Context context) {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    /** Sets the user id. */
    public synchronized void E(String userId) {
        this.userId = userId;
    }
}
