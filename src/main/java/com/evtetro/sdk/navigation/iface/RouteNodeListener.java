/*
 * Callback that hands a single RouteNode to its implementer.
 */
package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.model.RouteNode;

public interface RouteNodeListener {
    void onRouteNode(RouteNode routeNode);
}
