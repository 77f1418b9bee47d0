// Stand-in for the map SDK's entry point: holds the application context it was started with.
package com.evtetro.sdk.maps;

import android.content.Context;

public final class Evtetro {
    private static Evtetro instance;
    private final Context context;

    private Evtetro(Context context) {
        this.context = context;
    }

    public static synchronized Evtetro getInstance(Context context) {
        if (instance == null) instance = new Evtetro(context.getApplicationContext());
        return instance;
    }

    public static Context getApplicationContext() {
        if (instance == null) throw new IllegalStateException("Evtetro.getInstance(context) was not called");
        return instance.context;
    }
}
