/*
 * Creates the route, alert, junction and POI refreshers and forwards route lifecycle events and
 * location updates to them. Starting, restarting, stopping and route updates act only while the
 * route manager reports a route available.
 */
package com.evtetro.sdk.navigation.refresh;

import com.evtetro.sdk.navigation.NavigationApplication;

public class RefreshController {
    private NavigationApplication app;

    private RouteRefresher routeRefresher;
    private AlertRefresher alertRefresher;
    private JunctionRefreshManager junctionRefresher;
    private PoiRefresher poiRefresher;

    public RefreshController(NavigationApplication app) {
        this.app = app;
        routeRefresher = new RouteRefresher(app);
        alertRefresher = new AlertRefresher(app);
        junctionRefresher = new JunctionRefreshManager(app);
        poiRefresher = new PoiRefresher(app);
    }

    public void startRefresh() {
        // Only the route refresher is started here; the others act on restart, stop and route
        // updates.
        if (app.getRouteManager().isRouteAvailable()) routeRefresher.start();
    }

    public void restartRefresh() {
        if (app.getRouteManager().isRouteAvailable()) {
            routeRefresher.restart();
            alertRefresher.restart();
            // The junction refresher is told to stop rather than restart.
            junctionRefresher.stop();
            poiRefresher.restart();
        }
    }

    public void loadNextJunctionBatch() {
        junctionRefresher.loadNextBatch();
    }

    public void stopRefresh() {
        if (app.getRouteManager().isRouteAvailable()) {
            routeRefresher.stop();
            alertRefresher.stop();
            // Stopping reloads the junction refresher, which clears its junction data and requests
            // it again only while navigation is still active.
            junctionRefresher.reload();
            poiRefresher.stop();
        }
    }

    public void updateLocation(long traversedLength, long distanceSkipped) {
        poiRefresher.updateLocation(traversedLength, distanceSkipped);
    }

    public void setJunctionEnabled(boolean enable) {
        junctionRefresher.setEnabled(enable);
    }

    public void setAlertEnabled(boolean enable) {
        alertRefresher.setEnabled(enable);
    }

    /**
     * Alerts and junctions are fetched again only when the current route data holds none, so an
     * update keeps data that is already loaded.
     */
    public void onRouteUpdate() {
        if (app.getRouteManager().isRouteAvailable()) {
            routeRefresher.onRouteUpdate();
            if (app.getRouteManager().getRouteData().getAlerts().size() <= 0) alertRefresher.refresh();
            if (app.getRouteManager().getRouteData().getJunctions().size() <= 0) junctionRefresher.refresh();
            poiRefresher.onRouteUpdate();
        }
    }
}
