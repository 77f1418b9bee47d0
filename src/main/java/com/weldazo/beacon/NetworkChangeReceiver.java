/*
 * Responds to every broadcast delivered to it by asking the BeaconManager singleton, obtained with
 * the application context, to initialize tracking again.
 */
package com.weldazo.beacon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldazo.beacon.manager.BeaconManager;

import logging.util.BeaconLogger;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BeaconLogger.debug("NetworkChangeReceiver onReceive");
        BeaconManager.getInstance(context.getApplicationContext()).initTracking();
    }
}
