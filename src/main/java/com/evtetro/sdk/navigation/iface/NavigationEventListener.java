/*
 * Single-method callback through which NavigationEvent objects reach an implementer.
 */
package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.events.NavigationEvent;

public interface NavigationEventListener {
    void onEvent(NavigationEvent event);
}
