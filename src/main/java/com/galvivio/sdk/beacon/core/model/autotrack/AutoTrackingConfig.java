/*
 * Stores an auto-tracking schedule: a list of day values and start and end WorkTiming values, set
 * by the constructor and only read afterwards. The list reference is kept as passed, so later
 * changes the caller makes to it show through getDays.
 */
package com.galvivio.sdk.beacon.core.model.autotrack;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AutoTrackingConfig {

    private List<Integer> days;
    private WorkTiming startTimeConfig;
    private WorkTiming EndTimeConfig;

    public AutoTrackingConfig(List<Integer> days, WorkTiming startTimeConfig, WorkTiming endTimeConfig) {
        this.days = days;
        this.startTimeConfig = startTimeConfig;
        EndTimeConfig = endTimeConfig;
    }
    public List<Integer> getDays() {
        return days;
    }

    public WorkTiming getEndTimeConfig() {
        return EndTimeConfig;
    }

    public WorkTiming getStartTimeConfig() {
        return startTimeConfig;
    }


}
