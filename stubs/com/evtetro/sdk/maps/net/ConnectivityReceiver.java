// Stand-in for the map SDK's ConnectivityReceiver (com.evtetro.sdk.maps.net), a binary SDK class not available:
// while activated it listens for the system's connectivity broadcasts and tells its listeners the new state.
package com.evtetro.sdk.maps.net;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectivityReceiver extends BroadcastReceiver {
    @SuppressLint("StaticFieldLeak")
    private static ConnectivityReceiver instance;

    private final Context context;
    private final List<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();
    private int activationCounter;

    private ConnectivityReceiver(Context context) {
        this.context = context;
    }

    public static synchronized ConnectivityReceiver instance(Context context) {
        if (instance == null) {
            instance = new ConnectivityReceiver(context.getApplicationContext());
        }
        return instance;
    }

    /** Starts listening on the first activation. */
    public void activate() {
        if (activationCounter++ == 0) {
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /** Stops listening when the last activation ends. */
    public void deactivate() {
        if (activationCounter > 0 && --activationCounter == 0) {
            context.unregisterReceiver(this);
        }
    }

    public void addListener(ConnectivityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = isConnected();
        for (ConnectivityListener listener : listeners) {
            listener.onNetworkStateChanged(connected);
        }
    }
}
