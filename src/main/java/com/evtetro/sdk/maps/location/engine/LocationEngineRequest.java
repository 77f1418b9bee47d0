package com.evtetro.sdk.maps.location.engine;

/** How often and how precisely updates are wanted. */
public class LocationEngineRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 0;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 1;
    public static final int PRIORITY_LOW_POWER = 2;
    public static final int PRIORITY_NO_POWER = 3;

    private final long interval;
    private final int priority;
    private final float displacement;

    public LocationEngineRequest(long interval, int priority, float displacement) {
        this.interval = interval;
        this.priority = priority;
        this.displacement = displacement;
    }

    public long getInterval() { return interval; }

    public int getPriority() { return priority; }

    public float getDisplacement() { return displacement; }
}
