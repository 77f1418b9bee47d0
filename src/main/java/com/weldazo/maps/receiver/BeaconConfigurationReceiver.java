/*
 * Restarts beacon work when a broadcast arrives. It does this only if the beacon helper decides a
 * restart is needed, and it skips intents that have no action or carry a connectivity change.
 */
package com.weldazo.maps.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldazo.maps.helper.BeaconHelper;

import timber.log.Timber;

public class BeaconConfigurationReceiver extends BroadcastReceiver {
    public BeaconConfigurationReceiver() {
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        Timber.e("onReceive");
        String action = intent.getAction();
        // Connectivity-change broadcasts return early; every other non-null action reaches
        // startBeaconIfNeeded.
        if (action == null || action.equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE"))
            return;
        // The application context is passed, not the receiver's context.
        BeaconHelper.getInstance().startBeaconIfNeeded(context.getApplicationContext());

    }
}
