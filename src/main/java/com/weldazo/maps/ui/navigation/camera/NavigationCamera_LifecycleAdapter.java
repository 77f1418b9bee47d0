/*
 * Forwards lifecycle events to a NavigationCamera: ON_START calls onStart, ON_STOP calls onStop,
 * and other events and the onAny pass do nothing.
 */
package com.weldazo.maps.ui.navigation.camera;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NavigationCamera_LifecycleAdapter implements GeneratedAdapter {

    final NavigationCamera navigationCamera;

    NavigationCamera_LifecycleAdapter(NavigationCamera navigationCamera) {
        this.navigationCamera = navigationCamera;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, approveCall keeps the same method from running twice for one event;
            // without one, the call always goes through.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                navigationCamera.onStart();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                navigationCamera.onStop();
            }
        }
    }
}
