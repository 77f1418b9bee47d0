/*
 * Hands out the single CallbackRouter as the package's public entry point for sensor callbacks.
 */
package com.galvivio.sdk.beacon.core.db;

import com.galvivio.sdk.beacon.core.callbacks.SensorDataCallback;

public final class CallbacksProvider {

    public static SensorDataCallback getCallbacks() {
        return CallbackRouter.getInstance();
    }

}
