package com.evtetro.android.metrics;

import android.content.Context;

import timber.log.Timber;

/**
 * Stand-in for the user-identity side of the map SDK's metrics (minified name {@code g}), which is
 * not available: {@code k} gives the instance, {@code E} names the signed-in user, logged only.
 */
public class g {
    private static final g instance = new g();
    private String userId;

    public static g k(Context context) {
        return instance;
    }

    public void E(String userId) {
        this.userId = userId;
        Timber.d("metrics user %s", userId);
    }
}
