/*
 * Routes lifecycle events from an Android LifecycleOwner to a wrapped LocationPlugin. ON_CREATE,
 * ON_DESTROY, ON_START and ON_STOP each invoke the plugin method of the same name. Every other
 * event, and any dispatch flagged by the boolean, results in no call. When a MethodCallsLogger is
 * supplied, its approveCall must accept the method name before the call is made.
 */
package com.weldazo.devices.map.plugin;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LocationPlugin_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The plugin receiving every dispatched call; it is fixed at construction.
     */
    final LocationPlugin plugin;

    LocationPlugin_LifecycleAdapter(LocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean dValue, MethodCallsLogger logger) {
        // A true flag makes the adapter return before any event is checked, so no plugin method
        // runs for that dispatch.
        if (dValue) return;
        if (event == Lifecycle.Event.ON_CREATE) {
            if (logger != null) {
                // With a logger present, the call happens only if approveCall accepts this name.
                // The return then follows either way, so the method is never called a second time
                // through the direct path below.
                if (logger.approveCall("onCreate", 1))
                    plugin.onCreate();
                return;
            }
            // No logger means no deduplication, so the method is invoked directly.
            plugin.onCreate();
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (logger != null) {
                if (logger.approveCall("onDestroy", 1))
                    plugin.onDestroy();
                return;
            }
            plugin.onDestroy();
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (logger != null) {
                if (logger.approveCall("onStart", 1))
                    plugin.onStart();
                return;
            }
            plugin.onStart();
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (logger != null) {
                if (logger.approveCall("onStop", 1))
                    plugin.onStop();
                return;
            }
            plugin.onStop();
            // Events other than the four checked here fall through and leave the plugin untouched.
            return;
        }
    }
}
