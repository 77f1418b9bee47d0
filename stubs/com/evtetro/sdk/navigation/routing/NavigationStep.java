// Stand-in for the navigation SDK's instruction step (com.evtetro.sdk.navigation.routing.NavigationStep, minified d),
// not served anywhere.
package com.evtetro.sdk.navigation.routing;

import com.evtetro.sdk.navigation.RoutePoint;

/**
 * One instruction of the route being navigated: the directions step it comes from (stepData), its
 * index, the point where it starts, the spoken instruction, the street and the turn type code
 * (0 left, 1 sharp left, 2 slight left, 3 right, 4 sharp right, 5 slight right, 6 u-turn,
 * 7 straight, 8 arrive, 9/10 keep left/right, 15/16 fork left/right, 68 roundabout).
 */
public class NavigationStep {

    public final Object stepData;
    public final int index;
    public final RoutePoint navLocation;
    public final String instruction;
    public final String streetName;
    public final int turnType;
    /** Metres from the start of the route to this step. */
    public final double distanceFromStart;

    public NavigationStep(Object stepData, int index, RoutePoint navLocation, String instruction,
                          String streetName, int turnType, double distanceFromStart) {
        this.stepData = stepData;
        this.index = index;
        this.navLocation = navLocation;
        this.instruction = instruction;
        this.streetName = streetName;
        this.turnType = turnType;
        this.distanceFromStart = distanceFromStart;
    }

    public Object getStepData() {
        return stepData;
    }

    public RoutePoint getNavLocation() {
        return navLocation;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getStreetName() {
        return streetName;
    }

    public int getTurnType() {
        return turnType;
    }

    public int getIndex() {
        return index;
    }
}
