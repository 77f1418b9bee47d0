package com.evtetro.android.metrics;

import android.content.Context;

/**
 * Stand-in for the metrics SDK's people store (an analytics service that can't be had here): k(context) is the
 * store, E(id) names the user the events belong to; it is kept in memory only.
 */
public class g {
    private static final g INSTANCE = new g();
    private String userId;

    public static g k(Context context) {
        return INSTANCE;
    }

    public void E(String userId) {
        this.userId = userId;
    }
}
