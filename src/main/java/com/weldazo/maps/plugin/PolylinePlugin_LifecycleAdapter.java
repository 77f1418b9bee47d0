/*
 * Forwards the ON_DESTROY lifecycle event to the wrapped PolylinePlugin's onDestroy and ignores
 * every other event, including the on-any pass.
 */
package com.weldazo.maps.plugin;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PolylinePlugin_LifecycleAdapter implements GeneratedAdapter {
  final PolylinePlugin mReceiver;

  PolylinePlugin_LifecycleAdapter(PolylinePlugin receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // When a logger is present it must approve the call, which keeps onDestroy from running
      // twice for one event; without a logger the call always runs.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
  }
}
