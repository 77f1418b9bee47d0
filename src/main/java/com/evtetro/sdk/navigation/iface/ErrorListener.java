/*
 * Callback that receives a Throwable describing a failure from its caller.
 */
package com.evtetro.sdk.navigation.iface;

public interface ErrorListener {
    void onError(Throwable throwable);
}
