// Stand-in for the navigation SDK's progress value (com.evtetro.sdk.navigation.model.RouteProgress, minified a_2), not
// served anywhere.
package com.evtetro.sdk.navigation.model;

import android.location.Location;

/**
 * Where the user stands on the route at one location update: the location, the current and next
 * directions steps (LegStep), distances in metres and times in seconds to the next turn, to the
 * next stop and to the destination, the instruction for the coming turn and whether the engine is
 * finding a new route.
 */
public class RouteProgress {

    private final Location location;
    private final int currentStepIndex;
    private final Object currentStep;
    private final Object nextStep;
    private final int distanceToNextTurn;
    private final int timeToNextTurn;
    private final int distanceRemaining;
    private final int timeRemaining;
    private final int legDistanceRemaining;
    private final String instruction;
    private final boolean rerouting;

    public RouteProgress(Location location, int currentStepIndex, Object currentStep, Object nextStep,
                         int distanceToNextTurn, int timeToNextTurn, int distanceRemaining, int timeRemaining,
                         int legDistanceRemaining, String instruction, boolean rerouting) {
        this.location = location;
        this.currentStepIndex = currentStepIndex;
        this.currentStep = currentStep;
        this.nextStep = nextStep;
        this.distanceToNextTurn = distanceToNextTurn;
        this.timeToNextTurn = timeToNextTurn;
        this.distanceRemaining = distanceRemaining;
        this.timeRemaining = timeRemaining;
        this.legDistanceRemaining = legDistanceRemaining;
        this.instruction = instruction;
        this.rerouting = rerouting;
    }

    public Location getLocation() {
        return location;
    }

    public int getCurrentStepIndex() {
        return currentStepIndex;
    }

    public Object getCurrentStep() {
        return currentStep;
    }

    public Object getNextStep() {
        return nextStep;
    }

    public int getDistanceToNextTurn() {
        return distanceToNextTurn;
    }

    public int getTimeToNextTurn() {
        return timeToNextTurn;
    }

    public int getDistanceRemaining() {
        return distanceRemaining;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public boolean isRerouting() {
        return rerouting;
    }

    /** Speed limit at the location in km/h; the stand-in has no speed data, so 0 (no warning). */
    public double getSpeedLimit() {
        return 0;
    }

    public long getNextTurnDistance() {
        return distanceToNextTurn;
    }

    /** Metres left to the next stop (via point or destination). */
    public long getLegDistanceRemaining() {
        return legDistanceRemaining;
    }

    public String getInstruction() {
        return instruction;
    }

    /** Whether there is an instruction to show. */
    public boolean hasInstruction() {
        return instruction != null && !instruction.isEmpty();
    }
}
