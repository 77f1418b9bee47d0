/*
 * Ends active navigation when it receives the app's own exit broadcast action. Any other action is
 * ignored.
 */
package com.weldazo.maps.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtetro.sdk.navigation.NavigationEngine;

import timber.log.Timber;

public class NavigationReceiverLevelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Timber.v("onReceive");
        if (intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase("com.weldazo.maps.navigation.EXIT")) {
                // The isNavigating check means stopNavigation is called only while a navigation
                // session is running.
                if (NavigationEngine.getInstance().isNavigating()) {
                    NavigationEngine.getInstance().stopNavigation();
                }
            }
        }
    }
}
