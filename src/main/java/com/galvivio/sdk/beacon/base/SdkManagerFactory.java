/*
 * Rejects a null context, then wraps the manager singleton, created from the application context,
 * in a new delegate.
 */
package com.galvivio.sdk.beacon.base;

import android.content.Context;

import com.galvivio.sdk.beacon.callbacks.ISdkManager;
import com.galvivio.sdk.beacon.core.utils.Utils;

public class SdkManagerFactory {

    public static ISdkManager create(Context context) {

        Utils.checkNotNull(context, "context == null");
        return new SdkManagerDelegate(BeaconSdkManager.getInstance(context.getApplicationContext()));
    }
}
