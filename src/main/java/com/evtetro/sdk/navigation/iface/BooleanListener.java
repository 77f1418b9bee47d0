/*
 * Single-method callback that reports a boolean toggle to its implementer.
 */
package com.evtetro.sdk.navigation.iface;

public interface BooleanListener {
    void onToggle(boolean onRoute);
}
