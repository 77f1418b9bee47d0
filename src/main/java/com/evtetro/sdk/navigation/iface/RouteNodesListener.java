/*
 * Callback that hands a list of RouteNode objects to its implementer.
 */
package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.model.RouteNode;

import java.util.List;

public interface RouteNodesListener {
    void onRouteNodes(List<RouteNode> routeNodes);
}
