// Stand-in for the navigation SDK's event value (com.evtetro.sdk.navigation.events.NavigationEvent, minified a_2), not
// served anywhere.
package com.evtetro.sdk.navigation.events;

import com.evtetro.sdk.services.api.event.route.model.ReportDetails;

/**
 * A user report met along the route: its type, the report it concerns and the distance to it in
 * metres (stops reached go to the NavigationListener, not here).
 */
public class NavigationEvent {

    public static final int TYPE_REPORT = 1;

    private final int type;
    private final ReportDetails report;
    private final double distance;

    public NavigationEvent(int type, ReportDetails report, double distance) {
        this.type = type;
        this.report = report;
        this.distance = distance;
    }

    public ReportDetails getReport() {
        return report;
    }

    /** Name of the reported event (its category), as the alerts show it. */
    public String getName() {
        return report == null ? null : report.getChildCategory();
    }

    public double getDistance() {
        return distance;
    }

    public int getType() {
        return type;
    }
}
