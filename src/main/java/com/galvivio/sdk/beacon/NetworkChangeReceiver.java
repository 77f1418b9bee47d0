package com.galvivio.sdk.beacon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvivio.sdk.beacon.base.SdkManagerFactory;
import com.galvivio.sdk.beacon.core.utils.DebugLog;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * This re-initializes tracking on a network change, but only when the beacon-enabled flag is
     * on.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // isRunning reads the stored beacon-enabled flag through the provider.
        if (BeaconManager.isRunning()) {
            DebugLog.logMessage("NetworkChangeReceiver onReceive");
            SdkManagerFactory.create(context.getApplicationContext()).initTracking();

        }
    }
}
