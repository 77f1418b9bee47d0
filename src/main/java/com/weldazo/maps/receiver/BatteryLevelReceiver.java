/*
 * Turns battery broadcasts into beacon control. A low-battery broadcast stops tracking, a
 * battery-okay broadcast starts the beacon again, and a battery-changed broadcast passes the raw
 * charge level to the beacon helper's state. Each of these cases writes a line to the file log.
 */
package com.weldazo.maps.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvivio.sdk.beacon.utils.FileLogger;
import com.weldazo.maps.helper.BeaconHelper;

import timber.log.Timber;

public class BatteryLevelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        Timber.v("onReceive");
        // Actions are matched ignoring case, and an intent with no action does nothing.
        if (intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_LOW)) {
                FileLogger.log("BatteryLevelReceiver->ACTION_BATTERY_LOW");
                BeaconHelper.getInstance().stopTracking(context);
            } else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_OKAY)) {
                BeaconHelper.getInstance().startBeacon(context);
                FileLogger.log("BatteryLevelReceiver->ACTION_BATTERY_OKAY");
            } else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {
                // When the intent has no "level" extra, -1 is passed to setState unchanged.
                int level = intent.getIntExtra("level", -1);
                BeaconHelper.getInstance().setState(level);
                FileLogger.log("BatteryLevelReceiver->ACTION_BATTERY_CHANGED");
            }

        }

    }

}
