/*
 * No-argument callback invoked to signal that an operation has completed.
 */
package com.evtetro.sdk.navigation.iface;

public interface CompletionListener {
    void onComplete();
}
